/*
 * Attaches the satisfaction screen's list, feedback field and submit button to a
 * SatisfactionActivity, and routes clicks on the submit button to its no-argument onViewClicked.
 * unbind clears those fields and detaches the listener, and it may run only once.
 */
package com.fenlania.education.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class SatisfactionActivity_ViewBinding implements Unbinder {
  private SatisfactionActivity target;

  /**
   * Kept separately so unbind can detach the listener after the activity's field is cleared.
   */
  private View btnFeedBackSubmitView;

  public SatisfactionActivity_ViewBinding(SatisfactionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SatisfactionActivity_ViewBinding(final SatisfactionActivity target, View source) {
    this.target = target;

    View view;
    target.rvSatisfactionList = Utils.findRequiredViewAsType(source, R.id.rv_satisfaction_list, "field 'rvSatisfactionList'", RecyclerView.class);
    target.etFeedBackContent = Utils.findRequiredViewAsType(source, R.id.et_feed_back_content, "field 'etFeedBackContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_feed_back_submit, "field 'btnFeedBackSubmit' and method 'onViewClicked'");
    target.btnFeedBackSubmit = Utils.castView(view, R.id.btn_feed_back_submit, "field 'btnFeedBackSubmit'", TextView.class);
    btnFeedBackSubmitView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SatisfactionActivity target = this.target;
    // Fails if the bindings were already cleared by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSatisfactionList = null;
    target.etFeedBackContent = null;
    target.btnFeedBackSubmit = null;

    btnFeedBackSubmitView.setOnClickListener(null);
    btnFeedBackSubmitView = null;
  }
}
