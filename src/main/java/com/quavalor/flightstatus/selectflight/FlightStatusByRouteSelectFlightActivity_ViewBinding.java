/*
 * Binds the activity's flight RecyclerView field to its view by id and clears it on unbind.
 */
package com.quavalor.flightstatus.selectflight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.flightstatus.R;

public class FlightStatusByRouteSelectFlightActivity_ViewBinding implements Unbinder {
  private FlightStatusByRouteSelectFlightActivity target;

  @UiThread
  public FlightStatusByRouteSelectFlightActivity_ViewBinding(
      FlightStatusByRouteSelectFlightActivity target) {
    // Uses the window's decor view as the search root, so the list must be part of the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlightStatusByRouteSelectFlightActivity_ViewBinding(
      FlightStatusByRouteSelectFlightActivity target, View source) {
    this.target = target;

    // Fails at bind time if no view has this id or if that view is not a RecyclerView.
    target.flightStatusByRouteSelectFlightList = Utils.findRequiredViewAsType(source, R.id.flightstatus_by_route_select_flight_list, "field 'flightStatusByRouteSelectFlightList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightStatusByRouteSelectFlightActivity target = this.target;
    // Because target is nulled after the first unbind, a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flightStatusByRouteSelectFlightList = null;
  }
}
