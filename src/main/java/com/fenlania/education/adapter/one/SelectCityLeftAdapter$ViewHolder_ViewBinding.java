/*
 * Wires the name label and the container of a left-hand city row to a
 * SelectCityLeftAdapter.ViewHolder and releases them again. The constructor finds each view by id
 * and casts it to its class, throwing an exception that names the field if this fails. unbind
 * nulls the holder reference first, so calling it twice throws IllegalStateException.
 */
package com.fenlania.education.adapter.one;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class SelectCityLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectCityLeftAdapter.ViewHolder target;

  public SelectCityLeftAdapter$ViewHolder_ViewBinding(SelectCityLeftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvSelectCityLeftName = Utils.findRequiredViewAsType(source, R.id.tv_select_city_left_name, "field 'tvSelectCityLeftName'", TextView.class);
    target.llSelectCityLeft = Utils.findRequiredViewAsType(source, R.id.ll_select_city_left, "field 'llSelectCityLeft'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectCityLeftAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectCityLeftName = null;
    target.llSelectCityLeft = null;
  }
}
