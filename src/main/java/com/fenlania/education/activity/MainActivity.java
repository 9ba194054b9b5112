/*
 * Runs the main screen: four tab pages share one FrameLayout, a bottom bar of four icon and label
 * pairs picks between them, and a separate button opens PlayerActivity. onCreate registers with
 * EventBus, binds views, builds the pages in initView and then asks for runtime permissions, while
 * onDestroy unregisters. A tab click resets every tab to its unselected look through setView,
 * highlights the chosen tab, and calls changeFragment, which uses prePosition to hide the old page
 * and show or add the new one. The back key needs two presses within two seconds, and the second
 * press stops PlayerService if the application marks it started before finishing.
 */
package com.fenlania.education.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.education.MyApplication;
import com.fenlania.education.R;
import com.fenlania.education.event.PermissionEvent;
import com.fenlania.education.fragment.FourFragment;
import com.fenlania.education.fragment.OneFragment;
import com.fenlania.education.fragment.ThreeFragment;
import com.fenlania.education.fragment.TwoFragment;
import com.fenlania.education.service.PlayerService;
import com.fenlania.education.utils.IntentUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//主界面
public class MainActivity extends BaseActivity {

    @BindView(R.id.main_layout)
    FrameLayout mainLayout;
    /**
     * Index of the page now shown. It is -1 before the first switch, so the first changeFragment
     * has nothing to hide and can never match it as a repeat.
     */
    private int prePosition = -1;
    OneFragment fragment1;
    TwoFragment fragment2;
    ThreeFragment fragment3;
    FourFragment fragment4;
    /**
     * Holds the four pages in tab order, so changeFragment positions must stay within 0..3.
     */
    private Fragment[] fragment;
    private ImageView img1;
    private ImageView img2;
    private ImageView img3;
    private ImageView img4;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    /**
     * Time of the last back press that only showed the toast. It starts at 0, so the first press
     * is always more than 2000 ms later and never exits.
     */
    private long mExitTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here so refreshEventBus receives PermissionEvent posts. onDestroy must
        // unregister to match.
        EventBus.getDefault().register(this);
        // Fills mainLayout and routes the five bar clicks to OnClick through
        // MainActivity_ViewBinding.
        ButterKnife.bind(this);
        initView();
        // The tag "PermissionMain" is the same string that refreshEventBus compares with each
        // event's request code.
        requestPermission(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE}, "PermissionMain");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(PermissionEvent event) {

        String requestCode = "PermissionMain";
        // Calling equals on the literal means a null request code simply gives false instead of
        // throwing.
        if (requestCode.equals(event.getRequestCode())) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        fragment = new Fragment[4];
        fragment1 = new OneFragment();
        fragment2 = new TwoFragment();
        fragment3 = new ThreeFragment();
        fragment4 = new FourFragment();
        fragment[0] = fragment1;
        fragment[1] = fragment2;
        fragment[2] = fragment3;
        fragment[3] = fragment4;
        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        img3 = findViewById(R.id.img3);
        img4 = findViewById(R.id.img4);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);
        // Tab 0 starts highlighted and shown, the same end state a click on ly1 produces.
        img1.setImageResource(R.mipmap.icon_shouye_xuanzhogn);
        tv1.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
        changeFragment(0);
    }


    /**
     * The four tab cases share one order: reset all tabs, highlight one, then switch the page. Its
     * index must match the position in fragment.
     */
    @OnClick({R.id.ly1, R.id.ly2, R.id.ly3, R.id.btn_main_player, R.id.ly4})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ly1:
                // setView runs first so that only the clicked tab stays highlighted.
                setView();
                img1.setImageResource(R.mipmap.icon_shouye_xuanzhogn);
                tv1.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                // Clicking the tab already shown redraws its highlight, but changeFragment returns
                // early.
                changeFragment(0);
                break;
            case R.id.ly2:
                setView();
                img2.setImageResource(R.mipmap.icon_fuxi_xuanzhng);
                tv2.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                changeFragment(1);
                break;
            case R.id.ly3:
                setView();
                img3.setImageResource(R.mipmap.icon_shucheng_xuanzhong);
                tv3.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                changeFragment(2);
                break;
            case R.id.ly4:
                setView();
                img4.setImageResource(R.mipmap.icon_wode_xuanzhogn);
                tv4.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                changeFragment(3);
                break;
            case R.id.btn_main_player:
                // Opens the player screen and leaves the tab state untouched.
                IntentUtils.getInstance().with(mContext, PlayerActivity.class).start();
                break;
        }
    }

    /**
     * Gives all four tabs the color_50 text and the unselected icon. Callers then highlight
     * exactly one.
     */
    private void setView() {
        tv1.setTextColor(ContextCompat.getColor(mContext, R.color.color_50));
        tv2.setTextColor(ContextCompat.getColor(mContext, R.color.color_50));
        tv3.setTextColor(ContextCompat.getColor(mContext, R.color.color_50));
        tv4.setTextColor(ContextCompat.getColor(mContext, R.color.color_50));
        img1.setImageResource(R.mipmap.icon_shouye_weixuanzhogn);
        img2.setImageResource(R.mipmap.icon_fuxi_weixuanzhogn);
        img3.setImageResource(R.mipmap.icon_shucheng_weixuanzhogn);
        img4.setImageResource(R.mipmap.icon_wode_weixuanzhogn);
    }

    // 隐藏当前页，显示 position 对应的页
    private void changeFragment(int position) {
        // Reselecting the current page builds no transaction.
        if (position == prePosition) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();

        if (prePosition != -1) {
            ft.hide(fragment[prePosition]);
        }
        // A page is added to main_layout only the first time it is shown. After that it stays
        // added and is only hidden or shown, not recreated.
        if (fragment[position].isAdded()) {
            ft.show(fragment[position]);
        } else {
            ft.add(R.id.main_layout, fragment[position]).show(fragment[position]);
        }
        // commitAllowingStateLoss still commits after the activity state has been saved, where
        // commit() would throw IllegalStateException. The switch may then be missing after a
        // restore.
        ft.commitAllowingStateLoss();
        // Updated only after the transaction is queued, so the next call hides this page.
        prePosition = position;
    }

    @Override
    public int setBaseView() {
        // Layout returned to BaseActivity. It must contain main_layout and every id looked up in
        // initView.
        return R.layout.activity_main;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 如果两次按键时间间隔大于2000毫秒，则不退出
            // Example: with mExitTime 0, a press at 10000 ms is 10000 > 2000, so the toast shows
            // and mExitTime becomes 10000. A press at 11500 is 1500 ≤ 2000 and exits, while a
            // press at 12500 would only show the toast again.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();// 更新mExitTime
            } else {
                // The flag is cleared after stopping the service so other code reading it sees the
                // service as stopped.
                if (MyApplication.getInstance().isStartService()) {
                    stopService(new Intent(mContext, PlayerService.class));
                    MyApplication.getInstance().setStartService(false);
                }
                finish();// 否则退出程序
            }
            // Consuming the key in both branches keeps the default back handling from finishing on
            // the first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
