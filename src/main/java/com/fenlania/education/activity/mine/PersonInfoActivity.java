/*
 * Loads the user's profile from the server and shows it in the form. The values to send are kept
 * in one string map, and each picker and the head upload write into it as soon as they have a
 * value. Nickname and description are read from their text fields only at submit. A head image is
 * picked through UpLoadPicActivity and uploaded at once, and the path it returns replaces
 * headpicUrl. Submit posts the whole map and closes the screen on success.
 */
package com.fenlania.education.activity.mine;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.education.R;
import com.fenlania.education.activity.BaseActivity;
import com.fenlania.education.activity.UpLoadPicActivity;
import com.fenlania.education.bean.UserDetailBean;
import com.fenlania.education.http.BaseObserver;
import com.fenlania.education.http.HttpUtils;
import com.fenlania.education.popwindow.DialogInfoSelectGrade;
import com.fenlania.education.popwindow.DialogSelectSchool;
import com.fenlania.education.popwindow.DialogSelectSex;
import com.fenlania.education.utils.Glide.GlideUtil;
import com.fenlania.education.utils.IntentData;
import com.fenlania.education.utils.ToastUtils;
import com.fenlania.education.utils.UtilBox;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The user's details: head image, nickname, sex, grade, birthday, school and region, description.
 * Submit saves them.
 */
public class PersonInfoActivity extends BaseActivity {
    /**
     * Ties the UpLoadPicActivity result back to the head upload in onActivityResult.
     */
    private static final int REQUEST_HEAD = 100;
    @BindView(R.id.iv_person_info_head)
    ImageView ivPersonInfoHead;
    @BindView(R.id.et_person_info_nickname)
    EditText etPersonInfoNickname;
    @BindView(R.id.tv_person_info_sex)
    TextView tvPersonInfoSex;
    @BindView(R.id.btn_person_info_sex)
    LinearLayout btnPersonInfoSex;
    @BindView(R.id.tv_person_info_grade)
    TextView tvPersonInfoGrade;
    @BindView(R.id.btn_person_info_grade)
    LinearLayout btnPersonInfoGrade;
    @BindView(R.id.tv_person_info_birthday)
    TextView tvPersonInfoBirthday;
    @BindView(R.id.btn_person_info_birthday)
    LinearLayout btnPersonInfoBirthday;
    @BindView(R.id.tv_person_info_school)
    TextView tvPersonInfoSchool;
    @BindView(R.id.btn_person_info_school)
    LinearLayout btnPersonInfoSchool;
    @BindView(R.id.et_person_info_des)
    EditText etPersonInfoDes;
    @BindView(R.id.btn_person_info_submit)
    TextView btnPersonInfoSubmit;

    /**
     * The picked head image, filled from UpLoadPicActivity's result.
     */
    @IntentData
    List<LocalMedia> resultList;
    /**
     * Keyed by the field names sent to updateUserInfo. A key appears only once it is loaded or
     * picked, so province, city and area are sent only after a school has been chosen in this
     * screen.
     */
    private final Map<String, String> info = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before the profile request starts, since its success callback writes
        // into them.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // Fetches on the io scheduler and handles the result on the main thread. The request is
        // dropped when the activity is destroyed. The loading dialog shows on subscribe and closes
        // on success, error or dispose.
        HttpUtils.getInstace().getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<UserDetailBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(UserDetailBean.DataBean bean, String msg) {
                        // Head, sex, grade, birthday and school go into the map as well as the
                        // views, so an unchanged field is still sent back on submit. Nickname and
                        // description only fill their fields.
                        showHead(bean.getHeadpicUrl());
                        etPersonInfoNickname.setText(bean.getUserName());
                        setSex(bean.getSex());
                        put("currentGrade", bean.getCurrentGrade());
                        // The view shows the name UtilBox.getGradeByCode gives for the code, while
                        // the map keeps the code itself.
                        tvPersonInfoGrade.setText(UtilBox.getGradeByCode(bean.getCurrentGrade()));
                        put("birthday", bean.getBirthday());
                        tvPersonInfoBirthday.setText(bean.getBirthday());
                        put("schoolName", bean.getSchoolName());
                        tvPersonInfoSchool.setText(bean.getSchoolName());
                        etPersonInfoDes.setText(bean.getDescription());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    /**
     * What is sent on submit; an unknown value is sent empty.
     */
    private void put(String key, String value) {
        // The grade and birthday pickers and submit write to info directly and skip this
        // null-to-empty step.
        info.put(key, value == null ? "" : value);
    }

    private void showHead(String headpicUrl) {
        put("headpicUrl", headpicUrl);
        // The image is loaded from HttpUtils.baseUrl() joined with the path. The map keeps the
        // path without the prefix, which is what submit sends.
        GlideUtil.ShowCircleImg(mContext, HttpUtils.baseUrl() + headpicUrl, ivPersonInfoHead);
    }

    private void setSex(String sex) {
        put("sex", sex);
        // The code "1" shows 男 and "0" shows 女. Any other code, including null, shows blank but is
        // still stored, with null as empty.
        tvPersonInfoSex.setText("1".equals(sex) ? "男" : "0".equals(sex) ? "女" : "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picked media come from resultList, not from data. A cancelled pick, or a null or
        // empty list, leaves the head unchanged, and only the first item is uploaded.
        if (requestCode == REQUEST_HEAD && resultCode == RESULT_OK && resultList != null && !resultList.isEmpty()) {
            uploadHead(new File(resultList.get(0).getPath()));
        }
    }

    private void uploadHead(File file) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        HttpUtils.getInstace().uploadHead(part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String url, String msg) {
                        // The returned url replaces headpicUrl in the map and the shown image, so
                        // the next submit sends the new head.
                        showHead(url);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    private void submit() {
        // Read only now and trimmed, so edits typed after loading are included. An empty field is
        // sent as an empty string.
        info.put("userName", etPersonInfoNickname.getText().toString().trim());
        info.put("description", etPersonInfoDes.getText().toString().trim());
        HttpUtils.getInstace().updateUserInfo(info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object data, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        // The screen closes only on success. On failure it stays open with the
                        // edits intact.
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    @OnClick({R.id.iv_person_info_head, R.id.btn_person_info_sex, R.id.btn_person_info_grade, R.id.btn_person_info_birthday, R.id.btn_person_info_school, R.id.btn_person_info_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_person_info_head:
                // Started for a result so that onActivityResult can upload the chosen image under
                // REQUEST_HEAD. The total extra is passed as 0.
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class).putExtra("total", 0), REQUEST_HEAD);
                break;
            case R.id.btn_person_info_sex:
                // The dialog is given the current sex code from the map. The first value it
                // returns goes through setSex, which updates both the view and the map.
                new XPopup.Builder(mContext).asCustom(new DialogSelectSex(mContext, info.get("sex"), s -> setSex(s[0]))).show();
                break;
            case R.id.btn_person_info_grade:
                // The dialog returns the grade code in s[0], which is stored, and its display text
                // in s[1], which is shown.
                new XPopup.Builder(mContext).asCustom(new DialogInfoSelectGrade(mContext, s -> {
                    info.put("currentGrade", s[0]);
                    tvPersonInfoGrade.setText(s[1]);
                })).show();
                break;
            case R.id.btn_person_info_birthday:
                Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(mContext, (picker, year, month, day) -> {
                    // DatePickerDialog months are zero-based, so one is added. Month index 0 with
                    // day 7 formats as -01-07 after the four-digit year.
                    String birthday = String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day);
                    info.put("birthday", birthday);
                    tvPersonInfoBirthday.setText(birthday);
                }, calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.btn_person_info_school:
                // Opened with an empty string as its first argument. The four returned values go
                // through put, so a null is stored as empty.
                new XPopup.Builder(mContext).asCustom(new DialogSelectSchool(mContext, "", (schoolName, province, city, area) -> {
                    put("schoolName", schoolName);
                    put("province", province);
                    put("city", city);
                    put("area", area);
                    tvPersonInfoSchool.setText(schoolName);
                })).show();
                break;
            case R.id.btn_person_info_submit:
                submit();
                break;
        }
    }

    @Override
    public String setTitleText() {
        return "个人信息";
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_person_info;
    }
}
