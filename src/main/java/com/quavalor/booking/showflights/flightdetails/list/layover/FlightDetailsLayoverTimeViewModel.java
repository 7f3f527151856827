/*
 * Row model for a layover row, holding one preformatted time string set once in the constructor.
 * getType reports LAYOVER, so the adapter pairs it with the layover holder.
 */
package com.quavalor.booking.showflights.flightdetails.list.layover;

import com.quavalor.booking.showflights.flightdetails.list.FlightDetailsListViewModelV2;
import com.quavalor.booking.showflights.flightdetails.list.FlightDetailsListViewTypeV2;

public class FlightDetailsLayoverTimeViewModel extends FlightDetailsListViewModelV2 {

    private String layoverTime;

    public FlightDetailsLayoverTimeViewModel(String layoverTime) {
        this.layoverTime = layoverTime;
    }

    public String getLayoverTime() {
        return layoverTime;
    }

    @Override
    public int getType() {
        return FlightDetailsListViewTypeV2.LAYOVER;
    }
}
