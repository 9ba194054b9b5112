/*
 * Binds SelectBookFragment2's rvPlayerList to the RecyclerView with id rv_player_list and clears
 * it on unbind. A view missing from the layout makes binding fail, and unbinding twice throws.
 */
package com.fenlania.education.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class SelectBookFragment2_ViewBinding implements Unbinder {
  private SelectBookFragment2 target;

  @UiThread
  public SelectBookFragment2_ViewBinding(SelectBookFragment2 target, View source) {
    this.target = target;

    target.rvPlayerList = Utils.findRequiredViewAsType(source, R.id.rv_player_list, "field 'rvPlayerList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBookFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPlayerList = null;
  }
}
