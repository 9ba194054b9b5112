/*
 * Connects the detail button and free tag of one chapter row in StudyChildListAdapter to its
 * holder, and clears both on unbind. Each view is found by id under the row's root. Unbind drops
 * its holder reference before nulling the fields, so a second call throws.
 */
package com.fenlania.education.adapter.one;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class StudyChildListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StudyChildListAdapter.ViewHolder target;

  @UiThread
  public StudyChildListAdapter$ViewHolder_ViewBinding(StudyChildListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the row layout lacks this id or the view there is not a
    // TextView.
    target.btnItemStudyChildDetail = Utils.findRequiredViewAsType(source, R.id.btn_item_study_child_detail, "field 'btnItemStudyChildDetail'", TextView.class);
    target.tvItemStudyChildFree = Utils.findRequiredViewAsType(source, R.id.tv_item_study_child_free, "field 'tvItemStudyChildFree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyChildListAdapter.ViewHolder target = this.target;
    // The null check is what stops a repeated unbind from running.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnItemStudyChildDetail = null;
    target.tvItemStudyChildFree = null;
  }
}
