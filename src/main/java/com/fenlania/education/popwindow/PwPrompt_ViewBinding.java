/*
 * Fills PwPrompt's message, cancel and confirm TextViews from the content view it is given, and
 * fails if an id is not found or its view has the wrong type. No listeners are set here, because
 * PwPrompt attaches its own. unbind sets the three fields to null and may run only once.
 */
package com.fenlania.education.popwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class PwPrompt_ViewBinding implements Unbinder {
  private PwPrompt target;

  /**
   * The source is the view PwPrompt inflated, because a PopupWindow is not itself a View.
   */
  public PwPrompt_ViewBinding(PwPrompt target, View source) {
    this.target = target;

    target.tvMsgPrompt = Utils.findRequiredViewAsType(source, R.id.tv_msg_prompt, "field 'tvMsgPrompt'", TextView.class);
    target.tvCancelPrompt = Utils.findRequiredViewAsType(source, R.id.tv_cancel_prompt, "field 'tvCancelPrompt'", TextView.class);
    target.tvConfirmPrompt = Utils.findRequiredViewAsType(source, R.id.tv_confirm_prompt, "field 'tvConfirmPrompt'", TextView.class);
  }

  @Override
  public void unbind() {
    PwPrompt target = this.target;
    // A repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgPrompt = null;
    target.tvCancelPrompt = null;
    target.tvConfirmPrompt = null;
  }
}
