/*
 * Shows the prompt layout as a login-expired notice. The title and cancel views are hidden,
 * leaving one confirm action that clears saved preferences, opens LoginActivity through
 * startSingle and finishes this screen.
 */
package com.fenlania.education.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.education.R;
import com.fenlania.education.activity.login.LoginActivity;
import com.fenlania.education.utils.IntentUtils;
import com.fenlania.education.utils.SharedPreferenceUtil;

public class TipActivity extends Activity {
    @BindView(R.id.tv_msg_title_prompt)
    TextView tvMsgTitlePrompt;
    @BindView(R.id.tv_msg_prompt)
    TextView tvMsgPrompt;
    @BindView(R.id.tv_cancel_prompt)
    TextView tvCancelPrompt;
    @BindView(R.id.tv_confirm_prompt)
    TextView tvConfirmPrompt;
    private Context mContext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This class extends plain Activity, so it sets its own layout. That must happen before
        // ButterKnife.bind, which searches the window's views.
        setContentView(R.layout.pw_prompt);
        mContext = this;
        ButterKnife.bind(this);
        tvMsgTitlePrompt.setVisibility(View.GONE);
        tvMsgPrompt.setText("当前登录已失效，请重新登录");
        tvCancelPrompt.setVisibility(View.GONE);
        tvConfirmPrompt.setText("去登录");
    }

    @OnClick({R.id.tv_cancel_prompt, R.id.tv_confirm_prompt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_prompt:
                // The cancel view is hidden in onCreate, so this case does nothing.
                break;
            case R.id.tv_confirm_prompt:
                logout();
                break;
        }
    }

    //退出登录
    private void logout() {
        // Preferences are cleared before LoginActivity opens, then this screen finishes.
        SharedPreferenceUtil.clearData();
        IntentUtils.getInstance().with(mContext, LoginActivity.class).startSingle();
        finish();
    }
}
