/*
 * Wires the recharge screen's views into a RechargeActivity. The constructor looks up each
 * required view by id under a root view, casts it to the field's type and stores it on the
 * activity. It also attaches click listeners to the four buttons, and all of them forward to the
 * activity's single onViewClicked(View). The binding keeps its own references to those four
 * buttons so unbind can detach their listeners after it has cleared the activity's fields.
 * Construction comes first, and unbind may run only once.
 */
package com.fenlania.education.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View btnRechargeDesView;

  private View btnRechargeWechatView;

  private View btnRechargeAliView;

  private View btnRechargeSubmitView;

  /**
   * Uses the activity window's decor view as the search root, so every id must exist somewhere in
   * the activity's content.
   */
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.tvRechargeNum = Utils.findRequiredViewAsType(source, R.id.tv_recharge_num, "field 'tvRechargeNum'", TextView.class);
    // The lookup throws if the id is absent, and the quoted description names the field and
    // handler in the error message.
    view = Utils.findRequiredView(source, R.id.btn_recharge_des, "field 'btnRechargeDes' and method 'onViewClicked'");
    target.btnRechargeDes = Utils.castView(view, R.id.btn_recharge_des, "field 'btnRechargeDes'", TextView.class);
    btnRechargeDesView = view;
    // The clicked view itself is passed on, so onViewClicked can tell the four buttons apart by
    // id; the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvRechargeList = Utils.findRequiredViewAsType(source, R.id.rv_recharge_list, "field 'rvRechargeList'", RecyclerView.class);
    target.ivRechargeWechat = Utils.findRequiredViewAsType(source, R.id.iv_recharge_wechat, "field 'ivRechargeWechat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_recharge_wechat, "field 'btnRechargeWechat' and method 'onViewClicked'");
    target.btnRechargeWechat = Utils.castView(view, R.id.btn_recharge_wechat, "field 'btnRechargeWechat'", LinearLayout.class);
    btnRechargeWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRechargeAli = Utils.findRequiredViewAsType(source, R.id.iv_recharge_ali, "field 'ivRechargeAli'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_recharge_ali, "field 'btnRechargeAli' and method 'onViewClicked'");
    target.btnRechargeAli = Utils.castView(view, R.id.btn_recharge_ali, "field 'btnRechargeAli'", LinearLayout.class);
    btnRechargeAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge_submit, "field 'btnRechargeSubmit' and method 'onViewClicked'");
    target.btnRechargeSubmit = Utils.castView(view, R.id.btn_recharge_submit, "field 'btnRechargeSubmit'", TextView.class);
    btnRechargeSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // Guards against a second unbind, since by then the fields and listener references below are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRechargeNum = null;
    target.btnRechargeDes = null;
    target.rvRechargeList = null;
    target.ivRechargeWechat = null;
    target.btnRechargeWechat = null;
    target.ivRechargeAli = null;
    target.btnRechargeAli = null;
    target.btnRechargeSubmit = null;

    // Listeners are removed through the binding's own references because the activity's fields
    // were nulled just above.
    btnRechargeDesView.setOnClickListener(null);
    btnRechargeDesView = null;
    btnRechargeWechatView.setOnClickListener(null);
    btnRechargeWechatView = null;
    btnRechargeAliView.setOnClickListener(null);
    btnRechargeAliView = null;
    btnRechargeSubmitView.setOnClickListener(null);
    btnRechargeSubmitView = null;
  }
}
