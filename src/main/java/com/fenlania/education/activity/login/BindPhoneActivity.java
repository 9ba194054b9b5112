/*
 * Binds a phone number to the account named by userCode. The get-code button checks the phone
 * field and asks the server for an SMS code, then starts a 60-second TimeCount on that button. The
 * submit button checks the phone and the code, then sends code, phone and userCode; on success the
 * returned token is saved under "token" and MainActivity is opened through startSingle. Both
 * requests run on the io scheduler, report on the main thread, show a loading dialog while in
 * flight and are dropped when the activity is destroyed.
 */
package com.fenlania.education.activity.login;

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
import com.fenlania.education.activity.MainActivity;
import com.fenlania.education.http.BaseObserver;
import com.fenlania.education.http.HttpUtils;
import com.fenlania.education.utils.IntentData;
import com.fenlania.education.utils.IntentUtils;
import com.fenlania.education.utils.SharedPreferenceUtil;
import com.fenlania.education.utils.TimeCount;
import com.fenlania.education.utils.ToastUtils;
import com.fenlania.education.utils.UtilBox;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class BindPhoneActivity extends BaseActivity {


    @BindView(R.id.et_phone_register)
    EditText etPhoneRegister;
    @BindView(R.id.et_code_register_number)
    EditText etCodeRegisterNumber;
    @BindView(R.id.btn_get_code_register)
    TextView btnGetCodeRegister;
    @BindView(R.id.btn_submit_register)
    TextView btnSubmitRegister;
    /**
     * Sent unchanged as "userCode"; a HashMap also accepts a null value here.
     */
    @IntentData
    String userCode;

    @Override
    public String setTitleText() {
        // Title text handed to BaseActivity.
        return "绑定手机";
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_get_code_register, R.id.btn_submit_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code_register:
                // Input is trimmed first, so a field holding only spaces counts as empty.
                if (TextUtils.isEmpty(etPhoneRegister.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请填写手机号");
                    return;
                }
                // Both branches repeat the same two phone checks, and each check reads the field
                // again.
                if (!UtilBox.isMobileNO(etPhoneRegister.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请填写正确的手机号");
                    return;
                }
                getCode();
                break;
            case R.id.btn_submit_register:
                if (TextUtils.isEmpty(etPhoneRegister.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请填写手机号");
                    return;
                }
                if (!UtilBox.isMobileNO(etPhoneRegister.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请填写正确的手机号");
                    return;
                }
                // The code is only checked for being non-empty; its format is left to the server.
                if (TextUtils.isEmpty(etCodeRegisterNumber.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请填写验证码");
                    return;
                }
                bindPhone();
                break;
        }
    }

    private void bindPhone() {
        Map<String, String> map = new HashMap<>();
        map.put("code", etCodeRegisterNumber.getText().toString().trim());
        map.put("phone", etPhoneRegister.getText().toString().trim());
        map.put("userCode", userCode);
        // doOnSubscribe shows the loading dialog, and doFinally closes it on success, error or
        // disposal. bindUntilEvent disposes the call if the activity is destroyed first.
        HttpUtils.getInstace().bindPhone(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String token, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        // The token is stored before MainActivity is opened.
                        SharedPreferenceUtil.SaveData("token", token);
                        IntentUtils.getInstance().with(mContext, MainActivity.class).startSingle();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure the inputs stay as typed, so the user can retry.
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    private void getCode() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", etPhoneRegister.getText().toString().trim());
        HttpUtils.getInstace().getCode(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String s, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        // A 60000 ms span with 1000 ms steps gives 60 ticks on btnGetCodeRegister;
                        // the count starts only after the server accepts the request.
                        new TimeCount(60000, 1000, btnGetCodeRegister).start();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }
}
