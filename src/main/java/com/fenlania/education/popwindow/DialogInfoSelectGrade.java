/*
 * Shows a bottom sheet where the user picks one school grade, which is handed back through a
 * callback. onCreate binds the views, sets up two three-column grids, and then fetches the user's
 * grade list. Items 0 to 5 fill the first grid and items 6 to 8 fill the second. A tap in either
 * grid unchecks every item in both lists and checks the tapped one, so at most one grade is
 * checked across both grids. Submit passes the picked code and name to the callback, or shows a
 * toast if nothing was picked.
 */
package com.fenlania.education.popwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.education.R;
import com.fenlania.education.adapter.one.SelectGradeAdapter;
import com.fenlania.education.bean.CheckGradeBean;
import com.fenlania.education.http.BaseObserver;
import com.fenlania.education.http.HttpUtils;
import com.fenlania.education.utils.OnItemClickListener;
import com.fenlania.education.utils.SharedPreferenceUtil;
import com.fenlania.education.utils.ToastUtils;
import com.fenlania.education.utils.UtilBox;
import com.lxj.xpopup.core.BottomPopupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DialogInfoSelectGrade extends BottomPopupView {

    Context mContext;

    @BindView(R.id.rv_select_grade_list1)
    RecyclerView rvSelectGradeList1;
    @BindView(R.id.rv_select_grade_list2)
    RecyclerView rvSelectGradeList2;
    @BindView(R.id.btn_select_sex_submit)
    TextView btnSelectGradeSubmit;
    /**
     * Receives the chosen grade as onResult(code, name) when submit succeeds.
     */
    private final DialogSelectSex.StringCallback callback;

    @Override
    public void setMinimumWidth(int width) {
        //寛度
        super.setMinimumWidth(width);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pw_info_select_grade;
    }

    public DialogInfoSelectGrade(Context context, DialogSelectSex.StringCallback callback) {
        super(context);
        this.mContext = context;
        this.callback = callback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come first, because initView reads the bound RecyclerViews and they are
        // null until this call.
        ButterKnife.bind(this);
        initView();
        // initData runs after initView so the adapters already exist when the response calls
        // notifyDataSetChanged on them.
        initData();
    }

    private void initData() {
        // Requests the grades for the stored "userCode". The work runs on the IO scheduler and
        // results arrive on the main thread; the loading indicator opens on subscribe and closes
        // in doFinally after success, failure or disposal.
        HttpUtils.getInstace().getUserGradeState(SharedPreferenceUtil.getStringData("userCode"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<CheckGradeBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(CheckGradeBean.DataBean bean, String msg) {
                        // Expects at least nine grades. Indexes 0-5 give two rows of three and
                        // indexes 6-8 give one row; a shorter list throws
                        // IndexOutOfBoundsException, and grades past the ninth are not shown.
                        for (int i = 0; i < 6; i++) {
                            mData.add(bean.getGradeList().get(i));
                        }
                        for (int i = 6; i < 9; i++) {
                            mData2.add(bean.getGradeList().get(i));
                        }
                        selectGradeAdapter.notifyDataSetChanged();
                        selectGradeAdapter2.notifyDataSetChanged();

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);

                    }
                });
    }

    private List<CheckGradeBean.DataBean.GradeListBean> mData = new ArrayList<>();
    private List<CheckGradeBean.DataBean.GradeListBean> mData2 = new ArrayList<>();
    private SelectGradeAdapter selectGradeAdapter;
    private SelectGradeAdapter selectGradeAdapter2;

    private void initView() {
        rvSelectGradeList1.setLayoutManager(new GridLayoutManager(mContext, 3));
        selectGradeAdapter = new SelectGradeAdapter(mContext, mData);
        rvSelectGradeList1.setAdapter(selectGradeAdapter);
        selectGradeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Both lists are cleared, not just this one, so only one grade stays checked
                // across the two grids.
                for (CheckGradeBean.DataBean.GradeListBean b : mData) {
                    b.setCheck(false);
                }
                for (CheckGradeBean.DataBean.GradeListBean b : mData2) {
                    b.setCheck(false);
                }
                // The tapped name and code replace any earlier pick. Both adapters are refreshed
                // so an old check in the other grid is redrawn as cleared.
                result = mData.get(position).getName();
                code = mData.get(position).getCode();
                mData.get(position).setCheck(true);
                selectGradeAdapter.notifyDataSetChanged();
                selectGradeAdapter2.notifyDataSetChanged();

            }
        });
        rvSelectGradeList2.setLayoutManager(new GridLayoutManager(mContext, 3));
        selectGradeAdapter2 = new SelectGradeAdapter(mContext, mData2);
        rvSelectGradeList2.setAdapter(selectGradeAdapter2);
        selectGradeAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                for (CheckGradeBean.DataBean.GradeListBean b : mData) {
                    b.setCheck(false);
                }
                for (CheckGradeBean.DataBean.GradeListBean b : mData2) {
                    b.setCheck(false);
                }
                // Position 0 in this grid is the seventh grade from the response.
                result = mData2.get(position).getName();
                code = mData2.get(position).getCode();
                mData2.get(position).setCheck(true);
                selectGradeAdapter.notifyDataSetChanged();
                selectGradeAdapter2.notifyDataSetChanged();
            }
        });
    }

    /**
     * Stays null until a grade is tapped, which is what the submit check tests.
     */
    private String result;
    private String code = "";

    @Override
    protected void onDismiss() {
        super.onDismiss();


    }

    @OnClick(R.id.btn_select_sex_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_select_sex_submit:
                // TextUtils.isEmpty treats null and "" alike, so submit is blocked until some
                // grade has been tapped.
                if (TextUtils.isEmpty(result)) {
                    ToastUtils.showToast(mContext, "请选择年级");
                } else {
                    // The code goes first, then the display name, and the sheet closes only after
                    // the callback returns.
                    callback.onResult(code, result);
                    dismiss();
                }
                break;
        }
    }
}
