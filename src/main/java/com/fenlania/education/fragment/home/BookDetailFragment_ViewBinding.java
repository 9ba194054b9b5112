/*
 * Connects a BookDetailFragment to its inflated layout. Each bound field is looked up by id and
 * cast to its declared type, and the three buttons get click listeners that forward to
 * onViewClicked. The constructor runs on the UI thread; unbind reverses it by nulling the
 * fragment's fields and removing the listeners. The button views are held in fields of their own
 * so their listeners can be cleared later.
 */
package com.fenlania.education.fragment.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class BookDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which marks the binding as spent.
   */
  private BookDetailFragment target;

  private View btnStudyReportView;

  private View btnStudyHelpView;

  private View btnItemStudyChildView;

  @UiThread
  public BookDetailFragment_ViewBinding(final BookDetailFragment target, View source) {
    this.target = target;

    View view;
    target.rvStudyList = Utils.findRequiredViewAsType(source, R.id.rv_study_list, "field 'rvStudyList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // If the id is missing from the layout this fails with a message naming the field and method,
    // so a layout that drops a view breaks at bind time.
    view = Utils.findRequiredView(source, R.id.btn_study_report, "field 'btnStudyReport' and method 'onViewClicked'");
    target.btnStudyReport = Utils.castView(view, R.id.btn_study_report, "field 'btnStudyReport'", TextView.class);
    btnStudyReportView = view;
    // The debouncing listener drops further clicks until the main thread has handled the first
    // one, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_study_help, "field 'btnStudyHelp' and method 'onViewClicked'");
    target.btnStudyHelp = Utils.castView(view, R.id.btn_study_help, "field 'btnStudyHelp'", TextView.class);
    btnStudyHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvBookDetailName = Utils.findRequiredViewAsType(source, R.id.tv_book_detail_name, "field 'tvBookDetailName'", TextView.class);
    target.ivItemStudyChildStatus = Utils.findRequiredViewAsType(source, R.id.iv_item_study_child_status, "field 'ivItemStudyChildStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_item_study_child, "field 'btnItemStudyChild' and method 'onViewClicked'");
    target.btnItemStudyChild = Utils.castView(view, R.id.btn_item_study_child, "field 'btnItemStudyChild'", LinearLayout.class);
    btnItemStudyChildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", JzvdStd.class);
    target.flVideoBox = Utils.findRequiredViewAsType(source, R.id.fl_video_box, "field 'flVideoBox'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookDetailFragment target = this.target;
    // A second unbind throws instead of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStudyList = null;
    target.refresh = null;
    target.btnStudyReport = null;
    target.btnStudyHelp = null;
    target.tvBookDetailName = null;
    target.ivItemStudyChildStatus = null;
    target.btnItemStudyChild = null;
    target.videoView = null;
    target.flVideoBox = null;

    // Removing the listeners drops their reference to the fragment, so views that outlive the
    // binding don't keep it reachable.
    btnStudyReportView.setOnClickListener(null);
    btnStudyReportView = null;
    btnStudyHelpView.setOnClickListener(null);
    btnStudyHelpView = null;
    btnItemStudyChildView.setOnClickListener(null);
    btnItemStudyChildView = null;
  }
}
