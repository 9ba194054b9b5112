/*
 * Binds H5Activity's WebView field by view ID, throwing if the view is missing or has the wrong
 * type, and nulls the field on unbind.
 */
package com.fenlania.education.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class H5Activity_ViewBinding implements Unbinder {
  private H5Activity target;

  public H5Activity_ViewBinding(H5Activity target) {
    // Looks up views from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public H5Activity_ViewBinding(H5Activity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    H5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
