/*
 * Renders the header row of the flight selection list: one text view shows the origin and
 * destination city names, and the other shows the travel date phrased as arriving-on or
 * departing-on. bindView reads everything from the header view model and formats the date through
 * the supplied DateFormatter. The holder keeps no state beyond its bound views.
 */
package com.quavalor.flightstatus.selectflight;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.baseui.DateFormatter;

import org.threeten.bp.LocalDate;

public class FlightStatusByRouteSelectFlightHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.flightstatus_by_route_select_flight_origin_destination)
    TextView originDestination;

    @BindView(R.id.flightstatus_by_route_select_flight_departing_date)
    TextView searchDate;

    public FlightStatusByRouteSelectFlightHeaderViewHolder(View itemView) {
        super(itemView);
        // Must run before bindView, because it fills the annotated TextView fields that bindView
        // writes to.
        ButterKnife.bind(this, itemView);
    }

    public void bindView(FlightStatusByRouteSelectFlightHeaderViewModel viewModel, DateFormatter dateFormatter) {
        Context context = itemView.getContext();
        originDestination.setText(context.getString(com.quavalor.flightstatus.R.string.segment_od_info_format, viewModel.getOriginCityName(), viewModel.getDestinationCityName()));
        searchDate.setText(getTravellingOnDateString(viewModel, dateFormatter, context));
    }

    private String getTravellingOnDateString(FlightStatusByRouteSelectFlightHeaderViewModel viewModel, DateFormatter dateFormatter, Context context) {
        // travelDate must be an ISO yyyy-MM-dd string, or LocalDate.parse throws; for example,
        // "2019-03-05" parses to that date before it is formatted.
        String formattedDate = dateFormatter.formatDate(LocalDate.parse(viewModel.getTravelDate()), context.getString(com.quavalor.flightstatus.R.string.flight_status_by_route_select_flight_date_format));
        // Only the exact value "A" picks the arriving wording; any other non-null direction falls
        // through to departing, and a null direction throws.
        if (viewModel.getDirection().equals("A")) {
            return context.getString(com.quavalor.flightstatus.R.string.flight_status_select_flight_arriving_on, formattedDate);
        }
        return context.getString(com.quavalor.flightstatus.R.string.flight_status_select_flight_departing_on, formattedDate);
    }
}
