/*
 * Covers the review tab, whose saved chapters are split into pages by book type, plus the pickers
 * that add chapters and the book-city tab. review() logs in, optionally seeds chapters with one
 * saveReviewChoose post of a JSON array, then opens the second tab. rows() counts the list inside
 * a type's page, so tests compare the UI with the server's reviewList for that type. Deleting and
 * clearing go through a confirm popup answered by confirmPrompt. The pickers return to
 * MainActivity, where the chapters they added must appear.
 */
package com.fenlania.education.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.fenlania.education.AppTest;
import com.fenlania.education.R;
import com.fenlania.education.activity.MainActivity;
import com.fenlania.education.activity.StartActivity;
import com.fenlania.education.activity.one.BookDetailActivity;
import com.fenlania.education.activity.one.SelectBookActivity;
import com.fenlania.education.activity.one.SelectBookActivity2;
import com.fenlania.education.activity.one.SelectBookActivity3;
import com.flyco.tablayout.SlidingTabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

public class ReviewJobsTest extends AppTest {
    /**
     * Set by review(), or directly in the recreate test, so later postAs calls act as the same
     * user.
     */
    private String token;

    /** The review tab, with the chapters saved to the review lists before it opens. */
    private void review(String saved) throws IOException {
        token = loggedIn();
        if (saved != null) {
            postAs(token, "app/saveReviewChoose", saved);
        }
        launch(MainActivity.class);
        click(R.id.ly2);
    }

    private int rows(String type) {
        // Counts the adapter's items in the list held by the page for that type.
        return list(page(type), R.id.rv_player_list).getAdapter().getItemCount();
    }

    /**
     * true answers the latest popup with its confirm button, false with its cancel button.
     */
    private void confirmPrompt(boolean confirm) {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(confirm ? R.id.tv_confirm_prompt : R.id.tv_cancel_prompt).performClick();
        settle();
    }

    @Test
    public void eachTabListsItsTypeAndReloadsOnRefresh() throws IOException {
        review("[{\"bookType\":\"text\",\"bookCode\":\"T1001\",\"reviewAddInfoQuerylist\":[{\"chapterCode\":\"T1001-1\"},{\"chapterCode\":\"T1001-2\"}]},"
                + "{\"bookType\":\"city\",\"bookCode\":\"C2003\",\"reviewAddInfoQuerylist\":[{\"chapterCode\":\"C2003-1\"}]}]");
        // Each book shows only on the page matching its bookType: two text chapters, one city
        // chapter, and the all page empty.
        await(() -> rows("text") == 2 && rows("city") == 1 && page("all").findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, rows("all"));
        assertEquals(View.GONE, page("text").findViewById(R.id.ll_empty).getVisibility());
        postAs(token, "app/saveReviewChoose", "[{\"bookType\":\"all\",\"bookCode\":\"C2002\",\"reviewAddInfoQuerylist\":[{\"chapterCode\":\"C2002-1\"}]}]");
        // Posting REFRESH_TWO on the default EventBus makes the tab reload without a pull, taking
        // the all page from 0 rows to 1.
        org.greenrobot.eventbus.EventBus.getDefault().post("REFRESH_TWO");
        await(() -> rows("all") == 1);
    }

    @Test
    public void deleteRemovesOneChapter() throws IOException {
        review("[{\"bookType\":\"text\",\"bookCode\":\"T1001\",\"reviewAddInfoQuerylist\":[{\"chapterCode\":\"T1001-1\"},{\"chapterCode\":\"T1001-2\"}]}]");
        await(() -> rows("text") == 2);
        row(page("text"), R.id.rv_player_list, 0).findViewById(R.id.btn_item_two_delete).performClick();
        await(() -> rows("text") == 1);
        // Deleting the first row removes only T1001-1 on the server, and T1001-2 remains.
        assertTrue(postAs(token, "app/reviewList", "type=text").contains("T1001-2"));
        assertTrue(!postAs(token, "app/reviewList", "type=text").contains("T1001-1"));
    }

    @Test
    public void clearAsksFirst() throws IOException {
        review("[{\"bookType\":\"text\",\"bookCode\":\"T1001\",\"reviewAddInfoQuerylist\":[{\"chapterCode\":\"T1001-1\"}]}]");
        await(() -> rows("text") == 1);
        click(R.id.btn_two_clear);
        confirmPrompt(false);
        // Cancelling the clear prompt keeps the chapter on the server.
        assertTrue(postAs(token, "app/reviewList", "type=text").contains("T1001-1"));
        click(R.id.btn_two_clear);
        confirmPrompt(true);
        // Confirming the clear empties the page and shows its empty view.
        await(() -> rows("text") == 0);
        assertEquals(View.VISIBLE, page("text").findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void tickedTextbookChaptersAreAdded() throws IOException {
        review(null);
        // The book is chosen after the tab is open; the picker opened next lists it.
        postAs(token, "app/userChooseBook", "bookCode=T1001&chooseType=1");
        click(R.id.btn_two_add);
        awaitScreen(SelectBookActivity.class);
        await(() -> count(R.id.rv_player_list) == 2);
        // Tapping the show button opens the first book row, whose nested chapter list is clicked
        // next.
        row(R.id.rv_player_list, 0).findViewById(R.id.btn_select_book_show).performClick();
        settle();
        row(row(R.id.rv_player_list, 0), R.id.rv_select_parent_list, 1).findViewById(R.id.btn_select_child).performClick();
        top().findViewById(R.id.tv_base_more).performClick();
        awaitScreen(MainActivity.class);
        // The toast counts one chapter, and the ticked child at index 1 is saved as T1001-2.
        assertEquals("已添加1个章节", ShadowToast.getTextOfLatestToast());
        await(() -> rows("text") == 1);
        assertTrue(postAs(token, "app/reviewList", "type=text").contains("T1001-2"));
    }

    @Test
    public void shelfChaptersNeedATick() throws IOException {
        review(null);
        postAs(token, "app/userChooseBook", "bookCode=C2003&chooseType=1");
        // The third label opens the city picker, which receives type city in its intent.
        click(R.id.tv_study_label3);
        click(R.id.btn_two_add);
        awaitScreen(SelectBookActivity3.class);
        assertEquals("city", top().getIntent().getStringExtra("type"));
        await(() -> count(R.id.rv_player_list) == 1);
        top().findViewById(R.id.tv_base_more).performClick();
        // Submitting with nothing ticked only shows a prompt toast and stays on the picker.
        assertEquals("请选择", ShadowToast.getTextOfLatestToast());
        row(R.id.rv_player_list, 0).findViewById(R.id.btn_select_child).performClick();
        top().findViewById(R.id.tv_base_more).performClick();
        awaitScreen(MainActivity.class);
        await(() -> rows("city") == 1);
    }

    @Test
    public void chapterPickersOpenAndRecreatedStartTheAppAgain() throws IOException {
        token = loggedIn();
        postAs(token, "app/userChooseBook", "bookCode=T1001&chooseType=1");
        postAs(token, "app/userChooseBook", "bookCode=C2003&chooseType=1");
        launch(SelectBookActivity.class);
        await(() -> count(R.id.rv_player_list) == 2);
        // Re-created by the system with their pages, the app starts again from its first screen.
        stack.get(0).recreate();
        awaitScreen(StartActivity.class);
        launch(SelectBookActivity3.class, new Intent().putExtra("type", "city"));
        await(() -> count(R.id.rv_player_list) == 1);
        // The newest activity on the stack is recreated here, and the app returns to StartActivity
        // in the same way.
        stack.get(stack.size() - 1).recreate();
        awaitScreen(StartActivity.class);
        // The shelf picker with no pages opens too.
        launch(SelectBookActivity2.class);
        assertEquals(0, ((SlidingTabLayout) top().findViewById(R.id.tab_select_book)).getTabCount());
    }

    @Test
    public void bookCityShowsCategoriesAndTheirBooks() throws IOException {
        loggedIn();
        launch(MainActivity.class);
        click(R.id.ly3);
        // The book city shows two categories, and the first one lists two books.
        await(() -> count(R.id.rv_book_shop_left) == 2);
        assertEquals(2, count(R.id.rv_book_shop_right));
        row(R.id.rv_book_shop_left, 1).findViewById(R.id.tv_item_classify_left).performClick();
        settle();
        // Picking the second category filters the right list to one book, which opens detail with
        // code C2002.
        assertEquals(1, count(R.id.rv_book_shop_right));
        row(R.id.rv_book_shop_right, 0).findViewById(R.id.btn_item_book_detail).performClick();
        awaitScreen(BookDetailActivity.class);
        assertEquals("C2002", top().getIntent().getStringExtra("bookCode"));
    }
}
