/*
 * Binds MsgActivity's list, refresh layout and empty view by id and releases them in unbind.
 */
package com.fenlania.education.activity.one;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MsgActivity_ViewBinding implements Unbinder {
    private MsgActivity target;

    public MsgActivity_ViewBinding(MsgActivity target) {
        // Looks the ids up under the window's decor view, which needs the activity's layout to be
        // set already.
        this(target, target.getWindow().getDecorView());
    }

    public MsgActivity_ViewBinding(MsgActivity target, View source) {
        this.target = target;

        // Throws if a view with this id is missing or has another type, and the quoted field name
        // goes into the error.
        target.rvMsgList = Utils.findRequiredViewAsType(source, R.id.rv_msg_list, "field 'rvMsgList'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MsgActivity target = this.target;
        // Clearing twice is an error: target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMsgList = null;
        target.refresh = null;
        target.llEmpty = null;
    }
}
