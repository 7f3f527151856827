/*
 * Connects each view field of FlightStatusFlightDetailsFlightInfoViewHolder to its child view by
 * resource id. unbind later nulls those fields, so the holder no longer references the view tree.
 */
package com.quavalor.flightstatus.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.flightstatus.R;

public class FlightStatusFlightDetailsFlightInfoViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private FlightStatusFlightDetailsFlightInfoViewHolder target;

  @UiThread
  public FlightStatusFlightDetailsFlightInfoViewHolder_ViewBinding(FlightStatusFlightDetailsFlightInfoViewHolder target,
      View source) {
    this.target = target;

    // Throws an exception naming the field when the id is missing or the view has another class,
    // so a layout mismatch shows up at construction.
    target.airlineName = Utils.findRequiredViewAsType(source, R.id.flightstatus_flight_details_airline_name, "field 'airlineName'", TextView.class);
    target.flightNumber = Utils.findRequiredViewAsType(source, R.id.flightstatus_flight_details_flight_number, "field 'flightNumber'", TextView.class);
    target.carrierIcon = Utils.findRequiredViewAsType(source, R.id.flightstatus_flight_details_carrier_icon, "field 'carrierIcon'", ImageView.class);
    target.aircraftType = Utils.findRequiredViewAsType(source, R.id.flightstatus_flight_details_aircraft_type, "field 'aircraftType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightStatusFlightDetailsFlightInfoViewHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.airlineName = null;
    target.flightNumber = null;
    target.carrierIcon = null;
    target.aircraftType = null;
  }
}
