/*
 * Resets a password using a phone number, an SMS code and a new password typed twice. The get-code
 * button checks the phone and requests a code, then starts a 60-second TimeCount on that button.
 * The submit button runs a fixed chain of checks and then sends code, phone and newPassword. On
 * success the server message is shown and the screen closes; on failure only the message is shown.
 * Both requests run on the io scheduler, report on the main thread, show a loading dialog while in
 * flight and are dropped once the activity is destroyed.
 */
package com.fenlania.education.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.education.R;
import com.fenlania.education.activity.BaseActivity;
import com.fenlania.education.http.BaseObserver;
import com.fenlania.education.http.HttpUtils;
import com.fenlania.education.utils.TimeCount;
import com.fenlania.education.utils.ToastUtils;
import com.fenlania.education.utils.UtilBox;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class FindPwdActivity extends BaseActivity {


    @BindView(R.id.et_phone_find_pwd)
    EditText etPhoneFindPwd;
    @BindView(R.id.et_code_find_pwd_number)
    EditText etCodeFindPwdNumber;
    @BindView(R.id.btn_get_code_login)
    TextView btnGetCodeLogin;
    @BindView(R.id.lv_code_login)
    LinearLayout lvCodeLogin;
    @BindView(R.id.et_password_find_pwd)
    EditText etPasswordFindPwd;
    @BindView(R.id.et_find_pw_confirm)
    EditText etFindPwConfirm;
    @BindView(R.id.btn_submit_find_pwd)
    TextView btnSubmitFindPwd;

    @Override
    public String setTitleText() {
        // Title text handed to BaseActivity.
        return "重置密码";
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_find_pwd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.btn_get_code_login, R.id.btn_submit_find_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code_login:
                // These are the same trimmed phone checks as in the submit branch, and each one
                // reads the field again.
                if (TextUtils.isEmpty(etPhoneFindPwd.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请填写手机号");
                    return;
                }
                if (!UtilBox.isMobileNO(etPhoneFindPwd.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请填写正确的手机号");
                    return;
                }
                getCode();
                break;
            case R.id.btn_submit_find_pwd:
                // Checks run in order and stop at the first failure: phone present, phone valid,
                // code, new password, confirmation, then a match.
                if (TextUtils.isEmpty(etPhoneFindPwd.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请填写手机号");
                    return;
                }
                if (!UtilBox.isMobileNO(etPhoneFindPwd.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请填写正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(etCodeFindPwdNumber.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请填写验证码");
                    return;
                }
                if (TextUtils.isEmpty(etPasswordFindPwd.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请输入新密码");
                    return;
                }
                if (TextUtils.isEmpty(etFindPwConfirm.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请再次输入新密码");
                    return;
                }
                // Both sides are trimmed before the comparison, so "abc " and "abc" count as
                // equal.
                if (!etFindPwConfirm.getText().toString().trim().equals(etPasswordFindPwd.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "两次密码输入不一致");
                    return;
                }
                submit();
                break;
        }
    }

    private void submit() {
        Map<String, String> map = new HashMap<>();
        // Only the first password is sent; the confirmation field is used just for the match
        // check.
        map.put("code", etCodeFindPwdNumber.getText().toString().trim());
        map.put("phone", etPhoneFindPwd.getText().toString().trim());
        map.put("newPassword", etPasswordFindPwd.getText().toString().trim());
        // doOnSubscribe shows the loading dialog, and doFinally closes it on success, error or
        // disposal. bindUntilEvent disposes the call if the activity is destroyed first.
        HttpUtils.getInstace().resetPWD(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object o, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        // Closes this screen without setting a result.
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Inputs stay as typed, so the user can correct them and retry.
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    private void getCode() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", etPhoneFindPwd.getText().toString().trim());
        // Uses the same getCode request as BindPhoneActivity and sends only the phone.
        HttpUtils.getInstace().getCode(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String s, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        // A 60000 ms span with 1000 ms steps gives 60 ticks on btnGetCodeLogin;
                        // the count starts only after the server accepts the request.
                        new TimeCount(60000, 1000, btnGetCodeLogin).start();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

}
