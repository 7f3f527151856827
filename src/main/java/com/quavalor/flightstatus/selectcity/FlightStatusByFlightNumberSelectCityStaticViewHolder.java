/*
 * Holds a select-city row view with fixed content; ButterKnife binding is its only setup, and it
 * has no bind method.
 */
package com.quavalor.flightstatus.selectcity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class FlightStatusByFlightNumberSelectCityStaticViewHolder extends RecyclerView.ViewHolder {
    public FlightStatusByFlightNumberSelectCityStaticViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
