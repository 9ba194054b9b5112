/*
 * Fills a SelectBookAdapter.ViewHolder with the views of one unit row. These are the status icon,
 * the unit name, the selector image, the show button and the nested RecyclerView that holds the
 * unit's chapters. Every lookup is by id with a type check, so the row layout must provide all
 * five with matching classes. unbind clears the same five fields and marks the binding as used.
 */
package com.fenlania.education.adapter.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class SelectBookAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectBookAdapter.ViewHolder target;

  public SelectBookAdapter$ViewHolder_ViewBinding(SelectBookAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivSelectBookStatus = Utils.findRequiredViewAsType(source, R.id.iv_select_book_status, "field 'ivSelectBookStatus'", ImageView.class);
    target.tvItemSelectBookUnitName = Utils.findRequiredViewAsType(source, R.id.tv_item_select_book_unit_name, "field 'tvItemSelectBookUnitName'", TextView.class);
    target.selectorSelectBook = Utils.findRequiredViewAsType(source, R.id.selector_select_book, "field 'selectorSelectBook'", ImageView.class);
    target.btnSelectBookShow = Utils.findRequiredViewAsType(source, R.id.btn_select_book_show, "field 'btnSelectBookShow'", LinearLayout.class);
    target.rvSelectParentList = Utils.findRequiredViewAsType(source, R.id.rv_select_parent_list, "field 'rvSelectParentList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectBookAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelectBookStatus = null;
    target.tvItemSelectBookUnitName = null;
    target.selectorSelectBook = null;
    target.btnSelectBookShow = null;
    target.rvSelectParentList = null;
  }
}
