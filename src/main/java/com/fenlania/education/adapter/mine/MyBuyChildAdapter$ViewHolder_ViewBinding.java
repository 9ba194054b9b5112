package com.fenlania.education.adapter.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;

/**
 * Finds the title, time and price text views of a MyBuyChildAdapter.ViewHolder row by id and
 * stores them in the holder, then clears them on unbind. Each lookup uses
 * Utils.findRequiredViewAsType, which fails at once on a missing id or a wrong view type. A second
 * unbind throws, because the first one drops the target.
 */
public class MyBuyChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyBuyChildAdapter.ViewHolder target;

  @UiThread
  public MyBuyChildAdapter$ViewHolder_ViewBinding(MyBuyChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvItemMyBuyTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_my_buy_title, "field 'tvItemMyBuyTitle'", TextView.class);
    target.tvItemMyBuyTime = Utils.findRequiredViewAsType(source, R.id.tv_item_my_buy_time, "field 'tvItemMyBuyTime'", TextView.class);
    target.tvItemMyBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_my_buy_price, "field 'tvItemMyBuyPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBuyChildAdapter.ViewHolder target = this.target;
    // Once the target is gone, another unbind call has nothing to clear, so it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets each view field back to null so the holder stops referring to the row's views.
    target.tvItemMyBuyTitle = null;
    target.tvItemMyBuyTime = null;
    target.tvItemMyBuyPrice = null;
  }
}
