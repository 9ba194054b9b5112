package com.fenlania.education.utils;

import android.view.View;

/**
 * A callback for a tap on a list row, given the tapped view and the row position.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
