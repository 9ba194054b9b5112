/*
 * Finds the label of a subject row in SelectSubjectAdapter and stores it on the holder, then nulls
 * it on unbind. Because unbind drops its reference first, a repeated call throws.
 */
package com.fenlania.education.adapter.one;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class SelectSubjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectSubjectAdapter.ViewHolder target;

  @UiThread
  public SelectSubjectAdapter$ViewHolder_ViewBinding(SelectSubjectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the row layout has no such id or the view there is not a
    // TextView.
    target.tvItemSelectSubject = Utils.findRequiredViewAsType(source, R.id.tv_item_select_subject, "field 'tvItemSelectSubject'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSubjectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemSelectSubject = null;
  }
}
