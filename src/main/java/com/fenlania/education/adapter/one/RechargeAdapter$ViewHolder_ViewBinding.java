/*
 * Links the price text, the coin-count text and the clickable container of a recharge option to a
 * RechargeAdapter.ViewHolder, and unlinks them again. The lookups happen once, in the constructor,
 * and throw an exception naming the field if a view is absent or of another class. unbind clears
 * the fields and refuses a second call.
 */
package com.fenlania.education.adapter.one;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class RechargeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RechargeAdapter.ViewHolder target;

  public RechargeAdapter$ViewHolder_ViewBinding(RechargeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItemRechargePrice = Utils.findRequiredViewAsType(source, R.id.tv_item_recharge_price, "field 'tvItemRechargePrice'", TextView.class);
    target.tvItemRechargeNum = Utils.findRequiredViewAsType(source, R.id.tv_item_recharge_num, "field 'tvItemRechargeNum'", TextView.class);
    target.llItemRecharge = Utils.findRequiredViewAsType(source, R.id.ll_item_recharge, "field 'llItemRecharge'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RechargeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemRechargePrice = null;
    target.tvItemRechargeNum = null;
    target.llItemRecharge = null;
  }
}
