/*
 * Connects fourteen OneFragment fields to views in its layout and routes clicks on six of them to
 * its onViewClicked method. Besides buttons and images, it binds a banner, three RecyclerViews, a
 * SmartRefreshLayout and a LinearLayout, none of which get listeners here. The constructor fails
 * fast through ButterKnife's required lookups when an id is missing or has the wrong type. unbind
 * nulls all fourteen fields and the six listeners, and a second call throws.
 */
package com.fenlania.education.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.education.R;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OneFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are active; set to null by unbind to mark them cleared.
   */
  private OneFragment target;

  /**
   * Kept so unbind can remove the listeners after the fragment's fields have been nulled.
   */
  private View btnHomeGradeView;
  private View btnHomeMsgView;
  private View btnHomeCheckView;
  private View btnHomeCheckBookView;
  private View btnHomeHotMoreView;
  private View btnHomeMyBookMoreView;

  /**
   * target is final so the anonymous listeners can call onViewClicked on it.
   */
  public OneFragment_ViewBinding(final OneFragment target, View source) {
    this.target = target;

    View view;
    target.ivHomeHead = Utils.findRequiredViewAsType(source, R.id.iv_home_head, "field 'ivHomeHead'", ImageView.class);
    target.tvHomeGrade = Utils.findRequiredViewAsType(source, R.id.tv_home_grade, "field 'tvHomeGrade'", TextView.class);
    // The grade row is cast to RelativeLayout, while the message and check buttons below are
    // ImageViews, so each layout element must match its declared type.
    view = Utils.findRequiredView(source, R.id.btn_home_grade, "field 'btnHomeGrade' and method 'onViewClicked'");
    target.btnHomeGrade = Utils.castView(view, R.id.btn_home_grade, "field 'btnHomeGrade'", RelativeLayout.class);
    btnHomeGradeView = view;
    // Debounced, so a quick double tap triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_msg, "field 'btnHomeMsg' and method 'onViewClicked'");
    target.btnHomeMsg = Utils.castView(view, R.id.btn_home_msg, "field 'btnHomeMsg'", ImageView.class);
    btnHomeMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The banner, the lists and the refresh layout are bound without click listeners; their
    // behavior is set up by the fragment.
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", ConvenientBanner.class);
    view = Utils.findRequiredView(source, R.id.btn_home_check, "field 'btnHomeCheck' and method 'onViewClicked'");
    target.btnHomeCheck = Utils.castView(view, R.id.btn_home_check, "field 'btnHomeCheck'", ImageView.class);
    btnHomeCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_check_book, "field 'btnHomeCheckBook' and method 'onViewClicked'");
    target.btnHomeCheckBook = Utils.castView(view, R.id.btn_home_check_book, "field 'btnHomeCheckBook'", ImageView.class);
    btnHomeCheckBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvHomeBookList = Utils.findRequiredViewAsType(source, R.id.rv_home_book_list, "field 'rvHomeBookList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_home_hot_more, "field 'btnHomeHotMore' and method 'onViewClicked'");
    target.btnHomeHotMore = Utils.castView(view, R.id.btn_home_hot_more, "field 'btnHomeHotMore'", LinearLayout.class);
    btnHomeHotMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvHomeHotList = Utils.findRequiredViewAsType(source, R.id.rv_home_hot_list, "field 'rvHomeHotList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_home_my_book_more, "field 'btnHomeMyBookMore' and method 'onViewClicked'");
    target.btnHomeMyBookMore = Utils.castView(view, R.id.btn_home_my_book_more, "field 'btnHomeMyBookMore'", LinearLayout.class);
    btnHomeMyBookMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvHomeMyBookList = Utils.findRequiredViewAsType(source, R.id.rv_home_my_book_list, "field 'rvHomeMyBookList'", RecyclerView.class);
    // The field name refresh comes straight from the fragment and the layout id refresh, matching
    // name for name.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llHomeHot = Utils.findRequiredViewAsType(source, R.id.ll_home_hot, "field 'llHomeHot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OneFragment target = this.target;
    // A second unbind throws here because the first call nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to the destroyed view hierarchy.
    target.ivHomeHead = null;
    target.tvHomeGrade = null;
    target.btnHomeGrade = null;
    target.btnHomeMsg = null;
    target.bannerHome = null;
    target.btnHomeCheck = null;
    target.btnHomeCheckBook = null;
    target.rvHomeBookList = null;
    target.btnHomeHotMore = null;
    target.rvHomeHotList = null;
    target.btnHomeMyBookMore = null;
    target.rvHomeMyBookList = null;
    target.refresh = null;
    target.llHomeHot = null;

    // Each listener is removed through this class's reference, because the fragment fields were
    // already nulled above; this drops the listener's hold on the fragment.
    btnHomeGradeView.setOnClickListener(null);
    btnHomeGradeView = null;
    btnHomeMsgView.setOnClickListener(null);
    btnHomeMsgView = null;
    btnHomeCheckView.setOnClickListener(null);
    btnHomeCheckView = null;
    btnHomeCheckBookView.setOnClickListener(null);
    btnHomeCheckBookView = null;
    btnHomeHotMoreView.setOnClickListener(null);
    btnHomeHotMoreView = null;
    btnHomeMyBookMoreView.setOnClickListener(null);
    btnHomeMyBookMoreView = null;
  }
}
