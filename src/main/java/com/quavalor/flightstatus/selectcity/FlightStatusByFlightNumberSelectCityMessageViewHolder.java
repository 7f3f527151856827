/*
 * Shows the message row above the city list, built from the direction, travel date, airline code
 * and flight number in its view model. bindView formats the flight number with the injected
 * formatter and parses then reformats the date. It then picks the arrival or departure message
 * text and fills both values into it.
 */
package com.quavalor.flightstatus.selectcity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.FlightNumberFormatter;

import org.threeten.bp.LocalDate;

public class FlightStatusByFlightNumberSelectCityMessageViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.flightstatus_by_flight_number_select_city_message)
    TextView message;

    public FlightStatusByFlightNumberSelectCityMessageViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    public void bindView(FlightStatusByFlightNumberSelectCityMessageViewModel viewModel, FlightNumberFormatter flightNumberFormatter, DateFormatter dateFormatter) {
        Context context = itemView.getContext();

        String formattedTravelDate = getTravelDateString(viewModel.getTravelDate(), dateFormatter, context);
        String flightNumber = flightNumberFormatter.formatFlightNumber(viewModel.getAirlineCode(), viewModel.getFlightNumber());

        message.setText(getMessage(viewModel.getDirection(), context, flightNumber, formattedTravelDate));
    }

    private String getMessage(String direction, Context context, String flightNumber, String formattedTravelDate) {
        // Only "A" selects the arrival text, and every other value gets the departure text. A null
        // direction throws here.
        return direction.equals("A") ?
                context.getString(com.quavalor.flightstatus.R.string.flight_status_select_arrival_city_message, flightNumber, formattedTravelDate) :
                context.getString(com.quavalor.flightstatus.R.string.flight_status_select_departure_city_message, flightNumber, formattedTravelDate);
    }

    private String getTravelDateString(String rawTravelDate, DateFormatter dateFormatter, Context context) {
        // LocalDate.parse expects the ISO year-month-day form, so a travel date in any other shape
        // throws DateTimeParseException while the row is being bound.
        LocalDate date = LocalDate.parse(rawTravelDate);
        // The output pattern is read from a string resource, so the shape of the displayed date
        // can be changed per locale without touching this code.
        return dateFormatter.formatDate(date, context.getString(com.quavalor.flightstatus.R.string.flight_status_by_flight_number_select_city_date_format));
    }
}
