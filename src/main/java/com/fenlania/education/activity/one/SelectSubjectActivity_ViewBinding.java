/*
 * Connects SelectSubjectActivity's four view fields to the views with matching ids, and clears
 * them again on unbind. A view that is missing or of the wrong type makes findRequiredViewAsType
 * fail at binding time.
 */
package com.fenlania.education.activity.one;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectSubjectActivity_ViewBinding implements Unbinder {
  private SelectSubjectActivity target;

  public SelectSubjectActivity_ViewBinding(SelectSubjectActivity target) {
    // With only the activity given, the lookup starts from its window's decor view, so the content
    // view has to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public SelectSubjectActivity_ViewBinding(SelectSubjectActivity target, View source) {
    this.target = target;

    target.rvSelectSubjectType = Utils.findRequiredViewAsType(source, R.id.rv_select_subject_type, "field 'rvSelectSubjectType'", RecyclerView.class);
    target.rvSelectSubjectTime = Utils.findRequiredViewAsType(source, R.id.rv_select_subject_time, "field 'rvSelectSubjectTime'", RecyclerView.class);
    target.rvSelectSubjectEdition = Utils.findRequiredViewAsType(source, R.id.rv_select_subject_edition, "field 'rvSelectSubjectEdition'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SelectSubjectActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectSubjectType = null;
    target.rvSelectSubjectTime = null;
    target.rvSelectSubjectEdition = null;
    target.refresh = null;
  }
}
