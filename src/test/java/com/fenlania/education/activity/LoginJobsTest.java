/*
 * Drives the login screens end to end through the AppTest harness. Each test launches a screen,
 * types and clicks by view id, and waits for a toast or the next activity. It then checks the
 * activity stack and the stored token. Several tests confirm the effect over the API afterwards
 * with post. Tests read verification codes from server.codeFor only after the sent-code toast has
 * appeared.
 */
package com.fenlania.education.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.core.content.ContextCompat;

import com.fenlania.education.AppTest;
import com.fenlania.education.MyApplication;
import com.fenlania.education.R;
import com.fenlania.education.activity.login.BindPhoneActivity;
import com.fenlania.education.activity.login.FindPwdActivity;
import com.fenlania.education.activity.login.LoginActivity;
import com.fenlania.education.activity.login.PwdLoginActivity;
import com.fenlania.education.activity.login.RegisterActivity;
import com.fenlania.education.activity.one.MsgActivity;
import com.fenlania.education.fragment.FourFragment;
import com.fenlania.education.fragment.TwoFragment;
import com.fenlania.education.service.PlayerService;
import com.fenlania.education.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

public class LoginJobsTest extends AppTest {
    /**
     * Used as an account that already exists: passwordLogin logs it in with 123456 without
     * registering it first.
     */
    private static final String PHONE = "13800000000";

    @Test
    public void startWithoutTokenOpensLogin() {
        // Launched with MAIN and LAUNCHER, as the home screen would start it. With no token
        // stored, the start screen goes on to login and is gone itself, so LoginActivity is the
        // only activity left.
        launch(StartActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        assertTrue(top() instanceof LoginActivity);
        assertEquals(1, stack.size());
    }

    @Test
    public void startWithTokenOpensMainAfterCountdown() throws IOException {
        loggedIn();
        launch(StartActivity.class);
        assertTrue(top() instanceof StartActivity);
        // Advances main-looper time by five seconds so the start screen's countdown runs out.
        // Until then the start screen stays on top.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        awaitScreen(MainActivity.class);
    }

    @Test
    public void codeLoginOpensMainAsOnlyScreen() {
        launch(LoginActivity.class);
        type(R.id.et_phone_login, PHONE);
        click(R.id.btn_get_code_login);
        awaitToast("验证码已发送");
        // Right after a code is sent, the get-code button is disabled.
        assertFalse(top().findViewById(R.id.btn_get_code_login).isEnabled());
        type(R.id.et_code_login, server.codeFor(PHONE));
        click(R.id.btn_submit_login);
        awaitScreen(MainActivity.class);
        // A successful login leaves MainActivity as the only activity, with the login screen gone
        // and a token stored.
        assertEquals(1, stack.size());
        assertFalse(SharedPreferenceUtil.getStringData("token").isEmpty());
    }

    @Test
    public void codeLoginRefusesBadInput() {
        launch(LoginActivity.class);
        click(R.id.btn_get_code_login);
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        type(R.id.et_phone_login, "12345");
        click(R.id.btn_get_code_login);
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());
        type(R.id.et_phone_login, PHONE);
        click(R.id.btn_get_code_login);
        awaitToast("验证码已发送");
        // Picks a code sure to differ from the issued one: if the server's code is 000000 it types
        // 111111, otherwise 000000.
        type(R.id.et_code_login, "000000".equals(server.codeFor(PHONE)) ? "111111" : "000000");
        click(R.id.btn_submit_login);
        awaitToast("验证码错误");
        assertTrue(top() instanceof LoginActivity);
        // A refused code stores no token and keeps the login screen on top.
        assertTrue(SharedPreferenceUtil.getStringData("token").isEmpty());
    }

    @Test
    public void passwordLogin() {
        launch(LoginActivity.class);
        click(R.id.btn_type_login_login);
        assertTrue(top() instanceof PwdLoginActivity);
        type(R.id.et_phone_login, PHONE);
        // The first submit uses a wrong password and is refused with a toast; the second, with
        // 123456, reaches the main screen.
        type(R.id.et_code_login, "wrong");
        click(R.id.btn_submit_login);
        awaitToast("手机号或密码错误");
        type(R.id.et_code_login, "123456");
        click(R.id.btn_submit_login);
        awaitScreen(MainActivity.class);
        assertEquals(1, stack.size());
    }

    @Test
    public void passwordScreenLinks() {
        launch(PwdLoginActivity.class);
        click(R.id.btn_pwd_login_find);
        assertTrue(top() instanceof FindPwdActivity);
        // Each linked screen is finished and settled, so the next click lands on the password
        // screen again.
        top().finish();
        settle();
        click(R.id.btn_login_register);
        assertTrue(top() instanceof RegisterActivity);
        top().finish();
        settle();
        // The back arrow finishes the password screen, the only activity launched, which leaves
        // the stack empty.
        click(R.id.iv_back_login);
        assertTrue(stack.isEmpty());
    }

    @Test
    public void registerMakesTheNumberKnown() throws IOException {
        launch(LoginActivity.class);
        click(R.id.btn_login_register);
        type(R.id.et_phone_register, "13900000001");
        click(R.id.btn_get_code_register);
        awaitToast("验证码已发送");
        type(R.id.et_code_register_number, server.codeFor("13900000001"));
        click(R.id.btn_register_selector);
        // After one tap on the selector the agreement is not accepted, so submit is refused and
        // the register screen stays. A second tap accepts it.
        click(R.id.btn_submit_register);
        assertEquals("请同意《用户协议》", ShadowToast.getTextOfLatestToast());
        assertTrue(top() instanceof RegisterActivity);
        click(R.id.btn_register_selector);
        click(R.id.btn_submit_register);
        awaitScreen(LoginActivity.class);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // Proves the number registered in the UI reached the server: a code is requested for it
        // and a code login with that code answers code 200.
        post("app/getCode", "phone=13900000001");
        assertTrue(post("app/codeLogin", "phone=13900000001&code=" + server.codeFor("13900000001")).contains("\"code\":200"));
    }

    @Test
    public void resetPasswordThenLoginWithIt() throws IOException {
        launch(FindPwdActivity.class);
        type(R.id.et_phone_find_pwd, PHONE);
        click(R.id.btn_get_code_login);
        awaitToast("验证码已发送");
        type(R.id.et_code_find_pwd_number, server.codeFor(PHONE));
        type(R.id.et_password_find_pwd, "newpass");
        // A mismatched confirmation is refused with a toast. Only the second submit, with both
        // fields equal, resets the password. The API login with newpass then confirms it.
        type(R.id.et_find_pw_confirm, "other");
        click(R.id.btn_submit_find_pwd);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(R.id.et_find_pw_confirm, "newpass");
        click(R.id.btn_submit_find_pwd);
        awaitToast("密码已重置");
        assertTrue(post("app/login", "phone=" + PHONE + "&password=newpass").contains("\"code\":200"));
    }

    @Test
    public void thirdPartyLoginBindsThenRemembers() {
        launch(LoginActivity.class);
        // The first third-party login has no phone bound yet, so it opens BindPhoneActivity, which
        // uses the register screen's view ids.
        click(R.id.btn_wx_login);
        awaitScreen(BindPhoneActivity.class);
        type(R.id.et_phone_register, "13900000002");
        click(R.id.btn_get_code_register);
        awaitToast("验证码已发送");
        type(R.id.et_code_register_number, server.codeFor("13900000002"));
        click(R.id.btn_submit_register);
        awaitScreen(MainActivity.class);
        // Closing every screen and clearing stored data logs the app out. The second third-party
        // login can then reach the main screen only through the binding kept from the first.
        closeScreens();
        SharedPreferenceUtil.clearData();
        launch(PwdLoginActivity.class);
        click(R.id.btn_wx_login);
        awaitScreen(MainActivity.class);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void expiredLoginLeadsBackToLogin() {
        // A token that no login produced; the message screen's request with it ends on
        // TipActivity.
        SharedPreferenceUtil.SaveData("token", "unknown");
        launch(MsgActivity.class);
        awaitScreen(TipActivity.class);
        assertEquals("去登录", text(R.id.tv_confirm_prompt));
        // Going to login clears the stored token and every other screen, leaving LoginActivity
        // alone.
        click(R.id.tv_confirm_prompt);
        assertTrue(top() instanceof LoginActivity);
        assertEquals(1, stack.size());
        assertTrue(SharedPreferenceUtil.getStringData("token").isEmpty());
    }

    @Test
    public void mainTabsPlayerAndDoubleBack() throws IOException {
        loggedIn();
        MainActivity main = launch(MainActivity.class);
        // A permission request that was cancelled comes back empty: nothing was granted.
        main.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertEquals("权限获取失败,为了不影响您的使用,请手动开启", ShadowToast.getTextOfLatestToast());
        // Tapping the second tab adds fragments into main_layout. The chosen tab's label takes
        // themeColor and the others take color_50.
        click(R.id.ly2);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_layout) != null);
        assertFalse(fragment(main, TwoFragment.class).isHidden());
        assertEquals(ContextCompat.getColor(main, R.color.themeColor), ((android.widget.TextView) main.findViewById(R.id.tv2)).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(main, R.color.color_50), ((android.widget.TextView) main.findViewById(R.id.tv1)).getCurrentTextColor());
        // Switching tabs hides the old fragment rather than removing it, so fragment() still finds
        // TwoFragment.
        click(R.id.ly4);
        assertTrue(fragment(main, TwoFragment.class).isHidden());
        assertFalse(fragment(main, FourFragment.class).isHidden());
        click(R.id.btn_main_player);
        assertTrue(top() instanceof PlayerActivity);
        // Opening the player starts PlayerService, which the application reports through
        // isStartService.
        assertTrue(MyApplication.getInstance().isStartService());
        top().finish();
        settle();
        // The first back press only warns with a toast and leaves MainActivity running. The second
        // finishes it and stops PlayerService, read from the application's stopped-service record.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertTrue(main.isFinishing());
        assertEquals(PlayerService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
    }

    /**
     * Returns the first fragment of the given type among those added to the main screen's fragment
     * manager. If none is added, it fails the test with an AssertionError naming the type instead
     * of returning null.
     */
    private static <T> T fragment(MainActivity main, Class<T> type) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type + " not added");
    }
}
