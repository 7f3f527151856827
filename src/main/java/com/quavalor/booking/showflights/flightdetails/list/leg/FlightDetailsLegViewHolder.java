/*
 * Row holder for a leg card in the flight-details list. bindView copies the origin and destination
 * airport values and the departure and arrival date-time values of a FlightDetailsLegViewModel
 * into twelve text views, then hands the two airport codes to a FlightStopsWidget. The view fields
 * are filled by ButterKnife.bind in the constructor, so bindView only works once construction has
 * finished. bindView can run again on the same holder with another model, and each call overwrites
 * every view.
 */
package com.quavalor.booking.showflights.flightdetails.list.leg;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.booking.FlightStopsWidget;

import java.util.Arrays;
import java.util.List;

public class FlightDetailsLegViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.flightinfo_leg_origin_airport)
    TextView originAirport;

    @BindView(R.id.flightinfo_leg_origin_terminal)
    TextView originTerminal;

    @BindView(R.id.flightinfo_leg_origin_city)
    TextView originCity;

    @BindView(R.id.flightinfo_leg_departure_time)
    TextView departureTime;

    @BindView(R.id.flightinfo_leg_departure_date)
    TextView departureDate;

    @BindView(R.id.flightinfo_leg_departure_day)
    TextView departureDay;

    @BindView(R.id.flightinfo_leg_destination_airport)
    TextView destinationAirport;

    @BindView(R.id.flightinfo_leg_destination_terminal)
    TextView destinationTerminal;

    @BindView(R.id.flightinfo_leg_destination_city)
    TextView destinationCity;

    @BindView(R.id.flightinfo_leg_arrival_time)
    TextView arrivalTime;

    @BindView(R.id.flightinfo_leg_arrival_date)
    TextView arrivalDate;

    @BindView(R.id.flightinfo_leg_arrival_day)
    TextView arrivalDay;

    @BindView(R.id.flightinfo_leg_stops)
    FlightStopsWidget flightStopsWidget;

    public FlightDetailsLegViewHolder(View itemView) {
        super(itemView);
        // ButterKnife.bind finds each @BindView id inside itemView and assigns it to its field. If
        // a required id is missing from the layout, construction fails here rather than later in
        // bindView.
        ButterKnife.bind(this, itemView);
    }

    public void bindView(FlightDetailsLegViewModel legViewModel) {
        originAirport.setText(legViewModel.getOriginAirport().getAirportName());
        originTerminal.setText(legViewModel.getOriginAirport().getAirportTerminal());
        originCity.setText(legViewModel.getOriginAirport().getCityName());
        departureTime.setText(legViewModel.getDepartureDateTime().getTime());
        departureDate.setText(legViewModel.getDepartureDateTime().getDate());
        departureDay.setText(legViewModel.getDepartureDateTime().getDay());

        destinationAirport.setText(legViewModel.getDestinationAirport().getAirportName());
        destinationTerminal.setText(legViewModel.getDestinationAirport().getAirportTerminal());
        destinationCity.setText(legViewModel.getDestinationAirport().getCityName());
        arrivalTime.setText(legViewModel.getArrivalDateTime().getTime());
        arrivalDate.setText(legViewModel.getArrivalDateTime().getDate());
        arrivalDay.setText(legViewModel.getArrivalDateTime().getDay());

        // The list always has exactly two entries, origin code first and destination code second.
        // Arrays.asList returns a fixed-size list.
        List<String> stops = Arrays.asList(legViewModel.getOriginAirport().getAirportCode(), legViewModel.getDestinationAirport().getAirportCode());
        flightStopsWidget.setStops(stops);
    }
}
