/*
 * Holder for a layover row. ButterKnife binds its single text view, and bindView puts the model's
 * layover time into the flight_details_layover_time string resource before setting the text.
 */
package com.quavalor.booking.showflights.flightdetails.list.layover;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class FlightDetailsLayoverTimeViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.flightdetails_layover_time) TextView layoverTime;

    public FlightDetailsLayoverTimeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(FlightDetailsLayoverTimeViewModel viewModel) {
        layoverTime.setText(itemView.getContext().getString(R.string.flight_details_layover_time, viewModel.getLayoverTime()));
    }
}
