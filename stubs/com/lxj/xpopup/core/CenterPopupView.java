// Stand-in for XPopup (not served by any registry here): a popup in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    int getGravity() {
        return Gravity.CENTER;
    }
}
