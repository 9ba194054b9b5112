/*
 * Connects DialogSelectSchool to its layout. It finds the frame, the OK button and the name field
 * by id, stores them on the popup, and routes debounced clicks on the OK button to onViewClicked.
 * unbind clears those fields and the listener and throws if run a second time.
 */
package com.fenlania.education.popwindow;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class DialogSelectSchool_ViewBinding implements Unbinder {
  private DialogSelectSchool target;

  private View view2131296455;

  public DialogSelectSchool_ViewBinding(DialogSelectSchool target) {
    this(target, target);
  }

  /**
   * The frame must be bound before the picker is built because it becomes the picker's decor view;
   * binding happens in onCreate, and the region request only completes after that.
   */
  public DialogSelectSchool_ViewBinding(final DialogSelectSchool target, View source) {
    this.target = target;

    View view;
    target.flCityList = Utils.findRequiredViewAsType(source, R.id.fl_city_list, "field 'flCityList'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_select_school_ok, "field 'btnSelectSchoolOk' and method 'onViewClicked'");
    target.btnSelectSchoolOk = Utils.castView(view, R.id.btn_select_school_ok, "field 'btnSelectSchoolOk'", TextView.class);
    view2131296455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.etSelectSchoolName = Utils.findRequiredViewAsType(source, R.id.et_select_school_name, "field 'etSelectSchoolName'", EditText.class);
  }

  @Override
  public void unbind() {
    DialogSelectSchool target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flCityList = null;
    target.btnSelectSchoolOk = null;
    target.etSelectSchoolName = null;

    // Detaching the listener stops the button from calling into a popup whose fields are now null.
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
  }
}
