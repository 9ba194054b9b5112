/*
 * Butter Knife binding for a study-unit row. The constructor finds the unit's header, name, expand
 * icon and nested chapter list in the inflated row and sets them on the holder; unbind drops all
 * four references and may run only once.
 */
package com.fenlania.education.adapter.one;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class StudyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudyListAdapter.ViewHolder target;

  public StudyListAdapter$ViewHolder_ViewBinding(StudyListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is of another type, so a layout change
    // shows up as soon as a row is created.
    target.btnItemStudyChild = Utils.findRequiredViewAsType(source, R.id.btn_item_study_child, "field 'btnItemStudyChild'", LinearLayout.class);
    target.tvItemStudyUnitName = Utils.findRequiredViewAsType(source, R.id.tv_item_study_unit_name, "field 'tvItemStudyUnitName'", TextView.class);
    target.ivItemStudyChildStatus = Utils.findRequiredViewAsType(source, R.id.iv_item_study_child_status, "field 'ivItemStudyChildStatus'", ImageView.class);
    target.rvItemStudyChild = Utils.findRequiredViewAsType(source, R.id.rv_item_study_child, "field 'rvItemStudyChild'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudyListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared so the holder no longer keeps the row's views reachable.
    target.btnItemStudyChild = null;
    target.tvItemStudyUnitName = null;
    target.ivItemStudyChildStatus = null;
    target.rvItemStudyChild = null;
  }
}
