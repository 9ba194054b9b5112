/*
 * Fills ReportActivity's four view fields for ButterKnife.bind(this) and routes clicks on the
 * submit button to onViewClicked. unbind clears both the fields and that click listener.
 */
package com.fenlania.education.activity.one;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class ReportActivity_ViewBinding implements Unbinder {
    private ReportActivity target;

    /**
     * A separate reference lets unbind detach the listener after the target's btnReportSubmit
     * field has been set to null.
     */
    private View btnReportSubmitView;

    public ReportActivity_ViewBinding(ReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReportActivity_ViewBinding(final ReportActivity target, View source) {
        this.target = target;

        View temp;
        target.tvReportTitle = Utils.findRequiredViewAsType(source, R.id.tv_report_title, "field 'tvReportTitle'", TextView.class);
        target.rvReportReasonList = Utils.findRequiredViewAsType(source, R.id.rv_report_reason_list, "field 'rvReportReasonList'", RecyclerView.class);
        target.etReportContent = Utils.findRequiredViewAsType(source, R.id.et_report_content, "field 'etReportContent'", EditText.class);
        // Looked up once as a plain View, so the same instance receives both the cast field and
        // the click listener.
        temp = Utils.findRequiredView(source, R.id.btn_report_submit, "field 'btnReportSubmit' and method 'onViewClicked'");
        target.btnReportSubmit = Utils.castView(temp, R.id.btn_report_submit, "field 'btnReportSubmit'", TextView.class);
        btnReportSubmitView = temp;
        // DebouncingOnClickListener ignores a repeat click that arrives before its reset runs on
        // the main thread, so two very quick taps call onViewClicked once.
        temp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReportTitle = null;
        target.rvReportReasonList = null;
        target.etReportContent = null;
        target.btnReportSubmit = null;

        // Removing the listener keeps a later tap from calling into the unbound activity.
        btnReportSubmitView.setOnClickListener(null);
        btnReportSubmitView = null;
    }
}
