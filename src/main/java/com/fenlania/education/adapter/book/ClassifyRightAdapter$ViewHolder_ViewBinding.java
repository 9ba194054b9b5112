/*
 * Connects a ClassifyRightAdapter.ViewHolder to the views of one book row. The constructor finds
 * the cover image, the title text and the detail button by id, and fails if any of them is missing
 * or is another widget class. unbind sets the three fields to null so the holder no longer points
 * at the row.
 */
package com.fenlania.education.adapter.book;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;
import com.fenlania.education.view.RoundImageView;

public class ClassifyRightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassifyRightAdapter.ViewHolder target;

  public ClassifyRightAdapter$ViewHolder_ViewBinding(ClassifyRightAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivItemBookPic = Utils.findRequiredViewAsType(source, R.id.iv_item_book_pic, "field 'ivItemBookPic'", RoundImageView.class);
    target.tvItemBookTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_book_title, "field 'tvItemBookTitle'", TextView.class);
    target.btnItemBookDetail = Utils.findRequiredViewAsType(source, R.id.btn_item_book_detail, "field 'btnItemBookDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassifyRightAdapter.ViewHolder target = this.target;
    // Clearing target first marks the binding as spent, so any later unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemBookPic = null;
    target.tvItemBookTitle = null;
    target.btnItemBookDetail = null;
  }
}
