/*
 * Connects the three views of one city row in SelectCityRightAdapter to that row's holder, and
 * later releases them. The constructor finds each view by id under the row's root and stores it in
 * the holder's package-visible fields. Unbind clears its own reference before nulling the same
 * three fields, so it can run only once.
 */
package com.fenlania.education.adapter.one;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class SelectCityRightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectCityRightAdapter.ViewHolder target;

  @UiThread
  public SelectCityRightAdapter$ViewHolder_ViewBinding(SelectCityRightAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the layout lacks this id or the view there is of
    // another type.
    target.tvSelectCityRightName = Utils.findRequiredViewAsType(source, R.id.tv_select_city_right_name, "field 'tvSelectCityRightName'", TextView.class);
    target.ivSelectCityRight = Utils.findRequiredViewAsType(source, R.id.iv_select_city_right, "field 'ivSelectCityRight'", ImageView.class);
    target.btnSelectCityRight = Utils.findRequiredViewAsType(source, R.id.btn_select_city_right, "field 'btnSelectCityRight'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityRightAdapter.ViewHolder target = this.target;
    // A second unbind finds the reference already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectCityRightName = null;
    target.ivSelectCityRight = null;
    target.btnSelectCityRight = null;
  }
}
