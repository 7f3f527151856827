/*
 * Binds the activity's RecyclerView field to the layout view with the list id and clears it again
 * on unbind. The one-argument constructor searches the window's decor view. findRequiredViewAsType
 * throws if that view is missing or has another type.
 */
package com.quavalor.flightstatus.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.flightstatus.R;

public class FlightStatusFlightDetailsActivity_ViewBinding implements Unbinder {
  private FlightStatusFlightDetailsActivity target;

  @UiThread
  public FlightStatusFlightDetailsActivity_ViewBinding(FlightStatusFlightDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlightStatusFlightDetailsActivity_ViewBinding(FlightStatusFlightDetailsActivity target, View source) {
    this.target = target;

    target.flightDetailsList = Utils.findRequiredViewAsType(source, R.id.flightstatus_flight_details_list, "field 'flightDetailsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightStatusFlightDetailsActivity target = this.target;
    // A second unbind throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flightDetailsList = null;
  }
}
