/*
 * Drives the home tab and the screens it opens, seeding data through postAs calls and then
 * checking both what the UI shows and what the server reports back. Every test starts from home(),
 * which logs in, optionally posts book choices before MainActivity launches, and waits until the
 * home data has loaded. Tests then chain clicks with awaitScreen and await to wait for each screen
 * or condition. The returned token lets a test read server state afterwards and confirm that a UI
 * action reached it.
 */
package com.fenlania.education.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.fenlania.education.AppTest;
import com.fenlania.education.R;
import com.fenlania.education.activity.MainActivity;
import com.fenlania.education.activity.mine.OpenVipActivity;
import com.fenlania.education.activity.one.BookDetailActivity;
import com.fenlania.education.activity.one.HotSubjectActivity;
import com.fenlania.education.activity.one.MsgActivity;
import com.fenlania.education.activity.one.MsgDetailActivity;
import com.fenlania.education.activity.one.MyBookActivity;
import com.fenlania.education.activity.one.SelectCityActivity;
import com.fenlania.education.activity.one.SelectSubjectActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

public class HomeJobsTest extends AppTest {

    /**
     * Returns the session token so callers can query the server with it; each argument is a book
     * code chosen with chooseType=1.
     */
    private String home(String... chosen) throws IOException {
        String token = loggedIn();
        for (String book : chosen) {
            // The choices are posted before launch, so the first home load already includes them
            // and no refresh is needed.
            postAs(token, "app/userChooseBook", "bookCode=" + book + "&chooseType=1");
        }
        launch(MainActivity.class);
        // Waiting on both the grade label and a non-empty hot list ensures the home request has
        // finished before any test reads a list.
        await(() -> "三年级".equals(text(R.id.tv_home_grade)) && count(R.id.rv_home_hot_list) > 0);
        return token;
    }

    @Test
    public void homeShowsTheUsersBooksAndRefreshes() throws IOException {
        // A T code and a C code are chosen, and the await below shows each lands in a different
        // list, one row apiece.
        String token = home("T1001", "C2001");
        await(() -> count(R.id.rv_home_book_list) == 1 && count(R.id.rv_home_my_book_list) == 1);
        assertEquals(3, count(R.id.rv_home_hot_list));
        assertEquals(View.VISIBLE, top().findViewById(R.id.ll_home_hot).getVisibility());
        // This choice is made after the screen is up, so it appears only through the pull below,
        // which is what the count rising from 1 to 2 proves.
        postAs(token, "app/userChooseBook", "bookCode=T1002&chooseType=1");
        pull(R.id.refresh, true);
        await(() -> count(R.id.rv_home_book_list) == 2);
        // Opening a book from the shelf list passes its code and isStudy=true to the detail
        // screen.
        row(R.id.rv_home_my_book_list, 0).findViewById(R.id.btn_item_book_detail).performClick();
        awaitScreen(BookDetailActivity.class);
        assertEquals("C2001", top().getIntent().getStringExtra("bookCode"));
        assertTrue(top().getIntent().getBooleanExtra("isStudy", false));
    }

    @Test
    public void gradeAndCityAreSaved() throws IOException {
        String token = home();
        click(R.id.btn_home_grade);
        await(() -> top().findViewById(R.id.btn_select_grade_submit) != null);
        // The grade popup opens with the row at position 2 already drawn with the checked
        // background.
        assertEquals(R.drawable.bg_theme_corner_5, checkedGradeBackground(2));
        click(R.id.btn_select_grade_city);
        awaitScreen(SelectCityActivity.class);
        // Submitting before any city is picked only shows a prompt toast; the screen stays open.
        await(() -> count(R.id.rv_select_city_left) == 4);
        ((TextView) top().findViewById(R.id.tv_base_more)).performClick();
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        // A province row on the left is picked first, then a city row on the right, before
        // submitting again.
        row(R.id.rv_select_city_left, 1).findViewById(R.id.ll_select_city_left).performClick();
        row(R.id.rv_select_city_right, 1).findViewById(R.id.btn_select_city_right).performClick();
        ((TextView) top().findViewById(R.id.tv_base_more)).performClick();
        settle();
        // Submitting a city returns to MainActivity with the grade popup still open, which is why
        // the next line can click a row in its list.
        assertTrue(top() instanceof MainActivity);
        row(R.id.rv_select_grade_list1, 4).findViewById(R.id.tv_pw_select_grade_name).performClick();
        click(R.id.btn_select_grade_submit);
        await(() -> "五年级".equals(text(R.id.tv_home_grade)));
        // The server's grade state marks the picked city with check true, so the city choice was
        // saved and not only shown.
        assertTrue(postAs(token, "app/getUserGradeState", "userCode=U1").contains("\"code\":\"320500\",\"name\":\"苏州市\",\"check\":true"));
    }

    /** The list's rows keep their checked look as a background the adapter sets. */
    private int checkedGradeBackground(int position) {
        // Robolectric's shadow reports the drawable resource the background was created from, so
        // the checked state is compared by resource id rather than by pixels.
        View cell = row(R.id.rv_select_grade_list1, position).findViewById(R.id.tv_pw_select_grade_name);
        return org.robolectric.Shadows.shadowOf(cell.getBackground()).getCreatedFromResId();
    }

    @Test
    public void messagesPageAndShowRead() throws IOException {
        String token = home();
        click(R.id.btn_home_msg);
        awaitScreen(MsgActivity.class);
        await(() -> count(R.id.rv_msg_list) == 10);
        // A page that failed to load is the one the next load-more asks for.
        offline(true);
        // Passing false pulls for more rows rather than a refresh; while offline this fails with a
        // network toast.
        pull(R.id.refresh, false);
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
        offline(false);
        pull(R.id.refresh, false);
        // The first page gave 10 rows and the retried page adds 2, giving 12 with no page skipped.
        await(() -> count(R.id.rv_msg_list) == 12);
        assertEquals(View.VISIBLE, row(R.id.rv_msg_list, 0).findViewById(R.id.iv_item_msg_unread).getVisibility());
        row(R.id.rv_msg_list, 0).findViewById(R.id.btn_msg_detail).performClick();
        awaitScreen(MsgDetailActivity.class);
        // postAs throws a checked IOException, which the lambda cannot pass on, so it is rethrown
        // unchecked.
        await(() -> {
            try {
                // A page size of 1 fetches only the first notification, the one just opened, whose
                // isRead must have turned to 1.
                return postAs(token, "app/getUserNotificationList", "pageSize=1&pageNum=1").contains("\"isRead\":1");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
        assertEquals("欢迎使用", text(R.id.tv_msg_detail_title));
        assertEquals("2026-12-01 09:00", text(R.id.tv_msg_detail_time));
        top().finish();
        // Returning reloads the list from its first page, so the count is 10 again and the opened
        // row no longer shows its unread mark.
        await(() -> top() instanceof MsgActivity && count(R.id.rv_msg_list) == 10
                && row(R.id.rv_msg_list, 0).findViewById(R.id.iv_item_msg_unread).getVisibility() == View.GONE);
    }

    @Test
    public void hotBooksOpenTheirDetail() throws IOException {
        home();
        click(R.id.btn_home_hot_more);
        awaitScreen(HotSubjectActivity.class);
        await(() -> count(R.id.rv_my_book) == 3);
        pullFailsTwice(R.id.refresh);
        row(R.id.rv_my_book, 0).findViewById(R.id.btn_item_book_detail).performClick();
        awaitScreen(BookDetailActivity.class);
        // The first hot book opens detail with its own book code.
        assertEquals("C2002", top().getIntent().getStringExtra("bookCode"));
    }

    @Test
    public void shelfBookOffersRemovalAndLoadsNoRowTwice() throws IOException {
        home("C2001");
        click(R.id.btn_home_my_book_more);
        awaitScreen(MyBookActivity.class);
        await(() -> count(R.id.rv_my_book) == 1);
        pullFailsTwice(R.id.refresh);
        pull(R.id.refresh, false);
        // After two failed pulls and a load-more, the shelf still holds a single row, so no book
        // was appended twice.
        await(() -> count(R.id.rv_my_book) == 1);
        row(R.id.rv_my_book, 0).findViewById(R.id.btn_item_book_detail).performClick();
        awaitScreen(BookDetailActivity.class);
        // A book already on the shelf offers removal on its detail screen.
        assertEquals("移除书架", text(R.id.btn_study_add_submit));
    }

    @Test
    public void textbookChosenShowsOnHome() throws IOException {
        home();
        click(R.id.btn_home_check);
        awaitScreen(SelectSubjectActivity.class);
        await(() -> count(R.id.rv_select_subject_edition) == 1);
        View book = row(R.id.rv_select_subject_edition, 0);
        // A book not yet chosen has its status label hidden until its picture is tapped.
        assertEquals(View.GONE, book.findViewById(R.id.tv_select_subject_bottom_status).getVisibility());
        book.findViewById(R.id.iv_select_subject_bottom_pic).performClick();
        await(() -> row(R.id.rv_select_subject_edition, 0).findViewById(R.id.tv_select_subject_bottom_status).getVisibility() == View.VISIBLE);
        top().finish();
        settle();
        // Leaving the picker makes home reload, so the newly chosen textbook shows without a pull.
        await(() -> count(R.id.rv_home_book_list) == 1);
    }

    @Test
    public void vipPromptLeadsToAnUnpaidOrder() throws IOException {
        String token = home();
        // The VIP prompt is visible for a user who has not opened VIP.
        assertTrue(top().findViewById(R.id.btn_home_vip_ok).isShown());
        click(R.id.btn_home_vip_ok);
        awaitScreen(OpenVipActivity.class);
        await(() -> count(R.id.rv_open_vip_list) == 3);
        assertFalse(top().isFinishing());
        click(R.id.btn_open_vip_submit);
        // Submitting the order ends with a payment-not-completed toast, and the user record below
        // still has isOpenVip 0.
        awaitToast("支付未完成");
        assertTrue(postAs(token, "app/getUserInfo", "").contains("\"isOpenVip\":0"));
    }
}
