/*
 * Builds ten score rows, lets the user pick at most one, and sends the trimmed feedback text plus
 * the picked score through addFeedBack. mData is shared with the adapter, so selection flags set
 * here show up after notifyDataSetChanged. A successful submit shows the server's message and
 * closes the screen. A failure only shows the message and leaves the form as filled.
 */
package com.fenlania.education.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.education.R;
import com.fenlania.education.activity.BaseActivity;
import com.fenlania.education.adapter.book.SatisfactionAdapter;
import com.fenlania.education.bean.SatisfactionBean;
import com.fenlania.education.http.BaseObserver;
import com.fenlania.education.http.HttpUtils;
import com.fenlania.education.utils.OnItemClickListener;
import com.fenlania.education.utils.ToastUtils;
import com.fenlania.education.utils.UtilBox;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Score picker plus free-text feedback; only non-blank feedback is submitted, with the score picked.
 */
public class SatisfactionActivity extends BaseActivity {

    /**
     * Holds one bean per score, ordered from highest to lowest; its index matches the adapter
     * position.
     */
    private List<SatisfactionBean> mData = new ArrayList<>();

    @BindView(R.id.rv_satisfaction_list)
    RecyclerView rvSatisfactionList;
    @BindView(R.id.et_feed_back_content)
    EditText etFeedBackContent;
    @BindView(R.id.btn_feed_back_submit)
    TextView btnFeedBackSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // Counts down, so position 0 holds "10分" and position 9 holds "1分"; for example, tapping
        // position 3 selects "7分".
        for (int i = 10; i > 0; i--) {
            SatisfactionBean satisfactionBean = new SatisfactionBean();
            satisfactionBean.setNum(i + "分");
            mData.add(satisfactionBean);
        }
        SatisfactionAdapter satisfactionAdapter = new SatisfactionAdapter(mContext, mData);
        rvSatisfactionList.setAdapter(satisfactionAdapter);
        satisfactionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clearing every flag before setting the tapped one keeps at most one score
                // selected.
                for (SatisfactionBean satisfactionBean : mData) {
                    satisfactionBean.setSelect(false);
                }
                mData.get(position).setSelect(true);
                satisfactionAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.btn_feed_back_submit)
    public void onViewClicked() {
        //submit
        String feedContent = etFeedBackContent.getText().toString().trim();
        // Whitespace-only input counts as empty after the trim and only shows a prompt.
        if (TextUtils.isEmpty(feedContent)) {
            ToastUtils.showToast(mContext, "请输入您的反馈内容");
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("feedContent", etFeedBackContent.getText().toString().trim());
            // The score is sent as its display text, such as "7分"; if nothing was picked the score
            // key is left out entirely.
            for (SatisfactionBean bean : mData) {
                if (bean.isSelect()) {
                    params.put("score", bean.getNum());
                }
            }
            // Runs on an IO thread, reports on the main thread, is disposed at destroy, and shows
            // a loading indicator while in flight.
            HttpUtils.getInstace()
                    .addFeedBack(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .doOnSubscribe(disposable -> {
                        UtilBox.showLoading(mContext);
                    }).doFinally(UtilBox::closeLoading)
                    .subscribe(new BaseObserver<Object>(mContext) {
                        @Override
                        public void onSuccess(Object data, String message) {
                            ToastUtils.showToast(mContext, message);
                            // Closes the survey only after the server accepts it.
                            finish();
                        }

                        @Override
                        public void onFailure(int code, String message) {
                            ToastUtils.showToast(mContext, message);
                        }
                    });
        }
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_satisfaction;
    }

    @Override
    public String setTitleText() {
        return "满意度调查";
    }
}
