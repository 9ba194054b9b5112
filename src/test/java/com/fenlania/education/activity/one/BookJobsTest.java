/*
 * Covers the book detail and study screens: adding to and removing from the shelf, buying a paid
 * chapter, the video and report flows, and the study screen. openBook launches BookDetailActivity
 * for a book code and waits for its learner count. tapChapter taps a chapter's detail button on
 * one pager page and settles. Results are checked on screen and, where data changes, through API
 * posts made with the same token.
 */
package com.fenlania.education.activity.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.fenlania.education.AppTest;
import com.fenlania.education.R;
import com.fenlania.education.activity.MainActivity;
import com.fenlania.education.activity.StartActivity;
import com.fenlania.education.adapter.one.StudyWebActivity;
import com.fenlania.education.utils.SharedPreferenceUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import cn.jzvd.JzvdStd;

public class BookJobsTest extends AppTest {

    private void openBook(String bookCode, boolean isStudy) {
        launch(BookDetailActivity.class, new Intent().putExtra("bookCode", bookCode).putExtra("isStudy", isStudy));
        // Waits until the learner count has loaded before any chapter row is tapped.
        await(() -> text(R.id.tv_study_num).startsWith("已有"));
    }

    private void tapChapter(int page, int chapter) {
        // page is the pager page index and chapter is the row position in that page's list.
        row(page(String.valueOf(page)), R.id.rv_study_list, chapter).findViewById(R.id.btn_item_study_child_detail).performClick();
        settle();
    }

    @Test
    public void shelfButtonAddsAndRemoves() throws IOException {
        String token = loggedIn();
        openBook("C2003", false);
        assertEquals("已有150人学习", text(R.id.tv_study_num));
        assertEquals("加入书架", text(R.id.btn_study_add_submit));
        click(R.id.btn_study_add_submit);
        await(() -> "移除书架".equals(text(R.id.btn_study_add_submit)));
        // Each tap is also checked against the server's shelf list, not just the button label.
        assertTrue(postAs(token, "app/bookshelfList", "").contains("C2003"));
        click(R.id.btn_study_add_submit);
        await(() -> "加入书架".equals(text(R.id.btn_study_add_submit)));
        assertFalse(postAs(token, "app/bookshelfList", "").contains("C2003"));
        // Share leaves the detail screen on top.
        click(R.id.btn_study_share);
        assertTrue(top() instanceof BookDetailActivity);
    }

    @Test
    public void paidChapterIsBoughtThenOpens() throws IOException {
        String token = loggedIn();
        openBook("C2002", false);
        tapChapter(0, 1);
        // The first tap on an unbought chapter shows the buy popup instead of opening the chapter.
        assertTrue(top().findViewById(R.id.btn_pw_buy_book_ok).isShown());
        click(R.id.btn_pw_buy_book_ok);
        awaitToast("购买成功");
        // After buying, the balance reads 50.0 and the book is in the bought list. The same tap
        // then opens StudyWebActivity with the chapter text loaded into web_study.
        assertTrue(postAs(token, "app/getUserInfo", "").contains("\"studyCoinNum\":50.0"));
        assertTrue(postAs(token, "app/getBuyInfoList", "").contains("唐诗三百首"));
        tapChapter(0, 1);
        awaitScreen(StudyWebActivity.class);
        await(() -> shadowOf((WebView) top().findViewById(R.id.web_study)).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf((WebView) top().findViewById(R.id.web_study)).getLastLoadDataWithBaseURL().data.contains("春眠不觉晓"));
    }

    @Test
    public void tooFewCoinsBuysNothing() throws IOException {
        // A new number is registered and logged in over the API, each step with its own fresh
        // code. Buying C2001 with this account then fails for lack of coins.
        post("app/getCode", "phone=13900000009");
        post("app/register", "phone=13900000009&code=" + server.codeFor("13900000009"));
        post("app/getCode", "phone=13900000009");
        // The regex replaces the whole response with its data value; for example
        // {"code":200,"data":"abc"} becomes abc. The greedy lead picks the last data field if
        // there are several.
        String token = post("app/codeLogin", "phone=13900000009&code=" + server.codeFor("13900000009")).replaceAll(".*\"data\":\"([^\"]+)\".*", "$1");
        SharedPreferenceUtil.SaveData("token", token);
        openBook("C2001", false);
        tapChapter(0, 1);
        click(R.id.btn_pw_buy_book_ok);
        awaitToast("学习币不足，请先充值");
        // Nothing was bought: the bought list returns empty rows.
        assertTrue(postAs(token, "app/getBuyInfoList", "").contains("\"rows\":[]"));
    }

    @Test
    public void videoTabPlaysTheChaptersOwnVideo() throws IOException {
        loggedIn();
        openBook("C2001", false);
        // Page 1 holds the video; chapter 0 of C2001 loads its own mp4. C2003's chapter has none,
        // shown by a toast and a hidden video box.
        tapChapter(1, 0);
        JzvdStd video = page("1").findViewById(R.id.video_view);
        assertTrue(video.jzDataSource.getCurrentUrl().toString().endsWith("/file/video/C2001-1.mp4"));
        openBook("C2003", false);
        tapChapter(1, 0);
        assertEquals("当前章节暂无视频", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, page("1").findViewById(R.id.fl_video_box).getVisibility());
    }

    @Test
    public void reportNamesTheTappedChapter() throws IOException {
        loggedIn();
        launch(MainActivity.class);
        // The main screen stores userCode once it has loaded; the report flow starts only after
        // that.
        await(() -> !SharedPreferenceUtil.getStringData("userCode").isEmpty());
        openBook("T1001", false);
        tapChapter(1, 1);
        page("1").findViewById(R.id.btn_study_report).performClick();
        settle();
        awaitScreen(ReportActivity.class);
        // Row 1 on page 1 is the second chapter, so the report carries T1001-2.
        assertEquals("T1001-2", top().getIntent().getStringExtra("code"));
        await(() -> count(R.id.rv_report_reason_list) == 4);
        // Submit with no reason chosen is refused. Row 1 of the four reasons is then chosen and
        // content typed.
        click(R.id.btn_report_submit);
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());
        row(R.id.rv_report_reason_list, 1).findViewById(R.id.btn_item_report_reason).performClick();
        type(R.id.et_report_content, "画面模糊");
        click(R.id.btn_report_submit);
        awaitToast("反馈成功");
    }

    @Test
    public void studyScreenShowsTheTextbook() throws IOException {
        loggedIn();
        launch(StudyActivity.class, new Intent().putExtra("bookCode", "T1001"));
        await(() -> text(R.id.tv_study_num).contains("128"));
        // Two units at first. Expanding the first unit makes its first chapter's detail button
        // reachable through row 0, which opens T1001-1.
        assertEquals(2, count(R.id.rv_study_list));
        View unit = row(page("0"), R.id.rv_study_list, 0);
        unit.findViewById(R.id.btn_item_study_child).performClick();
        settle();
        row(page("0"), R.id.rv_study_list, 0).findViewById(R.id.btn_item_study_child_detail).performClick();
        awaitScreen(StudyWebActivity.class);
        assertEquals("T1001-1", top().getIntent().getStringExtra("chapterCode"));
        top().finish();
        settle();
        // Back on the study screen, the shelf button adds the book.
        click(R.id.btn_study_add_submit);
        awaitToast("已加入");
        // Re-created by the system with its pages, the app starts again from its first screen.
        stack.get(0).recreate();
        awaitScreen(StartActivity.class);
    }
}
