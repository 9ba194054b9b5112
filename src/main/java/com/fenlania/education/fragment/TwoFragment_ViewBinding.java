/*
 * Wires TwoFragment's layout: finds each required view by id, casts it to the field's type and
 * assigns it, and for the three labels and two buttons also keeps a private reference and sets a
 * debouncing click listener that forwards to onViewClicked. The private references let unbind
 * detach those listeners after the fragment's fields are cleared. A missing id or wrong view type
 * makes the constructor throw, and unbind may be called only once.
 */
package com.fenlania.education.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class TwoFragment_ViewBinding implements Unbinder {
  private TwoFragment target;

  /**
   * Kept apart from the target's fields because unbind nulls those fields before it removes the
   * listeners.
   */
  private View studyLabel1View;
  private View studyLabel2View;
  private View studyLabel3View;
  private View btnTwoAddView;
  private View btnTwoClearView;

  public TwoFragment_ViewBinding(final TwoFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message if the id is not found.
    view = Utils.findRequiredView(source, R.id.tv_study_label1, "field 'tvStudyLabel1' and method 'onViewClicked'");
    target.tvStudyLabel1 = Utils.castView(view, R.id.tv_study_label1, "field 'tvStudyLabel1'", TextView.class);
    studyLabel1View = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it,
    // so a rapid double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Underline views are plain View fields and get no click listener.
    target.studyView1 = Utils.findRequiredView(source, R.id.study_view1, "field 'studyView1'");
    view = Utils.findRequiredView(source, R.id.tv_study_label2, "field 'tvStudyLabel2' and method 'onViewClicked'");
    target.tvStudyLabel2 = Utils.castView(view, R.id.tv_study_label2, "field 'tvStudyLabel2'", TextView.class);
    studyLabel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.studyView2 = Utils.findRequiredView(source, R.id.study_view2, "field 'studyView2'");
    view = Utils.findRequiredView(source, R.id.tv_study_label3, "field 'tvStudyLabel3' and method 'onViewClicked'");
    target.tvStudyLabel3 = Utils.castView(view, R.id.tv_study_label3, "field 'tvStudyLabel3'", TextView.class);
    studyLabel3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.studyView3 = Utils.findRequiredView(source, R.id.study_view3, "field 'studyView3'");
    // The pager is bound by type only and has no click handler.
    target.pagerStudy = Utils.findRequiredViewAsType(source, R.id.pager_study, "field 'pagerStudy'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_two_add, "field 'btnTwoAdd' and method 'onViewClicked'");
    target.btnTwoAdd = Utils.castView(view, R.id.btn_two_add, "field 'btnTwoAdd'", TextView.class);
    btnTwoAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_two_clear, "field 'btnTwoClear' and method 'onViewClicked'");
    target.btnTwoClear = Utils.castView(view, R.id.btn_two_clear, "field 'btnTwoClear'", TextView.class);
    btnTwoClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TwoFragment target = this.target;
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared through the local copy, since this.target is already null.
    target.tvStudyLabel1 = null;
    target.studyView1 = null;
    target.tvStudyLabel2 = null;
    target.studyView2 = null;
    target.tvStudyLabel3 = null;
    target.studyView3 = null;
    target.pagerStudy = null;
    target.btnTwoAdd = null;
    target.btnTwoClear = null;

    // Removing each listener drops its captured reference to the fragment, so these views no
    // longer keep the fragment reachable.
    studyLabel1View.setOnClickListener(null);
    studyLabel1View = null;
    studyLabel2View.setOnClickListener(null);
    studyLabel2View = null;
    studyLabel3View.setOnClickListener(null);
    studyLabel3View = null;
    btnTwoAddView.setOnClickListener(null);
    btnTwoAddView = null;
    btnTwoClearView.setOnClickListener(null);
    btnTwoClearView = null;
  }
}
