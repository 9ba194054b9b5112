/*
 * Binds the chapter name text, the selection image and the tappable container of one chapter row
 * into a SelectBookChildAdapter.ViewHolder. Construction fails if the layout lacks one of these
 * ids or uses another widget type. unbind nulls the three fields and can run only once; a second
 * call throws IllegalStateException.
 */
package com.fenlania.education.adapter.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class SelectBookChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectBookChildAdapter.ViewHolder target;

  public SelectBookChildAdapter$ViewHolder_ViewBinding(SelectBookChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItemSelectCityBook = Utils.findRequiredViewAsType(source, R.id.tv_item_select_city_book, "field 'tvItemSelectCityBook'", TextView.class);
    target.selectorSelectChild = Utils.findRequiredViewAsType(source, R.id.selector_select_child, "field 'selectorSelectChild'", ImageView.class);
    target.btnSelectChild = Utils.findRequiredViewAsType(source, R.id.btn_select_child, "field 'btnSelectChild'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectBookChildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemSelectCityBook = null;
    target.selectorSelectChild = null;
    target.btnSelectChild = null;
  }
}
