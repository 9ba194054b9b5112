/*
 * Connects DialogHomeVip's ok button to its field and to onViewClicked. The lookup throws if the
 * id is missing from the layout. unbind clears the field and listener and throws if it runs twice.
 */
package com.fenlania.education.popwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class DialogHomeVip_ViewBinding implements Unbinder {
  private DialogHomeVip target;

  private View btnHomeVipOkView;

  public DialogHomeVip_ViewBinding(DialogHomeVip target) {
    // Searches the dialog itself as the root view.
    this(target, target);
  }

  public DialogHomeVip_ViewBinding(final DialogHomeVip target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_home_vip_ok, "field 'btnHomeVipOk' and method 'onViewClicked'");
    target.btnHomeVipOk = Utils.castView(view, R.id.btn_home_vip_ok, "field 'btnHomeVipOk'", TextView.class);
    btnHomeVipOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument handler, since DialogHomeVip.onViewClicked takes no view.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DialogHomeVip target = this.target;
    // target is cleared on the next line, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnHomeVipOk = null;

    btnHomeVipOkView.setOnClickListener(null);
    btnHomeVipOkView = null;
  }
}
