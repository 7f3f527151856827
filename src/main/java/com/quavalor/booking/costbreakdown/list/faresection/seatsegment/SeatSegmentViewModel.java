/*
 * Immutable row data for a seat segment: the segment text plus the view type constant that tags it
 * as a seat segment row.
 */
package com.quavalor.booking.costbreakdown.list.faresection.seatsegment;

import com.quavalor.booking.costbreakdown.CostBreakdownViewType;
import com.quavalor.booking.costbreakdown.list.CostBreakdownViewModel;

public class SeatSegmentViewModel implements CostBreakdownViewModel {

    private final String segmentInfo;

    public SeatSegmentViewModel(String segmentInfo) {
        this.segmentInfo = segmentInfo;
    }

    /**
     * Not checked for null; the value reaches setText exactly as given.
     */
    public String getSegmentInfo() {
        return segmentInfo;
    }

    @Override
    public int getType() {
        return CostBreakdownViewType.SEAT_SEGMENT;
    }
}
