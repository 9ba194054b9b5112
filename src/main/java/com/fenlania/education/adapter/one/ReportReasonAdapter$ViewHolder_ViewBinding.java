/*
 * Binds the single reason button of a report row to a ReportReasonAdapter.ViewHolder and clears it
 * on unbind. The lookup throws an exception naming the field when the id is missing or the view is
 * not a TextView. A second unbind throws because the target is already null.
 */
package com.fenlania.education.adapter.one;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class ReportReasonAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReportReasonAdapter.ViewHolder target;

  public ReportReasonAdapter$ViewHolder_ViewBinding(ReportReasonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.btnItemReportReason = Utils.findRequiredViewAsType(source, R.id.btn_item_report_reason, "field 'btnItemReportReason'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportReasonAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnItemReportReason = null;
  }
}
