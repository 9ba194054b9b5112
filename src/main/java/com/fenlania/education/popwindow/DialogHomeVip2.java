/*
 * Shows a centered popup with an ok button and a cancel button. Ok opens OpenVipActivity through
 * IntentUtils and cancel dismisses the popup. The constructor keeps the context needed for the
 * launch.
 */
package com.fenlania.education.popwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.education.R;
import com.fenlania.education.activity.mine.OpenVipActivity;
import com.fenlania.education.utils.IntentUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class DialogHomeVip2 extends CenterPopupView {

    @BindView(R.id.btn_home_vip_ok)
    TextView btnHomeVipOk;
    @BindView(R.id.btn_home_vip_cancel)
    TextView btnHomeVipCancel;

    Context mContext;

    public DialogHomeVip2(Context context) {
        super(context);
        mContext = context;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Fills both button fields from the inflated layout.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pw_home_vip2;
    }

    @OnClick({R.id.btn_home_vip_ok, R.id.btn_home_vip_cancel})
    public void onViewClicked(View view) {
        // The switch on the clicked view's id picks the action. Ok starts the activity without
        // dismissing the popup; cancel only dismisses.
        switch (view.getId()) {
            case R.id.btn_home_vip_ok:
                IntentUtils.getInstance().with(mContext, OpenVipActivity.class).start();
                break;
            case R.id.btn_home_vip_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Bound to the ok button as well. The binding calls this method first and then
     * onViewClicked(View), and this body is empty, so ok's effect comes only from the switch.
     */
    @OnClick(R.id.btn_home_vip_ok)
    public void onViewClicked() {
    }
}
