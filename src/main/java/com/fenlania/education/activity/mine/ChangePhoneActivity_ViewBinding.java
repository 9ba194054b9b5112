/*
 * Binds ChangePhoneActivity's two panels, the two input fields, the current-number label and the
 * two buttons from a root view. Clicks on the code button and the submit button both go to the
 * single onViewClicked(View) method, which tells them apart by id. Every lookup is required and
 * fails during construction if the view is missing or has the wrong type. unbind() nulls the
 * fields, removes both listeners, and throws if it is called a second time.
 */
package com.fenlania.education.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  /**
   * The raw button views are kept so unbind() can remove their listeners independently of the
   * target's fields.
   */
  private View btnChangePhoneCodeView;

  private View btnChangePhoneSubmitView;

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.llChangePhoneFirst = Utils.findRequiredViewAsType(source, R.id.ll_change_phone_first, "field 'llChangePhoneFirst'", LinearLayout.class);
    target.etChangePhoneNewMobile = Utils.findRequiredViewAsType(source, R.id.et_change_phone_new_mobile, "field 'etChangePhoneNewMobile'", EditText.class);
    target.llChangePhoneSecond = Utils.findRequiredViewAsType(source, R.id.ll_change_phone_second, "field 'llChangePhoneSecond'", LinearLayout.class);
    target.etModifyPwdCode = Utils.findRequiredViewAsType(source, R.id.et_modify_pwd_code, "field 'etModifyPwdCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_change_phone_code, "field 'btnChangePhoneCode' and method 'onViewClicked'");
    target.btnChangePhoneCode = Utils.castView(view, R.id.btn_change_phone_code, "field 'btnChangePhoneCode'", TextView.class);
    btnChangePhoneCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along, so the activity can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_phone_submit, "field 'btnChangePhoneSubmit' and method 'onViewClicked'");
    target.btnChangePhoneSubmit = Utils.castView(view, R.id.btn_change_phone_submit, "field 'btnChangePhoneSubmit'", TextView.class);
    btnChangePhoneSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChangePhoneCur = Utils.findRequiredViewAsType(source, R.id.tv_change_phone_cur, "field 'tvChangePhoneCur'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // target is nulled below, so this guard allows exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llChangePhoneFirst = null;
    target.etChangePhoneNewMobile = null;
    target.llChangePhoneSecond = null;
    target.etModifyPwdCode = null;
    target.btnChangePhoneCode = null;
    target.btnChangePhoneSubmit = null;
    target.tvChangePhoneCur = null;

    // Both listeners capture target, so they are cleared to release the activity.
    btnChangePhoneCodeView.setOnClickListener(null);
    btnChangePhoneCodeView = null;
    btnChangePhoneSubmitView.setOnClickListener(null);
    btnChangePhoneSubmitView = null;
  }
}
