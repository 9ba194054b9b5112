/*
 * Binds DialogVoice's views. The start button is looked up, stored and given a click listener that
 * calls onViewClicked(), and the label and the wave view are only looked up and cast. unbind sets
 * all three fields to null and removes the button's listener, and it may run only once.
 */
package com.fenlania.education.popwindow;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.education.R;
import com.fenlania.education.view.LineWaveVoiceView;

public class DialogVoice_ViewBinding implements Unbinder {
  private DialogVoice target;

  private View view7f0900b5;

  /**
   * The popup itself is the view that is searched.
   */
  public DialogVoice_ViewBinding(DialogVoice target) {
    this(target, target);
  }

  public DialogVoice_ViewBinding(final DialogVoice target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_pw_voice_start, "field 'btnPwVoiceStart' and method 'onViewClicked'");
    target.btnPwVoiceStart = Utils.castView(view, R.id.btn_pw_voice_start, "field 'btnPwVoiceStart'", LinearLayout.class);
    view7f0900b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    // Throws if the id is not found or the view is not of the given type.
    target.rvPwVoiceLabel = Utils.findRequiredViewAsType(source, R.id.rv_pw_voice_label, "field 'rvPwVoiceLabel'", TextView.class);
    target.ivRecording = Utils.findRequiredViewAsType(source, R.id.iv_recording, "field 'ivRecording'", LineWaveVoiceView.class);
  }

  @Override
  public void unbind() {
    DialogVoice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPwVoiceStart = null;
    target.rvPwVoiceLabel = null;
    target.ivRecording = null;

    // Only the start button carries a listener to remove.
    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
  }
}
