package com.fenlania.education.adapter.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;

/**
 * Finds the time, price and old-price text views and the container layout of an
 * OpenVipAdapter.ViewHolder row by id and stores them in the holder, then clears them on unbind.
 * Each lookup goes through Utils.findRequiredViewAsType, which fails at once if an id is missing
 * or has an unexpected type. unbind may run only once, because the first call removes the target.
 */
public class OpenVipAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OpenVipAdapter.ViewHolder target;

  @UiThread
  public OpenVipAdapter$ViewHolder_ViewBinding(OpenVipAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvOpenVipTime = Utils.findRequiredViewAsType(source, R.id.tv_open_vip_time, "field 'tvOpenVipTime'", TextView.class);
    target.tvOpenVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_open_vip_price, "field 'tvOpenVipPrice'", TextView.class);
    target.tvOpenVipOld = Utils.findRequiredViewAsType(source, R.id.tv_open_vip_old, "field 'tvOpenVipOld'", TextView.class);
    // The container is bound as a LinearLayout, which is the type of the holder field it fills.
    target.llItemOpenVip = Utils.findRequiredViewAsType(source, R.id.ll_item_open_vip, "field 'llItemOpenVip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenVipAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so the second call is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all four fields so the holder no longer keeps the row views alive.
    target.tvOpenVipTime = null;
    target.tvOpenVipPrice = null;
    target.tvOpenVipOld = null;
    target.llItemOpenVip = null;
  }
}
