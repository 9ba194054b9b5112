package com.fenlania.education.popwindow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.education.R;

/**
 * Connects DialogInfoSelectGrade's annotated fields and its click method to views in the layout,
 * then releases them later. The constructor looks up the two grids and the submit button, throwing
 * if any is missing or of the wrong type, and routes the button's clicks to onViewClicked. unbind
 * clears those fields and the listener.
 */
public class DialogInfoSelectGrade_ViewBinding implements Unbinder {
  private DialogInfoSelectGrade target;

  /**
   * Keeps the submit button so unbind can remove its listener.
   */
  private View view7f0900c9;

  @UiThread
  public DialogInfoSelectGrade_ViewBinding(DialogInfoSelectGrade target) {
    // With only a target, the popup itself is the root that the views are searched under.
    this(target, target);
  }

  @UiThread
  public DialogInfoSelectGrade_ViewBinding(DialogInfoSelectGrade target, View source) {
    this.target = target;

    View view;
    target.rvSelectGradeList1 = Utils.findRequiredViewAsType(source, R.id.rv_select_grade_list1, "field 'rvSelectGradeList1'", RecyclerView.class);
    target.rvSelectGradeList2 = Utils.findRequiredViewAsType(source, R.id.rv_select_grade_list2, "field 'rvSelectGradeList2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_select_sex_submit, "field 'btnSelectGradeSubmit' and method 'onViewClicked'");
    target.btnSelectGradeSubmit = Utils.castView(view, R.id.btn_select_sex_submit, "field 'btnSelectGradeSubmit'", TextView.class);
    view7f0900c9 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogInfoSelectGrade target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectGradeList1 = null;
    target.rvSelectGradeList2 = null;
    target.btnSelectGradeSubmit = null;

    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
  }
}
