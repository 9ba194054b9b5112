/*
 * Generated by ButterKnife, this class fills TwoListFragment's list and empty-view fields from the
 * inflated layout, and unbind clears them once.
 */
package com.fenlania.education.fragment.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class TwoListFragment_ViewBinding implements Unbinder {
  private TwoListFragment target;

  @UiThread
  public TwoListFragment_ViewBinding(TwoListFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field when the layout lacks the id or the view has
    // another type.
    target.rvPlayerList = Utils.findRequiredViewAsType(source, R.id.rv_player_list, "field 'rvPlayerList'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TwoListFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPlayerList = null;
    target.llEmpty = null;
  }
}
