/*
 * Shows a centered popup with a single button that opens OpenVipActivity through IntentUtils. The
 * constructor keeps the context for that launch, and onCreate binds the button.
 */
package com.fenlania.education.popwindow;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.education.R;
import com.fenlania.education.activity.mine.OpenVipActivity;
import com.fenlania.education.utils.IntentUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class DialogHomeVip extends CenterPopupView {

    @BindView(R.id.btn_home_vip_ok)
    TextView btnHomeVipOk;

    Context mContext;

    public DialogHomeVip(Context context) {
        super(context);
        mContext = context;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Fills btnHomeVipOk from the inflated layout; until then the field is null.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pw_home_vip;
    }

    @OnClick(R.id.btn_home_vip_ok)
    public void onViewClicked() {
        // The popup is not dismissed here, so it remains in place while the activity starts.
        IntentUtils.getInstance().with(mContext, OpenVipActivity.class).start();
    }
}
