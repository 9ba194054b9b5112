/*
 * Shows the list returned by getBuyInfoList in a RecyclerView inside a SmartRefreshLayout, and
 * shows an empty-state layout when that list is empty. onCreate binds the views, then initViews
 * wires pull-to-refresh, load-more and the adapter over mBuyData, then initData sends the first
 * request. Every request, whether first or from a gesture, goes through initData. Its callbacks
 * refill mBuyData, toggle the empty view, stop the refresh and load-more animations and redraw the
 * list. A loading dialog covers each request, and the request is dropped when the activity is
 * destroyed.
 */
package com.fenlania.education.activity.one;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.education.R;
import com.fenlania.education.activity.BaseActivity;
import com.fenlania.education.adapter.mine.MyBuyChildAdapter;
import com.fenlania.education.bean.MyBuyListBean;
import com.fenlania.education.http.BaseObserver;
import com.fenlania.education.http.HttpUtils;
import com.fenlania.education.utils.OnItemClickListener;
import com.fenlania.education.utils.ToastUtils;
import com.fenlania.education.utils.UtilBox;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：购买记录
 */
public class MyBuyActivity extends BaseActivity {

    @BindView(R.id.rv_study_history_list)
    RecyclerView rvStudyHistoryList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * The adapter keeps a reference to mBuyData, so the list is only cleared and refilled in
     * place. Assigning a new list would leave the adapter showing the old rows.
     */
    private MyBuyChildAdapter adapter;
    /**
     * Filled only in initData's onSuccess, which clears it before adding the new rows.
     */
    private List<MyBuyListBean.DataBean.RowsBean> mBuyData = new ArrayList<>();
    /**
     * Page counter: reset to 1 on refresh and raised by one on each load-more. initData does not
     * send it with the request, so every call asks for the same list.
     */
    private int page = 1;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViews, which uses the bound refresh and rvStudyHistoryList fields.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    private void initData() {
        // Subscribes on the IO scheduler and delivers on the main thread so the callbacks can
        // touch views. bindUntilEvent(DESTROY) disposes the subscription with the activity, and
        // doFinally closes the loading dialog after success, failure or disposal.
        HttpUtils.getInstace().getBuyInfoList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<MyBuyListBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(MyBuyListBean.DataBean beanList, String msg) {
                        // Every answer holds all the purchases, so it replaces the rows.
                        mBuyData.clear();
                        mBuyData.addAll(beanList.getRows());
                        // An empty answer shows llEmpty; any row hides it again.
                        if (mBuyData.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        // refresh is null-checked because the binding's unbind sets it to null.
                        // Both finish calls are made because the same request serves
                        // pull-to-refresh and load-more, and either animation may be running.
                        if (refresh != null) {
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                        }
                        // A full notify is used because the whole content was replaced.
                        adapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure the rows already shown stay as they were; only the message
                        // appears and the animations stop.
                        ToastUtils.showToast(mContext, msg);
                        if (refresh != null) {
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                        }
                    }
                });
    }

    private void initViews() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page = page + 1;
                initData();
            }
        });

        // initData's onSuccess calls notifyDataSetChanged on this adapter, so it is built here,
        // before the first request is sent from onCreate.
        adapter = new MyBuyChildAdapter(mContext, mBuyData);
        rvStudyHistoryList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    @Override
    public int setBaseView() {
        // The layout must contain the three ids bound above, since the binding requires each of
        // them.
        return R.layout.activity_my_buy;
    }

    @Override
    public String setTitleText() {
        return "我的购买";
    }

}
