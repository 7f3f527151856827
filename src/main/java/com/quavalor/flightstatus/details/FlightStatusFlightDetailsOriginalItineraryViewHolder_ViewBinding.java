/*
 * Connects the holder's originalItineraryLink TextView to the view with the matching id in source,
 * and in unbind clears that field so the holder no longer references the view.
 */
package com.quavalor.flightstatus.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.flightstatus.R;

public class FlightStatusFlightDetailsOriginalItineraryViewHolder_ViewBinding implements Unbinder {
  private FlightStatusFlightDetailsOriginalItineraryViewHolder target;

  @UiThread
  public FlightStatusFlightDetailsOriginalItineraryViewHolder_ViewBinding(
      FlightStatusFlightDetailsOriginalItineraryViewHolder target, View source) {
    this.target = target;

    // Raises an error naming field 'originalItineraryLink' when the id is absent or the view is
    // not a TextView.
    target.originalItineraryLink = Utils.findRequiredViewAsType(source, R.id.flightstatus_flight_details_original_itinerary, "field 'originalItineraryLink'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightStatusFlightDetailsOriginalItineraryViewHolder target = this.target;
    // unbind may run only once; a null target marks the bindings as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.originalItineraryLink = null;
  }
}
