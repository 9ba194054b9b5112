/*
 * Connects DialogHomeVip2's two buttons to its fields and handlers. The ok view feeds its field
 * and both onViewClicked overloads. The cancel view feeds its field and the View overload. unbind
 * clears the fields and listeners and throws if run a second time.
 */
package com.fenlania.education.popwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class DialogHomeVip2_ViewBinding implements Unbinder {
  private DialogHomeVip2 target;

  private View btnHomeVipOkView;
  private View btnHomeVipCancelView;

  public DialogHomeVip2_ViewBinding(DialogHomeVip2 target) {
    this(target, target);
  }

  public DialogHomeVip2_ViewBinding(final DialogHomeVip2 target, View source) {
    this.target = target;

    View view;
    // The description names the field and both methods, because this one view serves all three.
    view = Utils.findRequiredView(source, R.id.btn_home_vip_ok, "field 'btnHomeVipOk', method 'onViewClicked', and method 'onViewClicked'");
    target.btnHomeVipOk = Utils.castView(view, R.id.btn_home_vip_ok, "field 'btnHomeVipOk'", TextView.class);
    btnHomeVipOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Order matters here: the no-argument handler runs first, then the overload that takes the
        // view, all inside one debounced click.
        target.onViewClicked();
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_vip_cancel, "field 'btnHomeVipCancel' and method 'onViewClicked'");
    target.btnHomeVipCancel = Utils.castView(view, R.id.btn_home_vip_cancel, "field 'btnHomeVipCancel'", TextView.class);
    btnHomeVipCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DialogHomeVip2 target = this.target;
    // target is cleared just below, so a repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnHomeVipOk = null;
    target.btnHomeVipCancel = null;

    // Clearing the listeners drops their references to the dialog.
    btnHomeVipOkView.setOnClickListener(null);
    btnHomeVipOkView = null;
    btnHomeVipCancelView.setOnClickListener(null);
    btnHomeVipCancelView = null;
  }
}
