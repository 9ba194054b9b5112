/*
 * Shows a list of common questions fetched from customerServiceQ in a RecyclerView, with
 * pull-to-refresh and an empty placeholder. Each tap on a row flips that item's select flag and
 * redraws only that row. The fetched items go into one list owned by the activity, which the
 * adapter shares.
 */
package com.fenlania.education.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.education.R;
import com.fenlania.education.activity.BaseActivity;
import com.fenlania.education.adapter.mine.QuestionListAdapter;
import com.fenlania.education.bean.QuestionListBean;
import com.fenlania.education.http.BaseObserver;
import com.fenlania.education.http.HttpUtils;
import com.fenlania.education.utils.OnItemClickListener;
import com.fenlania.education.utils.ToastUtils;
import com.fenlania.education.utils.UtilBox;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class QuestionActivity extends BaseActivity {
    @BindView(R.id.rv_question_list)
    RecyclerView rvQuestionList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private QuestionListAdapter adapter;
    /**
     * The adapter holds this same list object, so it is only ever cleared and refilled in place;
     * giving the field a new list would leave the adapter showing stale data.
     */
    private List<QuestionListBean.DataBean> mData = new ArrayList<>();
    /**
     * Only ever set to 1, and load-more is disabled, so every successful response replaces the
     * list.
     */
    private int page = 1;

    @Override
    public int setBaseView() {
        return R.layout.activity_question;
    }

    @Override
    public String setTitleText() {
        return "常见问题";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, because initViews uses refresh and rvQuestionList. initViews
        // must run before initData, because onSuccess calls adapter.
        ButterKnife.bind(this);

        initViews();
        initData();
    }

    private void initData() {
        // The request runs on the io scheduler and delivers results on the main thread. It is
        // disposed when the activity is destroyed. The loading dialog opens on subscribe and
        // closes in doFinally, after either outcome.
        HttpUtils.getInstace().customerServiceQ()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<List<QuestionListBean.DataBean>>(mContext) {
                    @Override
                    public void onSuccess(List<QuestionListBean.DataBean> data, String msg) {
                        // On page 1 the old items are dropped first, so pull-to-refresh does not
                        // append duplicates.
                        if (page == 1) {
                            mData.clear();
                        }
                        mData.addAll(data);
                        // The null check covers the case where the bound field is gone when the
                        // response arrives.
                        if (refresh != null) {
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                        }
                        // For example, an empty response list leaves size 0, so the placeholder
                        // shows; one item hides it.
                        if (mData.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure mData keeps its previous contents, and only the refresh
                        // spinner is stopped.
                        ToastUtils.showToast(mContext, msg);
                        if (refresh != null) {
                            refresh.finishRefresh();
                        }
                    }
                });
    }

    private void initViews() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // page is reset before fetching again, so onSuccess clears the list first.
                page = 1;
                initData();
            }
        });
        refresh.setEnableLoadMore(false);
        adapter = new QuestionListAdapter(mContext, mData);
        rvQuestionList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Toggle the expanded state of the tapped question
                mData.get(position).setSelect(!mData.get(position).isSelect());
                // Position indexes mData directly, which holds because the adapter shows this same
                // list in order.
                adapter.notifyItemChanged(position);
            }
        });
    }
}
