/*
 * Screen for signing in either with a phone number and password or through a social account via
 * the UMeng share SDK. Clicks arrive through the ButterKnife-bound onViewClicked, which validates
 * input and then calls login for password sign-in or otherLogin for social sign-in. otherLogin
 * asks the SDK for the platform's user info, and its completion callback hands the openid and
 * access token to loginByOther, which posts them to the server. Both server calls run on an IO
 * thread, deliver on the main thread, show a loading dialog while in flight and are dropped on
 * DESTROY. A token returned by the server is saved under "token" in shared preferences before
 * MainActivity is started.
 */
package com.fenlania.education.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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

public class PwdLoginActivity extends BaseActivity {

    @BindView(R.id.iv_back_login)
    ImageView ivBackLogin;
    @BindView(R.id.btn_login_register)
    TextView btnLoginRegister;
    @BindView(R.id.et_phone_login)
    EditText etPhoneLogin;
    @BindView(R.id.et_code_login)
    EditText etCodeLogin;
    @BindView(R.id.lv_code_login)
    LinearLayout lvCodeLogin;
    @BindView(R.id.btn_submit_login)
    TextView btnSubmitLogin;
    @BindView(R.id.btn_type_login_login)
    TextView btnTypeLoginLogin;
    @BindView(R.id.btn_pwd_login_find)
    TextView btnPwdLoginFind;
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
     * SDK handle set up in onCreate. onViewClicked uses it to check that a client app is
     * installed, and otherLogin uses it to fetch platform user info, so both rely on onCreate
     * having run first.
     */
    private UMShareAPI umShareAPI;

    @Override
    public int setBaseView() {
        return R.layout.activity_pwd_login;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Configures the SDK to request authorization when fetching user info. It is applied here,
        // before any click handler can reach getPlatformInfo.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        umShareAPI = UMShareAPI.get(this);
        umShareAPI.setShareConfig(config);
    }


    @OnClick({R.id.iv_back_login, R.id.btn_login_register, R.id.btn_submit_login,
            R.id.btn_type_login_login, R.id.btn_pwd_login_find, R.id.btn_wx_login,
            R.id.btn_qq_login, R.id.btn_sina_login})
    public void onViewClicked(View view) {
        // One handler serves every id listed in @OnClick. Ids outside that list never reach it.
        switch (view.getId()) {
            case R.id.iv_back_login:
                finish();
                break;
            case R.id.btn_login_register:
                IntentUtils.getInstance().with(mContext, RegisterActivity.class).start();
                break;
            case R.id.btn_submit_login:
                // Checks run in order: empty phone, malformed phone per UtilBox.isMobileNO, then
                // empty password. The first failure shows a toast and returns, so login runs only
                // when all three pass. Text is trimmed before each check, so a phone of "   "
                // counts as empty.
                if (TextUtils.isEmpty(etPhoneLogin.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请填写手机号");
                    return;
                }
                if (!UtilBox.isMobileNO(etPhoneLogin.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请填写正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(etCodeLogin.getText().toString().trim())) {
                    ToastUtils.showToast(mContext, "请填写密码");
                    return;
                }
                login();
                break;
            // Like the back arrow, this only finishes, returning to whichever screen launched this
            // one.
            case R.id.btn_type_login_login:
                finish();
                break;
            case R.id.btn_pwd_login_find:
                IntentUtils.getInstance().with(mContext, FindPwdActivity.class).start();
                break;
            case R.id.btn_wx_login:
                // Each social button first checks that the platform's client is installed.
                // Otherwise it shows a toast and makes no SDK call.
                if (umShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    otherLogin(SHARE_MEDIA.WEIXIN);
                } else {
                    ToastUtils.showToast(mContext, "未安装微信客户端");
                }
                break;
            case R.id.btn_qq_login:
                if (umShareAPI.isInstall(this, SHARE_MEDIA.QQ)) {
                    otherLogin(SHARE_MEDIA.QQ);
                } else {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the activity result on to UMShareAPI so the SDK can finish the authorization
        // started by getPlatformInfo and deliver it to the listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 第三方登录
     */
    private void otherLogin(SHARE_MEDIA share_media) {
        // getPlatformInfo reports back asynchronously through this listener. The start, error and
        // cancel callbacks are empty, so an error or cancellation shows nothing to the user.
        umShareAPI.getPlatformInfo(this, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> info) {
                // Logs only the keys of the returned info map, not their values.
                for (String key : info.keySet()) {
                    Log.e("第三方登录", "onComplete: " + key);
                }
                // Compares the platform passed into otherLogin rather than the callback's own
                // argument. WEIXIN maps to type "wx" and QQ to "qq"; for any other platform no
                // request is sent.
                if (share_media == SHARE_MEDIA.WEIXIN) {
                    loginByOther(info.get("openid"), info.get("accessToken"), "wx", info.get("iconurl"), info.get("name"));
                } else if (share_media == SHARE_MEDIA.QQ) {
                    loginByOther(info.get("openid"), info.get("accessToken"), "qq", info.get("iconurl"), info.get("name"));
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        });
    }

    /**
     * 用第三方账号信息登录
     */
    private void loginByOther(String openId, String token, String type, String logo, String nickName) {
        // Only openId, token and type go into the request body. A key missing from the info map
        // gives null, and that null is stored in the HashMap as is.
        Map<String, String> data = new HashMap<>();
        data.put("openId", openId);
        data.put("token", token);
        data.put("type", type);
        // subscribeOn puts the network call on the IO pool, and observeOn brings results back to
        // the main thread for UI work. bindUntilEvent drops the subscription when the activity is
        // destroyed, and doFinally closes the loading dialog after success, error or disposal.
        HttpUtils.getInstace().otherLogin(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<OtherLoginBean.DataBean>(mContext) {
                    @Override
                    public void onSuccess(OtherLoginBean.DataBean bean, String msg) {
                        //0-不是新用户，1-是新用户
                        if ("1".equals(bean.getIsNew())) {
                            IntentUtils.getInstance().with(mContext, BindPhoneActivity.class)
                                    .putString("userCode", bean.getUserCode())
                                    .start();
                        } else if ("0".equals(bean.getIsNew())) {
                            ToastUtils.showToast(mContext, "登录成功");
                            SharedPreferenceUtil.SaveData("token", bean.getToken());
                            IntentUtils.getInstance().with(mContext, MainActivity.class).startSingle();
                        } else {
                            ToastUtils.showToast(mContext, "验证失败，请稍候重试");
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }

    /**
     * Sends the trimmed phone and password. It relies on onViewClicked having already checked that
     * both are non-empty and the phone is well formed.
     */
    private void login() {
        Map<String, String> data = new HashMap<>();
        data.put("password", etCodeLogin.getText().toString().trim());
        data.put("phone", etPhoneLogin.getText().toString().trim());
        HttpUtils.getInstace().login(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe(disposable -> UtilBox.showLoading(mContext))
                .doFinally(UtilBox::closeLoading)
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String token, String msg) {
                        ToastUtils.showToast(mContext, msg);
                        SharedPreferenceUtil.SaveData("token", token);
                        IntentUtils.getInstance().with(mContext, MainActivity.class).startSingle();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }
                });
    }
}
