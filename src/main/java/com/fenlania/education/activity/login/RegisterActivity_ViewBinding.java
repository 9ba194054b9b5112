/*
 * Binds RegisterActivity's views: each field is looked up by id in a source view and cast to its
 * declared type. Five clickable views get a listener that calls target.onViewClicked with the
 * clicked view. The raw clickable views are kept in this object so unbind can detach their
 * listeners after the target's fields are cleared. unbind may run once, and the target field
 * doubles as the still-bound flag.
 */
package com.fenlania.education.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view_btn_get_code_register;

  private View view_btn_register_selector;

  private View view_btn_submit_register;

  private View view_btn_xy_login;

  private View view_btn_xy_login2;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // With no source given, lookups search the whole window from its decor view, so the content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description when the id is missing, and the cast
    // fails when the view has another type.
    target.etPhoneRegister = Utils.findRequiredViewAsType(source, R.id.et_phone_register, "field 'etPhoneRegister'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_get_code_register, "field 'btnGetCodeRegister' and method 'onViewClicked'");
    target.btnGetCodeRegister = Utils.castView(view, R.id.btn_get_code_register, "field 'btnGetCodeRegister'", TextView.class);
    view_btn_get_code_register = view;
    // DebouncingOnClickListener swallows a click that comes right after another, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, which must tell the buttons apart by the view
        // it receives.
        target.onViewClicked(p0);
      }
    });
    // The code input is bound as a field only and gets no listener.
    target.etCodeRegisterNumber = Utils.findRequiredViewAsType(source, R.id.et_code_register_number, "field 'etCodeRegisterNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_register, "field 'btnSubmitRegister' and method 'onViewClicked'");
    target.btnSubmitRegister = Utils.castView(view, R.id.btn_submit_register, "field 'btnSubmitRegister'", TextView.class);
    view_btn_submit_register = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register_selector, "field 'btnRegisterSelector' and method 'onViewClicked'");
    target.btnRegisterSelector = Utils.castView(view, R.id.btn_register_selector, "field 'btnRegisterSelector'", ImageView.class);
    view_btn_register_selector = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xy_login, "field 'btnXyLogin' and method 'onViewClicked'");
    target.btnXyLogin = Utils.castView(view, R.id.btn_xy_login, "field 'btnXyLogin'", TextView.class);
    view_btn_xy_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_xy_login2, "field 'btnXyLogin2' and method 'onViewClicked'");
    target.btnXyLogin2 = Utils.castView(view, R.id.btn_xy_login2, "field 'btnXyLogin2'", TextView.class);
    view_btn_xy_login2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second call throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneRegister = null;
    target.btnGetCodeRegister = null;
    target.etCodeRegisterNumber = null;
    target.btnSubmitRegister = null;
    target.btnRegisterSelector = null;
    target.btnXyLogin = null;
    target.btnXyLogin2 = null;

    // Removing the listeners stops the views from calling back into the activity once it has been
    // unbound.
    view_btn_get_code_register.setOnClickListener(null);
    view_btn_get_code_register = null;
    view_btn_register_selector.setOnClickListener(null);
    view_btn_register_selector = null;
    view_btn_submit_register.setOnClickListener(null);
    view_btn_submit_register = null;
    view_btn_xy_login.setOnClickListener(null);
    view_btn_xy_login = null;
    view_btn_xy_login2.setOnClickListener(null);
    view_btn_xy_login2 = null;
  }
}
