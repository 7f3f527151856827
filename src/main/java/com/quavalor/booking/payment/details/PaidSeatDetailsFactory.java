/*
 * Builds the paid-seat part of a payment request. For each updated segment, it gathers the ids of
 * passengers whose seat amount is above zero, taking them from the current seat detail or, failing
 * that, the old one. Segments with no paid passengers are dropped, and the result is null when
 * none remain.
 */
package com.quavalor.booking.payment.details;

import com.quavalor.msl.booking.payment.PaidSeatDetails;
import com.quavalor.seatmap.SeatSelectedData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PaidSeatDetailsFactory {

    @Inject
    public PaidSeatDetailsFactory() {
    }

    public PaidSeatDetails getPaidSeatDetails(SeatSelectedData seatSelectedData) {

        // A null selection or an empty segment list returns null, the same result as a selection
        // with nothing paid.
        if (seatSelectedData != null
            && seatSelectedData.getSegments().size() > 0) {
            List<PaidSeatDetails.Segment> segments = new ArrayList<>();
            for (SeatSelectedData.Segment segment : seatSelectedData.getSegments()) {
                if (segment.getUpdateStatus()) {
                    List<Integer> tmpSegmentPassengerIds = new ArrayList<>();
                    SeatSelectedData.SeatDetail seatDetail = segment.getSeatDetail();
                    if (seatDetail != null) {
                        for (SeatSelectedData.Passenger passenger : segment.getSeatDetail().getPassengers()) {
                            // Only strictly positive amounts count. compareTo ignores scale, so
                            // 0.00 counts as zero, while a 15.00 seat adds its passenger.
                            if (passenger.getAmount().compareTo(BigDecimal.ZERO) > 0) {
                                tmpSegmentPassengerIds.add(passenger.getPassengerId());
                            }
                        }
                    } else {
                        seatDetail = segment.getOldSeatDetail();
                        if (seatDetail != null) {
                            for (SeatSelectedData.Passenger passenger : segment.getOldSeatDetail().getPassengers()) {
                                if (passenger.getAmount().compareTo(BigDecimal.ZERO) > 0) {
                                    tmpSegmentPassengerIds.add(passenger.getPassengerId());
                                }
                            }
                        }
                    }
                    // For example, segment 3 with amounts 0 and 12.50 for passengers 1 and 2
                    // becomes Segment(3, [2]). If both amounts were 0, the segment would be
                    // skipped.
                    if (!tmpSegmentPassengerIds.isEmpty()) {
                        segments.add(new PaidSeatDetails.Segment(segment.getSegmentId(), tmpSegmentPassengerIds));
                    }
                }
            }
            if (segments.size() > 0) {
                return new PaidSeatDetails(segments);
            }
        }
        return null;
    }
}
