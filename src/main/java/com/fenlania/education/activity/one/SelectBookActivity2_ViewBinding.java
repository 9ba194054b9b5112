/*
 * Fills SelectBookActivity2's tab strip and pager fields from the activity's window for
 * ButterKnife.bind(this), and sets both to null in unbind.
 */
package com.fenlania.education.activity.one;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;
import com.flyco.tablayout.SlidingTabLayout;

public class SelectBookActivity2_ViewBinding implements Unbinder {
    private SelectBookActivity2 target;

    public SelectBookActivity2_ViewBinding(SelectBookActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectBookActivity2_ViewBinding(SelectBookActivity2 target, View source) {
        this.target = target;

        // Both ids are required: a missing view or one of another type throws, and the message
        // names the field.
        target.tabSelectBook = Utils.findRequiredViewAsType(source, R.id.tab_select_book, "field 'tabSelectBook'", SlidingTabLayout.class);
        target.pagerSelectBook = Utils.findRequiredViewAsType(source, R.id.pager_select_book, "field 'pagerSelectBook'", ViewPager.class);
    }

    @Override
    public void unbind() {
        SelectBookActivity2 target = this.target;
        // Calling unbind a second time throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabSelectBook = null;
        target.pagerSelectBook = null;
    }
}
