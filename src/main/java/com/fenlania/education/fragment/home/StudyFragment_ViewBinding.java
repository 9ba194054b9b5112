/*
 * Generated by ButterKnife, this class fills StudyFragment's view fields from the inflated layout
 * and routes clicks on the report and help buttons to onViewClicked. unbind reverses this,
 * clearing the fields and the button listeners, and may run only once.
 */
package com.fenlania.education.fragment.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.fenlania.education.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StudyFragment_ViewBinding implements Unbinder {
  private StudyFragment target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the fragment's
   * fields have been nulled.
   */
  private View viewStudyReport;

  private View viewStudyHelp;

  @UiThread
  public StudyFragment_ViewBinding(final StudyFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field when the layout lacks the id or the view has
    // another type.
    target.rvStudyList = Utils.findRequiredViewAsType(source, R.id.rv_study_list, "field 'rvStudyList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_study_report, "field 'btnStudyReport' and method 'onViewClicked'");
    target.btnStudyReport = Utils.castView(view, R.id.btn_study_report, "field 'btnStudyReport'", TextView.class);
    viewStudyReport = view;
    // DebouncingOnClickListener drops a second click that arrives while the first is still being
    // handled, so a double tap opens one report screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_study_help, "field 'btnStudyHelp' and method 'onViewClicked'");
    target.btnStudyHelp = Utils.castView(view, R.id.btn_study_help, "field 'btnStudyHelp'", TextView.class);
    viewStudyHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", JzvdStd.class);
    target.flVideoBox = Utils.findRequiredViewAsType(source, R.id.fl_video_box, "field 'flVideoBox'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStudyList = null;
    target.refresh = null;
    target.btnStudyReport = null;
    target.btnStudyHelp = null;
    target.videoView = null;
    target.flVideoBox = null;

    // Removing the listeners stops the views from holding on to the fragment through the anonymous
    // classes.
    viewStudyReport.setOnClickListener(null);
    viewStudyReport = null;
    viewStudyHelp.setOnClickListener(null);
    viewStudyHelp = null;
  }
}
