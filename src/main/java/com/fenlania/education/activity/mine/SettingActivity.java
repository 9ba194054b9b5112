/*
 * Drives the settings screen: on creation it shows the current cache size and the theme toggle's
 * saved state. A single click handler dispatches nine buttons by view id, and most of them open
 * another screen. Clearing the cache and logging out go through a PwPrompt first. The theme toggle
 * saves its state under the "isEye" key before switching the mode. Logging out signs out through
 * V2TIMManager and then, whatever the outcome, wipes stored preferences and restarts at the login
 * screen.
 */
package com.fenlania.education.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.education.R;
import com.fenlania.education.activity.BaseActivity;
import com.fenlania.education.activity.login.LoginActivity;
import com.fenlania.education.activity.one.MyBuyActivity;
import com.fenlania.education.popwindow.PwPrompt;
import com.fenlania.education.utils.CacheUtil;
import com.fenlania.education.utils.IntentUtils;
import com.fenlania.education.utils.SharedPreferenceUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.tv_setting_cache)
    TextView tvSettingCache;
    @BindView(R.id.btn_setting_theme)
    LinearLayout btnSettingTheme;
    @BindView(R.id.btn_setting_clear_cache)
    LinearLayout btnSettingClearCache;
    @BindView(R.id.btn_setting_change_phone)
    LinearLayout btnSettingChangePhone;
    @BindView(R.id.btn_setting_sale)
    LinearLayout btnSettingSale;
    @BindView(R.id.btn_setting_address)
    LinearLayout btnSettingAddress;
    @BindView(R.id.btn_setting_suggest)
    LinearLayout btnSettingSuggest;
    @BindView(R.id.btn_setting_pwd)
    LinearLayout btnSettingPwd;
    @BindView(R.id.btn_setting_about)
    LinearLayout btnSettingAbout;
    @BindView(R.id.btn_setting_logout)
    TextView btnSettingLogout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // If reading the cache size throws, the label keeps its layout text and the error is only
        // printed.
        try {
            tvSettingCache.setText(CacheUtil.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Restores the toggle from the saved "isEye" flag so it matches the stored choice on each
        // visit.
        btnSettingTheme.setSelected(SharedPreferenceUtil.getBooleanData("isEye"));
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_setting;
    }

    @Override
    public String setTitleText() {
        return "设置";
    }


    /**
     * Each of the nine ids listed here has its own case below.
     */
    @OnClick({R.id.btn_setting_theme, R.id.btn_setting_clear_cache, R.id.btn_setting_change_phone, R.id.btn_setting_sale, R.id.btn_setting_address, R.id.btn_setting_suggest, R.id.btn_setting_pwd, R.id.btn_setting_about, R.id.btn_setting_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_setting_theme:
                // The selection is flipped first and then saved, so the stored flag always equals
                // the new state; true calls openEye, false calls closeEye.
                btnSettingTheme.setSelected(!btnSettingTheme.isSelected());
                SharedPreferenceUtil.SaveData("isEye", btnSettingTheme.isSelected());
                if (btnSettingTheme.isSelected()) {
                    openEye();
                } else {
                    closeEye();
                }
                break;
            case R.id.btn_setting_sale:
                IntentUtils.getInstance().with(mContext, MyBuyActivity.class).start();
                break;
            case R.id.btn_setting_clear_cache:
                // The listener given to the prompt clears the cache and then re-reads the size, so
                // the label shows the post-clear total.
                new PwPrompt(mContext, "确认清除缓存？", "确定", "取消", new PwPrompt.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        CacheUtil.clearAllCache(mContext);

                        try {
                            tvSettingCache.setText(CacheUtil.getTotalCacheSize(mContext));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.btn_setting_change_phone:
                IntentUtils.getInstance().with(mContext, ChangePhoneActivity.class).start();
                break;
            case R.id.btn_setting_address:
                IntentUtils.getInstance().with(mContext, AddressActivity.class).start();
                break;
            case R.id.btn_setting_suggest:
                IntentUtils.getInstance().with(mContext, SuggestBackActivity.class).start();
                break;
            case R.id.btn_setting_pwd:
                IntentUtils.getInstance().with(mContext, ModifyPwdActivity.class).start();
                break;
            case R.id.btn_setting_about:
                IntentUtils.getInstance().with(mContext, AboutUsActivity.class).start();
                break;
            case R.id.btn_setting_logout:
                // Logout runs from the prompt's listener, not directly from the button.
                new PwPrompt(mContext, "确认退出登录?", "确定", "取消", new PwPrompt.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        logout();
                    }
                });
                break;
        }
    }

    private void logout() {
        // Both callbacks do the same local cleanup, so a failed IM sign-out still logs the user
        // out of the app.
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                SharedPreferenceUtil.clearData();
                // NEW_TASK together with CLEAR_TASK removes every existing activity, so Back from
                // the login screen cannot return to a signed-in page.
                startActivity(new Intent(mContext, LoginActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }

            @Override
            public void onError(int code, String desc) {
                SharedPreferenceUtil.clearData();
                startActivity(new Intent(mContext, LoginActivity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }
        });
    }
}
