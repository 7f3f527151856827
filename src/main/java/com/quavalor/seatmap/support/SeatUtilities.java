/*
 * Reads bassinet status, zone and alignment from a seat, with the zone and alignment passed
 * through unchanged.
 */
package com.quavalor.seatmap.support;

import android.support.annotation.NonNull;

import com.quavalor.seatmap.SeatMapData;

import javax.inject.Inject;

public class SeatUtilities {

    @Inject
    public SeatUtilities() {

    }

    public boolean isBassinetSeat(SeatMapData.Seat seat) {
        // A seat counts as a bassinet seat when its characteristics contain "B".
        return seat.getCharacteristics().contains("B");
    }

    @NonNull
    public String getZoneForSeat(SeatMapData.Seat seat) {
        return seat.getZone();
    }

    public String getAlignment(SeatMapData.Seat seat) {
        return seat.getAlignment();
    }

}
