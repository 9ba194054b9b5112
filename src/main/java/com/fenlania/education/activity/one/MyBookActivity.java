/*
 * Shows the user's bookshelf from bookshelfList() as a three-column grid, with pull-to-refresh and
 * load-more, and opens a book's detail page when one is tapped. onCreate binds the views, sets up
 * the listeners and adapter, then makes the first load; each later refresh or load-more calls the
 * same initData. Each success replaces mMyBookData and notifies the adapter built over it. The
 * request runs on an io thread, is handled on the main thread, shows a loading dialog meanwhile
 * and is dropped if the screen is destroyed.
 */
package com.fenlania.education.activity.one;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.education.R;
import com.fenlania.education.activity.BaseActivity;
import com.fenlania.education.adapter.one.MyBookListAdapter;
import com.fenlania.education.bean.MybookBean;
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
import java.util.List;

public class MyBookActivity extends BaseActivity {
    @BindView(R.id.rv_my_book)
    RecyclerView rvMyBook;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private MyBookListAdapter mMyBookAdapter;
    /**
     * Handed to the adapter in initViews; each load refills this list in place.
     */
    private List<MybookBean.DataBean> mMyBookData = new ArrayList<>();

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * bookshelfList() takes no page argument; the shelf comes whole on every load.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        initViews();

        initData();
    }

    private void initData() {

        // The loading dialog opens on subscribe and closes in doFinally, however the request ends.
        HttpUtils.getInstace().bookshelfList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading).subscribe(new BaseObserver<List<MybookBean.DataBean>>(mContext) {

            @Override
            public void onSuccess(List<MybookBean.DataBean> data, String msg) {

                // Every answer is the whole shelf, so it replaces the rows.
                mMyBookData.clear();
                mMyBookData.addAll(data);

                // Both spinners stop, since this request may have come from a pull or a load-more.
                if (refresh != null) {
                    refresh.finishRefresh();
                    refresh.finishLoadMore();
                }

                // An empty shelf shows the empty view; any rows hide it.
                if (mMyBookData.size() == 0) {
                    llEmpty.setVisibility(View.VISIBLE);
                }else {
                    llEmpty.setVisibility(View.GONE);
                }

                mMyBookAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int code, String msg) {
                // Rows from the last good load stay on screen after a failure.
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
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The shelf comes whole, so a load-more fetches it all again and replaces the rows.
                page++;
                initData();
            }
        });
        mMyBookAdapter = new MyBookListAdapter(mContext, mMyBookData);
        // Three books per row.
        rvMyBook.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvMyBook.setAdapter(mMyBookAdapter);
        mMyBookAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // bookCode and the isStudy flag come from the tapped row; isStudy is true only for
                // the exact string "1", and null or any other value gives false.
                IntentUtils.getInstance().with(mContext, BookDetailActivity.class).putString("bookCode", mMyBookData.get(position).getBookCode())
                        .putBoolean("isStudy", "1".equals(mMyBookData.get(position).getIsStudy())).start();
            }
        });
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_my_book;
    }

    @Override
    public String setTitleText() {
        return "我的书架";
    }
}
