/*
 * Binds SelectBookFragment's list and empty view by id when the fragment's view is created, and
 * nulls both on unbind. A view missing from the layout fails at bind time with a message naming
 * the field, and a second unbind throws instead of repeating.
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

public class SelectBookFragment_ViewBinding implements Unbinder {
  private SelectBookFragment target;

  @UiThread
  public SelectBookFragment_ViewBinding(SelectBookFragment target, View source) {
    this.target = target;

    target.rvPlayerList = Utils.findRequiredViewAsType(source, R.id.rv_player_list, "field 'rvPlayerList'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPlayerList = null;
    target.llEmpty = null;
  }
}
