/*
 * Binds StudyActivity's header, counter, pager and two study views from a root view. Five
 * clickable views, the back and share buttons, two labels and the add-submit button, send
 * debounced clicks to the activity's single onViewClicked along with the clicked view. Each
 * clickable view is kept in its own private field, so unbind can detach its listener after the
 * activity's fields are nulled. unbind may run once per binding; a second call throws.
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

public class StudyActivity_ViewBinding implements Unbinder {
  private StudyActivity target;

  private View view_btn_study_share;

  private View view_tv_study_label1;

  private View view_tv_study_label2;

  private View view_btn_study_add_submit;

  private View view_btn_study_back;

  public StudyActivity_ViewBinding(StudyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudyActivity_ViewBinding(final StudyActivity target, View source) {
    this.target = target;

    // Lookups run in the order written here. A missing id throws at that point, and the fields
    // bound before it stay set.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_study_back, "field 'btnStudyBack' and method 'onViewClicked'");
    target.btnStudyBack = Utils.castView(view, R.id.btn_study_back, "field 'btnStudyBack'", ImageView.class);
    view_btn_study_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view passes p0, so the activity must switch on the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_study_label1, "field 'tvStudyLabel1' and method 'onViewClicked'");
    target.tvStudyLabel1 = Utils.castView(view, R.id.tv_study_label1, "field 'tvStudyLabel1'", TextView.class);
    view_tv_study_label1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_study_label2, "field 'tvStudyLabel2' and method 'onViewClicked'");
    target.tvStudyLabel2 = Utils.castView(view, R.id.tv_study_label2, "field 'tvStudyLabel2'", TextView.class);
    view_tv_study_label2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The required lookup means tv_base_title must also be in this window, or binding fails.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.rlStudyTitle = Utils.findRequiredViewAsType(source, R.id.rl_study_title, "field 'rlStudyTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_study_share, "field 'btnStudyShare' and method 'onViewClicked'");
    target.btnStudyShare = Utils.castView(view, R.id.btn_study_share, "field 'btnStudyShare'", ImageView.class);
    view_btn_study_share = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStudyNum = Utils.findRequiredViewAsType(source, R.id.tv_study_num, "field 'tvStudyNum'", TextView.class);
    target.pagerStudy = Utils.findRequiredViewAsType(source, R.id.pager_study, "field 'pagerStudy'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_study_add_submit, "field 'btnStudyAddSubmit' and method 'onViewClicked'");
    target.btnStudyAddSubmit = Utils.castView(view, R.id.btn_study_add_submit, "field 'btnStudyAddSubmit'", TextView.class);
    view_btn_study_add_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as plain View with no cast, so any view type is accepted under these ids.
    target.studyView1 = Utils.findRequiredView(source, R.id.study_view1, "field 'studyView1'");
    target.studyView2 = Utils.findRequiredView(source, R.id.study_view2, "field 'studyView2'");
  }

  @Override
  public void unbind() {
    StudyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest makes a repeated unbind fail at the check above.
    this.target = null;

    target.btnStudyBack = null;
    target.tvStudyLabel1 = null;
    target.tvStudyLabel2 = null;
    target.tvBaseTitle = null;
    target.rlStudyTitle = null;
    target.btnStudyShare = null;
    target.tvStudyNum = null;
    target.pagerStudy = null;
    target.btnStudyAddSubmit = null;
    target.studyView1 = null;
    target.studyView2 = null;

    // Listeners are detached in field-declaration order rather than binding order. Either order
    // works because each view has its own field.
    view_btn_study_share.setOnClickListener(null);
    view_btn_study_share = null;
    view_tv_study_label1.setOnClickListener(null);
    view_tv_study_label1 = null;
    view_tv_study_label2.setOnClickListener(null);
    view_tv_study_label2 = null;
    view_btn_study_add_submit.setOnClickListener(null);
    view_btn_study_add_submit = null;
    view_btn_study_back.setOnClickListener(null);
    view_btn_study_back = null;
  }
}
