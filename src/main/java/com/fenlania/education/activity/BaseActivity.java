/*
 * Base screen that places each subclass's layout inside a shared frame with a title bar, back and
 * "more" controls, and a full-window tint overlay. onCreate configures ImmersionBar, starts
 * StartActivity when the system restores saved state, and closes a duplicate launcher entry. It
 * then sets activity_base and runs initBaseView, which takes setBaseView and setTitleText from the
 * subclass. onResume reads the "isEye" preference to tint the overlay. Permission grants are
 * announced as PermissionEvent posts on EventBus, results with data can be routed to
 * fragmentResult, and repeat launches of one target within 500 ms are dropped.
 */
package com.fenlania.education.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.fenlania.education.R;
import com.fenlania.education.event.PermissionEvent;
import com.fenlania.education.fragment.BaseFragment;
import com.fenlania.education.utils.IntentUtils;
import com.fenlania.education.utils.SharedPreferenceUtil;
import com.fenlania.education.utils.StatusBarCompat;
import com.fenlania.education.utils.ToastUtils;
import com.fenlania.education.utils.UtilBox;
import com.gyf.immersionbar.ImmersionBar;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 所有的activity父窗口，将标题设置、实例化工作整合在此
 */
public abstract class BaseActivity extends RxFragmentActivity {

    private ImageView iv_base_back, iv_base_more;
    private TextView tv_base_title, tv_base_more;
    private FrameLayout flayout_base_father;
    private RelativeLayout rl_base_root;//根布局容器
    private RelativeLayout rlayout_base_title;//标题栏

    protected LinearLayout ll_base_more;
    private View view_base_line;

    /**
     * Target key and uptime of the last launch attempt, both written by checkDoubleClick on every
     * attempt that has a key.
     */
    private String mActivityJumpTag;
    private long mClickTime;
    private KProgressHUD mKProgressHUD;

    /**
     * Read once in onCreate, so a subclass must change it in a field initializer or before calling
     * super.onCreate.
     */
    protected boolean isTrans = true;//是否状态栏透明
    protected ImmersionBar mImmersionBar;
    protected Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentUtils.init(this);
        mContext = this;
        mImmersionBar = ImmersionBar.with(this);

        if (savedInstanceState != null) {//由系统恢复时重新进入启动页
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            // The cleared task replaces this one, yet this method still goes on to set up the
            // layout below.
            Intent intent = new Intent(mContext, StartActivity.class);
            startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        // Adjusts the content for the soft keyboard and keeps the keyboard hidden on entry;
        // setImmersionBar later calls init again on the same builder.
        mImmersionBar.keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
                .navigationBarWithKitkatEnable(false)
                .init();
        if (isTrans)
            setImmersionBar();

        // A launcher MAIN intent reaching a screen that is not the task root means the app already
        // has a task, so this copy is closed rather than stacked on it. The early return skips
        // setContentView and initBaseView, so this instance never builds its base views.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                        && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        setContentView(R.layout.activity_base);
        UtilBox.Log("BaseActivity" + getClass().getName());

        // Locks subclasses to portrait unless they request another orientation after
        // super.onCreate.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // initBaseView needs activity_base set first, since it looks up the base views and
        // inflates the subclass layout into them.
        initBaseView();
    }

    public void setImmersionBar() {
        mImmersionBar.fitsSystemWindows(false)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.transparent)
                .navigationBarColor(R.color.transparent)
                .init();
    }

    @Override
    public void onBackPressed() {
        UtilBox.hintKeyboard(this);
        finish();
    }

    /**
     * Pins fontScale to 1 on every lookup, so the system font-size setting does not enlarge text;
     * the Configuration is changed in place and pushed back with updateConfiguration.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();

        Configuration config = res.getConfiguration();
        config.fontScale = 1;
        res.updateConfiguration(config, res.getDisplayMetrics());

        return res;
    }

    /**
     * Puts a custom view in the "more" slot and hides the stock text and image. A view can have
     * only one parent, so it is detached first; otherwise addView would throw. Earlier views in
     * ll_base_more are kept, so repeated calls stack views, and each click runs moreViewListener.
     */
    protected void addMoreView(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        tv_base_more.setVisibility(View.GONE);
        iv_base_more.setVisibility(View.GONE);
        ll_base_more.addView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                moreViewListener();

            }
        });
    }

    /**
     * The subclass layout is inflated with no parent, so its root layout_ attributes are dropped,
     * and FrameLayout's default params make it fill flayout_base_father.
     */
    private void initBaseView() {

        view_base_line = findViewById(R.id.view_base_line);
        tv_base_more = findViewById(R.id.tv_base_more);
        ll_base_more = findViewById(R.id.ll_base_more);
        iv_base_back = findViewById(R.id.iv_base_back);

        View view = View.inflate(this, setBaseView(), null);
        flayout_base_father = findViewById(R.id.flayout_base_father);
        flayout_base_father.addView(view);
        tv_base_title = findViewById(R.id.tv_base_title);
        iv_base_more = findViewById(R.id.iv_base_more);
        rlayout_base_title = findViewById(R.id.rlayout_base_title);

        // Null or empty hides the title bar and its divider, the literal "noTitle" keeps the bar
        // with blank text, and any other value is shown. setTitleText can be called up to three
        // times here, so it should return the same value each time.
        if (TextUtils.isEmpty(setTitleText())) {
            rlayout_base_title.setVisibility(View.GONE);
            view_base_line.setVisibility(View.GONE);
        } else {
            if (TextUtils.equals(setTitleText(),"noTitle")){
                tv_base_title.setText("");
            }else {
                tv_base_title.setText(setTitleText());
            }
            rlayout_base_title.setVisibility(View.VISIBLE);
        }


        // The back arrow goes through backListener, while the system back key goes to
        // onBackPressed, so overriding backListener does not change the back key.
        iv_base_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backListener();
            }
        });

        iv_base_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreImgListener();
            }
        });

        tv_base_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moretextListener();
            }
        });

        // Transparent overlay added last to the root, so it is drawn over the root's earlier
        // children; openEye and closeEye only change its background. It is not clickable, so
        // touches reach the views beneath it.
        eyeView = new FrameLayout(this);

        eyeView.setBackgroundColor(Color.TRANSPARENT);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        rl_base_root = findViewById(R.id.rl_base_root);
        rl_base_root.addView(eyeView, params);
    }

    /**
     * Hides only the divider; the title bar itself stays.
     */
    public void hindTopLine() {
        view_base_line.setVisibility(View.GONE);
    }

    /**
     * Shows the bar and divider even when setTitleText returned empty and initBaseView hid them.
     */
    public void showTitle() {
        view_base_line.setVisibility(View.VISIBLE);
        rlayout_base_title.setVisibility(View.VISIBLE);
    }

    /**
     * Queried only during onCreate; later title changes go through setTitle.
     */
    public abstract String setTitleText();

    /**
     * Layout resource ID that initBaseView inflates into flayout_base_father.
     */
    public abstract int setBaseView();

    /**
     * Empty hooks for the more image, the more text and a custom more view; subclasses override
     * the ones they show.
     */
    public void moreImgListener() {

    }

    public void moretextListener() {

    }

    protected void moreViewListener() {

    }

    /**
     * Default back-arrow action: hides the keyboard and then closes the screen, the same steps as
     * onBackPressed.
     */
    public void backListener() {
        UtilBox.hintKeyboard(this);
        finish();

    }

    /**
     * setCompoundDrawables draws nothing without bounds, so they are set from the drawable's
     * minimum size; the 10 px gap separates the drawable from the text.
     */
    public void setMoreTextDrawable(int source) {
        Drawable drawable = ContextCompat.getDrawable(mContext, source);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_base_more.setCompoundDrawables(null, null, drawable, null);//只放右边
        tv_base_more.setCompoundDrawablePadding(10);
    }

    public void setTitle(String text) {
        tv_base_title.setText(text);
    }

    /**
     * The image and text "more" controls are toggled as a pair: this shows only the image,
     * setMoreText only the text, and setMoreImgText both.
     */
    public void setMoreImg(int source) {
        tv_base_more.setVisibility(View.GONE);
        iv_base_more.setVisibility(View.VISIBLE);

        iv_base_more.setImageResource(source);
    }

    public void setMoreText(String str) {
        tv_base_more.setVisibility(View.VISIBLE);
        iv_base_more.setVisibility(View.GONE);

        tv_base_more.setText(str);
    }

    public void setMoreImgText(int imgId, String str) {
        tv_base_more.setVisibility(View.VISIBLE);
        iv_base_more.setVisibility(View.VISIBLE);

        iv_base_more.setImageResource(imgId);
        tv_base_more.setText(str);
    }

    public void setBaseBackground(int source) {
        flayout_base_father.setBackgroundResource(source);
    }

    public void showBack(boolean isShow) {
        if (isShow) {
            iv_base_back.setVisibility(View.VISIBLE);
        } else {
            iv_base_back.setVisibility(View.GONE);
        }
    }

    public void setBackImg(int imgId) {
        iv_base_back.setImageResource(imgId);
    }

    public void setTitleTextColor(int color) {
        tv_base_title.setTextColor(ContextCompat.getColor(mContext, color));
    }

    /**
     * Takes a resource ID for setBackgroundResource, so a drawable ID works as well as a color ID.
     */
    public void setTitleBackground(int color) {
        rlayout_base_title.setBackgroundResource(color);
    }


    /**
     * 设置状态栏颜色
     *
     * @param color
     */
    protected void SetStatusBarColor(int color) {
        StatusBarCompat.setStatusBarColor(this,
                ContextCompat.getColor(this, color));
    }

    /**
     * 沉浸状态栏
     */
    protected void SetTranslanteBar() {
        StatusBarCompat.translucentStatusBar(this);
    }


    /**
     * Tag of the most recent request, posted back in onRequestPermissionsResult; a newer request
     * overwrites it, so only the latest tag is reported.
     */
    String requestPermission;

    /**
     * An empty array returns at once without recording the tag. If every permission is already
     * granted, the event is posted right away; otherwise the system dialog opens with request code
     * 1, which onRequestPermissionsResult checks.
     */
    public void requestPermission(String[] permissions, String tag) {
        if (permissions.length == 0) {
            return;
        }
        requestPermission = tag;
        if (hasPermissions(mContext, permissions)) {
            EventBus.getDefault().post(new PermissionEvent(tag));
        } else {
            ActivityCompat.requestPermissions(this, permissions, 1);
        }
    }

    /**
     * A new HUD is built only when none is showing, so repeated calls while loading do not stack
     * spinners; because it is cancellable, the user can dismiss it with back.
     */
    protected void showLoading() {
        if (mKProgressHUD == null || !mKProgressHUD.isShowing()) {
            mKProgressHUD = KProgressHUD.create(this);
            mKProgressHUD.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(true)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
        }
    }

    protected void closeLoading() {
        if (mKProgressHUD != null && mKProgressHUD.isShowing()) {
            mKProgressHUD.dismiss();
        }
    }

    /**
     * Returns true only if every permission is granted; an empty list also yields true, since the
     * loop never runs.
     */
    public static boolean hasPermissions(Context context,
                                         String... permissions) {
        for (String permission : permissions) {
            if (!(ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED)) {
                return false;
            }
        }
        return true;
    }


    private FrameLayout eyeView;

    /**
     * Applies the stored "isEye" flag each time the screen comes to the front, so a change made
     * in Settings reaches the screens below too.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (SharedPreferenceUtil.getBooleanData("isEye")) {
            openEye();
        } else {
            closeEye();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UtilBox.hintKeyboard(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Success needs every entry granted, and at least one entry: an interrupted request comes
        // back empty. Anything less shows a toast asking the user to enable permissions by hand.
        if (requestCode == 1) {
            // Example: two permissions answered [GRANTED, DENIED] give gran 1, which is not 2, so
            // the toast is shown.
            int gran = 0;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    gran++;
                }
            }
            if (permissions.length > 0 && permissions.length == gran) {
                EventBus.getDefault().post(new PermissionEvent(requestPermission));
            } else {
                ToastUtils.showToast(mContext, "权限获取失败,为了不影响您的使用,请手动开启");
            }
        }
    }


    /**
     * Only ACTION_DOWN is checked, and the event is always passed on, so the tap still reaches its
     * target after the keyboard is hidden.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = this.getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * A view not attached to a window has no token, and then the call is skipped.
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its
     * rectangle in window coordinates. The checks are strict, so edges count as outside: for an
     * EditText at left 100 with width 200, x 150 keeps the keyboard, while x 100 or x 300 hides
     * it.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            //是否点击EditText之外的地方
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }


    /**
     * When set, every result that carries data goes to this fragment and skips super, so the
     * activity's own handlers never see it; the field stays set until cleared.
     */
    public BaseFragment fragmentResult;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result with no data falls through to super even when fragmentResult is set.
        if (data != null) {
            if (fragmentResult != null) {
                fragmentResult.onActivityResult(requestCode, resultCode, data);
                return;
            } else {
                IntentUtils.init(this, data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Activity.startActivity ends up in this overload, so plain launches are filtered by
     * checkDoubleClick as well as launches that expect a result.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        if (checkDoubleClick(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    /**
     * Overlay strength is fixed at 30. The navigation bar (API 21+) follows the stored flag rather
     * than this call, so a direct call while the flag is off tints only the overlay.
     */
    public void openEye() {
        eyeView.setBackgroundColor(getFilterColor(30));
        boolean isEye = SharedPreferenceUtil.getBooleanData("isEye");
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setNavigationBarColor(isEye ? getFilterColor(30) : Color.TRANSPARENT);
        }
    }

    /**
     * Clears the overlay, yet the navigation bar still gets the tint while the stored flag is on.
     */
    public void closeEye() {
        eyeView.setBackgroundColor(Color.TRANSPARENT);
        boolean isEye = SharedPreferenceUtil.getBooleanData("isEye");
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setNavigationBarColor(isEye ? getFilterColor(30) : Color.TRANSPARENT);
        }
    }

    /**
     * Clamps value to 10..80 and scales it to a ratio, so higher values give a more opaque and
     * darker tint. For 30 the ratio is 0.375, giving alpha 67, red 128, green 116, blue 37; at 80
     * it reaches alpha 180 with red 10, green 10, blue 0.
     */
    public int getFilterColor(int value) {
        if (value < 10) {
            value = 10;
        } else if (value > 80) {
            value = 80;
        }
        float baseRatio = (float) value / 80;
        int alpha = (int) (180 * baseRatio);
        int red = (int) (200 - 190 * baseRatio); // 降低红色通道
        int green = (int) (180 - 170 * baseRatio); // 降低绿色通道
        int blue = (int) (60 - 60 * baseRatio); // 降低蓝色通道
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * 检测重复点击，500毫秒内重复跳转同一目标时拦截
     *
     * @param intent
     * @return 是否允许跳转
     */
    protected boolean checkDoubleClick(Intent intent) {
        // The key is the target class name, or else the action; an intent with neither is always
        // allowed and is not recorded.
        String tag = null;
        if (null != intent.getComponent()) {
            tag = intent.getComponent().getClassName();
        } else {
            if (null != intent.getAction()) {
                tag = intent.getAction();
            } else {
                return true;
            }
        }
        boolean result = true;
        // The time is stored even for a blocked attempt, so steady tapping keeps extending the
        // block. For the same target, uptime 1000 passes, 1300 and 1700 are blocked, and 2300
        // passes. A different target in between resets the comparison.
        if (tag.equals(mActivityJumpTag) && mClickTime >= SystemClock.uptimeMillis() - 500) {
            result = false;
        }
        mActivityJumpTag = tag;
        mClickTime = SystemClock.uptimeMillis();
        return result;
    }
}
