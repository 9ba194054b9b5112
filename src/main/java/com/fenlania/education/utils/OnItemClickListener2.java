package com.fenlania.education.utils;

import android.view.View;

/**
 * For lists inside lists: childPosition is the row in the inner list, -1 for the outer row itself.
 */
public interface OnItemClickListener2 {
    void onItemClick(View view, int position, int childPosition);
}
