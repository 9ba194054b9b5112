/*
 * Binds StartActivity's start image and skip label from the window's view tree using ButterKnife's
 * required lookups. unbind nulls both fields, and a second call throws IllegalStateException
 * because target is cleared first.
 */
package com.fenlania.education.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class StartActivity_ViewBinding implements Unbinder {
    private StartActivity target;

    public StartActivity_ViewBinding(StartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StartActivity_ViewBinding(StartActivity target, View source) {
        this.target = target;

        target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", ImageView.class);
        target.tvSkipStart = Utils.findRequiredViewAsType(source, R.id.tv_skip_start, "field 'tvSkipStart'", TextView.class);
    }

    @Override
    public void unbind() {
        StartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.start = null;
        target.tvSkipStart = null;
    }
}
