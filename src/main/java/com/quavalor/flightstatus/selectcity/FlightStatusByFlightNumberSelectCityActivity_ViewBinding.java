/*
 * Looks up the activity's RecyclerView by id, stores it in the activity's list field, and clears
 * that field again on unbind. The one-argument constructor searches from the window's decor view,
 * so the list is found anywhere in the activity's layout.
 */
package com.quavalor.flightstatus.selectcity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.flightstatus.R;

public class FlightStatusByFlightNumberSelectCityActivity_ViewBinding implements Unbinder {
  private FlightStatusByFlightNumberSelectCityActivity target;

  @UiThread
  public FlightStatusByFlightNumberSelectCityActivity_ViewBinding(
      FlightStatusByFlightNumberSelectCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlightStatusByFlightNumberSelectCityActivity_ViewBinding(
      FlightStatusByFlightNumberSelectCityActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with a message that names the field, if the id is missing or
    // the view there is not a RecyclerView.
    target.flightStatusByFlightNumberSelectCityList = Utils.findRequiredViewAsType(source, R.id.flightstatus_by_flight_number_select_city_list, "field 'flightStatusByFlightNumberSelectCityList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightStatusByFlightNumberSelectCityActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flightStatusByFlightNumberSelectCityList = null;
  }
}
