// Stand-in for XPopup (not served by any registry here): a popup drawn over the activity's content
// on a dimmed background. show() inflates getImplLayoutId() into the popup itself, calls onCreate()
// the first time, and dismiss() (or a tap on the dimmed area) removes it and calls onDismiss().
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    private final FrameLayout content;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#80000000"));
        setOnClickListener(v -> dismiss());
        content = new FrameLayout(context);
        content.setClickable(true);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, getGravity()));
    }

    protected abstract int getImplLayoutId();

    /** Where the popup's content sits on the screen. */
    abstract int getGravity();

    protected int getMaxHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    public BasePopupView show() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ViewGroup root = ((Activity) context).findViewById(android.R.id.content);
        if (!created) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), content, true);
        }
        if (getMaxHeight() > 0) {
            content.getLayoutParams().height = getMaxHeight();
        }
        root.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (!created) {
            created = true;
            onCreate();
        }
        return this;
    }

    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
            onDismiss();
        }
    }
}
