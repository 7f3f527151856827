/*
 * Finds the row's city TextView by id inside the given view, stores it in the holder, and clears
 * it on unbind. A second unbind throws because the target reference is already null.
 */
package com.quavalor.flightstatus.selectcity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.flightstatus.R;

public class FlightStatusByFlightNumberSelectCityItemViewHolder_ViewBinding implements Unbinder {
  private FlightStatusByFlightNumberSelectCityItemViewHolder target;

  @UiThread
  public FlightStatusByFlightNumberSelectCityItemViewHolder_ViewBinding(
      FlightStatusByFlightNumberSelectCityItemViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no view with this id or the view there is not a TextView.
    target.cityInfo = Utils.findRequiredViewAsType(source, R.id.flightstatus_by_flight_number_select_city_city_info, "field 'cityInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightStatusByFlightNumberSelectCityItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityInfo = null;
  }
}
