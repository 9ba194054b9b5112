/*
 * A screen with a fixed title whose content comes entirely from its layout resource.
 */
package com.fenlania.education.activity.mine;

import com.fenlania.education.R;
import com.fenlania.education.activity.BaseActivity;

/**
 * A plain page about the app.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    public String setTitleText() {
        return "关于我们";
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_about_us;
    }
}
