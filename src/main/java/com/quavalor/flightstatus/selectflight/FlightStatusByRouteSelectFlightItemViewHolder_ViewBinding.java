/*
 * Connects the flight row holder's six view fields to views found by id in the row layout, and
 * clears them again on unbind. The constructor expects the inflated row as source, and each lookup
 * checks both that the view is present and that it has the right type. unbind nulls its own target
 * first and then every field, leaving the holder without view references.
 */
package com.quavalor.flightstatus.selectflight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.flightstatus.R;
import com.quavalor.flightstatus.widget.AirportCodeWidget;

public class FlightStatusByRouteSelectFlightItemViewHolder_ViewBinding implements Unbinder {
    private FlightStatusByRouteSelectFlightItemViewHolder target;

    @UiThread
    public FlightStatusByRouteSelectFlightItemViewHolder_ViewBinding(FlightStatusByRouteSelectFlightItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception quoting the field name if the id is missing from source
        // or the view has another type.
        target.flightNumber = Utils.findRequiredViewAsType(source, R.id.flightstatus_by_route_select_flight_number, "field 'flightNumber'", TextView.class);
        target.departingTime = Utils.findRequiredViewAsType(source, R.id.flightstatus_by_route_select_flight_departing_time, "field 'departingTime'", TextView.class);
        target.arrivingTime = Utils.findRequiredViewAsType(source, R.id.flightstatus_by_route_select_flight_arriving_time, "field 'arrivingTime'", TextView.class);
        target.departingOffSetDay = Utils.findRequiredViewAsType(source, R.id.flightstatus_by_route_select_flight_departing_offset_day, "field 'departingOffSetDay'", TextView.class);
        target.arrivingOffSetDay = Utils.findRequiredViewAsType(source, R.id.flightstatus_by_route_select_flight_arriving_offset_day, "field 'arrivingOffSetDay'", TextView.class);
        // The widget is looked up as AirportCodeWidget, so the layout must use that class for this
        // id.
        target.airportCodeWidget = Utils.findRequiredViewAsType(source, R.id.flight_status_by_route_airport_code_widget, "field 'airportCodeWidget'", AirportCodeWidget.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FlightStatusByRouteSelectFlightItemViewHolder target = this.target;
        // Guards against a second unbind: target is null after the first call, so this line
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flightNumber = null;
        target.departingTime = null;
        target.arrivingTime = null;
        target.departingOffSetDay = null;
        target.arrivingOffSetDay = null;
        target.airportCodeWidget = null;
    }
}
