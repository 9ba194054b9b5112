/*
 * Shows a two-pane book category browser: the left list holds categories fetched once from the
 * server, and the right two-column grid holds the books of whichever category is selected. Both
 * adapters wrap this fragment's own lists, so every change clears and refills mLeftData or
 * mRightData in place and then notifies the adapter. initViews must run before initLeftData,
 * because the network callback notifies adapters that initViews creates. Tapping a book opens
 * BookDetailActivity with the book's code and a study flag.
 */
package com.fenlania.education.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenlania.education.R;
import com.fenlania.education.activity.one.BookDetailActivity;
import com.fenlania.education.adapter.book.ClassifyLeftAdapter;
import com.fenlania.education.adapter.book.ClassifyRightAdapter;
import com.fenlania.education.bean.BookCityClassifyBean;
import com.fenlania.education.http.BaseObserver;
import com.fenlania.education.http.HttpUtils;
import com.fenlania.education.utils.IntentUtils;
import com.fenlania.education.utils.OnItemClickListener;
import com.fenlania.education.utils.ToastUtils;
import com.fenlania.education.utils.UtilBox;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ThreeFragment extends RxFragment {

    /**
     * Set in onCreateView and used in onDestroyView to clear the bound RecyclerView fields.
     */
    Unbinder unbinder;
    @BindView(R.id.rv_book_shop_left)
    RecyclerView rvBookShopLeft;
    @BindView(R.id.rv_book_shop_right)
    RecyclerView rvBookShopRight;

    private ClassifyLeftAdapter mClassifyLeftAdapter;
    private ClassifyRightAdapter mClassifyRightAdapter;

    /**
     * Backing list shared with the left adapter; it must be mutated in place, not reassigned, or
     * the adapter keeps showing the old list.
     */
    private List<BookCityClassifyBean.DataBean> mLeftData = new ArrayList<>();
    /**
     * Holds the selected category's books copied in with addAll, so clearing it never empties the
     * category's own book list.
     */
    private List<BookCityClassifyBean.DataBean.BookListBean> mRightData = new ArrayList<>();

    /**
     * Captured in onAttach so the adapters, loading dialog and toasts have a Context before
     * onCreateView runs.
     */
    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_three, container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        initLeftData();
        return view;
    }

    /**
     * Loads categories on an IO thread and delivers them on the main thread, showing a loading
     * dialog while subscribed and closing it on success, error or disposal;
     * bindUntilEvent(DESTROY) drops the result if the fragment is destroyed first.
     */
    private void initLeftData() {
        HttpUtils.getInstace().cityBookList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<List<BookCityClassifyBean.DataBean>>(mContext) {
                    @Override
                    public void onSuccess(List<BookCityClassifyBean.DataBean> bean, String msg) {
                        mLeftData.clear();
                        mLeftData.addAll(bean);
                        // On an empty response nothing is selected and mRightData is left
                        // unchanged.
                        if (mLeftData.size() > 0) {
                            // The first category is preselected; e.g. categories [A, B] leave A
                            // highlighted and the grid filled with A's books.
                            mLeftData.get(0).setSelect(true);
                            mRightData.clear();
                            mRightData.addAll(mLeftData.get(0).getBookList());
                            mClassifyRightAdapter.notifyDataSetChanged();
                        }
                        mClassifyLeftAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    private void initViews() {
        mClassifyLeftAdapter = new ClassifyLeftAdapter(mContext, mLeftData);
        rvBookShopLeft.setAdapter(mClassifyLeftAdapter);
        mClassifyLeftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clears every flag first so only the tapped category ends up selected.
                for (int i = 0; i < mLeftData.size(); i++) {
                    mLeftData.get(i).setSelect(false);
                }
                mLeftData.get(position).setSelect(true);
                mRightData.clear();
                mRightData.addAll(mLeftData.get(position).getBookList());
                // Both adapters are refreshed: the left one to move the highlight, the right one
                // to show the new books.
                mClassifyLeftAdapter.notifyDataSetChanged();
                mClassifyRightAdapter.notifyDataSetChanged();
            }
        });

        // Two books per grid row.
        rvBookShopRight.setLayoutManager(new GridLayoutManager(mContext, 2));
        mClassifyRightAdapter = new ClassifyRightAdapter(mContext, mRightData);
        rvBookShopRight.setAdapter(mClassifyRightAdapter);
        mClassifyRightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // isStudy is true only when getIsStudy() returns the string "1"; any other value,
                // including null, gives false.
                IntentUtils.getInstance().with(mContext, BookDetailActivity.class)
                        .putString("bookCode", mRightData.get(position).getBookCode())
                        .putBoolean("isStudy", "1".equals(mRightData.get(position).getIsStudy()))
                        .start();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound RecyclerView fields; the lists and adapters stay as fields.
        unbinder.unbind();
    }
}
