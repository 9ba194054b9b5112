/*
 * Changes the login password after SMS verification of the phone number stored under "phone".
 * onCreate loads that number and shows it formatted. The code button sends a code to it and starts
 * a 60-second countdown. The submit button validates the form and then sends the code, the phone
 * number and the new password to the server. On success the activity finishes. Both requests show
 * a loading dialog, stop delivering once the activity is destroyed, and toast the server message.
 */
package com.fenlania.education.activity.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.education.R;
import com.fenlania.education.activity.BaseActivity;
import com.fenlania.education.http.BaseObserver;
import com.fenlania.education.http.HttpUtils;
import com.fenlania.education.utils.SharedPreferenceUtil;
import com.fenlania.education.utils.TimeCount;
import com.fenlania.education.utils.ToastUtils;
import com.fenlania.education.utils.UtilBox;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改登录密码
 */

public class ModifyPwdActivity extends BaseActivity {

    @BindView(R.id.tv_modify_pwd_phone)
    TextView tvModifyPwdPhone;
    @BindView(R.id.btn_modify_pwd_code)
    TextView btnModifyPwdCode;
    @BindView(R.id.btn_modify_pwd_submit)
    TextView btnModifyPwdSubmit;
    @BindView(R.id.et_modify_pwd_password)
    EditText etModifyPwdPassword;
    @BindView(R.id.et_modify_pwd_password_again)
    EditText etModifyPwdPasswordAgain;
    @BindView(R.id.et_modify_pwd_code)
    EditText etModifyPwdCode;
    /**
     * Read from preferences in onCreate and possibly empty, so both click paths check it before
     * any request.
     */
    private String phone; // 手机号

    @Override
    public int setBaseView() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    public String setTitleText() {
        return "修改密码";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        phone = SharedPreferenceUtil.getStringData("phone");
        tvModifyPwdPhone.setText(UtilBox.formatPhone(phone));
    }

    @OnClick({R.id.btn_modify_pwd_code, R.id.btn_modify_pwd_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // An empty stored number shows a toast and no code is requested.
            case R.id.btn_modify_pwd_code: // 获取验证码
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(mContext, "手机号为空");
                } else {
                    getCode();
                }

                break;
            case R.id.btn_modify_pwd_submit: // 提交
                // The checks run in order: phone, code, password, confirmation, then a match
                // between the two passwords. Only the first failure is shown, so with the code and
                // password both blank the user sees only the code prompt.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast(mContext, "手机号为空");
                } else if (TextUtils.isEmpty(etModifyPwdCode.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请填写验证码");
                } else if (TextUtils.isEmpty(etModifyPwdPassword.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请输入新密码");
                } else if (TextUtils.isEmpty(etModifyPwdPasswordAgain.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请再次输入新密码");
                } else if (!etModifyPwdPasswordAgain.getText().toString().trim().equals(etModifyPwdPassword.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "两次密码输入不一致");
                } else {
                    modifyPwd();
                }
                break;
        }
    }

    /**
     * 修改密码
     */

    private void modifyPwd() {
        Map<String, String> map = new HashMap<>();
        map.put("code", etModifyPwdCode.getText().toString().trim());
        map.put("phone", phone);
        // Sends the confirmation field. It equals the first password here because submit only
        // calls modifyPwd after the trimmed values match.
        map.put("newPassword", etModifyPwdPasswordAgain.getText().toString().trim());
        // The call runs on io and its callbacks run on the main thread. Delivery stops on DESTROY,
        // and doFinally closes the loading dialog on every outcome.
        HttpUtils.getInstace().updatePwd(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        UtilBox.showLoading(mContext);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        UtilBox.closeLoading();
                    }
                })
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        // The updated password is not stored locally. The screen simply closes.
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });

    }

    /**
     * 获取验证码
     */

    private void getCode() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        HttpUtils.getInstace().getCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        UtilBox.showLoading(mContext);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        UtilBox.closeLoading();
                    }
                })
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String s, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        // The countdown is 60000 ms in 1000 ms ticks on the code button, and it
                        // starts only after the server accepts the request.
                        new TimeCount(60000, 1000, btnModifyPwdCode).start();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }
}
