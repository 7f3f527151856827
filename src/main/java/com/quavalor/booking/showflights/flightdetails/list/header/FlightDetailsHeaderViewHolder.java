/*
 * Holder for the header row. ButterKnife fills its three text views in the constructor, and
 * bindView formats the model's strings into them.
 */
package com.quavalor.booking.showflights.flightdetails.list.header;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class FlightDetailsHeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.flightdetails_header_od_city) TextView headerOdCity;
    @BindView(R.id.flightdetails_header_stops) TextView numberOfStops;
    @BindView(R.id.flightdetails_header_total_travel_time) TextView totalTravelTime;

    public FlightDetailsHeaderViewHolder(View itemView) {
        super(itemView);
        // This must run in the constructor so the fields are set before bindView is first called.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Origin and destination go into one format string, and travel time is wrapped by its own
     * string resource. The stops text is set raw from the model.
     */
    public void bindView(FlightDetailsHeaderViewModel viewModel) {
        Context context = itemView.getContext();

        String flightOdFormatted = context.getString(R.string.flight_details_od_info_format, viewModel.getOriginCity(), viewModel.getDestinationCity());
        String totalTravelTimeFormatted = context.getString(R.string.flight_details_total_travel_time, viewModel.getTotalTravelTime());

        headerOdCity.setText(flightOdFormatted);
        numberOfStops.setText(viewModel.getNumberOfStops());
        totalTravelTime.setText(totalTravelTimeFormatted);
    }
}
