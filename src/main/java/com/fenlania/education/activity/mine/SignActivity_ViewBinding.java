/*
 * Binds SignActivity's day count, list and sign button from a root view, and sends debounced
 * button clicks to the activity's no-argument onViewClicked. unbind nulls those fields and
 * detaches the listener, and a second unbind throws.
 */
package com.fenlania.education.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  private View view_btn_sign;

  public SignActivity_ViewBinding(SignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignActivity_ViewBinding(final SignActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if its id is missing or the view has another type.
    target.tvSignDays = Utils.findRequiredViewAsType(source, R.id.tv_sign_days, "field 'tvSignDays'", TextView.class);
    target.rvSignList = Utils.findRequiredViewAsType(source, R.id.rv_sign_list, "field 'rvSignList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'onViewClicked'");
    target.btnSign = Utils.castView(view, R.id.btn_sign, "field 'btnSign'", TextView.class);
    view_btn_sign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeated unbind stops at the check above.
    this.target = null;

    target.tvSignDays = null;
    target.rvSignList = null;
    target.btnSign = null;

    // Detached through the stored view, since target.btnSign was just nulled.
    view_btn_sign.setOnClickListener(null);
    view_btn_sign = null;
  }
}
