/*
 * Butter Knife binding for the chapter page. It finds the activity's web view, searching the
 * window's decor view when no root is given, and stores it on the activity; unbind clears it once.
 */
package com.fenlania.education.adapter.one;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class StudyWebActivity_ViewBinding implements Unbinder {
  private StudyWebActivity target;

  public StudyWebActivity_ViewBinding(StudyWebActivity target) {
    // The decor view is the window's root, so any view in the activity's layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public StudyWebActivity_ViewBinding(StudyWebActivity target, View source) {
    this.target = target;

    target.webStudy = Utils.findRequiredViewAsType(source, R.id.web_study, "field 'webStudy'", WebView.class);
  }

  @Override
  public void unbind() {
    StudyWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webStudy = null;
  }
}
