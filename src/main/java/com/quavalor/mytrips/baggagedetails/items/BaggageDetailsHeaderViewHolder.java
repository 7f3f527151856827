/*
 * Shows the header row: a bag count message and the odAndFlightInfo text, both taken from
 * BaggageDetailsHeaderViewModel.
 */
package com.quavalor.mytrips.baggagedetails.items;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class BaggageDetailsHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.baggage_details_header_bags_message) TextView baggageHeaderMessage;
    @BindView(R.id.baggage_details_header_od_and_flight_info) TextView odAndFlightInfo;

    public BaggageDetailsHeaderViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(BaggageDetailsHeaderViewModel headerViewModel) {
        // The bag count goes in as a format argument to a string resource. It is already a String,
        // for example "2", and is placed into the template unchanged.
        baggageHeaderMessage.setText(itemView.getContext().getString(com.quavalor.mytrips.R.string.trip_details_baggage_status_baggage_tags_generated,
                headerViewModel.getNumberOfBags()));
        odAndFlightInfo.setText(headerViewModel.getOdAndFlightInfo());
    }

}
