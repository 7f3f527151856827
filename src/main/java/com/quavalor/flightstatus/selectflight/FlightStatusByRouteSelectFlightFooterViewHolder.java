/*
 * Holds the footer row view of the route flight list; ButterKnife binding is its only setup, since
 * the adapter binds no data to it.
 */
package com.quavalor.flightstatus.selectflight;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class FlightStatusByRouteSelectFlightFooterViewHolder extends RecyclerView.ViewHolder {
    public FlightStatusByRouteSelectFlightFooterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
