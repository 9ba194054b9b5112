/*
 * Attaches the cover image, title and detail button of a book row to a
 * MyBookListAdapter.ViewHolder and detaches them again. The constructor fills each holder field
 * from the row by id and type, and throws an exception naming the field if a view is missing.
 * unbind nulls the fields and can be called only once.
 */
package com.fenlania.education.adapter.one;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;
import com.fenlania.education.view.RoundImageView;

public class MyBookListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyBookListAdapter.ViewHolder target;

  public MyBookListAdapter$ViewHolder_ViewBinding(MyBookListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivItemBookPic = Utils.findRequiredViewAsType(source, R.id.iv_item_book_pic, "field 'ivItemBookPic'", RoundImageView.class);
    target.tvItemBookTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_book_title, "field 'tvItemBookTitle'", TextView.class);
    target.btnItemBookDetail = Utils.findRequiredViewAsType(source, R.id.btn_item_book_detail, "field 'btnItemBookDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyBookListAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a repeated unbind throws here instead of
    // touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemBookPic = null;
    target.tvItemBookTitle = null;
    target.btnItemBookDetail = null;
  }
}
