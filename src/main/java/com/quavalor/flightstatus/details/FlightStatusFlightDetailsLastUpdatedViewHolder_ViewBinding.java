/*
 * Binds and clears the holder's lastUpdated TextView: the constructor looks the view up by id in
 * source and stores it on the target, and unbind nulls that field and drops the target.
 */
package com.quavalor.flightstatus.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.flightstatus.R;

public class FlightStatusFlightDetailsLastUpdatedViewHolder_ViewBinding implements Unbinder {
  private FlightStatusFlightDetailsLastUpdatedViewHolder target;

  @UiThread
  public FlightStatusFlightDetailsLastUpdatedViewHolder_ViewBinding(
      FlightStatusFlightDetailsLastUpdatedViewHolder target, View source) {
    this.target = target;

    // The field description is only used in the error raised when the view is absent or of the
    // wrong type.
    target.lastUpdated = Utils.findRequiredViewAsType(source, R.id.flightstatus_flight_details_last_updated, "field 'lastUpdated'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightStatusFlightDetailsLastUpdatedViewHolder target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lastUpdated = null;
  }
}
