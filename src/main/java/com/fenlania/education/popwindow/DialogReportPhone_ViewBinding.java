package com.fenlania.education.popwindow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.education.R;

/**
 * Wires DialogReportPhone's three button fields to views in its layout and sends every button's
 * clicks to the same onViewClicked method, which tells them apart by id. unbind reverses this by
 * clearing the fields and removing each listener it attached.
 */
public class DialogReportPhone_ViewBinding implements Unbinder {
  private DialogReportPhone target;

  /**
   * Keeps each button so that unbind can detach its click listener after the target fields are
   * cleared.
   */
  private View view7f0900c0;

  private View view7f0900bf;

  private View view7f0900be;

  @UiThread
  public DialogReportPhone_ViewBinding(DialogReportPhone target) {
    // Passing the target twice makes the popup itself the root the buttons are looked up in.
    this(target, target);
  }

  @UiThread
  public DialogReportPhone_ViewBinding(DialogReportPhone target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and castView throws if the view is
    // not a TextView. A layout change therefore fails here, when binding runs, rather than later.
    view = Utils.findRequiredView(source, R.id.btn_report_phone, "field 'btnReportPhone' and method 'onViewClicked'");
    target.btnReportPhone = Utils.castView(view, R.id.btn_report_phone, "field 'btnReportPhone'", TextView.class);
    view7f0900c0 = view;
    // Each listener debounces, so a click that arrives before the previous one has been handled is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_report_email, "field 'btnReportEmail' and method 'onViewClicked'");
    target.btnReportEmail = Utils.castView(view, R.id.btn_report_email, "field 'btnReportEmail'", TextView.class);
    view7f0900bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_report_dismiss, "field 'btnReportDismiss' and method 'onViewClicked'");
    target.btnReportDismiss = Utils.castView(view, R.id.btn_report_dismiss, "field 'btnReportDismiss'", TextView.class);
    view7f0900be = view;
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
    DialogReportPhone target = this.target;
    // A second unbind throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnReportPhone = null;
    target.btnReportEmail = null;
    target.btnReportDismiss = null;

    // Removing the listeners stops later clicks from reaching a target that has already been
    // unbound.
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
    view7f0900bf.setOnClickListener(null);
    view7f0900bf = null;
    view7f0900be.setOnClickListener(null);
    view7f0900be = null;
  }
}
