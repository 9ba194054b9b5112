/*
 * Fills the six widgets of a SignAdapter.ViewHolder by looking each one up by id in the row view.
 * The two connector lines are fetched untyped because the holder declares them as plain View.
 * Unbind nulls every field and the stored holder.
 */
package com.fenlania.education.adapter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class SignAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SignAdapter.ViewHolder target;

  public SignAdapter$ViewHolder_ViewBinding(SignAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItemSignTimeNum = Utils.findRequiredViewAsType(source, R.id.tv_item_sign_time_num, "field 'tvItemSignTimeNum'", TextView.class);
    // findRequiredView returns the view without a cast, so any view type under this id is
    // accepted.
    target.viewItemSignLine = Utils.findRequiredView(source, R.id.view_item_sign_line, "field 'viewItemSignLine'");
    target.ivItemSignCircle = Utils.findRequiredViewAsType(source, R.id.iv_item_sign_circle, "field 'ivItemSignCircle'", ImageView.class);
    target.viewItemSignLine2 = Utils.findRequiredView(source, R.id.view_item_sign_line2, "field 'viewItemSignLine2'");
    target.tvItemSignTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_sign_time_title, "field 'tvItemSignTimeTitle'", TextView.class);
    target.llItemSign = Utils.findRequiredViewAsType(source, R.id.ll_item_sign, "field 'llItemSign'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SignAdapter.ViewHolder target = this.target;
    // The holder reference is cleared first, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemSignTimeNum = null;
    target.viewItemSignLine = null;
    target.ivItemSignCircle = null;
    target.viewItemSignLine2 = null;
    target.tvItemSignTimeTitle = null;
    target.llItemSign = null;
  }
}
