/*
 * Lists the user's study history from the server in a RecyclerView with pull-to-refresh, and shows
 * an empty view when the list is empty. Each load, initial or pulled, replaces the whole list in
 * place. A tapped item opens BookDetailActivity with its book code and whether it is marked as
 * studied.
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
import com.fenlania.education.activity.one.BookDetailActivity;
import com.fenlania.education.adapter.one.BookListAdapter;
import com.fenlania.education.bean.MybookBean;
import com.fenlania.education.http.BaseObserver;
import com.fenlania.education.http.HttpUtils;
import com.fenlania.education.utils.IntentUtils;
import com.fenlania.education.utils.ToastUtils;
import com.fenlania.education.utils.UtilBox;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The books the user studied, latest first. A book opens its detail.
 */
public class StudyHistoryActivity extends BaseActivity {
    @BindView(R.id.rv_study_history_list)
    RecyclerView rvStudyHistoryList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * Shared with the adapter and refilled in place on every load.
     */
    private final List<MybookBean.DataBean> mData = new ArrayList<>();
    private BookListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        adapter = new BookListAdapter(mContext, mData);
        rvStudyHistoryList.setAdapter(adapter);
        // isStudy is true only when the item's value is exactly "1"; any other value, or null,
        // gives false.
        adapter.setOnItemClickListener((view, position) -> IntentUtils.getInstance().with(mContext, BookDetailActivity.class)
                .putString("bookCode", mData.get(position).getBookCode())
                .putBoolean("isStudy", "1".equals(mData.get(position).getIsStudy()))
                .start());
        // The history comes in one request, so only refresh is enabled.
        refresh.setEnableLoadMore(false);
        // A pull reloads through initData, which also shows the loading dialog.
        refresh.setOnRefreshListener(refreshLayout -> initData());
        initData();
    }

    private void initData() {
        HttpUtils.getInstace().studyHistoryList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<List<MybookBean.DataBean>>(mContext) {
                    @Override
                    public void onSuccess(List<MybookBean.DataBean> data, String msg) {
                        // finishRefresh is called on both success and failure, so the pull
                        // indicator stops either way.
                        refresh.finishRefresh();
                        mData.clear();
                        mData.addAll(data);
                        adapter.notifyDataSetChanged();
                        // Decided on the list after the refill, so a refresh that returns nothing
                        // shows the empty view and one with items hides it.
                        llEmpty.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure the previous list stays shown.
                        refresh.finishRefresh();
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    @Override
    public String setTitleText() {
        return "学习记录";
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_study_history;
    }
}
