/*
 * Connects the views of one message row to a MsgListAdapter.ViewHolder and later disconnects them.
 * The constructor looks up each view by id inside the row and stores it in the matching holder
 * field, and unbind clears those fields so the holder no longer holds the row's views.
 * Construction comes first, and unbind may run only once.
 */
package com.fenlania.education.adapter.one;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class MsgListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private MsgListAdapter.ViewHolder target;

  public MsgListAdapter$ViewHolder_ViewBinding(MsgListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from source or
    // the view found is not of the given class.
    target.ivItemMsg = Utils.findRequiredViewAsType(source, R.id.iv_item_msg, "field 'ivItemMsg'", ImageView.class);
    target.tvItemMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_msg_title, "field 'tvItemMsgTitle'", TextView.class);
    target.tvItemMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_item_msg_time, "field 'tvItemMsgTime'", TextView.class);
    target.tvItemMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_item_msg_content, "field 'tvItemMsgContent'", TextView.class);
    target.ivItemMsgUnread = Utils.findRequiredViewAsType(source, R.id.iv_item_msg_unread, "field 'ivItemMsgUnread'", ImageView.class);
    target.btnMsgDetail = Utils.findRequiredViewAsType(source, R.id.btn_msg_detail, "field 'btnMsgDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MsgListAdapter.ViewHolder target = this.target;
    // The reference is cleared before the fields, so a repeated call stops here instead of
    // touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemMsg = null;
    target.tvItemMsgTitle = null;
    target.tvItemMsgTime = null;
    target.tvItemMsgContent = null;
    target.ivItemMsgUnread = null;
    target.btnMsgDetail = null;
  }
}
