/*
 * Wires a BindPhoneActivity to its layout: the phone and code EditTexts and the get-code and
 * submit TextViews go into the activity's fields. Clicks on the two TextViews go to onViewClicked,
 * which tells them apart by id. The two clickable views are kept here so unbind can detach their
 * listeners, and unbind works once per binding.
 */
package com.fenlania.education.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View view2131296390;

  private View view2131296488;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails here, and the error names the field.
    target.etPhoneRegister = Utils.findRequiredViewAsType(source, R.id.et_phone_register, "field 'etPhoneRegister'", EditText.class);
    target.etCodeRegisterNumber = Utils.findRequiredViewAsType(source, R.id.et_code_register_number, "field 'etCodeRegisterNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_get_code_register, "field 'btnGetCodeRegister' and method 'onViewClicked'");
    target.btnGetCodeRegister = Utils.castView(view, R.id.btn_get_code_register, "field 'btnGetCodeRegister'", TextView.class);
    // Kept only for unbind.
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_register, "field 'btnSubmitRegister' and method 'onViewClicked'");
    target.btnSubmitRegister = Utils.castView(view, R.id.btn_submit_register, "field 'btnSubmitRegister'", TextView.class);
    view2131296488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneRegister = null;
    target.etCodeRegisterNumber = null;
    target.btnGetCodeRegister = null;
    target.btnSubmitRegister = null;

    // Listeners are removed so the views no longer call into the cleared activity.
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131296488.setOnClickListener(null);
    view2131296488 = null;
  }
}
