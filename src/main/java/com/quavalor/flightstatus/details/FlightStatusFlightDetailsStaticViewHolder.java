/*
 * Holds a row view that needs no data binding; it keeps no references beyond the item view itself.
 */
package com.quavalor.flightstatus.details;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class FlightStatusFlightDetailsStaticViewHolder extends RecyclerView.ViewHolder {

    public FlightStatusFlightDetailsStaticViewHolder(View itemView) {
        super(itemView);
    }
}
