/*
 * Fills MyBuyActivity's three view fields from its window for ButterKnife.bind(this), and clears
 * them again in unbind.
 */
package com.fenlania.education.activity.one;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyBuyActivity_ViewBinding implements Unbinder {
    private MyBuyActivity target;

    public MyBuyActivity_ViewBinding(MyBuyActivity target) {
        // With no source view given, it searches the whole window through the decor view, so the
        // activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MyBuyActivity_ViewBinding(MyBuyActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or its view has another type, and
        // names the field in the message.
        target.rvStudyHistoryList = Utils.findRequiredViewAsType(source, R.id.rv_study_history_list, "field 'rvStudyHistoryList'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyBuyActivity target = this.target;
        // A second unbind fails instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvStudyHistoryList = null;
        target.refresh = null;
        target.llEmpty = null;
    }
}
