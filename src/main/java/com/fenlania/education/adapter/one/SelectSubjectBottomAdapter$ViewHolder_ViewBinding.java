/*
 * Connects the cover image and status label of one book row in SelectSubjectBottomAdapter to its
 * holder, and releases both on unbind. The image is looked up as a RoundImageView, so the layout
 * must hold that exact view type under the id. Unbind nulls its own reference first, so calling it
 * twice throws.
 */
package com.fenlania.education.adapter.one;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;
import com.fenlania.education.view.RoundImageView;

public class SelectSubjectBottomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectSubjectBottomAdapter.ViewHolder target;

  @UiThread
  public SelectSubjectBottomAdapter$ViewHolder_ViewBinding(
      SelectSubjectBottomAdapter.ViewHolder target, View source) {
    this.target = target;

    // If the id is missing, or the view found is not a RoundImageView, this throws and names the
    // field.
    target.ivSelectSubjectBottomPic = Utils.findRequiredViewAsType(source, R.id.iv_select_subject_bottom_pic, "field 'ivSelectSubjectBottomPic'", RoundImageView.class);
    target.tvSelectSubjectBottomStatus = Utils.findRequiredViewAsType(source, R.id.tv_select_subject_bottom_status, "field 'tvSelectSubjectBottomStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSubjectBottomAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both fields are nulled so the holder no longer points at views of a row that has been
    // released.
    target.ivSelectSubjectBottomPic = null;
    target.tvSelectSubjectBottomStatus = null;
  }
}
