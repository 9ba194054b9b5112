/*
 * Looks up the divider view and the label TextView of one row by id and stores them in a
 * ClassifyLeftAdapter.ViewHolder. unbind clears both fields again.
 */
package com.fenlania.education.adapter.book;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class ClassifyLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassifyLeftAdapter.ViewHolder target;

  public ClassifyLeftAdapter$ViewHolder_ViewBinding(ClassifyLeftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.viewItemClassifyLine = Utils.findRequiredView(source, R.id.view_item_classify_line, "field 'viewItemClassifyLine'");
    target.tvItemClassifyLeft = Utils.findRequiredViewAsType(source, R.id.tv_item_classify_left, "field 'tvItemClassifyLeft'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassifyLeftAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so a second call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewItemClassifyLine = null;
    target.tvItemClassifyLeft = null;
  }
}
