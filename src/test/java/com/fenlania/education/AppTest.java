package com.fenlania.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlania.education.service.PlayerService;
import com.fenlania.education.utils.SharedPreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * Runs the app under Robolectric against the server stand-in, started once on a free port of
 * 127.0.0.1 and reset before each test. The app reaches it through api.base.url. The screens are
 * joined as Android's host would: what one starts is launched, what finishes is destroyed and
 * hands its result to the screen below.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final StandInServer server;

    static {
        try {
            server = StandInServer.start(0, "stubs/server/seed.json");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.port() + "/prod-api/");
    }

    /** The screens, bottom first. */
    protected final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** For each screen, the start that asked for its result, or null. */
    private final List<ShadowActivity.IntentForResult> requests = new ArrayList<>();
    /** The service the host runs. */
    protected PlayerService playerService;
    private NetworkInfo network;

    @Before
    public void resetState() throws IOException {
        server.reset();
        SharedPreferenceUtil.clearData();
        // The host runs PlayerService for the screens that bind it.
        playerService = Robolectric.buildService(PlayerService.class).create().startCommand(0, 0).get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), PlayerService.class), playerService.onBind(null));
    }

    @After
    public void closeScreens() {
        while (!stack.isEmpty()) {
            stack.remove(stack.size() - 1).pause().stop().destroy();
        }
    }

    /** Takes the network away, or gives it back: the app's calls then fail at once. */
    protected void offline(boolean off) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (off) {
            network = manager.getActiveNetworkInfo();
        }
        shadowOf(manager).setActiveNetworkInfo(off ? null : network);
    }

    /** Pulls the list down twice with no network: each pull fails, so the first one ended. */
    protected void pullFailsTwice(int id) {
        offline(true);
        for (int i = 0; i < 2; i++) {
            ShadowToast.reset();
            pull(id, true);
            assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
        }
        offline(false);
    }

    /** Logs the seeded user in, as a saved token, which it returns. */
    protected String loggedIn() throws IOException {
        String token = post("app/login", "phone=13800000000&password=123456").replaceAll(".*\"data\":\"([^\"]+)\".*", "$1");
        SharedPreferenceUtil.SaveData("token", token);
        return token;
    }

    /** A call straight to the stand-in. */
    protected static String post(String path, String form) throws IOException {
        return postAs("", path, form);
    }

    /** A call straight to the stand-in, as the user of the token; a body in [] goes as JSON. */
    protected static String postAs(String token, String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("api.base.url") + path).openConnection();
        c.setRequestProperty("Authorization", token);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", form.startsWith("[") ? "application/json" : "application/x-www-form-urlencoded");
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @SuppressWarnings("unchecked")
    protected <T extends Activity> T launch(Class<T> screen, Intent intent) {
        stack.add(Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup());
        requests.add(null);
        settle();
        return (T) top();
    }

    protected <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent());
    }

    protected Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Runs what is due on the main thread, then starts what was started and closes what finished,
     * until nothing changes.
     */
    protected void settle() {
        for (boolean changed = true; changed; ) {
            shadowOf(Looper.getMainLooper()).idle();
            changed = false;
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity activity = stack.get(i).get();
                if (activity.isFinishing()) {
                    ShadowActivity shadow = shadowOf(activity);
                    boolean wasTop = i == stack.size() - 1;
                    stack.remove(i).pause().stop().destroy();
                    ShadowActivity.IntentForResult request = requests.remove(i);
                    if (request != null && i > 0) {
                        shadowOf(stack.get(i - 1).get()).receiveResult(request.intent, shadow.getResultCode(), shadow.getResultIntent());
                    }
                    if (wasTop && i > 0 && !top().isFinishing()) {
                        stack.get(i - 1).restart().resume();
                    }
                    changed = true;
                }
            }
            // A start is listed once, and once more with its request code when an activity made it.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            ShadowActivity.IntentForResult next = stack.isEmpty() ? null : shadowOf(top()).peekNextStartedActivityForResult();
            if (next != null && next.intent == intent) {
                shadowOf(top()).getNextStartedActivityForResult();
            } else {
                next = null;
            }
            if (intent != null && intent.getComponent() != null) {
                if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    closeScreens();
                    requests.clear();
                }
                if (!stack.isEmpty() && !top().isFinishing()) {
                    stack.get(stack.size() - 1).pause().stop();
                }
                try {
                    stack.add(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup());
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                requests.add(next);
                changed = true;
            }
        }
    }

    /**
     * Settles until the condition holds, while the app's calls to the stand-in run. A condition
     * that throws is not met yet; its last failure is reported on time-out.
     */
    protected void await(BooleanSupplier condition) {
        RuntimeException last = null;
        for (int i = 0; i < 400; i++) {
            settle();
            try {
                if (condition.getAsBoolean()) {
                    return;
                }
            } catch (RuntimeException e) {
                last = e;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (last != null) {
            throw last;
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    protected void awaitScreen(Class<? extends Activity> screen) {
        await(() -> screen.isInstance(top()));
    }

    protected void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected void click(int id) {
        View view = top().findViewById(id);
        assertTrue("not shown: " + top().getResources().getResourceEntryName(id), view != null && view.isShown());
        view.performClick();
        settle();
    }

    protected void type(int id, String text) {
        ((TextView) top().findViewById(id)).setText(text);
    }

    protected String text(int id) {
        return ((TextView) top().findViewById(id)).getText().toString();
    }

    /** Lays the screen out as on a 1080 x 1920 display. */
    protected void layout() {
        View root = top().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The shown list of that id within root. */
    protected static RecyclerView list(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected int count(int listId) {
        return list(top().getWindow().getDecorView(), listId).getAdapter().getItemCount();
    }

    /** The row at position of the shown list. */
    protected View row(int listId, int position) {
        return row(top().getWindow().getDecorView(), listId, position);
    }

    /** The row at position of the list within root, such as one page of a pager. */
    protected View row(View root, int listId, int position) {
        layout();
        RecyclerView list = list(root, listId);
        list.scrollToPosition(position);
        layout();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view of the page fragment whose argument "type" is given, wherever it is hosted. */
    protected View page(String type) {
        layout();
        return findPage(((FragmentActivity) top()).getSupportFragmentManager(), type).getView();
    }

    private static Fragment findPage(FragmentManager manager, String type) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.getArguments() != null && type.equals(fragment.getArguments().getString("type"))) {
                return fragment;
            }
            Fragment child = findPage(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** A finger drawn down (or up) over the view. */
    protected void pull(int id, boolean down) {
        layout();
        View view = top().findViewById(id);
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 500, 800, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 500, down ? 1400 : 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, 500, down ? 1400 : 200, 0));
        settle();
    }

    /** Every text shown on the screen, top to bottom. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
