/*
 * Butter Knife binding for the recharge-history row holder. The constructor finds the row's text
 * view in the inflated item and stores it on the holder, and unbind clears that reference.
 */
package com.fenlania.education.adapter.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class RechargeHistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RechargeHistoryListAdapter.ViewHolder target;

  public RechargeHistoryListAdapter$ViewHolder_ViewBinding(RechargeHistoryListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws at once if the layout lacks this id or the view is not a TextView, naming the field
    // in the error.
    target.tvItemRechargeHistory = Utils.findRequiredViewAsType(source, R.id.tv_item_recharge_history, "field 'tvItemRechargeHistory'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeHistoryListAdapter.ViewHolder target = this.target;
    // A second unbind is an error, because the target reference has already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemRechargeHistory = null;
  }
}
