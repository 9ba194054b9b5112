/*
 * Lets the user pick a semester and a subject from two single-choice grids, and shows the matching
 * textbooks in a third grid where tapping a book toggles whether the user has chosen it. Loading
 * is chained. The semester request, on success, starts the subject request, and only the subject
 * response triggers the first textbook request, so that request uses the first semester and first
 * subject as its filters. The two code fields hold the current filter and are shared by every
 * later textbook reload, whether a grid tap or a toggle starts it. Each request calls
 * UtilBox.showLoading on subscribe and closeLoading when it ends, and is disposed when the
 * activity is destroyed.
 */
package com.fenlania.education.activity.one;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.education.R;
import com.fenlania.education.activity.BaseActivity;
import com.fenlania.education.adapter.one.SelectStudyTimeAdapter;
import com.fenlania.education.adapter.one.SelectSubjectAdapter;
import com.fenlania.education.adapter.one.SelectSubjectBottomAdapter;
import com.fenlania.education.bean.BookListBean;
import com.fenlania.education.bean.SubjectListBean;
import com.fenlania.education.bean.TimeListBean;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择课本
 */
public class SelectSubjectActivity extends BaseActivity {

    @BindView(R.id.rv_select_subject_type)
    RecyclerView rvSelectSubjectType;
    @BindView(R.id.rv_select_subject_time)
    RecyclerView rvSelectSubjectTime;
    @BindView(R.id.rv_select_subject_edition)
    RecyclerView rvSelectSubjectEdition;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Backing lists handed to the adapters in initViews. Responses refill them in place with clear
     * and addAll and never reassign them, so each adapter keeps pointing at the current list.
     */
    private List<SubjectListBean.DataBean> mSubjectData = new ArrayList<>();
    private List<TimeListBean.DataBean> mTimeData = new ArrayList<>();
    private List<BookListBean.DataBean> mData = new ArrayList<>();

    private SelectSubjectAdapter selectSubjectAdapter;
    private SelectStudyTimeAdapter selectSubjectTimeAdapter;
    private SelectSubjectBottomAdapter selectSubjectBottomAdapter;

    /**
     * Current semester and subject filters sent by initData. Each is set from the first item when
     * its list loads, and then from whichever item is tapped.
     */
    private String timeCode = "",subjectCode="";

    @Override
    public int setBaseView() {
        return R.layout.activity_select_subject;
    }

    @Override
    public String setTitleText() {
        return "课本";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initViews, which dereferences the bound RecyclerViews and the
        // refresh layout.
        ButterKnife.bind(this);

        initViews();
        // initViews must run first, because the response handlers call notifyDataSetChanged on the
        // adapters it creates.
        initTime();
    }

    /**
     * Fetches the textbooks for the current timeCode and subjectCode and replaces mData with the
     * result. It runs after the subject list arrives, after any semester or subject tap, and after
     * a successful book toggle.
     */
    private void initData() {

        Map<String, String> params = new HashMap<>();
        params.put("semesterCode", timeCode);
        params.put("subjectCode", subjectCode);

        HttpUtils.getInstace().textBookList(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(() -> UtilBox.closeLoading())
                .subscribe(new BaseObserver<List<BookListBean.DataBean>>(mContext) {
                    @Override
                    public void onSuccess(List<BookListBean.DataBean> dataBeans, String msg) {

                        // Clearing first keeps books from an earlier filter out of the grid.
                        mData.clear();

                        mData.addAll(dataBeans);
                        selectSubjectBottomAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    /**
     * Fetches the semesters, checks the first one and records its code in timeCode. On failure
     * only a toast appears, and the subject and textbook requests are never started.
     */
    private void initTime() {

        HttpUtils.getInstace().semesterList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(() -> UtilBox.closeLoading())
                .subscribe(new BaseObserver<List<TimeListBean.DataBean>>(mContext) {
                    @Override
                    public void onSuccess(List<TimeListBean.DataBean> dataBeans, String msg) {
                        // The subject request starts before timeCode is set. Its response is
                        // delivered on the main thread only after this callback returns, so
                        // initData, called from that response, already sees the first semester's
                        // code.
                        initSubject();
                        mTimeData.clear();

                        mTimeData.addAll(dataBeans);
                        // With an empty list nothing is checked and timeCode keeps its previous
                        // value.
                        if (mTimeData.size() > 0) {
                            mTimeData.get(0).setCheck(true);
                            timeCode = mTimeData.get(0).getCode();
                        }
                        selectSubjectTimeAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    /**
     * Fetches the subjects, checks the first one, stores its code in subjectCode and then loads
     * the textbooks for that semester and subject pair.
     */
    private void initSubject() {
        HttpUtils.getInstace().subjectList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(() -> UtilBox.closeLoading())
                .subscribe(new BaseObserver<List<SubjectListBean.DataBean>>(mContext) {
                    @Override
                    public void onSuccess(List<SubjectListBean.DataBean> dataBeans, String msg) {
                        mSubjectData.clear();

                        mSubjectData.addAll(dataBeans);
                        if (mSubjectData.size() > 0) {
                            mSubjectData.get(0).setCheck(true);
                            subjectCode = mSubjectData.get(0).getSubjectCode();
                        }
                        selectSubjectAdapter.notifyDataSetChanged();

                        // Called last so the request carries the subjectCode just set.
                        initData();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    private void initViews() {
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh(1500) closes the pull-to-refresh indicator after a 1500 ms delay.
                refreshlayout.finishRefresh(1500);
            }
        });

        rvSelectSubjectType.setNestedScrollingEnabled(false);
        // Each grid has three columns per row; eight subjects, for example, lay out as rows of 3,
        // 3 and 2.
        rvSelectSubjectType.setLayoutManager(new GridLayoutManager(mContext, 3));
        selectSubjectAdapter = new SelectSubjectAdapter(mContext, mSubjectData);
        rvSelectSubjectType.setAdapter(selectSubjectAdapter);
        selectSubjectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Unchecking every subject before checking the tapped one keeps exactly one
                // subject checked. The code is read from the same position, and the textbooks are
                // reloaded for the new pair.
                for (SubjectListBean.DataBean dataBean : mSubjectData) {
                    dataBean.setCheck(false);
                }

                mSubjectData.get(position).setCheck(true);
                subjectCode = mSubjectData.get(position).getSubjectCode();
                selectSubjectAdapter.notifyDataSetChanged();

                initData();
            }
        });

        rvSelectSubjectTime.setNestedScrollingEnabled(false);
        rvSelectSubjectTime.setLayoutManager(new GridLayoutManager(mContext, 3));
        selectSubjectTimeAdapter = new SelectStudyTimeAdapter(mContext, mTimeData);
        rvSelectSubjectTime.setAdapter(selectSubjectTimeAdapter);
        selectSubjectTimeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Semesters follow the same single-choice rule: all are unchecked, the tapped one
                // is checked, and timeCode follows it before the reload.
                for (TimeListBean.DataBean dataBean : mTimeData) {
                    dataBean.setCheck(false);
                }
                mTimeData.get(position).setCheck(true);
                selectSubjectTimeAdapter.notifyDataSetChanged();

                timeCode = mTimeData.get(position).getCode();

                initData();
            }
        });

        selectSubjectBottomAdapter = new SelectSubjectBottomAdapter(mContext, mData);
        rvSelectSubjectEdition.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvSelectSubjectEdition.setAdapter(selectSubjectBottomAdapter);
        selectSubjectBottomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Toggles the tapped book. An isChoose of "1" sends chooseType "0"; any other
                // value, including null, sends "1". The list is not changed locally, because the
                // reload after a successful update brings the new isChoose values.
                if ("1".equals(mData.get(position).getIsChoose())) {
                    updateBookStatus("0", mData.get(position).getBookCode());
                } else {
                    updateBookStatus("1", mData.get(position).getBookCode());
                }

            }
        });
    }

    /**
     * Sends the chosen state for one book. On success it shows the server message and reloads the
     * textbooks with the current filters so the grid shows the change; on failure only the message
     * is shown.
     */
    private void updateBookStatus(String chooseType, String bookCode) {
        Map<String, String> params = new HashMap<>();
        params.put("bookCode", bookCode);
        params.put("chooseType", chooseType);

        HttpUtils.getInstace().userChooseBook(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(() -> UtilBox.closeLoading())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        initData();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }
}
