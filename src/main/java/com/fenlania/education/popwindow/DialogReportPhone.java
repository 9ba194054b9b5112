package com.fenlania.education.popwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.education.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Shows a centered popup with phone, email and dismiss buttons, all routed to one click method. A
 * tap on the dismiss button closes the popup.
 */
public class DialogReportPhone extends CenterPopupView {

    @BindView(R.id.btn_report_phone)
    TextView btnReportPhone;
    @BindView(R.id.btn_report_email)
    TextView btnReportEmail;
    @BindView(R.id.btn_report_dismiss)
    TextView btnReportDismiss;
    Context mContext;

    public DialogReportPhone(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pw_report_phone;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding attaches the click routing for all three buttons, so it must run before any of
        // them can respond.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @OnClick({R.id.btn_report_phone, R.id.btn_report_email, R.id.btn_report_dismiss})
    public void onViewClicked(View view) {
        // The view's id selects the action; the dismiss id closes the popup.
        switch (view.getId()) {
            case R.id.btn_report_dismiss:
                dismiss();
                break;
        }
    }


}
