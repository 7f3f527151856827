/*
 * ButterKnife binding for FlightDetailsLegViewHolder. The constructor looks up the thirteen views
 * the holder declares with @BindView and writes them straight into its package-visible fields.
 * unbind reverses this by nulling those fields, and it works only once and only after the
 * constructor. The holder is kept in target so that unbind knows which object to clear.
 */
package com.quavalor.booking.showflights.flightdetails.list.leg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.booking.FlightStopsWidget;

public class FlightDetailsLegViewHolder_ViewBinding implements Unbinder {
    /**
     * This is the holder being filled. unbind sets it to null, and that null is how a second
     * unbind is detected.
     */
    private FlightDetailsLegViewHolder target;

    @UiThread
    public FlightDetailsLegViewHolder_ViewBinding(FlightDetailsLegViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the id under source and casts it to the given class. It
        // throws if the view is absent or of another type, and the quoted description names the
        // field in that error.
        target.originAirport = Utils.findRequiredViewAsType(source, R.id.flightinfo_leg_origin_airport, "field 'originAirport'", TextView.class);
        target.originTerminal = Utils.findRequiredViewAsType(source, R.id.flightinfo_leg_origin_terminal, "field 'originTerminal'", TextView.class);
        target.originCity = Utils.findRequiredViewAsType(source, R.id.flightinfo_leg_origin_city, "field 'originCity'", TextView.class);
        target.departureTime = Utils.findRequiredViewAsType(source, R.id.flightinfo_leg_departure_time, "field 'departureTime'", TextView.class);
        target.departureDate = Utils.findRequiredViewAsType(source, R.id.flightinfo_leg_departure_date, "field 'departureDate'", TextView.class);
        target.departureDay = Utils.findRequiredViewAsType(source, R.id.flightinfo_leg_departure_day, "field 'departureDay'", TextView.class);
        target.destinationAirport = Utils.findRequiredViewAsType(source, R.id.flightinfo_leg_destination_airport, "field 'destinationAirport'", TextView.class);
        target.destinationTerminal = Utils.findRequiredViewAsType(source, R.id.flightinfo_leg_destination_terminal, "field 'destinationTerminal'", TextView.class);
        target.destinationCity = Utils.findRequiredViewAsType(source, R.id.flightinfo_leg_destination_city, "field 'destinationCity'", TextView.class);
        target.arrivalTime = Utils.findRequiredViewAsType(source, R.id.flightinfo_leg_arrival_time, "field 'arrivalTime'", TextView.class);
        target.arrivalDate = Utils.findRequiredViewAsType(source, R.id.flightinfo_leg_arrival_date, "field 'arrivalDate'", TextView.class);
        target.arrivalDay = Utils.findRequiredViewAsType(source, R.id.flightinfo_leg_arrival_day, "field 'arrivalDay'", TextView.class);
        // This view is cast to FlightStopsWidget, not TextView, so the layout's view at this id
        // must be of that class.
        target.flightStopsWidget = Utils.findRequiredViewAsType(source, R.id.flightinfo_leg_stops, "field 'flightStopsWidget'", FlightStopsWidget.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // this.target is read and cleared before any field is touched. A second call then finds
        // null and throws IllegalStateException instead of clearing again.
        FlightDetailsLegViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to its views.
        target.originAirport = null;
        target.originTerminal = null;
        target.originCity = null;
        target.departureTime = null;
        target.departureDate = null;
        target.departureDay = null;
        target.destinationAirport = null;
        target.destinationTerminal = null;
        target.destinationCity = null;
        target.arrivalTime = null;
        target.arrivalDate = null;
        target.arrivalDay = null;
        target.flightStopsWidget = null;
    }
}
