/*
 * Fills the cover image, title and tap area of a BookListAdapter.ViewHolder from the row view, and
 * clears them in unbind. The constructor's lookups must succeed before the holder's fields can be
 * used.
 */
package com.fenlania.education.adapter.one;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;
import com.fenlania.education.view.RoundImageView;

public class BookListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BookListAdapter.ViewHolder target;

  public BookListAdapter$ViewHolder_ViewBinding(BookListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The cover must be a RoundImageView in the layout, or this typed lookup fails.
    target.ivItemBookPic = Utils.findRequiredViewAsType(source, R.id.iv_item_book_pic, "field 'ivItemBookPic'", RoundImageView.class);
    target.tvItemBookTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_book_title, "field 'tvItemBookTitle'", TextView.class);
    target.btnItemBookDetail = Utils.findRequiredViewAsType(source, R.id.btn_item_book_detail, "field 'btnItemBookDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BookListAdapter.ViewHolder target = this.target;
    // The stored holder is cleared so that a repeated unbind is reported instead of ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemBookPic = null;
    target.tvItemBookTitle = null;
    target.btnItemBookDetail = null;
  }
}
