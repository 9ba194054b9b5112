/*
 * Binds the four views of one satisfaction row into a SatisfactionAdapter.ViewHolder by id: the
 * number text, the label text, the selector image and the tappable container. unbind releases them
 * again. Each lookup checks both that the view exists and its type. So a layout that lacks one of
 * these ids, or uses another widget class, fails when the binding is constructed.
 */
package com.fenlania.education.adapter.book;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class SatisfactionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SatisfactionAdapter.ViewHolder target;

  public SatisfactionAdapter$ViewHolder_ViewBinding(SatisfactionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItemSatisfactionNum = Utils.findRequiredViewAsType(source, R.id.tv_item_satisfaction_num, "field 'tvItemSatisfactionNum'", TextView.class);
    target.tvItemSatisfactionLabel = Utils.findRequiredViewAsType(source, R.id.tv_item_satisfaction_label, "field 'tvItemSatisfactionLabel'", TextView.class);
    target.selectorItemSatisfaction = Utils.findRequiredViewAsType(source, R.id.selector_item_satisfaction, "field 'selectorItemSatisfaction'", ImageView.class);
    target.btnItemSatisfaction = Utils.findRequiredViewAsType(source, R.id.btn_item_satisfaction, "field 'btnItemSatisfaction'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SatisfactionAdapter.ViewHolder target = this.target;
    // This guards against a repeated unbind: the first call sets target to null, and any later
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemSatisfactionNum = null;
    target.tvItemSatisfactionLabel = null;
    target.selectorItemSatisfaction = null;
    target.btnItemSatisfaction = null;
  }
}
