/*
 * Looks up the two RecyclerViews in the inflated view and assigns them to ThreeFragment's fields,
 * throwing if either id is absent or has the wrong type; unbind nulls both fields.
 */
package com.fenlania.education.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class ThreeFragment_ViewBinding implements Unbinder {
  private ThreeFragment target;

  public ThreeFragment_ViewBinding(ThreeFragment target, View source) {
    this.target = target;

    target.rvBookShopLeft = Utils.findRequiredViewAsType(source, R.id.rv_book_shop_left, "field 'rvBookShopLeft'", RecyclerView.class);
    target.rvBookShopRight = Utils.findRequiredViewAsType(source, R.id.rv_book_shop_right, "field 'rvBookShopRight'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ThreeFragment target = this.target;
    // A second unbind call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBookShopLeft = null;
    target.rvBookShopRight = null;
  }
}
