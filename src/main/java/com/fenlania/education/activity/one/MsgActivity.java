/*
 * Lists the user's notifications ten at a time, with pull-to-refresh and load-more, and opens a
 * message's detail screen when one is tapped. The first request comes from onResume rather than
 * onCreate, so the list is fetched again from page 1 each time the screen comes back into view.
 * initData sends the current page as pageNum. On success, page 1 replaces mMsgData, later pages
 * are appended, and the adapter built over that list is notified. page is the state shared by the
 * refresh, load-more and failure paths.
 */
package com.fenlania.education.activity.one;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.education.R;
import com.fenlania.education.activity.BaseActivity;
import com.fenlania.education.adapter.one.MsgListAdapter;
import com.fenlania.education.bean.SystemMsgBean;
import com.fenlania.education.http.BaseObserver;
import com.fenlania.education.http.HttpUtils;
import com.fenlania.education.utils.IntentUtils;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgActivity extends BaseActivity {

    @BindView(R.id.rv_msg_list)
    RecyclerView rvMsgList;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;


    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private MsgListAdapter adapter;
    /**
     * Handed to the adapter in initViews; every load changes this same list in place.
     */
    private List<SystemMsgBean.DataBean.RowsBean> mMsgData = new ArrayList<>();
    /**
     * 1-based page number; load-more raises it before the request, and a failed later page lowers
     * it again.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        initViews();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from a message the list loads again from its first page, so no page is added twice.
        page = 1;
        initData();
    }

    private void initData() {

        Map<String, Object> map = new HashMap<>();
        // Both values go as strings, so page 3 is sent as pageNum "3" with pageSize "10".
        map.put("pageSize","10");
        map.put("pageNum",""+page);

        HttpUtils.getInstace().getUserNotificationList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading).subscribe(new BaseObserver<SystemMsgBean.DataBean>(mContext) {

            @Override
            public void onSuccess(SystemMsgBean.DataBean data, String msg) {

                // A refresh or onResume load clears the old rows first; load-more pages are added
                // after them, so pages 1, 2 and 3 appear in that order.
                if (page == 1) {
                    mMsgData.clear();
                }
                mMsgData.addAll(data.getRows());
                adapter.notifyDataSetChanged();

                if (refresh != null) {
                    refresh.finishRefresh();
                    refresh.finishLoadMore();
                }

                // The empty view shows only when no rows are held at all, so an empty later page
                // leaves it hidden.
                if (mMsgData.size() == 0) {
                    llEmpty.setVisibility(View.VISIBLE);
                }else {
                    llEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showToast(mContext, msg);
                // The page that failed is asked for again by the next load-more.
                if (page > 1) {
                    page--;
                }
                if (refresh != null) {
                    refresh.finishRefresh();
                    // Both spinners are stopped because either a pull or a load-more may have
                    // started this request.
                    refresh.finishLoadMore();
                }
            }
        });

    }

    private void initViews() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull restarts from the first page, and onSuccess then clears the old rows.
                page = 1;
                initData();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // From page 2, a failed load-more sets page to 3 and back to 2, so the next pull
                // asks for page 3 again.
                page++;
                initData();
            }
        });
        adapter = new MsgListAdapter(mContext, mMsgData);
        rvMsgList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The key "data" is the same as the field name in MsgDetailActivity.
                IntentUtils.getInstance().with(mContext, MsgDetailActivity.class)
                        .putSerializable("data", mMsgData.get(position))
                        .start();
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_msg;
    }

    @Override
    public String setTitleText() {
        return "消息中心";
    }
}
