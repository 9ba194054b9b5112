/*
 * Binds the study-history screen's list, refresh layout and empty-state container into the
 * activity's fields, from its decor view or from a given root, and clears those fields again on
 * unbind. A view that is missing or has the wrong type makes binding fail in the constructor.
 */
package com.fenlania.education.activity.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StudyHistoryActivity_ViewBinding implements Unbinder {
  private StudyHistoryActivity target;

  public StudyHistoryActivity_ViewBinding(StudyHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudyHistoryActivity_ViewBinding(StudyHistoryActivity target, View source) {
    this.target = target;

    target.rvStudyHistoryList = Utils.findRequiredViewAsType(source, R.id.rv_study_history_list, "field 'rvStudyHistoryList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StudyHistoryActivity target = this.target;
    // unbind may run only once: target is nulled before the fields are cleared, so a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStudyHistoryList = null;
    target.refresh = null;
    target.llEmpty = null;
  }
}
