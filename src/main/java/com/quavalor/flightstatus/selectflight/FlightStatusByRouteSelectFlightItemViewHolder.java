/*
 * Renders one flight row with the flight number, departure and arrival times, day-offset badges
 * and the chain of airport codes, all taken from a Flight's segments. Departure data comes from
 * the first segment and arrival data from the last, so a connecting flight appears as one row
 * spanning its whole journey. Tapping the row hands the flight to the callback given at bind time.
 */
package com.quavalor.flightstatus.selectflight;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.baseui.DateTimeFormatter;
import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.flightstatus.widget.AirportCodeWidget;
import com.quavalor.msl.flightstatus.Flight;
import com.quavalor.msl.flightstatus.Segment;

import java.util.ArrayList;
import java.util.List;

public class FlightStatusByRouteSelectFlightItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.flightstatus_by_route_select_flight_number)
    TextView flightNumber;

    @BindView(R.id.flightstatus_by_route_select_flight_departing_time)
    TextView departingTime;

    @BindView(R.id.flightstatus_by_route_select_flight_arriving_time)
    TextView arrivingTime;

    @BindView(R.id.flightstatus_by_route_select_flight_departing_offset_day)
    TextView departingOffSetDay;

    @BindView(R.id.flightstatus_by_route_select_flight_arriving_offset_day)
    TextView arrivingOffSetDay;

    @BindView(R.id.flight_status_by_route_airport_code_widget)
    AirportCodeWidget airportCodeWidget;

    /**
     * Receives the Flight behind the tapped row.
     */
    public interface OnListItemClickedCallback {
        void onListItemClicked(Flight flight);
    }

    public FlightStatusByRouteSelectFlightItemViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    public void bindView(FlightStatusByRouteSelectFlightItemViewModel viewModel,
                         FlightNumberFormatter flightNumberFormatter,
                         DateTimeFormatter dateTimeFormatter,
                         OnListItemClickedCallback flightSelectedCallback) {
        Flight flight = viewModel.getFlight();
        // segments must hold at least one entry, or get(0) throws; for a single segment, first and
        // last are the same object.
        Segment firstSegment = flight.getSegments().get(0);
        Segment lastSegment = flight.getSegments().get(flight.getSegments().size() - 1);

        flightNumber.setText(flightNumberFormatter.formatFlightNumber(firstSegment.getAirlineCode(), firstSegment.getFlightNumber()));
        departingTime.setText(dateTimeFormatter.getSegmentTimeOnly(firstSegment.getOrigin().getScheduledTime()));
        arrivingTime.setText(dateTimeFormatter.getSegmentTimeOnly(lastSegment.getDestination().getScheduledTime()));
        setOriginDateOffSet(firstSegment.getOrigin().getDateOffset());
        setDestinationDateOffSet(lastSegment.getDestination().getDateOffset());
        showAirportCodes(flight.getSegments());

        // Setting the listener on every bind keeps a recycled row from reporting the flight it
        // showed before.
        itemView.setOnClickListener(view -> flightSelectedCallback.onListItemClicked(flight));
    }

    private void setOriginDateOffSet(int dateOffSet) {
        // Only a negative offset is shown, as the bare number, so -1 displays "-1"; zero and
        // positive offsets hide the badge.
        if (dateOffSet < 0) {
            departingOffSetDay.setText(Integer.toString(dateOffSet));
            departingOffSetDay.setVisibility(View.VISIBLE);
        } else {
            // Hiding the badge in this branch matters because a recycled row may still show one
            // from its previous flight.
            departingOffSetDay.setVisibility(View.GONE);
        }
    }

    private void setDestinationDateOffSet(int dateOffSet) {
        // Only a positive offset is shown, through a format string that takes the number, for
        // example 1; zero and negative offsets hide the badge.
        if (dateOffSet > 0) {
            arrivingOffSetDay.setText(itemView.getContext().getString(com.quavalor.flightstatus.R.string.flight_status_by_route_select_flight_offset_day, dateOffSet));
            arrivingOffSetDay.setVisibility(View.VISIBLE);
        } else {
            arrivingOffSetDay.setVisibility(View.GONE);
        }
    }

    private void showAirportCodes(List<Segment> segments) {
        ArrayList<String> airportCodes = new ArrayList<>();
        // The list holds the first origin plus every destination, so n segments give n+1 codes;
        // two legs X to Y and Y to Z give X, Y, Z.
        airportCodes.add(segments.get(0).getOrigin().getAirportCode());

        for (Segment segment : segments) {
            airportCodes.add(segment.getDestination().getAirportCode());
        }

        airportCodeWidget.setAirportViews(airportCodes);
    }

}
