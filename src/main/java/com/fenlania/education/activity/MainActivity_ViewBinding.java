/*
 * Connects MainActivity to its layout in ButterKnife's binding style. The constructor stores
 * main_layout in the activity's field and gives each of the five clickable views a debouncing
 * listener that forwards to MainActivity.OnClick. Each clicked view is kept in its own field so
 * unbind can remove its listener later. unbind may run only once.
 */
package com.fenlania.education.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    private View ly1ClickView;
    private View ly2ClickView;
    private View ly3ClickView;
    private View playerClickView;
    private View ly4ClickView;

    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequired helpers throw IllegalStateException when the id is missing,
        // and the quoted description names the field or method in that message.
        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.ly1, "method 'OnClick'");
        ly1ClickView = view;
        // A DebouncingOnClickListener ignores further clicks on any debounced view until its
        // posted re-enable runs, so a quick double tap reaches OnClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly2, "method 'OnClick'");
        ly2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly3, "method 'OnClick'");
        ly3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_main_player, "method 'OnClick'");
        playerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ly4, "method 'OnClick'");
        ly4ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // Clearing target first makes any second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainLayout = null;

        // Removing each listener drops the anonymous class's reference to the activity once
        // unbinding is done.
        ly1ClickView.setOnClickListener(null);
        ly1ClickView = null;
        ly2ClickView.setOnClickListener(null);
        ly2ClickView = null;
        ly3ClickView.setOnClickListener(null);
        ly3ClickView = null;
        playerClickView.setOnClickListener(null);
        playerClickView = null;
        ly4ClickView.setOnClickListener(null);
        ly4ClickView = null;
    }
}
