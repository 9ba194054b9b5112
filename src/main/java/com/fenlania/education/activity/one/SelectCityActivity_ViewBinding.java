/*
 * Finds the province and city lists of the city picker by id and assigns them to the activity, and
 * nulls them on unbind.
 */
package com.fenlania.education.activity.one;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlania.education.R;

public class SelectCityActivity_ViewBinding implements Unbinder {
  private SelectCityActivity target;

  public SelectCityActivity_ViewBinding(SelectCityActivity target) {
    // Defaults the lookup root to the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCityActivity_ViewBinding(SelectCityActivity target, View source) {
    this.target = target;

    // A missing view or a wrong view type fails here, with the field name in the error.
    target.rvSelectCityLeft = Utils.findRequiredViewAsType(source, R.id.rv_select_city_left, "field 'rvSelectCityLeft'", RecyclerView.class);
    target.rvSelectCityRight = Utils.findRequiredViewAsType(source, R.id.rv_select_city_right, "field 'rvSelectCityRight'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectCityActivity target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectCityLeft = null;
    target.rvSelectCityRight = null;
  }
}
