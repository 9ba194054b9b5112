/*
 * Looks up the three row views of a SelectCityBookdAdapter.ViewHolder by resource id and stores
 * them in the holder's fields, then clears them again on unbind. The constructor does each lookup
 * through Utils.findRequiredViewAsType, which fails at once if an id is missing from the row or
 * has the wrong view type. unbind may run only once per binding, because the first call drops the
 * target and a second call throws.
 */
package com.fenlania.education.adapter.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class SelectCityBookdAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills; a null value here means the bindings have already been
   * cleared.
   */
  private SelectCityBookdAdapter.ViewHolder target;

  @UiThread
  public SelectCityBookdAdapter$ViewHolder_ViewBinding(SelectCityBookdAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItemSelectCityBook = Utils.findRequiredViewAsType(source, R.id.tv_item_select_city_book, "field 'tvItemSelectCityBook'", TextView.class);
    target.selectorSelectChild = Utils.findRequiredViewAsType(source, R.id.selector_select_child, "field 'selectorSelectChild'", ImageView.class);
    target.btnSelectChild = Utils.findRequiredViewAsType(source, R.id.btn_select_child, "field 'btnSelectChild'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityBookdAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, since after the first call there is no holder left to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemSelectCityBook = null;
    target.selectorSelectChild = null;
    target.btnSelectChild = null;
  }
}
