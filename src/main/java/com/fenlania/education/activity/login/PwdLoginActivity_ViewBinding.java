/*
 * Binds PwdLoginActivity's views and click handling. The constructor looks up each view by id in
 * the given root and casts it into the matching field of the activity. For the eight clickable
 * views it also installs a debouncing listener that forwards to onViewClicked. unbind reverses
 * this by nulling the activity's fields and detaching those eight listeners, and it may run only
 * once.
 */
package com.fenlania.education.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class PwdLoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null here marks the binding as released and makes a second unbind throw.
   */
  private PwdLoginActivity target;

  /**
   * Kept only so unbind can remove the listeners set here. The activity's own fields are cleared
   * separately.
   */
  private View ivBackLoginView;
  private View btnLoginRegisterView;
  private View btnSubmitLoginView;
  private View btnTypeLoginLoginView;
  private View btnPwdLoginFindView;
  private View btnWxLoginView;
  private View btnQqLoginView;
  private View btnSinaLoginView;

  public PwdLoginActivity_ViewBinding(PwdLoginActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole window. The layout
    // must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PwdLoginActivity_ViewBinding(final PwdLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent. The description string names the field and
    // method, so such an error points straight at them.
    view = Utils.findRequiredView(source, R.id.iv_back_login, "field 'ivBackLogin' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before it is assigned to the activity's
    // field.
    target.ivBackLogin = Utils.castView(view, R.id.iv_back_login, "field 'ivBackLogin'", ImageView.class);
    ivBackLoginView = view;
    // The debouncing listener ignores clicks that arrive too close together, so a rapid double tap
    // reaches onViewClicked once instead of, for example, firing two login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_register, "field 'btnLoginRegister' and method 'onViewClicked'");
    target.btnLoginRegister = Utils.castView(view, R.id.btn_login_register, "field 'btnLoginRegister'", TextView.class);
    btnLoginRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are fetched with findRequiredViewAsType and get no listener, so
    // nothing is kept for them to undo.
    target.etPhoneLogin = Utils.findRequiredViewAsType(source, R.id.et_phone_login, "field 'etPhoneLogin'", EditText.class);
    target.etCodeLogin = Utils.findRequiredViewAsType(source, R.id.et_code_login, "field 'etCodeLogin'", EditText.class);
    target.lvCodeLogin = Utils.findRequiredViewAsType(source, R.id.lv_code_login, "field 'lvCodeLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_login, "field 'btnSubmitLogin' and method 'onViewClicked'");
    target.btnSubmitLogin = Utils.castView(view, R.id.btn_submit_login, "field 'btnSubmitLogin'", TextView.class);
    btnSubmitLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_type_login_login, "field 'btnTypeLoginLogin' and method 'onViewClicked'");
    target.btnTypeLoginLogin = Utils.castView(view, R.id.btn_type_login_login, "field 'btnTypeLoginLogin'", TextView.class);
    btnTypeLoginLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pwd_login_find, "field 'btnPwdLoginFind' and method 'onViewClicked'");
    target.btnPwdLoginFind = Utils.castView(view, R.id.btn_pwd_login_find, "field 'btnPwdLoginFind'", TextView.class);
    btnPwdLoginFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wx_login, "field 'btnWxLogin' and method 'onViewClicked'");
    target.btnWxLogin = Utils.castView(view, R.id.btn_wx_login, "field 'btnWxLogin'", ImageView.class);
    btnWxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qq_login, "field 'btnQqLogin' and method 'onViewClicked'");
    target.btnQqLogin = Utils.castView(view, R.id.btn_qq_login, "field 'btnQqLogin'", ImageView.class);
    btnQqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sina_login, "field 'btnSinaLogin' and method 'onViewClicked'");
    target.btnSinaLogin = Utils.castView(view, R.id.btn_sina_login, "field 'btnSinaLogin'", ImageView.class);
    btnSinaLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXyLogin = Utils.findRequiredViewAsType(source, R.id.tv_xy_login, "field 'tvXyLogin'", TextView.class);
    target.tvXyLogin2 = Utils.findRequiredViewAsType(source, R.id.tv_xy_login2, "field 'tvXyLogin2'", TextView.class);
  }

  @Override
  public void unbind() {
    PwdLoginActivity target = this.target;
    // Reads and clears target first, so a second call fails fast instead of touching a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any access to these fields from the activity sees null, so the activity must not
    // use its views once unbound.
    target.ivBackLogin = null;
    target.btnLoginRegister = null;
    target.etPhoneLogin = null;
    target.etCodeLogin = null;
    target.lvCodeLogin = null;
    target.btnSubmitLogin = null;
    target.btnTypeLoginLogin = null;
    target.btnPwdLoginFind = null;
    target.btnWxLogin = null;
    target.btnQqLogin = null;
    target.btnSinaLogin = null;
    target.tvXyLogin = null;
    target.tvXyLogin2 = null;

    // Removing each listener breaks the path from the view back to the activity held by the
    // anonymous listener.
    ivBackLoginView.setOnClickListener(null);
    ivBackLoginView = null;
    btnLoginRegisterView.setOnClickListener(null);
    btnLoginRegisterView = null;
    btnSubmitLoginView.setOnClickListener(null);
    btnSubmitLoginView = null;
    btnTypeLoginLoginView.setOnClickListener(null);
    btnTypeLoginLoginView = null;
    btnPwdLoginFindView.setOnClickListener(null);
    btnPwdLoginFindView = null;
    btnWxLoginView.setOnClickListener(null);
    btnWxLoginView = null;
    btnQqLoginView.setOnClickListener(null);
    btnQqLoginView = null;
    btnSinaLoginView.setOnClickListener(null);
    btnSinaLoginView = null;
  }
}
