/*
 * Butter Knife binding for OpenVipActivity. The constructor finds the list view and the submit
 * button in a root view and stores the list in the activity's field. Debounced clicks on the
 * button go to the activity's no-argument onViewClicked. unbind clears both and can run only once.
 */
package com.fenlania.education.activity.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class OpenVipActivity_ViewBinding implements Unbinder {
  private OpenVipActivity target;

  private View view_btn_open_vip_submit;

  public OpenVipActivity_ViewBinding(OpenVipActivity target) {
    // Searches from the window's decor view, so both ids must be somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public OpenVipActivity_ViewBinding(final OpenVipActivity target, View source) {
    this.target = target;

    View view;
    target.rvOpenVipList = Utils.findRequiredViewAsType(source, R.id.rv_open_vip_list, "field 'rvOpenVipList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_open_vip_submit, "method 'onViewClicked'");
    view_btn_open_vip_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OpenVipActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOpenVipList = null;

    view_btn_open_vip_submit.setOnClickListener(null);
    view_btn_open_vip_submit = null;
  }
}
