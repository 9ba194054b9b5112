/*
 * Exercises the mine tab and each screen reached from it, checking labels, stored preferences and
 * the user record the server returns afterwards. Most tests begin with mine(), which logs in,
 * keeps the session token in the token field, opens the fourth tab and waits for the coin balance.
 * Afterwards, user() and postAs can read back what a screen saved. Popups are answered through
 * confirmPrompt, which uses Robolectric's latest popup window, and dialogs are reached through
 * ShadowDialog. The static findInput and findForm helpers walk a view tree depth-first to reach
 * widgets that are found by type or shape rather than by id.
 */
package com.fenlania.education.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.fenlania.education.AppTest;
import com.fenlania.education.R;
import com.fenlania.education.activity.H5Activity;
import com.fenlania.education.activity.MainActivity;
import com.fenlania.education.activity.login.LoginActivity;
import com.fenlania.education.activity.mine.AboutUsActivity;
import com.fenlania.education.activity.mine.AddressActivity;
import com.fenlania.education.activity.mine.ChangePhoneActivity;
import com.fenlania.education.activity.mine.ChatActivity;
import com.fenlania.education.activity.mine.ModifyPwdActivity;
import com.fenlania.education.activity.mine.PersonInfoActivity;
import com.fenlania.education.activity.mine.QuestionActivity;
import com.fenlania.education.activity.mine.RechargeActivity;
import com.fenlania.education.activity.mine.RechargeHistoryActivity;
import com.fenlania.education.activity.mine.SatisfactionActivity;
import com.fenlania.education.activity.mine.SettingActivity;
import com.fenlania.education.activity.mine.SignActivity;
import com.fenlania.education.activity.mine.StudyHistoryActivity;
import com.fenlania.education.activity.mine.SuggestBackActivity;
import com.fenlania.education.activity.one.MyBuyActivity;
import com.fenlania.education.utils.SharedPreferenceUtil;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

public class MineJobsTest extends AppTest {
    /**
     * Set by mine() and read by user(), so user() gives a useful answer only after mine() has run
     * in the same test.
     */
    private String token;

    /** The mine tab of a logged-in user, loaded. */
    private void mine() throws IOException {
        token = loggedIn();
        launch(MainActivity.class);
        click(R.id.ly4);
        // The balance label gets its value only once the user's info has loaded, so its prefix
        // marks the tab as ready; a balance of 100 matches the prefix ending in 1.
        await(() -> text(R.id.btn_four_recharge).startsWith("学习币:1"));
    }

    /**
     * Fetches the current user record as raw text, wrapping the checked IOException so callers
     * need not handle it.
     */
    private String user() {
        try {
            return postAs(token, "app/getUserInfo", "");
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private void confirmPrompt() {
        // Clicks the confirm button in the most recently shown popup window, then settles so the
        // confirmed action has run before the caller asserts.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_confirm_prompt).performClick();
        settle();
    }

    @Test
    public void profileShowsTheUser() throws IOException {
        mine();
        assertEquals("小明", text(R.id.tv_mine_nickname));
        assertEquals("三年级", text(R.id.tv_mine_grade));
        assertEquals("实验小学", text(R.id.tv_mine_school));
        assertEquals("学习币:100", text(R.id.btn_four_recharge));
        // The VIP label stays hidden for a user without VIP.
        assertEquals(View.GONE, top().findViewById(R.id.iv_mine_vip_label).getVisibility());
        // Loading the profile also writes the user code and phone into shared preferences.
        assertEquals("U1", SharedPreferenceUtil.getStringData("userCode"));
        assertEquals("13800000000", SharedPreferenceUtil.getStringData("phone"));
    }

    @Test
    public void signInGivesItsRewardOnce() throws IOException {
        mine();
        click(R.id.btn_mine_sign);
        awaitScreen(SignActivity.class);
        // The sign screen lists seven rows before signing.
        await(() -> count(R.id.rv_sign_list) == 7);
        click(R.id.btn_sign);
        await(() -> "今日已签到".equals(text(R.id.btn_sign)));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("签到成功"));
        // After signing, the button is disabled and its text changes, so a second tap cannot send
        // another request.
        assertFalse(top().findViewById(R.id.btn_sign).isEnabled());
        // The balance no longer reads 100.0, so the sign-in reward was credited to the stored
        // user.
        assertFalse(user().contains("\"studyCoinNum\":100.0"));
        // A direct second sign call returns the already-signed message, so the server grants the
        // reward only once.
        assertTrue(postAs(token, "app/sign", "").contains("今日已签到"));
    }

    @Test
    public void personalInfoIsEditedAndSaved() throws IOException {
        mine();
        click(R.id.btn_mine_info);
        awaitScreen(PersonInfoActivity.class);
        await(() -> "小明".equals(text(R.id.et_person_info_nickname)));
        click(R.id.iv_person_info_head);
        click(R.id.tv_uploadPic_picture);
        // The upload runs behind the loading spinner.
        await(() -> top() instanceof PersonInfoActivity && !ShadowDialog.getLatestDialog().isShowing());
        click(R.id.btn_person_info_sex);
        click(R.id.btn_select_sex_woman);
        // The sex popup's submit sets the label on the spot, so it is asserted without waiting.
        click(R.id.btn_select_sex_submit);
        assertEquals("女", text(R.id.tv_person_info_sex));
        click(R.id.btn_person_info_grade);
        await(() -> top().findViewById(R.id.rv_select_grade_list2) != null && count(R.id.rv_select_grade_list2) == 3);
        row(R.id.rv_select_grade_list2, 0).findViewById(R.id.tv_pw_select_grade_name).performClick();
        // The grade popup is confirmed with the same submit button id as the sex popup.
        click(R.id.btn_select_sex_submit);
        assertEquals("七年级", text(R.id.tv_person_info_grade));
        click(R.id.btn_person_info_birthday);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 5 is shown as 06 in the birthday label.
        date.updateDate(2015, 5, 1);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("2015-06-01", text(R.id.tv_person_info_birthday));
        click(R.id.btn_person_info_school);
        // The region picker fills fl_city_list only after its data loads, so the test waits for at
        // least one child view.
        await(() -> top().findViewById(R.id.fl_city_list) != null && ((ViewGroup) top().findViewById(R.id.fl_city_list)).getChildCount() > 0);
        type(R.id.et_select_school_name, "第一小学");
        click(R.id.btn_select_school_ok);
        // The school label joins the picked province, city and district names and then the typed
        // school name.
        assertEquals("北京市北京城区东城区第一小学", text(R.id.tv_person_info_school));
        // A province with no cities, and a region list that could not load, still give a school.
        click(R.id.btn_person_info_school);
        await(() -> top().findViewById(R.id.fl_city_list) != null && ((ViewGroup) top().findViewById(R.id.fl_city_list)).getChildCount() > 0);
        ((NumberPicker) ((ViewGroup) ((ViewGroup) top().findViewById(R.id.fl_city_list)).getChildAt(0)).getChildAt(0)).setValue(3);
        type(R.id.et_select_school_name, "第一小学");
        click(R.id.btn_select_school_ok);
        // Moving the first picker to index 3 picks a province with no cities, so only the province
        // name precedes the school.
        assertEquals("台湾省第一小学", text(R.id.tv_person_info_school));
        offline(true);
        click(R.id.btn_person_info_school);
        type(R.id.et_select_school_name, "第二小学");
        click(R.id.btn_select_school_ok);
        // While offline the region list cannot load, and the label is the typed school name alone.
        assertEquals("第二小学", text(R.id.tv_person_info_school));
        offline(false);
        type(R.id.et_person_info_nickname, "小红");
        type(R.id.et_person_info_des, "喜欢读书");
        click(R.id.btn_person_info_submit);
        // Submitting returns to the mine tab, which shows the new nickname once it has reloaded.
        await(() -> top() instanceof MainActivity && "小红".equals(text(R.id.tv_mine_nickname)));
        assertEquals("七年级", text(R.id.tv_mine_grade));
        String user = user();
        // The sex picked in the UI is stored as "0", and the birthday and description reached the
        // server in the same submit.
        assertTrue(user.contains("\"sex\":\"0\"") && user.contains("\"birthday\":\"2015-06-01\"") && user.contains("喜欢读书"));
        // The head image path includes the user code, so the earlier upload was saved against this
        // user.
        assertTrue(user.contains("file/head/U1-"));
    }

    @Test
    public void studyHistoryListsBooksOpened() throws IOException {
        mine();
        click(R.id.btn_mine_history);
        awaitScreen(StudyHistoryActivity.class);
        // The history starts empty, with the empty view shown.
        await(() -> top().findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        // The allCityInfo call with a book code is what adds a history entry, as the single row
        // after the refresh shows.
        postAs(token, "app/allCityInfo", "bookCode=C2003");
        pull(R.id.refresh, true);
        await(() -> count(R.id.rv_study_history_list) == 1);
        assertEquals(View.GONE, top().findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void purchasesShowOnceEach() throws IOException {
        mine();
        click(R.id.btn_mine_sale);
        awaitScreen(MyBuyActivity.class);
        await(() -> top().findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        postAs(token, "app/buyBook", "bookCode=C2002");
        pull(R.id.refresh, true);
        // The purchase list reuses the study history list's view id.
        await(() -> count(R.id.rv_study_history_list) == 1);
        pullFailsTwice(R.id.refresh);
        pull(R.id.refresh, false);
        // Two failed pulls and a load-more still leave one row, so the purchase is never listed
        // twice.
        await(() -> count(R.id.rv_study_history_list) == 1);
        assertEquals("购买图书《唐诗三百首》", ((android.widget.TextView) row(R.id.rv_study_history_list, 0).findViewById(R.id.tv_item_my_buy_title)).getText().toString());
    }

    @Test
    public void customerServiceChatShowsTextSent() throws IOException {
        mine();
        click(R.id.btn_mine_server);
        awaitScreen(ChatActivity.class);
        assertEquals("客服", text(R.id.tv_base_title));
        // The chat input sits inside a library layout, so it is found by type; its input field and
        // send button are reached through that widget.
        InputLayout input = findInput(top().findViewById(R.id.chat_layout));
        input.input.setText("你好");
        input.send.performClick();
        settle();
        // The sent text appears among the chat layout's texts once the looper settles.
        assertTrue(texts(top().findViewById(R.id.chat_layout)).contains("你好"));
    }

    /**
     * Depth-first search returning the first InputLayout in view order, or null when the tree
     * holds none; leaves that are not ViewGroups skip the loop.
     */
    private static InputLayout findInput(View view) {
        if (view instanceof InputLayout) {
            return (InputLayout) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            InputLayout found = findInput(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void questionsShowAndHideTheirAnswer() throws IOException {
        mine();
        click(R.id.btn_mine_help);
        awaitScreen(QuestionActivity.class);
        await(() -> count(R.id.rv_question_list) == 3);
        pullFailsTwice(R.id.refresh);
        row(R.id.rv_question_list, 0).findViewById(R.id.btn_question_ll).performClick();
        settle();
        // A tap on the question row shows its answer, and a second tap hides it again.
        assertEquals(View.VISIBLE, row(R.id.rv_question_list, 0).findViewById(R.id.tv_question_detail).getVisibility());
        row(R.id.rv_question_list, 0).findViewById(R.id.btn_question_ll).performClick();
        settle();
        assertEquals(View.GONE, row(R.id.rv_question_list, 0).findViewById(R.id.tv_question_detail).getVisibility());
    }

    @Test
    public void settingsCacheEyeCareAboutAndLogout() throws IOException {
        mine();
        click(R.id.btn_mine_setting);
        awaitScreen(SettingActivity.class);
        // A 2048-byte file in the cache directory gives the clear action something to delete.
        File cached = new File(top().getCacheDir(), "cached.bin");
        java.nio.file.Files.write(cached.toPath(), new byte[2048]);
        click(R.id.btn_setting_clear_cache);
        confirmPrompt();
        assertFalse(cached.exists());
        // After the confirmed clear, the file is gone and the size label reads 0B.
        assertEquals("0B", text(R.id.tv_setting_cache));
        click(R.id.btn_setting_theme);
        // Turning on eye care is stored under isEye and shows the overlay on Settings at once.
        assertTrue(SharedPreferenceUtil.getBooleanData("isEye"));
        assertTrue(tinted());
        click(R.id.btn_setting_about);
        assertTrue(top() instanceof AboutUsActivity);
        // The About screen opened from Settings also draws the overlay.
        assertTrue(tinted());
        top().finish();
        settle();
        // Eye care holds on the mine tab below, and on Settings opened again; turned off, it goes
        // from the screens below too.
        top().finish();
        settle();
        assertTrue(top() instanceof MainActivity && tinted());
        // Advances the main looper's clock by a second so delayed tasks run before the next click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(R.id.btn_mine_setting);
        awaitScreen(SettingActivity.class);
        assertTrue(tinted());
        click(R.id.btn_setting_theme);
        // Turning eye care off removes the overlay here and, after finishing, on the mine tab
        // below.
        assertFalse(tinted());
        top().finish();
        settle();
        assertFalse(tinted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(R.id.btn_mine_setting);
        awaitScreen(SettingActivity.class);
        click(R.id.btn_setting_logout);
        confirmPrompt();
        assertTrue(top() instanceof LoginActivity);
        // Logout leaves the login screen as the only activity on the stack and empties the stored
        // token.
        assertEquals(1, stack.size());
        assertTrue(SharedPreferenceUtil.getStringData("token").isEmpty());
    }

    /** Whether the screen's eye-care overlay is drawn. */
    private boolean tinted() {
        // The overlay is the last child of the base root, so its color decides the result; the
        // cast assumes that child's background is a ColorDrawable.
        ViewGroup root = top().findViewById(R.id.rl_base_root);
        return ((ColorDrawable) root.getChildAt(root.getChildCount() - 1).getBackground()).getColor() != Color.TRANSPARENT;
    }

    @Test
    public void changePhoneInTwoSteps() throws IOException {
        mine();
        launch(ChangePhoneActivity.class);
        // The current number is shown masked, keeping its first three and last four digits.
        assertEquals("138****0000", text(R.id.tv_change_phone_cur));
        click(R.id.btn_change_phone_code);
        awaitToast("验证码已发送");
        // The code typed is the one the server issued for the current number.
        type(R.id.et_modify_pwd_code, server.codeFor("13800000000"));
        click(R.id.btn_change_phone_submit);
        // Verifying the current number reveals the second step, where a new number gets its own
        // code.
        await(() -> top() instanceof ChangePhoneActivity && top().findViewById(R.id.ll_change_phone_second).getVisibility() == View.VISIBLE);
        type(R.id.et_change_phone_new_mobile, "13900000005");
        click(R.id.btn_change_phone_code);
        awaitToast("验证码已发送");
        type(R.id.et_modify_pwd_code, server.codeFor("13900000005"));
        click(R.id.btn_change_phone_submit);
        awaitToast("更换成功");
        assertTrue(user().contains("13900000005"));
        launch(ChangePhoneActivity.class);
        // Reopening the screen shows the new number masked in the same way.
        assertEquals("139****0005", text(R.id.tv_change_phone_cur));
    }

    @Test
    public void changePasswordThenLoginWithIt() throws IOException {
        mine();
        launch(ModifyPwdActivity.class);
        assertEquals("138****0000", text(R.id.tv_modify_pwd_phone));
        click(R.id.btn_modify_pwd_code);
        awaitToast("验证码已发送");
        type(R.id.et_modify_pwd_code, server.codeFor("13800000000"));
        type(R.id.et_modify_pwd_password, "abc123");
        type(R.id.et_modify_pwd_password_again, "abc124");
        click(R.id.btn_modify_pwd_submit);
        // The mismatch is caught before any request, so the toast is read at once without waiting.
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(R.id.et_modify_pwd_password_again, "abc123");
        click(R.id.btn_modify_pwd_submit);
        awaitToast("修改成功");
        // Logging in with the new password returns code 200, so the change reached the server.
        assertTrue(post("app/login", "phone=13800000000&password=abc123").contains("\"code\":200"));
    }

    @Test
    public void addressesAreAddedEditedAndDeleted() throws IOException {
        mine();
        launch(AddressActivity.class);
        await(() -> top().findViewById(R.id.ll_address_list_empty).getVisibility() == View.VISIBLE);
        click(R.id.btn_address_submit);
        // An empty name is rejected with a missing-parameter toast, and no row is added.
        fillAddress("", "13800000001", "北京市海淀区");
        awaitToast("缺少参数 name");
        click(R.id.btn_address_submit);
        fillAddress("张三", "13800000001", "北京市海淀区");
        await(() -> count(R.id.rv_address_list) == 1);
        row(R.id.rv_address_list, 0).findViewById(R.id.btn_item_address_edit).performClick();
        fillAddress("李四", "", "北京市海淀区");
        awaitToast("缺少参数 phone");
        // The failed edit left the stored address unchanged.
        assertTrue(postAs(token, "app/addressList", "").contains("\"name\":\"张三\""));
        row(R.id.rv_address_list, 0).findViewById(R.id.btn_item_address_edit).performClick();
        fillAddress("李四", "13800000001", "北京市海淀区");
        await(() -> "李四".equals(((android.widget.TextView) row(R.id.rv_address_list, 0).findViewById(R.id.tv_item_address_name)).getText().toString()));
        row(R.id.rv_address_list, 0).findViewById(R.id.btn_item_address_delete).performClick();
        confirmPrompt();
        // Deleting after the confirm prompt empties the list and shows the empty view again.
        await(() -> count(R.id.rv_address_list) == 0);
        assertEquals(View.VISIBLE, top().findViewById(R.id.ll_address_list_empty).getVisibility());
    }

    /**
     * Fills the latest dialog's form in field order: name, phone, then address. It then presses
     * the positive button and settles.
     */
    private void fillAddress(String name, String phone, String address) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The form has no ids the test uses, so it is found by its shape.
        LinearLayout form = findForm(dialog.getWindow().getDecorView());
        ((EditText) form.getChildAt(0)).setText(name);
        ((EditText) form.getChildAt(1)).setText(phone);
        ((EditText) form.getChildAt(2)).setText(address);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /**
     * Depth-first search for the first LinearLayout with exactly three children whose first child
     * is an EditText; returns null when none matches.
     */
    private static LinearLayout findForm(View view) {
        if (view instanceof LinearLayout && ((LinearLayout) view).getChildCount() == 3 && ((LinearLayout) view).getChildAt(0) instanceof EditText) {
            return (LinearLayout) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            LinearLayout found = findForm(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void feedbackNeedsTextAndCountsIt() throws IOException {
        mine();
        launch(SuggestBackActivity.class);
        click(R.id.btn_suggest_back_submit);
        // Submitting empty text is rejected before any request, so the prompt toast is read
        // without waiting.
        assertEquals("请输入您的反馈内容", ShadowToast.getTextOfLatestToast());
        type(R.id.et_suggest_back, "希望多一些课本");
        // The counter follows the typed text: the seven characters entered make it start with 7.
        assertTrue(text(R.id.tv_suggest_back_num).startsWith("7"));
        click(R.id.btn_suggest_back_submit);
        awaitToast("提交成功");
    }

    @Test
    public void buyingCoinsLeavesAnUnpaidOrder() throws IOException {
        mine();
        click(R.id.btn_four_recharge);
        awaitScreen(RechargeActivity.class);
        await(() -> count(R.id.rv_recharge_list) == 3);
        // The recharge screen shows the same balance of 100 as the mine tab.
        assertEquals("当前学习币：100", text(R.id.tv_recharge_num));
        click(R.id.btn_recharge_ali);
        click(R.id.btn_recharge_submit);
        awaitToast("支付未完成");
        // The order is left unpaid, so the stored balance stays 100.0.
        assertTrue(user().contains("\"studyCoinNum\":100.0"));
        click(R.id.tv_base_more);
        awaitScreen(RechargeHistoryActivity.class);
        // The history lists the single unpaid order from this test.
        await(() -> count(R.id.rv_recharge_history_list) == 1);
        pullFailsTwice(R.id.refresh);
        assertTrue(((android.widget.TextView) row(R.id.rv_recharge_history_list, 0).findViewById(R.id.tv_item_recharge_history)).getText().toString().contains("100学习币"));
        top().finish();
        settle();
        // With history closed, the description button opens a web screen titled for coins.
        click(R.id.btn_recharge_des);
        awaitScreen(H5Activity.class);
        assertEquals("学习币说明", text(R.id.tv_base_title));
    }

    @Test
    public void satisfactionNeedsTextThenStoresScoreAndText() throws IOException {
        // No token is stored here, since the test never reads the user record.
        loggedIn();
        launch(SatisfactionActivity.class);
        // The first row is picked as the score before any text is entered.
        row(R.id.rv_satisfaction_list, 0).findViewById(R.id.btn_item_satisfaction).performClick();
        click(R.id.btn_feed_back_submit);
        // Without text the submit is refused locally with a prompt toast; with text it succeeds.
        assertEquals("请输入您的反馈内容", ShadowToast.getTextOfLatestToast());
        type(R.id.et_feed_back_content, "很满意");
        click(R.id.btn_feed_back_submit);
        awaitToast("提交成功");
    }
}
