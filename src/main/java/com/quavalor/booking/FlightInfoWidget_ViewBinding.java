/*
 * Connects FlightInfoWidget's eleven view fields to children of a source view by id, and clears
 * them again on unbind. Lookups go through findRequiredViewAsType, so a missing id or a view of
 * the wrong class fails at bind time, with the quoted field name in the message, rather than later
 * as a null.
 */
package com.quavalor.booking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FlightInfoWidget_ViewBinding implements Unbinder {
  private FlightInfoWidget target;

  @UiThread
  public FlightInfoWidget_ViewBinding(FlightInfoWidget target) {
    // The widget inflates its layout into itself, so it serves as both the target and the root for
    // the id lookups.
    this(target, target);
  }

  @UiThread
  public FlightInfoWidget_ViewBinding(FlightInfoWidget target, View source) {
    this.target = target;

    target.flightStopsWidget = Utils.findRequiredViewAsType(source, R.id.flightinfo_stops, "field 'flightStopsWidget'", FlightStopsWidget.class);
    target.flightNumbersWidget = Utils.findRequiredViewAsType(source, R.id.flightinfo_flight_numbers, "field 'flightNumbersWidget'", FlightNumbersWidget.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.flightinfo_stops_duration, "field 'duration'", TextView.class);
    target.stopType = Utils.findRequiredViewAsType(source, R.id.flightinfo_stop_type, "field 'stopType'", TextView.class);
    target.departureTime = Utils.findRequiredViewAsType(source, R.id.flightinfo_departure_time, "field 'departureTime'", TextView.class);
    target.arrivalTime = Utils.findRequiredViewAsType(source, R.id.flightinfo_arrival_time, "field 'arrivalTime'", TextView.class);
    target.departureDate = Utils.findRequiredViewAsType(source, R.id.flightinfo_departure_date, "field 'departureDate'", TextView.class);
    target.arrivalDate = Utils.findRequiredViewAsType(source, R.id.flightinfo_arrival_date, "field 'arrivalDate'", TextView.class);
    target.departureDay = Utils.findRequiredViewAsType(source, R.id.flightinfo_departure_day, "field 'departureDay'", TextView.class);
    target.arrivalDay = Utils.findRequiredViewAsType(source, R.id.flightinfo_arrival_day, "field 'arrivalDay'", TextView.class);
    target.mixedCabinClasses = Utils.findRequiredViewAsType(source, R.id.flightinfo_mixed_cabin_classes, "field 'mixedCabinClasses'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind throw
    // IllegalStateException instead of running again, and drops this binding's reference to the
    // widget.
    FlightInfoWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every widget setter that touches these views would throw NullPointerException
    // until the widget is bound again.
    target.flightStopsWidget = null;
    target.flightNumbersWidget = null;
    target.duration = null;
    target.stopType = null;
    target.departureTime = null;
    target.arrivalTime = null;
    target.departureDate = null;
    target.arrivalDate = null;
    target.departureDay = null;
    target.arrivalDay = null;
    target.mixedCabinClasses = null;
  }
}
