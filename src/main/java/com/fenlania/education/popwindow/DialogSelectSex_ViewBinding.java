/*
 * Wires a DialogSelectSex to its layout: it looks up the submit, man and woman TextViews by id,
 * stores them in the target's fields, and sends clicks on all three to the target's
 * onViewClicked(View), which tells them apart by the clicked view. The three views are also kept
 * here so unbind can detach their listeners. unbind works once, and afterwards the target's fields
 * are null.
 */
package com.fenlania.education.popwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class DialogSelectSex_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private DialogSelectSex target;

  private View view7f0900c9;

  private View view7f0900c8;

  private View view7f0900ca;

  /**
   * The target is also passed as the source, so DialogSelectSex is itself a View whose children
   * carry the three ids.
   */
  public DialogSelectSex_ViewBinding(DialogSelectSex target) {
    this(target, target);
  }

  public DialogSelectSex_ViewBinding(final DialogSelectSex target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found under source, so the layout must contain all three views.
    view = Utils.findRequiredView(source, R.id.btn_select_sex_submit, "field 'btnSelectSexSubmit' and method 'onViewClicked'");
    target.btnSelectSexSubmit = Utils.castView(view, R.id.btn_select_sex_submit, "field 'btnSelectSexSubmit'", TextView.class);
    view7f0900c9 = view;
    // DebouncingOnClickListener filters out taps that come in quick succession before they reach
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_sex_man, "field 'btnSelectSexMan' and method 'onViewClicked'");
    target.btnSelectSexMan = Utils.castView(view, R.id.btn_select_sex_man, "field 'btnSelectSexMan'", TextView.class);
    view7f0900c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_sex_woman, "field 'btnSelectSexWoman' and method 'onViewClicked'");
    target.btnSelectSexWoman = Utils.castView(view, R.id.btn_select_sex_woman, "field 'btnSelectSexWoman'", TextView.class);
    view7f0900ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DialogSelectSex target = this.target;
    // A second call fails here instead of reaching the views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSelectSexSubmit = null;
    target.btnSelectSexMan = null;
    target.btnSelectSexWoman = null;

    // Clearing each listener drops the anonymous listener's hold on the target.
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
    view7f0900c8.setOnClickListener(null);
    view7f0900c8 = null;
    view7f0900ca.setOnClickListener(null);
    view7f0900ca = null;
  }
}
