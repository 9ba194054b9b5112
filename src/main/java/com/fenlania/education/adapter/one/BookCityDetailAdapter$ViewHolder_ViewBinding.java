/*
 * Fills the chapter-name text and the free badge of a BookCityDetailAdapter.ViewHolder from the
 * row view, and nulls both in unbind. A second unbind throws, because the first one clears the
 * stored holder.
 */
package com.fenlania.education.adapter.one;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class BookCityDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BookCityDetailAdapter.ViewHolder target;

  public BookCityDetailAdapter$ViewHolder_ViewBinding(BookCityDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The chapter-name view is a TextView even though its id and field name call it a button; the
    // type check here needs it to be one.
    target.btnItemStudyChildDetail = Utils.findRequiredViewAsType(source, R.id.btn_item_study_child_detail, "field 'btnItemStudyChildDetail'", TextView.class);
    target.tvItemStudyChildFree = Utils.findRequiredViewAsType(source, R.id.tv_item_study_child_free, "field 'tvItemStudyChildFree'", TextView.class);
  }

  @Override
  public void unbind() {
    BookCityDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnItemStudyChildDetail = null;
    target.tvItemStudyChildFree = null;
  }
}
