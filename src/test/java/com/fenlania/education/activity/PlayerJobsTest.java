/*
 * Exercises the player screen, its play-list popup, the voice-recording popup and the guide pager.
 * player() builds the shared starting point: a logged-in account with chapters T1001-1 to T1001-3
 * in its review list. Each chapter's audio is registered with ShadowMediaPlayer as 65 seconds
 * long, and the player is opened from the main screen. Tests then press buttons, advance the
 * main-looper clock and read the resulting state. Some of that state is private fields read by
 * reflection.
 */
package com.fenlania.education.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fenlania.education.AppTest;
import com.fenlania.education.R;
import com.fenlania.education.activity.login.LoginActivity;
import com.fenlania.education.popwindow.DialogVoice;
import com.fenlania.education.view.LineWaveVoiceView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

public class PlayerJobsTest extends AppTest {

    /** The player, opened from the main screen, with two textbook chapters in the review list. */
    private void player() throws IOException {
        String token = loggedIn();
        // Saves the review choice over the API before the main screen opens, so the player has
        // these chapters to load.
        postAs(token, "app/saveReviewChoose", "[{\"bookType\":\"text\",\"bookCode\":\"T1001\",\"reviewAddInfoQuerylist\":"
                + "[{\"chapterCode\":\"T1001-1\"},{\"chapterCode\":\"T1001-2\"},{\"chapterCode\":\"T1001-3\"}]}]");
        for (String chapter : new String[]{"T1001-1", "T1001-2", "T1001-3"}) {
            // Each chapter's audio URL is built from the api.base.url system property. It gets a
            // 65000 ms duration and no preparation delay, so the shadow player prepares at once;
            // 65000 ms shows as 01:05.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(System.getProperty("api.base.url") + "file/audio/" + chapter + ".wav"),
                    new ShadowMediaPlayer.MediaInfo(65000, 0));
        }
        launch(MainActivity.class);
        click(R.id.btn_main_player);
        // Waits until the player is on top and shows the first chapter's title.
        await(() -> top() instanceof PlayerActivity && "大青树下的小学".equals(text(R.id.tv_player_chapter)));
    }

    private void playing(String chapter) {
        // Runs 20 ms of main-looper time so a posted track change happens, then waits for the new
        // title.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        await(() -> chapter.equals(text(R.id.tv_player_chapter)));
    }

    @Test
    public void playerPlaysTheReviewList() throws IOException {
        player();
        assertEquals("语文 三年级上册", text(R.id.tv_player_book));
        assertEquals("01:05", text(R.id.tv_player_max_time));
        SeekBar progress = top().findViewById(R.id.player_progress);
        assertEquals(65000, progress.getMax());
        // setProgress alone does not call the listener's stop-tracking callback, so it is called
        // directly to seek to 61000 ms. After 600 ms of play the time reads about 01:01, so only
        // the 01:0 prefix is checked.
        progress.setProgress(61000);
        shadowOf(progress).getOnSeekBarChangeListener().onStopTrackingTouch(progress);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(text(R.id.tv_player_cur_time).startsWith("01:0"));
        click(R.id.btn_player_next);
        playing("花的学校");
        click(R.id.btn_player_pre);
        playing("大青树下的小学");
        // A second previous from the first chapter expects a title not seen before, so the list
        // does not stop at its start.
        click(R.id.btn_player_pre);
        playing("古诗三首");
        click(R.id.btn_player_mode);
        assertEquals("随机播放", ShadowToast.getTextOfLatestToast());
        // Opened again, a player screen starts the service again: the track playing is still the
        // one the buttons control.
        MediaPlayer track = ReflectionHelpers.getField(playerService, "mediaPlayer");
        playerService.onStartCommand(null, 0, 0);
        click(R.id.btn_player_pause);
        assertFalse(track.isPlaying());
        // Once paused, the button shows the icon_bofang drawable.
        assertEquals(R.mipmap.icon_bofang, shadowOf(((android.widget.ImageView) top().findViewById(R.id.btn_player_pause)).getDrawable()).getCreatedFromResId());
        click(R.id.btn_player_finish);
        assertTrue(top() instanceof MainActivity);
    }

    @Test
    public void playListPlaysTheTappedChapter() throws IOException {
        player();
        click(R.id.btn_player_list);
        // The popup's pager has three pages, and page 1 lists the three chapters.
        await(() -> list(page("1"), R.id.rv_player_list).getAdapter().getItemCount() == 3);
        assertEquals(3, ((ViewPager) top().findViewById(R.id.pager_play_list)).getAdapter().getCount());
        View sheet = top().findViewById(R.id.pager_play_list);
        // Walks up from the pager to the enclosing popup view and clicks it. That dismisses the
        // popup and takes the pager off the screen.
        while (!(sheet instanceof BasePopupView)) {
            sheet = (View) sheet.getParent();
        }
        sheet.performClick();
        assertNull(top().findViewById(R.id.pager_play_list));
        // Opened again, the pages show their rows still.
        click(R.id.btn_player_list);
        await(() -> list(page("1"), R.id.rv_player_list).getAdapter().getItemCount() == 3);
        // Tapping the second row plays the second chapter.
        row(page("1"), R.id.rv_player_list, 1).performClick();
        playing("花的学校");
    }

    @Test
    public void voiceDialogRecordsAFile() throws IOException {
        loggedIn();
        launch(GuideActivity.class);
        // A one-element array lets the lambda store the path the dialog hands back, because a
        // captured local must be effectively final.
        String[] recorded = new String[1];
        new XPopup.Builder(top()).asCustom(new DialogVoice(top(), s -> recorded[0] = s[0])).show();
        click(R.id.btn_pw_voice_start);
        assertEquals("按一下停止录音", text(R.id.rv_pw_voice_label));
        LineWaveVoiceView wave = top().findViewById(R.id.iv_recording);
        // The wave's private phase is read before and after 300 ms of looper time. A larger value
        // shows the animation advanced while recording.
        int phase = ReflectionHelpers.getField(wave, "phase");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue((int) ReflectionHelpers.getField(wave, "phase") > phase);
        // The second tap stops recording. The handed-back path must name an existing file, and the
        // wave's recording flag turns false.
        click(R.id.btn_pw_voice_start);
        assertTrue(new File(recorded[0]).exists());
        assertFalse(ReflectionHelpers.<Boolean>getField(wave, "recording"));
        // Dismissed while recording, the popup stops the recorder and the wave, and hands on nothing.
        recorded[0] = null;
        BasePopupView voice = new XPopup.Builder(top()).asCustom(new DialogVoice(top(), s -> recorded[0] = s[0])).show();
        click(R.id.btn_pw_voice_start);
        LineWaveVoiceView wave2 = top().findViewById(R.id.iv_recording);
        voice.dismiss();
        settle();
        assertFalse(ReflectionHelpers.<Boolean>getField(wave2, "recording"));
        assertNull(recorded[0]);
    }

    @Test
    public void guideDotsFollowThePages() {
        launch(GuideActivity.class);
        ViewPager pager = top().findViewById(R.id.viewPager_guide);
        LinearLayout dots = top().findViewById(R.id.layout_guide);
        // Three pages with one dot each; only the current page's dot is selected.
        assertEquals(3, pager.getAdapter().getCount());
        assertTrue(dots.getChildAt(0).isSelected());
        pager.setCurrentItem(2);
        settle();
        assertTrue(dots.getChildAt(2).isSelected());
        assertFalse(dots.getChildAt(0).isSelected());
        // A swipe back from the last page stays in the guide; a swipe past it goes on, to login
        // without a token.
        swipe(pager, 100, 900);
        assertTrue(top() instanceof GuideActivity);
        pager.setCurrentItem(2, false);
        swipe(pager, 900, 100);
        assertTrue(top() instanceof LoginActivity);
    }

    @Test
    public void guideLastPageTapGoesHomeWithAToken() throws IOException {
        loggedIn();
        launch(GuideActivity.class);
        ViewPager pager = top().findViewById(R.id.viewPager_guide);
        pager.setCurrentItem(2, false);
        // After a layout pass the pager's page views exist. Their child order does not follow page
        // order, so the last page is found by its text and clicked.
        layout();
        for (int i = 0; i < pager.getChildCount(); i++) {
            if ("书城好书，一起来学".equals(((TextView) pager.getChildAt(i)).getText().toString())) {
                pager.getChildAt(i).performClick();
            }
        }
        settle();
        assertTrue(top() instanceof MainActivity);
    }

    /**
     * Sends a down, four moves and an up, all at y 800, over 100 ms. Each move covers a quarter of
     * the distance with integer division, so from 100 to 900 the moves land at 300, 500, 700 and
     * 900.
     */
    private void swipe(View view, int fromX, int toX) {
        layout();
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, 800, 0));
        for (int step = 1; step <= 4; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + 20 * step, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * step / 4, 800, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, toX, 800, 0));
        settle();
    }
}
