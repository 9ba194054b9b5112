/*
 * Binds AddressActivity's address list, refresh layout, empty-state panel and submit button from a
 * root view, and routes submit clicks to the activity's onViewClicked(). The one-argument
 * constructor uses the window's decor view as that root. Each lookup is required, so a missing id
 * or a wrong view type fails during construction. unbind() clears the fields and the click
 * listener, and it may run only once.
 */
package com.fenlania.education.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.education.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  /**
   * Holds the submit button as a plain View so unbind() can detach its listener after the typed
   * field on the target has been nulled.
   */
  private View btnAddressSubmitView;

  public AddressActivity_ViewBinding(AddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    target.rvAddressList = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'rvAddressList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_address_submit, "field 'btnAddressSubmit' and method 'onViewClicked'");
    target.btnAddressSubmit = Utils.castView(view, R.id.btn_address_submit, "field 'btnAddressSubmit'", TextView.class);
    btnAddressSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llAddressListEmpty = Utils.findRequiredViewAsType(source, R.id.ll_address_list_empty, "field 'llAddressListEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddressActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing, because target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddressList = null;
    target.refresh = null;
    target.btnAddressSubmit = null;
    target.llAddressListEmpty = null;

    // The listener's anonymous class captures target, so it is removed here to release the
    // activity.
    btnAddressSubmitView.setOnClickListener(null);
    btnAddressSubmitView = null;
  }
}
