/*
 * Connects FourFragment's view fields to the views in its inflated layout and routes clicks on
 * eight of them to its onViewClicked method. The constructor looks up each view by id;
 * ButterKnife's required lookups throw when a view is missing or has the wrong type, with the
 * field name in the message. Each clickable view is also kept in a field of this class, so unbind
 * can still remove its listener after the fragment's fields have been nulled. Calls must come in
 * order: construct once, then unbind once; a second unbind throws.
 */
package com.fenlania.education.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class FourFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are active; unbind sets it to null to mark them cleared.
   */
  private FourFragment target;

  /**
   * Held here because unbind nulls the matching target field before removing the listener, so the
   * listener must be reached through this reference.
   */
  private View btnMineSignView;
  private View btnMineInfoView;
  private View btnMineHistoryView;
  private View btnMineSaleView;
  private View btnMineServerView;
  private View btnMineHelpView;
  private View btnMineSettingView;
  private View btnFourRechargeView;

  /**
   * Uses the final parameter target, not the field, in the listeners, so clicks still reach the
   * fragment until the listeners are removed.
   */
  public FourFragment_ViewBinding(final FourFragment target, View source) {
    this.target = target;

    View view;
    // Views with no click handler are looked up and cast in one step.
    target.ivMineHead = Utils.findRequiredViewAsType(source, R.id.iv_mine_head, "field 'ivMineHead'", ImageView.class);
    target.rlMineTitle = Utils.findRequiredViewAsType(source, R.id.rl_mine_title, "field 'rlMineTitle'", RelativeLayout.class);
    target.tvMineType = Utils.findRequiredViewAsType(source, R.id.tv_mine_type, "field 'tvMineType'", TextView.class);
    target.tvMineNickname = Utils.findRequiredViewAsType(source, R.id.tv_mine_nickname, "field 'tvMineNickname'", TextView.class);
    target.ivMineVipLabel = Utils.findRequiredViewAsType(source, R.id.iv_mine_vip_label, "field 'ivMineVipLabel'", ImageView.class);
    target.tvMineGrade = Utils.findRequiredViewAsType(source, R.id.tv_mine_grade, "field 'tvMineGrade'", TextView.class);
    target.tvMineSchool = Utils.findRequiredViewAsType(source, R.id.tv_mine_school, "field 'tvMineSchool'", TextView.class);
    // Clickable views are found first and then cast, so the same View object goes into the field,
    // this class's reference and the listener setup.
    view = Utils.findRequiredView(source, R.id.btn_mine_sign, "field 'btnMineSign' and method 'onViewClicked'");
    target.btnMineSign = Utils.castView(view, R.id.btn_mine_sign, "field 'btnMineSign'", LinearLayout.class);
    btnMineSignView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap starts the target
    // activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onViewClicked, which picks the action by the clicked
        // view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_info, "field 'btnMineInfo' and method 'onViewClicked'");
    target.btnMineInfo = Utils.castView(view, R.id.btn_mine_info, "field 'btnMineInfo'", LinearLayout.class);
    btnMineInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_history, "field 'btnMineHistory' and method 'onViewClicked'");
    target.btnMineHistory = Utils.castView(view, R.id.btn_mine_history, "field 'btnMineHistory'", LinearLayout.class);
    btnMineHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_sale, "field 'btnMineSale' and method 'onViewClicked'");
    target.btnMineSale = Utils.castView(view, R.id.btn_mine_sale, "field 'btnMineSale'", LinearLayout.class);
    btnMineSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_server, "field 'btnMineServer' and method 'onViewClicked'");
    target.btnMineServer = Utils.castView(view, R.id.btn_mine_server, "field 'btnMineServer'", LinearLayout.class);
    btnMineServerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_help, "field 'btnMineHelp' and method 'onViewClicked'");
    target.btnMineHelp = Utils.castView(view, R.id.btn_mine_help, "field 'btnMineHelp'", LinearLayout.class);
    btnMineHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mine_setting, "field 'btnMineSetting' and method 'onViewClicked'");
    target.btnMineSetting = Utils.castView(view, R.id.btn_mine_setting, "field 'btnMineSetting'", LinearLayout.class);
    btnMineSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This one is cast to TextView, not LinearLayout, so its layout element must be a TextView or
    // the cast throws.
    view = Utils.findRequiredView(source, R.id.btn_four_recharge, "field 'btnFourRecharge' and method 'onViewClicked'");
    target.btnFourRecharge = Utils.castView(view, R.id.btn_four_recharge, "field 'btnFourRecharge'", TextView.class);
    btnFourRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FourFragment target = this.target;
    // Guards against a second unbind; the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call fails at the check above instead of
    // nulling fields a second time.
    this.target = null;

    // Nulling the fields releases the fragment's references to the destroyed view hierarchy.
    target.ivMineHead = null;
    target.rlMineTitle = null;
    target.tvMineType = null;
    target.tvMineNickname = null;
    target.ivMineVipLabel = null;
    target.tvMineGrade = null;
    target.tvMineSchool = null;
    target.btnMineSign = null;
    target.btnMineInfo = null;
    target.btnMineHistory = null;
    target.btnMineSale = null;
    target.btnMineServer = null;
    target.btnMineHelp = null;
    target.btnMineSetting = null;
    target.btnFourRecharge = null;

    // Removing each listener drops the anonymous class's reference to the fragment, and nulling
    // the field drops this object's reference to the view.
    btnMineSignView.setOnClickListener(null);
    btnMineSignView = null;
    btnMineInfoView.setOnClickListener(null);
    btnMineInfoView = null;
    btnMineHistoryView.setOnClickListener(null);
    btnMineHistoryView = null;
    btnMineSaleView.setOnClickListener(null);
    btnMineSaleView = null;
    btnMineServerView.setOnClickListener(null);
    btnMineServerView = null;
    btnMineHelpView.setOnClickListener(null);
    btnMineHelpView = null;
    btnMineSettingView.setOnClickListener(null);
    btnMineSettingView = null;
    btnFourRechargeView.setOnClickListener(null);
    btnFourRechargeView = null;
  }
}
