/*
 * Compares a zone string with the SeatZone constants. Each check calls equals on the constant, so
 * a null zone gives false.
 */
package com.quavalor.seatmap.support;

import javax.inject.Inject;

/**
 * Tells the seat zones (SeatZone codes) apart.
 */
public class SeatZoneTypeHelper {

    @Inject
    public SeatZoneTypeHelper() {
    }

    public boolean isPreferredSeat(String zone) {
        return SeatZone.PREFERRED.equals(zone);
    }

    public boolean isStandard(String zone) {
        return SeatZone.STANDARD.equals(zone);
    }

    public boolean isForward(String zone) {
        return SeatZone.FORWARD.equals(zone);
    }
}
