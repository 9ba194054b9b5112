/*
 * Shows the user's recharge records in a pull-to-refresh list with an empty-state panel. initViews
 * must run before initData because the success callback notifies the adapter built there. Each
 * request fetches the records and fills the shared mData list that the adapter reads. It then ends
 * any running refresh or load-more animation and toggles the empty panel. Both the pull-down and
 * the load-more gesture lead back to initData.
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
import com.fenlania.education.adapter.mine.RechargeHistoryListAdapter;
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

public class RechargeHistoryActivity extends BaseActivity {

    /**
     * Owned by this activity and handed to the adapter by reference, so it is changed in place and
     * never reassigned.
     */
    private List<String> mData = new ArrayList<>();
    private RechargeHistoryListAdapter adapter;
    private int page = 1;

    @BindView(R.id.rv_recharge_history_list)
    RecyclerView rvRechargeHistoryList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    private void initData() {
        // The request runs on an IO thread, its results arrive on the main thread, and it is
        // disposed when the activity is destroyed. A loading indicator shows from subscribe until
        // the stream ends, whether it succeeds or fails.
        HttpUtils.getInstace()
                .getUserRechargeRecord()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> {
                    UtilBox.showLoading(mContext);
                }).doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object data, String message) {
                        // Every answer holds all the records, so it replaces the rows.
                        mData.clear();
                        // Each record is stored as its String form, so the adapter only ever sees
                        // strings.
                        for (Object record : (List<?>) data) {
                            mData.add(String.valueOf(record));
                        }
                        // Guarded against a null field; both finish calls are made because either
                        // gesture may have started this request.
                        if (refresh != null) {
                            refresh.finishRefresh();
                            refresh.finishLoadMore();
                        }
                        adapter.notifyDataSetChanged();
                        // With zero records the empty panel is shown; any returned row hides it
                        // again.
                        if (mData.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // On failure the rows from the last success stay as they were, and only
                        // the refresh and load-more animations are stopped.
                        ToastUtils.showToast(mContext, message);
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
                // The records come whole, so a load-more fetches them all again and replaces the
                // rows.
                page++;
                initData();
            }
        });

        adapter = new RechargeHistoryListAdapter(mContext, mData);
        rvRechargeHistoryList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_recharge_history;
    }

    @Override
    public String setTitleText() {
        return "购买记录";
    }
}
