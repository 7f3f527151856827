/*
 * Shows the last-updated row of the flight details list: the constructor binds the TextView from
 * the row layout, and bindView fills it with a localized string built from the view model's text.
 */
package com.quavalor.flightstatus.details;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.flightstatus.R;
import com.quavalor.flightstatus.R2;

public class FlightStatusFlightDetailsLastUpdatedViewHolder extends RecyclerView.ViewHolder {

    @BindView(R2.id.flightstatus_flight_details_last_updated) TextView lastUpdated;

    public FlightStatusFlightDetailsLastUpdatedViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(FlightStatusFlightDetailsLastUpdatedViewModel lastUpdatedViewModel) {
        Resources resources = itemView.getContext().getResources();
        // The view model's value is substituted as the format argument of the
        // flight_status_last_updated string resource.
        lastUpdated.setText(resources.getString(R.string.flight_status_last_updated, lastUpdatedViewModel.getLastUpdated()));
    }
}
