/*
 * Binds ModifyPwdActivity's views by id: the phone text, three inputs and two buttons become
 * fields. Both buttons call target.onViewClicked with the clicked view through a debouncing
 * listener. The button views are also kept here so unbind, which may run only once, can detach
 * their listeners after clearing the fields.
 */
package com.fenlania.education.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class ModifyPwdActivity_ViewBinding implements Unbinder {
  private ModifyPwdActivity target;

  private View view_btn_modify_pwd_code;

  private View view_btn_modify_pwd_submit;

  public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
    // Without a source view, lookups search the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with its quoted description if the id is missing or the view has
    // another type.
    target.tvModifyPwdPhone = Utils.findRequiredViewAsType(source, R.id.tv_modify_pwd_phone, "field 'tvModifyPwdPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_modify_pwd_code, "field 'btnModifyPwdCode' and method 'onViewClicked'");
    target.btnModifyPwdCode = Utils.castView(view, R.id.btn_modify_pwd_code, "field 'btnModifyPwdCode'", TextView.class);
    view_btn_modify_pwd_code = view;
    // Both buttons share one handler method, which must branch on the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_modify_pwd_submit, "field 'btnModifyPwdSubmit' and method 'onViewClicked'");
    target.btnModifyPwdSubmit = Utils.castView(view, R.id.btn_modify_pwd_submit, "field 'btnModifyPwdSubmit'", TextView.class);
    view_btn_modify_pwd_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three inputs are fields only, with no listeners.
    target.etModifyPwdPassword = Utils.findRequiredViewAsType(source, R.id.et_modify_pwd_password, "field 'etModifyPwdPassword'", EditText.class);
    target.etModifyPwdPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_modify_pwd_password_again, "field 'etModifyPwdPasswordAgain'", EditText.class);
    target.etModifyPwdCode = Utils.findRequiredViewAsType(source, R.id.et_modify_pwd_code, "field 'etModifyPwdCode'", EditText.class);
  }

  @Override
  public void unbind() {
    ModifyPwdActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvModifyPwdPhone = null;
    target.btnModifyPwdCode = null;
    target.btnModifyPwdSubmit = null;
    target.etModifyPwdPassword = null;
    target.etModifyPwdPasswordAgain = null;
    target.etModifyPwdCode = null;

    view_btn_modify_pwd_code.setOnClickListener(null);
    view_btn_modify_pwd_code = null;
    view_btn_modify_pwd_submit.setOnClickListener(null);
    view_btn_modify_pwd_submit = null;
  }
}
