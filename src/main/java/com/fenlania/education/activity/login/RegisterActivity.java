/*
 * Registration screen where the user enters a phone number, requests a verification code, agrees
 * to the terms and submits. onViewClicked validates the input for each button. getCode then asks
 * the server to send a code and starts a 60-second countdown on the code button. register sends
 * the phone and code and closes the screen on success. Both requests run off the main thread, show
 * a loading dialog and are dropped when the activity is destroyed.
 */
package com.fenlania.education.activity.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.et_phone_register)
    EditText etPhoneRegister;
    @BindView(R.id.btn_get_code_register)
    TextView btnGetCodeRegister;
    @BindView(R.id.et_code_register_number)
    EditText etCodeRegisterNumber;
    @BindView(R.id.btn_submit_register)
    TextView btnSubmitRegister;
    @BindView(R.id.btn_register_selector)
    ImageView btnRegisterSelector;
    @BindView(R.id.btn_xy_login)
    TextView btnXyLogin;
    @BindView(R.id.btn_xy_login2)
    TextView btnXyLogin2;

    @Override
    public int setBaseView() {
        return R.layout.activity_register;
    }

    @Override
    public String setTitleText() {
        return "注册";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The agreement toggle starts selected, so submitting works unless the user unticks it.
        btnRegisterSelector.setSelected(true);
    }

    @OnClick({R.id.btn_get_code_register, R.id.btn_register_selector,
            R.id.btn_submit_register, R.id.btn_xy_login, R.id.btn_xy_login2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code_register:
                // The phone must be non-empty and pass isMobileNO before any code is requested.
                // Either failure shows a toast and returns.
                if (TextUtils.isEmpty(etPhoneRegister.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请填写手机号");
                    return;
                }
                if (!UtilBox.isMobileNO(etPhoneRegister.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请填写手机号");
                    return;
                }
                getCode();
                break;
            case R.id.btn_register_selector:
                //同意协议
                btnRegisterSelector.setSelected(!btnRegisterSelector.isSelected());
                break;
            case R.id.btn_submit_register:
                // Checks the phone, then the code, then agreement, in that order. The first
                // failure shows a toast and returns without sending a request.
                if (TextUtils.isEmpty(etPhoneRegister.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请填写手机号");
                    return;
                }
                if (!UtilBox.isMobileNO(etPhoneRegister.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请填写手机号");
                    return;
                }
                if (TextUtils.isEmpty(etCodeRegisterNumber.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请填写验证码");
                    return;
                }
                if (!btnRegisterSelector.isSelected()) {
                    ToastUtils.showToast(mContext, "请同意《用户协议》");
                    return;
                }
                register();
                break;
        }
    }

    private void register() {
        Map<String, String> data = new HashMap<>();
        // Only the code and phone are sent. Agreement is enforced on the client alone and is not
        // part of the request.
        data.put("code", etCodeRegisterNumber.getText().toString().trim());
        data.put("phone", etPhoneRegister.getText().toString().trim());
        HttpUtils.getInstace().register(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object bean, String msg) {
                        // The payload is ignored. Success shows the server message and finishes,
                        // returning to the screen that opened this one.
                        ToastUtils.showToast(mContext, msg);
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    /**
     * Sends only the trimmed phone. The caller has already verified that it is non-empty and
     * passes isMobileNO.
     */
    private void getCode() {
        Map<String, String> data = new HashMap<>();
        data.put("phone", etPhoneRegister.getText().toString().trim());
        HttpUtils.getInstace().getCode(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String bean, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        // The countdown runs for 60000 ms, ticking every 1000 ms (60 ticks), and
                        // is given the code button. It starts only after the server accepts the
                        // request, so a failed request leaves the button as it was.
                        new TimeCount(60000L, 1000L, btnGetCodeRegister).start();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }
}
