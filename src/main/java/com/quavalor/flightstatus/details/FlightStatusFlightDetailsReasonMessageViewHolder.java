/*
 * Shows the reason banner row: the constructor binds the TextView, and bindView copies the view
 * model's message text into it unchanged.
 */
package com.quavalor.flightstatus.details;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.flightstatus.R2;

public class FlightStatusFlightDetailsReasonMessageViewHolder extends RecyclerView.ViewHolder {

    @BindView(R2.id.flightstatus_flight_details_reason_message_text) TextView reasonMessage;

    public FlightStatusFlightDetailsReasonMessageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(FlightStatusFlightDetailsReasonMessageViewModel reasonMessageViewModel) {
        // Unlike the layover and last-updated rows, no string resource wraps this text; it is
        // shown as received.
        reasonMessage.setText(reasonMessageViewModel.getReasonMessage());
    }
}
