/*
 * Resolves the tab layout, pager and two containers of the SelectBookActivity layout by id into
 * the activity's fields, and sets them back to null on unbind.
 */
package com.fenlania.education.activity.one;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;
import com.flyco.tablayout.SlidingTabLayout;

public class SelectBookActivity_ViewBinding implements Unbinder {
  private SelectBookActivity target;

  public SelectBookActivity_ViewBinding(SelectBookActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SelectBookActivity_ViewBinding(SelectBookActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type fails here, with the quoted field name in the error
    // message.
    target.tabSelectBook = Utils.findRequiredViewAsType(source, R.id.tab_select_book, "field 'tabSelectBook'", SlidingTabLayout.class);
    target.pagerSelectBook = Utils.findRequiredViewAsType(source, R.id.pager_select_book, "field 'pagerSelectBook'", ViewPager.class);
    target.llSelectBookData = Utils.findRequiredViewAsType(source, R.id.ll_select_book_data, "field 'llSelectBookData'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectBookActivity target = this.target;
    // Calling unbind twice throws, since the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabSelectBook = null;
    target.pagerSelectBook = null;
    target.llSelectBookData = null;
    target.llEmpty = null;
  }
}
