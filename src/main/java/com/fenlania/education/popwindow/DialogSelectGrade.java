/*
 * Shows a centered popup where the user picks one grade from two three-column grids and,
 * optionally, a region, then hands the codes to a callback. The constructor marks the current
 * grade and splits the incoming grade beans into an upper list of six and a lower list of three.
 * Both grid adapters work on those same bean objects, so the check flags live on the beans.
 * onCreate binds views, subscribes to the event bus and builds the grids, and onRefresh stores
 * region codes posted from the city screen. Submit validates and calls back, and onDismiss
 * unsubscribes.
 */
package com.fenlania.education.popwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.education.R;
import com.fenlania.education.activity.one.SelectCityActivity;
import com.fenlania.education.adapter.one.SelectGradeAdapter;
import com.fenlania.education.bean.CheckGradeBean;
import com.fenlania.education.bean.event.SelectCityEvent;
import com.fenlania.education.utils.IntentUtils;
import com.fenlania.education.utils.OnItemClickListener;
import com.fenlania.education.utils.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogSelectGrade extends CenterPopupView {
    @BindView(R.id.btn_select_grade_city)
    LinearLayout btnSelectGradeCity;
    @BindView(R.id.rv_select_grade_list1)
    RecyclerView rvSelectGradeList1;
    @BindView(R.id.rv_select_grade_list2)
    RecyclerView rvSelectGradeList2;
    @BindView(R.id.btn_select_grade_submit)
    TextView btnSelectGradeSubmit;
    Context mContext;
    /**
     * First six beans of the grade list, shown in the upper grid; they are the same objects as in
     * gradeList, not copies.
     */
    private List<CheckGradeBean.DataBean.GradeListBean> mData = new ArrayList<>();
    /**
     * Beans at positions six to eight of the grade list, shown in the lower grid.
     */
    private List<CheckGradeBean.DataBean.GradeListBean> mData2 = new ArrayList<>();
    private SelectGradeAdapter selectGradeAdapter;
    private SelectGradeAdapter selectGradeAdapter2;
    /**
     * Stays empty until curGrade matches a bean or a grid cell is tapped; submit refuses to
     * proceed while it is empty.
     */
    private String result = "";//返回的年级code
    private List<CheckGradeBean.DataBean.GradeListBean> gradeList = new ArrayList<>();
    private List<CheckGradeBean.DataBean.AreaListBean> areaList = new ArrayList<>();
    /**
     * Province and city codes arrive only through onRefresh; they stay null until a
     * SelectCityEvent is delivered to this popup.
     */
    private String province;
    private String city;
    private String userCode;
    private String curGrade;
    private PwSelectGradeCallback callback;
    private boolean isShowCity;

    public DialogSelectGrade(Context context, String curGrade, String userCode, boolean isShowCity,
                             List<CheckGradeBean.DataBean.GradeListBean> gradeList, List<CheckGradeBean.DataBean.AreaListBean> areaList,
                             PwSelectGradeCallback callback) {
        super(context);
        this.mContext = context;
        this.userCode = userCode;
        this.curGrade = curGrade;
        this.callback = callback;
        this.isShowCity = isShowCity;
        this.gradeList.addAll(gradeList);
        if (areaList != null) {
            this.areaList.addAll(areaList);
        }
        // This loop marks the passed beans themselves, so the caller's list sees the check on
        // curGrade too. The checked grade is also the result, so submit takes it without a tap.
        for (int i = 0; i < gradeList.size(); i++) {
            if (gradeList.get(i).getCode().equals(curGrade)) {
                gradeList.get(i).setCheck(true);
                result = curGrade;
            }
        }
        // The split needs at least nine grades: a shorter list throws IndexOutOfBoundsException
        // here, and grades past the ninth are not shown in either grid.
        for (int i = 0; i < 6; i++) {
            mData.add(gradeList.get(i));

        }
        for (int i = 6; i < 9; i++) {
            mData2.add(gradeList.get(i));
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // Paired with the unregister in onDismiss, so region events reach this popup only between
        // creation and dismissal.
        EventBus.getDefault().register(this);
        // Hiding the row removes the only control in this popup that opens SelectCityActivity.
        if (!isShowCity) {
            btnSelectGradeCity.setVisibility(View.GONE);
        }
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(SelectCityEvent eventBean) {
        province = eventBean.getProvinceCode();
        city = eventBean.getCityCode();
    }

    private void initView() {
        rvSelectGradeList1.setLayoutManager(new GridLayoutManager(mContext, 3));
        selectGradeAdapter = new SelectGradeAdapter(mContext, mData);
        rvSelectGradeList1.setAdapter(selectGradeAdapter);
        selectGradeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Checks are cleared in both lists before one is set, so exactly one grade across
                // the two grids stays checked; both adapters refresh because the previous check
                // may sit in the other grid.
                for (CheckGradeBean.DataBean.GradeListBean bean : mData) {
                    bean.setCheck(false);
                }
                for (CheckGradeBean.DataBean.GradeListBean bean : mData2) {
                    bean.setCheck(false);
                }
                mData.get(position).setCheck(true);
                result = mData.get(position).getCode();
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
                for (CheckGradeBean.DataBean.GradeListBean bean : mData) {
                    bean.setCheck(false);
                }
                for (CheckGradeBean.DataBean.GradeListBean bean : mData2) {
                    bean.setCheck(false);
                }
                // Same steps as the upper grid, indexed into mData2; for example, tapping position
                // 1 here selects the eighth grade of the original list.
                result = mData2.get(position).getCode();
                mData2.get(position).setCheck(true);
                selectGradeAdapter.notifyDataSetChanged();
                selectGradeAdapter2.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onDismiss() {
        // Unregistering before the super call stops further events reaching a dismissed popup, and
        // the bus drops its reference to this view.
        EventBus.getDefault().unregister(this);
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pw_select_grade;
    }

    @OnClick({R.id.btn_select_grade_city, R.id.btn_select_grade_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_select_grade_city:
                // Opens the city screen with the user code; its choice comes back as a
                // SelectCityEvent handled by onRefresh, not as a return value.
                IntentUtils.getInstance().with(mContext, SelectCityActivity.class)
                        .putString("userCode", userCode)
                        .start();
                break;
            case R.id.btn_select_grade_submit:
                if (TextUtils.isEmpty(result)) {
                    ToastUtils.showToast(mContext, "请选择年级");
                    return;
                }
                // A region is required only when no current grade was given; with curGrade set,
                // submit can pass null province and city to the callback.
                if (TextUtils.isEmpty(curGrade)) {
                    if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city)) {
                        ToastUtils.showToast(mContext, "请选择城市");
                        return;
                    }
                }
                callback.onResult(result, province, city);
                // The popup closes only after the callback has run.
                dismiss();
                break;
        }
    }

    /**
     * Receives the grade code plus the province and city codes, which may be null as described at
     * submit.
     */
    public interface PwSelectGradeCallback {
        void onResult(String grade, String province, String city);
    }
}
