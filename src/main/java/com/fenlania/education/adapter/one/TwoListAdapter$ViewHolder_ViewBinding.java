/*
 * Butter Knife binding for a review-list row. It finds the chapter name, the book name and the
 * delete button in the inflated row and stores them on the holder; unbind nulls all three and
 * throws if called twice.
 */
package com.fenlania.education.adapter.one;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class TwoListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TwoListAdapter.ViewHolder target;

  public TwoListAdapter$ViewHolder_ViewBinding(TwoListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItemTwoChapter = Utils.findRequiredViewAsType(source, R.id.tv_item_two_chapter, "field 'tvItemTwoChapter'", TextView.class);
    target.tvItemTwoBook = Utils.findRequiredViewAsType(source, R.id.tv_item_two_book, "field 'tvItemTwoBook'", TextView.class);
    // The delete button is looked up as a TextView to match the holder's field type, so a layout
    // using another view class for it fails here.
    target.btnItemTwoDelete = Utils.findRequiredViewAsType(source, R.id.btn_item_two_delete, "field 'btnItemTwoDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    TwoListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.tvItemTwoChapter = null;
    target.tvItemTwoBook = null;
    target.btnItemTwoDelete = null;
  }
}
