/*
 * Lets the user report a problem with a chapter. initData sends the chapter code to feedbackList,
 * which returns the book name for the title and the list of feedback reasons. Tapping a reason
 * flips its select flag. The submit button joins the chosen reasons and passes them, with the
 * free-text box, to insertReport, which posts them through feedbackAdd and closes the screen on
 * success. mData is the reasons list shared with the adapter, and bookName carries the title from
 * the first request to the second.
 */
package com.fenlania.education.activity.one;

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
import com.fenlania.education.adapter.one.ReportReasonAdapter;
import com.fenlania.education.bean.ReportTypeBean;
import com.fenlania.education.http.BaseObserver;
import com.fenlania.education.http.HttpUtils;
import com.fenlania.education.utils.IntentData;
import com.fenlania.education.utils.OnItemClickListener;
import com.fenlania.education.utils.SharedPreferenceUtil;
import com.fenlania.education.utils.ToastUtils;
import com.fenlania.education.utils.UtilBox;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportActivity extends BaseActivity {

    @BindView(R.id.tv_report_title)
    TextView tvReportTitle;
    @BindView(R.id.rv_report_reason_list)
    RecyclerView rvReportReasonList;
    @BindView(R.id.et_report_content)
    EditText etReportContent;
    @BindView(R.id.btn_report_submit)
    TextView btnReportSubmit;
    /**
     * Sent as chapterCode when the reasons are loaded.
     */
    @IntentData
    String code;
    private ReportReasonAdapter reportReasonAdapter;
    private List<ReportTypeBean.DataBean.BasicSettingsBean> mData = new ArrayList<>();
    /**
     * Starts empty and is set only by a successful reasons request, so a submit before then sends
     * an empty bookName.
     */
    private String bookName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("chapterCode", code);
        HttpUtils.getInstace().feedbackList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<ReportTypeBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(ReportTypeBean.DataBean dataBean, String msg) {
                        // The book name both titles the screen and is kept for insertReport.
                        bookName = dataBean.getBookName();
                        tvReportTitle.setText(bookName);
                        // Cleared and refilled in place because the adapter was built over this
                        // same list.
                        mData.clear();
                        mData.addAll(dataBean.getBasicSettings());
                        reportReasonAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    private void initViews() {
        reportReasonAdapter = new ReportReasonAdapter(mContext, mData);
        rvReportReasonList.setAdapter(reportReasonAdapter);
        reportReasonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Toggles rather than sets, so a second tap unselects a reason. notifyItemChanged
                // redraws only that row.
                mData.get(position).setSelect(!mData.get(position).isSelect());
                reportReasonAdapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_report;
    }

    @Override
    public String setTitleText() {
        return "反馈";
    }

    @OnClick(R.id.btn_report_submit)
    public void onViewClicked() {
        String msg = "";
        // Appends the value of each selected reason followed by a comma. With reasons A and B
        // ticked, msg becomes "A,B," with the trailing comma.
        for (ReportTypeBean.DataBean.BasicSettingsBean data : mData) {
            if (data.isSelect()) {
                msg += data.getValue() + ",";
            }
        }
        // When no reason is ticked, msg stays empty and submission is refused; the free text alone
        // is not enough.
        if (TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(mContext, "请选择反馈类型");
            return;
        }
        insertReport(msg);
    }

    private void insertReport(String feedContent) {
        Map<String, String> map = new HashMap<>();
        // auviType is always "video" here, and userCode is read from shared preferences.
        map.put("auviType", "video");
        map.put("bookName", bookName);
        map.put("feedContent", feedContent);
        // The free text is trimmed, so an empty or blank box is sent as an empty string.
        map.put("otherContent", etReportContent.getText().toString().trim());
        map.put("userCode", SharedPreferenceUtil.getStringData("userCode"));
        HttpUtils.getInstace().feedbackAdd(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        // Shows the server's message and closes the screen. On failure the screen
                        // stays open so the user can submit again.
                        ToastUtils.showToast(mContext, msg);
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }
}
