/*
 * Butter Knife binding for SettingActivity. It looks up the cache text view and nine clickable
 * rows in a root view and stores each one in the activity's field. Debounced clicks from all nine
 * go to the activity's single onViewClicked, which receives the clicked view so it can tell them
 * apart. Each clickable view is also kept in a private field so that unbind can detach its
 * listener. unbind clears the activity's fields and the listeners and may run only once per
 * binding.
 */
package com.fenlania.education.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks a binding that is already released.
   */
  private SettingActivity target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on, after the activity's
   * field has been nulled.
   */
  private View view_btn_setting_theme;

  private View view_btn_setting_clear_cache;

  private View view_btn_setting_change_phone;

  private View view_btn_setting_sale;

  private View view_btn_setting_address;

  private View view_btn_setting_suggest;

  private View view_btn_setting_pwd;

  private View view_btn_setting_about;

  private View view_btn_setting_logout;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so all ten ids must be present in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvSettingCache = Utils.findRequiredViewAsType(source, R.id.tv_setting_cache, "field 'tvSettingCache'", TextView.class);
    // findRequiredView throws, naming this description, if the id is missing, and castView throws
    // if the view has another type. A layout without a row, or with a row of the wrong kind, fails
    // at bind time.
    view = Utils.findRequiredView(source, R.id.btn_setting_theme, "field 'btnSettingTheme' and method 'onViewClicked'");
    target.btnSettingTheme = Utils.castView(view, R.id.btn_setting_theme, "field 'btnSettingTheme'", LinearLayout.class);
    view_btn_setting_theme = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap does not run the
    // action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row passes the clicked view, so the activity must switch on its id to tell the
        // nine rows apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_clear_cache, "field 'btnSettingClearCache' and method 'onViewClicked'");
    target.btnSettingClearCache = Utils.castView(view, R.id.btn_setting_clear_cache, "field 'btnSettingClearCache'", LinearLayout.class);
    view_btn_setting_clear_cache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_change_phone, "field 'btnSettingChangePhone' and method 'onViewClicked'");
    target.btnSettingChangePhone = Utils.castView(view, R.id.btn_setting_change_phone, "field 'btnSettingChangePhone'", LinearLayout.class);
    view_btn_setting_change_phone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_sale, "field 'btnSettingSale' and method 'onViewClicked'");
    target.btnSettingSale = Utils.castView(view, R.id.btn_setting_sale, "field 'btnSettingSale'", LinearLayout.class);
    view_btn_setting_sale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_address, "field 'btnSettingAddress' and method 'onViewClicked'");
    target.btnSettingAddress = Utils.castView(view, R.id.btn_setting_address, "field 'btnSettingAddress'", LinearLayout.class);
    view_btn_setting_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_suggest, "field 'btnSettingSuggest' and method 'onViewClicked'");
    target.btnSettingSuggest = Utils.castView(view, R.id.btn_setting_suggest, "field 'btnSettingSuggest'", LinearLayout.class);
    view_btn_setting_suggest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_pwd, "field 'btnSettingPwd' and method 'onViewClicked'");
    target.btnSettingPwd = Utils.castView(view, R.id.btn_setting_pwd, "field 'btnSettingPwd'", LinearLayout.class);
    view_btn_setting_pwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_about, "field 'btnSettingAbout' and method 'onViewClicked'");
    target.btnSettingAbout = Utils.castView(view, R.id.btn_setting_about, "field 'btnSettingAbout'", LinearLayout.class);
    view_btn_setting_about = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_logout, "field 'btnSettingLogout' and method 'onViewClicked'");
    // Unlike the eight LinearLayout rows, logout is cast to TextView, so its layout view must be a
    // TextView.
    target.btnSettingLogout = Utils.castView(view, R.id.btn_setting_logout, "field 'btnSettingLogout'", TextView.class);
    view_btn_setting_logout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above, before it reaches the
    // nulled view fields.
    this.target = null;

    // Drops the activity's references so the released views are no longer reached through it.
    target.tvSettingCache = null;
    target.btnSettingTheme = null;
    target.btnSettingClearCache = null;
    target.btnSettingChangePhone = null;
    target.btnSettingSale = null;
    target.btnSettingAddress = null;
    target.btnSettingSuggest = null;
    target.btnSettingPwd = null;
    target.btnSettingAbout = null;
    target.btnSettingLogout = null;

    // Listeners are removed through the stored views, because the activity's fields were just
    // nulled.
    view_btn_setting_theme.setOnClickListener(null);
    view_btn_setting_theme = null;
    view_btn_setting_clear_cache.setOnClickListener(null);
    view_btn_setting_clear_cache = null;
    view_btn_setting_change_phone.setOnClickListener(null);
    view_btn_setting_change_phone = null;
    view_btn_setting_sale.setOnClickListener(null);
    view_btn_setting_sale = null;
    view_btn_setting_address.setOnClickListener(null);
    view_btn_setting_address = null;
    view_btn_setting_suggest.setOnClickListener(null);
    view_btn_setting_suggest = null;
    view_btn_setting_pwd.setOnClickListener(null);
    view_btn_setting_pwd = null;
    view_btn_setting_about.setOnClickListener(null);
    view_btn_setting_about = null;
    view_btn_setting_logout.setOnClickListener(null);
    view_btn_setting_logout = null;
  }
}
