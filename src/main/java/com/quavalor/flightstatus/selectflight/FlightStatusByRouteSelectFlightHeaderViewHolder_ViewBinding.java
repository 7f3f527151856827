/*
 * Connects the header holder's two TextView fields to views in the row layout, and disconnects
 * them later. The constructor looks each view up by id and type, and unbind clears those fields
 * and its own target so that the holder no longer references the views.
 */
package com.quavalor.flightstatus.selectflight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.flightstatus.R;

public class FlightStatusByRouteSelectFlightHeaderViewHolder_ViewBinding implements Unbinder {
    private FlightStatusByRouteSelectFlightHeaderViewHolder target;

    @UiThread
    public FlightStatusByRouteSelectFlightHeaderViewHolder_ViewBinding(FlightStatusByRouteSelectFlightHeaderViewHolder target, View source) {
        this.target = target;

        // A lookup throws an exception naming the field if the id is absent from source or the
        // view is not a TextView.
        target.originDestination = Utils.findRequiredViewAsType(source, R.id.flightstatus_by_route_select_flight_origin_destination, "field 'originDestination'", TextView.class);
        target.searchDate = Utils.findRequiredViewAsType(source, R.id.flightstatus_by_route_select_flight_departing_date, "field 'searchDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FlightStatusByRouteSelectFlightHeaderViewHolder target = this.target;
        // A second unbind call throws here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.originDestination = null;
        target.searchDate = null;
    }
}
