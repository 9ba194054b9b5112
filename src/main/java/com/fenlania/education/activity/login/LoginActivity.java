/*
 * Screen that signs a user in with a phone number and a verification code requested from the
 * server, or through a third-party account via UMShareAPI. onViewClicked dispatches every bound
 * click by view id: input checks run first, then getCode, login or otherLogin sends a request.
 * Each network call runs on the IO scheduler, delivers on the main thread, shows a loading
 * indicator while active, and is disposed when the activity is destroyed. A successful login
 * stores the returned token under the "token" key and opens MainActivity. A third-party login
 * first fetches the platform profile, then either goes to BindPhoneActivity for a new account or
 * logs in with the returned token.
 */
package com.fenlania.education.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.fenlania.education.activity.MainActivity;
import com.fenlania.education.bean.OtherLoginBean;
import com.fenlania.education.http.BaseObserver;
import com.fenlania.education.http.HttpUtils;
import com.fenlania.education.utils.IntentUtils;
import com.fenlania.education.utils.SharedPreferenceUtil;
import com.fenlania.education.utils.TimeCount;
import com.fenlania.education.utils.ToastUtils;
import com.fenlania.education.utils.UtilBox;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Function：验证码登录
 */

public class LoginActivity extends BaseActivity {

    @BindView(R.id.iv_back_login)
    ImageView ivBackLogin;
    @BindView(R.id.btn_login_register)
    TextView btnLoginRegister;
    @BindView(R.id.et_phone_login)
    EditText etPhoneLogin;
    @BindView(R.id.et_code_login)
    EditText etCodeLogin;
    @BindView(R.id.btn_get_code_login)
    TextView btnGetCodeLogin;
    @BindView(R.id.lv_code_login)
    LinearLayout lvCodeLogin;
    @BindView(R.id.btn_submit_login)
    TextView btnSubmitLogin;
    @BindView(R.id.btn_type_login_login)
    TextView btnTypeLoginLogin;
    @BindView(R.id.btn_wx_login)
    ImageView btnWxLogin;
    @BindView(R.id.btn_qq_login)
    ImageView btnQqLogin;
    @BindView(R.id.btn_sina_login)
    ImageView btnSinaLogin;
    @BindView(R.id.tv_xy_login)
    TextView tvXyLogin;
    @BindView(R.id.tv_xy_login2)
    TextView tvXyLogin2;
    /**
     * SDK handle created in onCreate. The install checks in onViewClicked and the profile request
     * in otherLogin use it.
     */
    private UMShareAPI umShareAPI;

    @Override
    public int setBaseView() {
        return R.layout.activity_code_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) searches the window's view tree, so it must run after the content
        // view is set. The bound fields stay null until it returns.
        ButterKnife.bind(this);
        UMShareConfig config = new UMShareConfig();
        // Requires authorization before the user info is fetched, so getPlatformInfo in otherLogin
        // goes through the platform's auth step.
        config.isNeedAuthOnGetUserInfo(true);
        umShareAPI = UMShareAPI.get(this);
        umShareAPI.setShareConfig(config);
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @OnClick({R.id.iv_back_login, R.id.btn_get_code_login, R.id.btn_submit_login, R.id.btn_login_register, R.id.btn_type_login_login,
            R.id.btn_wx_login, R.id.btn_qq_login, R.id.btn_sina_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code_login:
                // The phone number is trimmed before the checks, so whitespace-only input counts
                // as empty. The format is checked separately by UtilBox.isMobileNO so the user
                // gets a distinct message.
                if (TextUtils.isEmpty(etPhoneLogin.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请填写手机号");
                    return;
                }
                if (!UtilBox.isMobileNO(etPhoneLogin.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请填写正确的手机号");
                    return;
                }
                // Reached only with a non-empty phone number that passed the format check.
                getCode();
                break;
            case R.id.iv_back_login:
                finish();
                break;
            case R.id.btn_type_login_login:
                IntentUtils.getInstance().with(mContext, PwdLoginActivity.class).start();
                break;
            // Submit repeats both phone checks, because the number may have been edited after a
            // code was requested, and then requires a non-blank code.
            case R.id.btn_submit_login:
                if (TextUtils.isEmpty(etPhoneLogin.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请填写手机号");
                    return;
                }
                if (!UtilBox.isMobileNO(etPhoneLogin.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请填写正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(etCodeLogin.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请填写验证码");
                    return;
                }
                login();
                break;
            case R.id.btn_login_register:
                IntentUtils.getInstance().with(mContext, RegisterActivity.class).start();
                break;
            // Each third-party button first checks that the platform's client app is installed. If
            // it is not, the button only shows a toast and sends no request.
            case R.id.btn_wx_login:
                if (umShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    otherLogin(SHARE_MEDIA.WEIXIN);
                }
                else {
                    ToastUtils.showToast(mContext, "未安装微信客户端");
                }
                break;
            case R.id.btn_qq_login:
                if (umShareAPI.isInstall(this, SHARE_MEDIA.QQ)) {
                    otherLogin(SHARE_MEDIA.QQ);
                }
                else {
                    ToastUtils.showToast(mContext, "未安装QQ客户端");
                }
                break;
            case R.id.btn_sina_login:
                if (umShareAPI.isInstall(this, SHARE_MEDIA.SINA)) {
                    otherLogin(SHARE_MEDIA.SINA);
                } else {
                    ToastUtils.showToast(mContext, "未安装新浪微博客户端");
                }
                break;
        }
    }

    /**
     * Requests a verification code for the trimmed phone number. On success it shows the server's
     * message and starts the resend countdown.
     */
    private void getCode() {
        Map<String, String> map = new HashMap<>();
        map.put("phone", etPhoneLogin.getText().toString().trim());
        HttpUtils.getInstace().getCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String data, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        // Countdown of 60 * 1000 = 60000 ms in 1000 ms ticks, driven on the
                        // get-code button. It starts only after the server accepts the request, so
                        // a failed request starts no countdown.
                        new TimeCount(60 * 1000, 1000, btnGetCodeLogin).start();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    /**
     * Sends the trimmed code and phone number. On success the data value passed to onSuccess is
     * used as the session token.
     */
    private void login() {
        Map<String, String> map = new HashMap<>();
        map.put("code", etCodeLogin.getText().toString().trim());
        map.put("phone", etPhoneLogin.getText().toString().trim());
        HttpUtils.getInstace().codeLogin(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String token, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        // The token is saved before navigating, so it is already stored when
                        // MainActivity opens.
                        SharedPreferenceUtil.SaveData("token", token);
                        IntentUtils.getInstance().with(mContext, MainActivity.class).startSingle();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    /**
     * Function：第三方登录
     * openId 第三方唯一id
     * token 第三方秘钥
     * type :wx/qq
     */
    private void otherLogin(SHARE_MEDIA shareMedia) {
        // getPlatformInfo runs the platform's auth flow. Its result comes back through
        // onActivityResult, which forwards it to the SDK so this listener is called.
        umShareAPI.getPlatformInfo(this, shareMedia, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
                // Compares against the captured shareMedia argument, not the callback's
                // share_media. The openid, accessToken, iconurl and name values come from the
                // SDK's profile map, and Map.get gives null for any key that is absent.
                if (shareMedia == SHARE_MEDIA.WEIXIN) {
                    loginByOther(map.get("openid"), map.get("accessToken"), "wx", map.get("iconurl"), map.get("name"));
                } else if (shareMedia == SHARE_MEDIA.QQ) {
                    loginByOther(map.get("openid"), map.get("accessToken"), "qq", map.get("iconurl"), map.get("name"));
                } else if (shareMedia == SHARE_MEDIA.SINA) {
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int action) {

            }
        });
    }

    /**
     * Posts openId, token and type to the server. The reply's isNew value decides between binding
     * a phone number and logging in directly.
     */
    private void loginByOther(String openid, String accessToken, String type, String iconurl, String name) {
        Map<String, String> map = new HashMap<>();
        map.put("openId", openid);
        map.put("token", accessToken);
        map.put("type", type);
        HttpUtils.getInstace().otherLogin(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<OtherLoginBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(OtherLoginBean.DataBean data, String msg) {
                        // isNew is compared as a string. "1" opens BindPhoneActivity with
                        // userCode. "0" stores the returned token and opens MainActivity. Any
                        // other value, including null, shows a retry message.
                        if("1".equals(data.getIsNew())) {
                            IntentUtils.getInstance().with(mContext, BindPhoneActivity.class)
                                    .putString("userCode",data.getUserCode()).start();
                        }
                        else if("0".equals(data.getIsNew())) {
                            ToastUtils.showToast(mContext, "登录成功");
                            SharedPreferenceUtil.SaveData("token", data.getToken());
                            IntentUtils.getInstance().with(mContext, MainActivity.class).startSingle();
                        }
                        else {
                            ToastUtils.showToast(mContext, "验证失败，请稍候重试");
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the SDK, so the auth flow started in otherLogin can
        // deliver its result to the UMAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
