/*
 * Wires an UpLoadPicActivity to its layout: the camera and gallery TextViews are stored in the
 * activity's fields. All three clickable views (camera, gallery and cancel) send clicks to the
 * activity's OnClick, which tells them apart by id. Each clickable view is kept here so unbind can
 * detach its listener, and unbind works once per binding.
 */
package com.fenlania.education.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class UpLoadPicActivity_ViewBinding implements Unbinder {
  private UpLoadPicActivity target;

  private View view2131297244;

  private View view2131297246;

  private View view2131297245;

  @UiThread
  public UpLoadPicActivity_ViewBinding(UpLoadPicActivity target) {
    // Looks views up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpLoadPicActivity_ViewBinding(final UpLoadPicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_uploadPic_camera, "field 'tvUploadPicCamera' and method 'OnClick'");
    target.tvUploadPicCamera = Utils.castView(view, R.id.tv_uploadPic_camera, "field 'tvUploadPicCamera'", TextView.class);
    view2131297244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_uploadPic_picture, "field 'tvUploadPicPicture' and method 'OnClick'");
    target.tvUploadPicPicture = Utils.castView(view, R.id.tv_uploadPic_picture, "field 'tvUploadPicPicture'", TextView.class);
    view2131297246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Cancel has no field on the activity, only a click handler, so it is never cast or assigned.
    view = Utils.findRequiredView(source, R.id.tv_uploadPic_cancel, "method 'OnClick'");
    view2131297245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpLoadPicActivity target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two bound fields are cleared; the cancel view is released through its listener
    // reference below.
    target.tvUploadPicCamera = null;
    target.tvUploadPicPicture = null;

    view2131297244.setOnClickListener(null);
    view2131297244 = null;
    view2131297246.setOnClickListener(null);
    view2131297246 = null;
    view2131297245.setOnClickListener(null);
    view2131297245 = null;
  }
}
