/*
 * Two-column picker in which the left list holds provinces from the user's grade state and the
 * right list holds the cities of the checked province. Both lists are changed only in place, and
 * every change is followed by notifyDataSetChanged on the adapter built from that list. initView
 * has to run before initData, because the load callback notifies both adapters. Confirming
 * requires one checked province and one checked city, then posts a SelectCityEvent with both codes
 * and closes the screen.
 */
package com.fenlania.education.activity.one;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.education.R;
import com.fenlania.education.activity.BaseActivity;
import com.fenlania.education.adapter.one.SelectCityLeftAdapter;
import com.fenlania.education.adapter.one.SelectCityRightAdapter;
import com.fenlania.education.bean.CheckGradeBean;
import com.fenlania.education.bean.event.SelectCityEvent;
import com.fenlania.education.http.BaseObserver;
import com.fenlania.education.http.HttpUtils;
import com.fenlania.education.utils.IntentData;
import com.fenlania.education.utils.OnItemClickListener;
import com.fenlania.education.utils.ToastUtils;
import com.fenlania.education.utils.UtilBox;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectCityActivity extends BaseActivity {

    @IntentData
    String userCode;

    @BindView(R.id.rv_select_city_left)
    RecyclerView rvSelectCityLeft;
    @BindView(R.id.rv_select_city_right)
    RecyclerView rvSelectCityRight;
    private List<CheckGradeBean.DataBean.AreaListBean> mLeftData = new ArrayList<>();
    private List<CheckGradeBean.DataBean.AreaListBean.ChildrenBean> mRightData = new ArrayList<>();
    private SelectCityLeftAdapter selectCityLeftAdapter;
    private SelectCityRightAdapter selectCityRightAdapter;

    @Override
    public int setBaseView() {
        return R.layout.activity_select_city;
    }

    @Override
    public String setTitleText() {
        return "所在城市";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setMoreText("确定");
        initView();
        initData();
    }

    @Override
    public void moretextListener() {
        super.moretextListener();

        String provinceCode = "";
        String cityCode = "";

        // If several items were checked, the last one wins; the click handlers keep at most one
        // checked.
        for (CheckGradeBean.DataBean.AreaListBean bean : mLeftData) {
            if(bean.isCheck()){
                provinceCode = bean.getCode();
            }
        }

        // An empty code means no province is checked, for example when the area list came back
        // empty.
        if(TextUtils.isEmpty(provinceCode)){
            ToastUtils.showToast(mContext,"请选择省份");
            return;
        }

        // The right list only ever holds the children of the checked province, so the city code
        // found here belongs to that province.
        for (CheckGradeBean.DataBean.AreaListBean.ChildrenBean bean : mRightData) {
            if(bean.isCheck()){
                cityCode = bean.getCode();
            }
        }

        if(TextUtils.isEmpty(cityCode)){
            ToastUtils.showToast(mContext,"请选择城市");
            return;
        }

        SelectCityEvent event = new SelectCityEvent();
        event.setProvinceCode(provinceCode);
        event.setCityCode(cityCode);

        // The codes reach the previous screen only through this event; nothing is returned as an
        // activity result.
        EventBus.getDefault().post(event);

        finish();
    }

    private void initData() {
        HttpUtils.getInstace()
                .getUserGradeState(userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<CheckGradeBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(CheckGradeBean.DataBean dataBean, String msg) {
                        // Replaces the provinces, then auto-checks the first one and shows its
                        // cities, so the right list is filled as soon as the data arrives.
                        mLeftData.clear();
                        mLeftData.addAll(dataBean.getAreaList());

                        if(mLeftData.size() > 0){
                            mRightData.clear();
                            mLeftData.get(0).setCheck(true);
                            mRightData.addAll(mLeftData.get(0).getChildren());
                        }

                        selectCityLeftAdapter.notifyDataSetChanged();
                        selectCityRightAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });

    }

    private void initView() {
        selectCityLeftAdapter = new SelectCityLeftAdapter(mContext, mLeftData);
        rvSelectCityLeft.setAdapter(selectCityLeftAdapter);

        selectCityLeftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Switching province unchecks every province and swaps the right list, but it does
                // not reset city flags, so returning to a province shows the city checked there
                // earlier.
                for (int i = 0; i < mLeftData.size(); i++) {
                    mLeftData.get(i).setCheck(false);
                }
                mLeftData.get(position).setCheck(true);
                mRightData.clear();
                mRightData.addAll(mLeftData.get(position).getChildren());
                selectCityLeftAdapter.notifyDataSetChanged();
                selectCityRightAdapter.notifyDataSetChanged();
            }
        });

        selectCityRightAdapter = new SelectCityRightAdapter(mContext, mRightData);
        rvSelectCityRight.setAdapter(selectCityRightAdapter);

        selectCityRightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Single selection: every city of the current province is unchecked before the
                // tapped one is checked.
                for (int i = 0; i < mRightData.size(); i++) {
                    mRightData.get(i).setCheck(false);
                }
                mRightData.get(position).setCheck(true);
                selectCityRightAdapter.notifyDataSetChanged();
            }
        });
    }
}
