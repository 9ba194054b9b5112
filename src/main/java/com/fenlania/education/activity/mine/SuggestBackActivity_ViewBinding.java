/*
 * Binds the feedback screen's input, counter and submit button into the activity's fields and
 * routes submit clicks to its onViewClicked. unbind clears those fields and detaches the click
 * listener. The submit view is kept in its own field so unbind can remove that listener.
 */
package com.fenlania.education.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class SuggestBackActivity_ViewBinding implements Unbinder {
  private SuggestBackActivity target;

  private View btnSuggestBackSubmitView;

  public SuggestBackActivity_ViewBinding(SuggestBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuggestBackActivity_ViewBinding(final SuggestBackActivity target, View source) {
    this.target = target;

    View view;
    target.etSuggestBack = Utils.findRequiredViewAsType(source, R.id.et_suggest_back, "field 'etSuggestBack'", EditText.class);
    target.tvSuggestBackNum = Utils.findRequiredViewAsType(source, R.id.tv_suggest_back_num, "field 'tvSuggestBackNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_suggest_back_submit, "field 'btnSuggestBackSubmit' and method 'onViewClicked'");
    target.btnSuggestBackSubmit = Utils.castView(view, R.id.btn_suggest_back_submit, "field 'btnSuggestBackSubmit'", TextView.class);
    btnSuggestBackSubmitView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SuggestBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSuggestBack = null;
    target.tvSuggestBackNum = null;
    target.btnSuggestBackSubmit = null;

    // Removing the listener drops the view's reference back to the target, so the view no longer
    // holds the destroyed activity.
    btnSuggestBackSubmitView.setOnClickListener(null);
    btnSuggestBackSubmitView = null;
  }
}
