package com.fenlania.education.popwindow;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Assigns DialogPlayerList's tab strip and pager from the layout, throwing if either view is
 * absent or of the wrong type. Both fields are cleared again on unbind.
 */
public class DialogPlayerList_ViewBinding implements Unbinder {
  private DialogPlayerList target;

  @UiThread
  public DialogPlayerList_ViewBinding(DialogPlayerList target) {
    // The popup's own view tree is searched for the two ids.
    this(target, target);
  }

  @UiThread
  public DialogPlayerList_ViewBinding(DialogPlayerList target, View source) {
    this.target = target;

    target.tabPlayList = Utils.findRequiredViewAsType(source, R.id.tab_play_list, "field 'tabPlayList'", SlidingTabLayout.class);
    target.pagerPlayList = Utils.findRequiredViewAsType(source, R.id.pager_play_list, "field 'pagerPlayList'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogPlayerList target = this.target;
    // Unbinding twice throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the references to the views once the popup no longer needs them.
    target.tabPlayList = null;
    target.pagerPlayList = null;
  }
}
