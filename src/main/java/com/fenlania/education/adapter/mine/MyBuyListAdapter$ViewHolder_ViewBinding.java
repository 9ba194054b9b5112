package com.fenlania.education.adapter.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;

/**
 * Finds the single nested RecyclerView of a MyBuyListAdapter.ViewHolder row by id and assigns it
 * to the holder, then clears it on unbind. The lookup fails at once if the id is missing or is not
 * a RecyclerView. Like every Unbinder, it can be unbound only once.
 */
public class MyBuyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyBuyListAdapter.ViewHolder target;

  @UiThread
  public MyBuyListAdapter$ViewHolder_ViewBinding(MyBuyListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rvStudyHistoryChild = Utils.findRequiredViewAsType(source, R.id.rv_study_history_child, "field 'rvStudyHistoryChild'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBuyListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind call throw.
    this.target = null;

    target.rvStudyHistoryChild = null;
  }
}
