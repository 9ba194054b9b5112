/*
 * Fills the cover image and tap area of a HomeSubjectListAdapter.ViewHolder from the row view, and
 * nulls both in unbind. The ids are the same ones BookListAdapter's rows use, but they are looked
 * up in a different layout.
 */
package com.fenlania.education.adapter.one;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;
import com.fenlania.education.view.RoundImageView;

public class HomeSubjectListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSubjectListAdapter.ViewHolder target;

  public HomeSubjectListAdapter$ViewHolder_ViewBinding(HomeSubjectListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A typed lookup, so the view under this id must be a RoundImageView.
    target.ivItemBookPic = Utils.findRequiredViewAsType(source, R.id.iv_item_book_pic, "field 'ivItemBookPic'", RoundImageView.class);
    target.btnItemBookDetail = Utils.findRequiredViewAsType(source, R.id.btn_item_book_detail, "field 'btnItemBookDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeSubjectListAdapter.ViewHolder target = this.target;
    // The first unbind clears the stored holder, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemBookPic = null;
    target.btnItemBookDetail = null;
  }
}
