/*
 * Wires DialogSelectGrade to its inflated layout: the constructor looks up each bound view by id,
 * stores it on the popup, and attaches debounced click listeners that forward to onViewClicked.
 * unbind reverses all of it. Because the popup is itself a View, the one-argument constructor
 * searches the popup's own view hierarchy.
 */
package com.fenlania.education.popwindow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class DialogSelectGrade_ViewBinding implements Unbinder {
  private DialogSelectGrade target;

  /**
   * The two clickable views are kept here so unbind can detach their listeners after the popup's
   * fields are cleared.
   */
  private View view2131296453;

  private View view2131296454;

  public DialogSelectGrade_ViewBinding(DialogSelectGrade target) {
    this(target, target);
  }

  public DialogSelectGrade_ViewBinding(final DialogSelectGrade target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the layout lacks this
    // id, so a layout change surfaces at bind time.
    view = Utils.findRequiredView(source, R.id.btn_select_grade_city, "field 'btnSelectGradeCity' and method 'onViewClicked'");
    target.btnSelectGradeCity = Utils.castView(view, R.id.btn_select_grade_city, "field 'btnSelectGradeCity'", LinearLayout.class);
    view2131296453 = view;
    // The debouncing listener drops further clicks until the main thread has run once more, so a
    // quick double tap does not trigger onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSelectGradeList1 = Utils.findRequiredViewAsType(source, R.id.rv_select_grade_list1, "field 'rvSelectGradeList1'", RecyclerView.class);
    target.rvSelectGradeList2 = Utils.findRequiredViewAsType(source, R.id.rv_select_grade_list2, "field 'rvSelectGradeList2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_select_grade_submit, "field 'btnSelectGradeSubmit' and method 'onViewClicked'");
    target.btnSelectGradeSubmit = Utils.castView(view, R.id.btn_select_grade_submit, "field 'btnSelectGradeSubmit'", TextView.class);
    view2131296454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogSelectGrade target = this.target;
    // Clearing target first lets a second call to unbind throw here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSelectGradeCity = null;
    target.rvSelectGradeList1 = null;
    target.rvSelectGradeList2 = null;
    target.btnSelectGradeSubmit = null;

    view2131296453.setOnClickListener(null);
    view2131296453 = null;
    view2131296454.setOnClickListener(null);
    view2131296454 = null;
  }
}
