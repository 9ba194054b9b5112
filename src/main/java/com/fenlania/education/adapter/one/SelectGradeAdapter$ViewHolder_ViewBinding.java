/*
 * Finds the single name label of a grade row in SelectGradeAdapter and stores it on the holder,
 * then nulls it again on unbind. Unbind clears its own reference first, so a second call throws.
 */
package com.fenlania.education.adapter.one;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class SelectGradeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectGradeAdapter.ViewHolder target;

  @UiThread
  public SelectGradeAdapter$ViewHolder_ViewBinding(SelectGradeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the layout has no such id or holds a view that is not a
    // TextView.
    target.tvPwSelectGradeName = Utils.findRequiredViewAsType(source, R.id.tv_pw_select_grade_name, "field 'tvPwSelectGradeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGradeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPwSelectGradeName = null;
  }
}
