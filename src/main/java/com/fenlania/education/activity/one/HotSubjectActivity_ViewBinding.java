/*
 * Binds HotSubjectActivity's three view fields by id from a root view and clears them again in
 * unbind.
 */
package com.fenlania.education.activity.one;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotSubjectActivity_ViewBinding implements Unbinder {
    private HotSubjectActivity target;

    public HotSubjectActivity_ViewBinding(HotSubjectActivity target) {
        // With no view given, the ids are looked up under the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public HotSubjectActivity_ViewBinding(HotSubjectActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // naming the quoted field in its message.
        target.rvMyBook = Utils.findRequiredViewAsType(source, R.id.rv_my_book, "field 'rvMyBook'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HotSubjectActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMyBook = null;
        target.refresh = null;
        target.llEmpty = null;
    }
}
