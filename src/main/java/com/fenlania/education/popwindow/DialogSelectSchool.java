/*
 * Bottom popup that collects a school name and a province, city and district choice, then returns
 * them through a callback. On creation it fills the name field and requests the full region tree.
 * On success it flattens the tree into three index-aligned lists and only then builds a
 * three-wheel picker drawn inside the popup's frame. The picker's listener writes province, city,
 * area and info; the OK button forces that listener to run, puts the region names before the typed
 * name and hands everything to the callback. If the request fails, no picker exists and only the
 * typed name is returned.
 */
package com.fenlania.education.popwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.education.R;
import com.fenlania.education.bean.AllCityListBean;
import com.fenlania.education.http.BaseObserver;
import com.fenlania.education.http.HttpUtils;
import com.fenlania.education.utils.ToastUtils;
import com.fenlania.education.utils.UtilBox;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lxj.xpopup.core.BottomPopupView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

//选择学校及所在城市的弹框
public class DialogSelectSchool extends BottomPopupView {
    @BindView(R.id.fl_city_list)
    FrameLayout flCityList;
    @BindView(R.id.btn_select_school_ok)
    TextView btnSelectSchoolOk;
    @BindView(R.id.et_select_school_name)
    EditText etSelectSchoolName;
    private OptionsPickerView pvCustomOptions;
    Context mContext;
    /**
     * Province, city and district names of the selection joined together; empty until the picker
     * reports a choice.
     */
    private String info = "";
    /**
     * options1Items holds provinces, options2Items.get(i) the cities of province i, and
     * options3Items.get(i).get(c) the districts of city c in province i; the picker relies on
     * these indices matching at every level.
     */
    private ArrayList<AllCityListBean.DataBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<AllCityListBean.DataBean.ChildrenBeanX>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AllCityListBean.DataBean.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();
    private String province;
    private String city;
    private String area;
    /**
     * Initial text for the name field; only a non-empty value is shown.
     */
    private String schoolName = "";
    private final SelectSchoolCallback callback;

    @Override
    protected int getImplLayoutId() {
        return R.layout.pw_select_school;
    }

    public DialogSelectSchool(Context context, String schoolName, SelectSchoolCallback callback) {
        super(context);
        this.mContext = context;
        this.callback = callback;
        this.schoolName = schoolName;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        if (!TextUtils.isEmpty(schoolName)) {
            etSelectSchoolName.setText(schoolName);
        }
        initData();
    }

    private void initData() {
        //获取城市列表数据
        HttpUtils.getInstace().selectSysAreaInfoAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<List<AllCityListBean.DataBean>>(mContext) {
                    @Override
                    public void onSuccess(List<AllCityListBean.DataBean> dataBean, String msg) {
                        // Clearing first keeps the three lists aligned if results are delivered
                        // again.
                        options1Items.clear();
                        options2Items.clear();
                        options3Items.clear();
                        options1Items.addAll(dataBean);
                        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
                            ArrayList<AllCityListBean.DataBean.ChildrenBeanX> cityList = new ArrayList<>(); //该省的城市列表（第二级）
                            ArrayList<ArrayList<AllCityListBean.DataBean.ChildrenBeanX.ChildrenBean>> areaList = new ArrayList<>();//该省的所有地区列表（第三极）
                            // A province with no cities gets one placeholder city, and under it one
                            // area, with empty names and codes, so options2Items and options3Items
                            // still hold non-empty entries at that province's position.
                            if (options1Items.get(i).getChildren() == null || options1Items.get(i).getChildren().size() == 0) {//添加城市1 > 2 判空
                                AllCityListBean.DataBean.ChildrenBeanX cityBean = new AllCityListBean.DataBean.ChildrenBeanX();
                                cityBean.setName("");
                                cityBean.setCode("");
                                ArrayList<AllCityListBean.DataBean.ChildrenBeanX.ChildrenBean> cityAreaList = new ArrayList<>();//该城市的所有地区列表
                                AllCityListBean.DataBean.ChildrenBeanX.ChildrenBean areaBean = new AllCityListBean.DataBean.ChildrenBeanX.ChildrenBean();
                                areaBean.setName("");
                                areaBean.setCode("");
                                cityAreaList.add(areaBean);
                                cityBean.setChildren(cityAreaList);
                                cityList.add(cityBean);
                                areaList.add(cityAreaList);
                            } else {
                                for (int c = 0; c < options1Items.get(i).getChildren().size(); c++) {//遍历该省份的所有城市
                                    // Each city is copied into a new bean holding only name and
                                    // code; its districts go into the separate cityAreaList
                                    // instead.
                                    AllCityListBean.DataBean.ChildrenBeanX cityBean = new AllCityListBean.DataBean.ChildrenBeanX();
                                    String cityName = options1Items.get(i).getChildren().get(c).getName();//添加城市
                                    String cityCode = options1Items.get(i).getChildren().get(c).getCode();//添加城市
                                    cityBean.setName(cityName);
                                    cityBean.setCode(cityCode);
                                    cityList.add(cityBean);
                                    ArrayList<AllCityListBean.DataBean.ChildrenBeanX.ChildrenBean> cityAreaList = new ArrayList<>();//该城市的所有地区列表
                                    // A city without districts gets one placeholder district with
                                    // empty name and code, so every city has at least one entry on
                                    // the third wheel.
                                    if (options1Items.get(i).getChildren().get(c).getChildren() == null || options1Items.get(i).getChildren().get(c).getChildren().size() == 0) {
                                        AllCityListBean.DataBean.ChildrenBeanX.ChildrenBean areaBean = new AllCityListBean.DataBean.ChildrenBeanX.ChildrenBean();
                                        areaBean.setName("");
                                        areaBean.setCode("");
                                        cityAreaList.add(areaBean);
                                    } else {
                                        for (int a = 0; a < options1Items.get(i).getChildren().get(c).getChildren().size(); a++) {//该城市对应地区所有数据
                                            String areaName = options1Items.get(i).getChildren().get(c).getChildren().get(a).getName();//添加地区
                                            String areaCode = options1Items.get(i).getChildren().get(c).getChildren().get(a).getCode();//添加地区
                                            AllCityListBean.DataBean.ChildrenBeanX.ChildrenBean areaBean = new AllCityListBean.DataBean.ChildrenBeanX.ChildrenBean();
                                            areaBean.setCode(areaCode);
                                            areaBean.setName(areaName);
                                            cityAreaList.add(areaBean);
                                        }
                                    }
                                    areaList.add(cityAreaList);

                                }
                            }
                            // Adding once per province, in province order, keeps options2Items and
                            // options3Items the same length as options1Items.
                            options2Items.add(cityList);
                            options3Items.add(areaList);
                        }
                        // The picker is built only here, after the lists are filled, so it never
                        // exists when the request fails.
                        initView();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    private void initView() {
        //条件选择器
        pvCustomOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                province = options1Items.get(options1).getCode();
                city = options2Items.get(options1).get(options2).getCode();
                area = options3Items.get(options1).get(options2).get(options3).getCode();
                info = options1Items.get(options1).getName() + options2Items.get(options1).get(options2).getName()
                        + options3Items.get(options1).get(options2).get(options3).getName();
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                    }
                })
                .isDialog(false)
                .setDecorView(flCityList)
                .build();

        pvCustomOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        // The wheels appear as soon as the region data has been loaded.
        pvCustomOptions.show();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @OnClick(R.id.btn_select_school_ok)
    public void onViewClicked() {
        // The name is checked after trimming, so whitespace-only input is refused with a toast and
        // the popup stays open.
        if (TextUtils.isEmpty(etSelectSchoolName.getText().toString().trim())) {
            ToastUtils.showToast(mContext, "请输入学校名称");
        } else {
            // returnData pushes the current wheel positions into onOptionsSelect. That fills
            // province, city, area and info before they are read below, even if the wheels were
            // never moved. Without a loaded region list there is no picker, and the name goes
            // alone.
            if (pvCustomOptions != null) {
                pvCustomOptions.returnData();
            }
            // Region names go before the name with no separator; for example, info "AB" and typed
            // "C" give "ABC".
            String schoolName = info + etSelectSchoolName.getText().toString().trim();
            // province, city and area are still null when no picker was built, so the callback
            // must accept null codes.
            callback.onResult(schoolName, province, city, area);
            dismiss();
        }

    }

    /**
     * Receives the combined school text plus the three region codes.
     */
    public interface SelectSchoolCallback {
        void onResult(String schoolName, String province, String city, String area);
    }
}
