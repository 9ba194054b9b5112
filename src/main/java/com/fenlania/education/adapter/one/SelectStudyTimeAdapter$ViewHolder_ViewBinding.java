/*
 * Finds the label of a study-time row in SelectStudyTimeAdapter and stores it on the holder, then
 * nulls it on unbind. Unbind drops its reference first, so it can run only once.
 */
package com.fenlania.education.adapter.one;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class SelectStudyTimeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectStudyTimeAdapter.ViewHolder target;

  @UiThread
  public SelectStudyTimeAdapter$ViewHolder_ViewBinding(SelectStudyTimeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the row layout lacks this id or the view there is not a
    // TextView.
    target.tvItemSelectSubject = Utils.findRequiredViewAsType(source, R.id.tv_item_select_subject, "field 'tvItemSelectSubject'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectStudyTimeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemSelectSubject = null;
  }
}
