package com.quavalor.seatmap.support;

import com.quavalor.seatmap.SeatMapData;

import javax.inject.Inject;

/**
 * Grid columns one seat column takes: first and business seats are drawn twice as wide as the
 * others, matching the cell heights SeatBaseView gives them.
 */
public class SeatBaseViewColumnSpanCalculator {

    private static final int WIDE_SEAT_SPAN = 4;
    private static final int SEAT_SPAN = 2;

    @Inject
    public SeatBaseViewColumnSpanCalculator() {
    }

    public int getColumnSpanOffset(SeatMapData.Compartment section) {
        String cabinClass = section.getDesignator();
        return "F".equals(cabinClass) || "J".equals(cabinClass) ? WIDE_SEAT_SPAN : SEAT_SPAN;
    }
}
