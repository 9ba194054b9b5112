/*
 * Finds the seven views of an AddressListAdapter.ViewHolder row by resource id and assigns them to
 * the holder, then sets them all back to null on unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails right away if an id is missing from the row or has an
 * unexpected view type. After unbind the binding has no target, and any further unbind call
 * throws.
 */
package com.fenlania.education.adapter.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class AddressListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null once unbind has run.
   */
  private AddressListAdapter.ViewHolder target;

  @UiThread
  public AddressListAdapter$ViewHolder_ViewBinding(AddressListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookups run in field order, and each one casts the found view to the type its field
    // expects.
    target.ivItemAddressIsDefaultLabel = Utils.findRequiredViewAsType(source, R.id.iv_item_address_is_default_label, "field 'ivItemAddressIsDefaultLabel'", ImageView.class);
    target.tvItemAddressName = Utils.findRequiredViewAsType(source, R.id.tv_item_address_name, "field 'tvItemAddressName'", TextView.class);
    target.tvItemAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_item_address_phone, "field 'tvItemAddressPhone'", TextView.class);
    target.tvItemAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_item_address_detail, "field 'tvItemAddressDetail'", TextView.class);
    target.btnItemAddressEdit = Utils.findRequiredViewAsType(source, R.id.btn_item_address_edit, "field 'btnItemAddressEdit'", ImageView.class);
    target.btnItemAddressDelete = Utils.findRequiredViewAsType(source, R.id.btn_item_address_delete, "field 'btnItemAddressDelete'", ImageView.class);
    target.btnAddressLl = Utils.findRequiredViewAsType(source, R.id.btn_address_ll, "field 'btnAddressLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListAdapter.ViewHolder target = this.target;
    // Reading the field into a local and nulling it first makes a repeated unbind fail instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the row views be collected once the holder no longer needs them.
    target.ivItemAddressIsDefaultLabel = null;
    target.tvItemAddressName = null;
    target.tvItemAddressPhone = null;
    target.tvItemAddressDetail = null;
    target.btnItemAddressEdit = null;
    target.btnItemAddressDelete = null;
    target.btnAddressLl = null;
  }
}
