/*
 * Binds MsgDetailActivity's three text views by id and clears them in unbind.
 */
package com.fenlania.education.activity.one;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class MsgDetailActivity_ViewBinding implements Unbinder {
    private MsgDetailActivity target;

    public MsgDetailActivity_ViewBinding(MsgDetailActivity target) {
        // Uses the window's decor view as the root, so the layout must be in place before binding.
        this(target, target.getWindow().getDecorView());
    }

    public MsgDetailActivity_ViewBinding(MsgDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or not a TextView, naming the quoted field in the
        // error.
        target.tvMsgDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_detail_title, "field 'tvMsgDetailTitle'", TextView.class);
        target.tvMsgDetailTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_detail_time, "field 'tvMsgDetailTime'", TextView.class);
        target.tvMsgDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_detail_content, "field 'tvMsgDetailContent'", TextView.class);
    }

    @Override
    public void unbind() {
        MsgDetailActivity target = this.target;
        // Throws when unbind runs a second time, because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMsgDetailTitle = null;
        target.tvMsgDetailTime = null;
        target.tvMsgDetailContent = null;
    }
}
