/*
 * Binds the book detail screen's title text, back and share icons, title row, two tab labels with
 * their indicators, learner count, pager and shelf button into the activity's fields. Each of the
 * five clickable views gets a debouncing listener that passes the clicked view to onViewClicked,
 * which switches on its id. unbind nulls the fields and removes those listeners.
 */
package com.fenlania.education.activity.one;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class BookDetailActivity_ViewBinding implements Unbinder {
  private BookDetailActivity target;

  /**
   * Each clickable view is also held here, apart from the target, so unbind can remove its
   * listener after the target reference is gone.
   */
  private View btnStudyBackView;

  private View btnStudyShareView;

  private View tvStudyLabel1View;

  private View tvStudyLabel2View;

  private View btnStudyAddSubmitView;

  public BookDetailActivity_ViewBinding(BookDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The activity parameter is final because the anonymous listeners capture it, so they reach the
   * activity without reading this.target.
   */
  public BookDetailActivity_ViewBinding(final BookDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // findRequiredView throws an exception naming the field and method when the id is missing from
    // the layout, so a layout change shows up here at bind time rather than as a null later.
    view = Utils.findRequiredView(source, R.id.btn_study_back, "field 'btnStudyBack' and method 'onViewClicked'");
    target.btnStudyBack = Utils.castView(view, R.id.btn_study_back, "field 'btnStudyBack'", ImageView.class);
    btnStudyBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself, so its id selects the branch in onViewClicked.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_study_share, "field 'btnStudyShare' and method 'onViewClicked'");
    target.btnStudyShare = Utils.castView(view, R.id.btn_study_share, "field 'btnStudyShare'", ImageView.class);
    btnStudyShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlStudyTitle = Utils.findRequiredViewAsType(source, R.id.rl_study_title, "field 'rlStudyTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_study_label1, "field 'tvStudyLabel1' and method 'onViewClicked'");
    target.tvStudyLabel1 = Utils.castView(view, R.id.tv_study_label1, "field 'tvStudyLabel1'", TextView.class);
    tvStudyLabel1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The indicators are bound as plain View, so any view type in the layout is accepted for them.
    target.studyView1 = Utils.findRequiredView(source, R.id.study_view1, "field 'studyView1'");
    view = Utils.findRequiredView(source, R.id.tv_study_label2, "field 'tvStudyLabel2' and method 'onViewClicked'");
    target.tvStudyLabel2 = Utils.castView(view, R.id.tv_study_label2, "field 'tvStudyLabel2'", TextView.class);
    tvStudyLabel2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.studyView2 = Utils.findRequiredView(source, R.id.study_view2, "field 'studyView2'");
    target.tvStudyNum = Utils.findRequiredViewAsType(source, R.id.tv_study_num, "field 'tvStudyNum'", TextView.class);
    target.pagerStudy = Utils.findRequiredViewAsType(source, R.id.pager_study, "field 'pagerStudy'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_study_add_submit, "field 'btnStudyAddSubmit' and method 'onViewClicked'");
    target.btnStudyAddSubmit = Utils.castView(view, R.id.btn_study_add_submit, "field 'btnStudyAddSubmit'", TextView.class);
    btnStudyAddSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookDetailActivity target = this.target;
    // A second unbind throws because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;
    target.btnStudyBack = null;
    target.btnStudyShare = null;
    target.rlStudyTitle = null;
    target.tvStudyLabel1 = null;
    target.studyView1 = null;
    target.tvStudyLabel2 = null;
    target.studyView2 = null;
    target.tvStudyNum = null;
    target.pagerStudy = null;
    target.btnStudyAddSubmit = null;

    // Listeners are removed after the fields are cleared. Each stored view is non-null here
    // because the constructor set all five.
    btnStudyBackView.setOnClickListener(null);
    btnStudyBackView = null;
    btnStudyShareView.setOnClickListener(null);
    btnStudyShareView = null;
    tvStudyLabel1View.setOnClickListener(null);
    tvStudyLabel1View = null;
    tvStudyLabel2View.setOnClickListener(null);
    tvStudyLabel2View = null;
    btnStudyAddSubmitView.setOnClickListener(null);
    btnStudyAddSubmitView = null;
  }
}
