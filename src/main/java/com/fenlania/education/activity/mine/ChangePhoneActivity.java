/*
 * Changes the bound phone number in two steps, and the intent's type value picks the step. With
 * type 0 the screen shows the stored number, sends a code to it, and checks that code with
 * validatorPhone. On success it restarts itself with type 1 and finishes. With type 1 it shows the
 * second panel instead, sends a code to the typed new number, and submits the number with the code
 * through changePhone. On success it saves the new number under "phone" and finishes. Every
 * request shows a loading dialog while it runs, stops delivering once the activity is destroyed,
 * and toasts the server's message.
 */
package com.fenlania.education.activity.mine;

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
import com.fenlania.education.utils.IntentData;
import com.fenlania.education.utils.IntentUtils;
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
 * 更换绑定手机号
 */

public class ChangePhoneActivity extends BaseActivity {

    @BindView(R.id.ll_change_phone_first)
    LinearLayout llChangePhoneFirst;
    @BindView(R.id.et_change_phone_new_mobile)
    EditText etChangePhoneNewMobile;
    @BindView(R.id.ll_change_phone_second)
    LinearLayout llChangePhoneSecond;
    @BindView(R.id.et_modify_pwd_code)
    EditText etModifyPwdCode;
    @BindView(R.id.btn_change_phone_code)
    TextView btnChangePhoneCode;
    @BindView(R.id.btn_change_phone_submit)
    TextView btnChangePhoneSubmit;
    @BindView(R.id.tv_change_phone_cur)
    TextView tvChangePhoneCur;
    /**
     * Step selector. 0 verifies the current number and 1 binds a new one. validatorPhone starts
     * step 1 by passing "type" = 1.
     */
    @IntentData
    int type;
    /**
     * Filled only in step 0, from the "phone" preference. In step 1 it stays "" and is never read.
     */
    private String phone = "";

    @Override
    public int setBaseView() {
        return R.layout.activity_change_phone;
    }

    @Override
    public String setTitleText() {
        return "noTitle";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Step 1 hides the current-number panel and skips loading the stored phone, since only the
        // new number is used from here on.
        if (type == 1) {
            llChangePhoneFirst.setVisibility(View.GONE);
            llChangePhoneSecond.setVisibility(View.VISIBLE);

        } else {
            phone = SharedPreferenceUtil.getStringData("phone");
            tvChangePhoneCur.setText(UtilBox.formatPhone(phone));
        }
    }

    @OnClick({R.id.btn_change_phone_code, R.id.btn_change_phone_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_change_phone_code:
                // Step 0 sends the code to the stored number. An empty stored number shows a toast
                // and sends nothing.
                if (type == 0) {
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.showToast(mContext, "手机号为空");
                        return;
                    } else {
                        getCode(phone);
                    }
                } else {
                    // Step 1 checks the trimmed new number twice: first that it is not empty, then
                    // that UtilBox.isMobileNO accepts it. The code is requested only if both
                    // checks pass.
                    if (TextUtils.isEmpty(etChangePhoneNewMobile.getText().toString().trim())) {
                        ToastUtils.showToast(mContext, "请输入新的手机号");
                        return;
                    } else if (!UtilBox.isMobileNO(etChangePhoneNewMobile.getText().toString().trim())) {
                        ToastUtils.showToast(mContext, "请输入正确的手机号");
                        return;
                    } else {
                        getCode(etChangePhoneNewMobile.getText().toString().trim());
                    }
                }
                break;
            case R.id.btn_change_phone_submit:
                // Step 0 submit needs only a non-empty code. The stored number is not sent with
                // it.
                if (type == 0) {
                    if (TextUtils.isEmpty(etModifyPwdCode.getText().toString().trim())) {
                        ToastUtils.showToast(mContext, "请填写验证码");
                    } else {
                        validatorPhone();
                    }

                } else {
                    // Step 1 submit checks, in order, that the new number and then the code are
                    // non-empty. The first empty field shows its toast and nothing is sent.
                    if (TextUtils.isEmpty(etChangePhoneNewMobile.getText().toString().trim())) {
                        ToastUtils.showToast(mContext, "请输入新的手机号");
                    } else if (TextUtils.isEmpty(etModifyPwdCode.getText().toString().trim())) {
                        ToastUtils.showToast(mContext, "请输入验证码");
                    } else {
                        changePhone(etChangePhoneNewMobile.getText().toString().trim());
                    }
                }
                break;
        }
    }

    /**
     * 验证旧手机号
     */

    private void validatorPhone() {
        // The request carries only the trimmed code under "code".
        Map<String, String> map = new HashMap<>();
        map.put("code", etModifyPwdCode.getText().toString().trim());
        // The request runs on the io scheduler and its callbacks return to the main thread,
        // because they touch views. bindUntilEvent(DESTROY) stops delivery after the activity is
        // destroyed. doFinally closes the loading dialog on success, error or disposal alike.
        HttpUtils.getInstace().validatorPhone(map)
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
                        // Starts a fresh instance in step 1 and finishes this one, so pressing
                        // back does not return to the verification step.
                        IntentUtils.getInstance().with(mContext, ChangePhoneActivity.class).putInt("type", 1).start();
                        finish();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    /**
     * 修改手机号
     *
     * @param newPhone 新手机号
     */

    private void changePhone(String newPhone) {
        // newPhone is the trimmed text of the new-number field. It is sent under "phone" together
        // with the trimmed code under "code".
        Map<String, String> map = new HashMap<>();
        map.put("code", etModifyPwdCode.getText().toString().trim());
        map.put("phone", newPhone);
        HttpUtils.getInstace().updatePhone(map)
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
                        // Stores the new number under the same "phone" key that step 0 and
                        // ModifyPwdActivity read on creation.
                        SharedPreferenceUtil.SaveData("phone", newPhone);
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
     *
     * @param phone 手机号
     */

    private void getCode(String phone) {
        // The phone parameter shadows the field. Step 0 passes the stored number and step 1 passes
        // the typed new number.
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
                        // Starts a countdown of 60000 ms in 1000 ms ticks, which is 60 ticks,
                        // attached to the code button. It starts only after the server accepts the
                        // request.
                        new TimeCount(60000, 1000, btnChangePhoneCode).start();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }
}
