/*
 * Shows a layover row: the constructor binds the TextView from the row layout, and bindView
 * formats the flight_status_layover string resource with the view model's city name.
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

public class FlightStatusFlightDetailsLayoverViewHolder extends RecyclerView.ViewHolder {

    @BindView(R2.id.flightstatus_flight_details_layover) TextView layover;

    public FlightStatusFlightDetailsLayoverViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(FlightStatusFlightDetailsLayoverViewModel layoverViewModel) {
        Resources resources = itemView.getContext().getResources();
        // The view model factory sets this city to the destination of the segment before the
        // layover.
        layover.setText(resources.getString(R.string.flight_status_layover, layoverViewModel.getCityName()));
    }
}
