/*
 * Flattens seat selections into one list of per-passenger seat prices, in segment order and then
 * passenger order. Only segments whose update status is true contribute. Each such segment uses
 * its current seat detail, or its old one when the current one is null.
 */
package com.quavalor.booking.payment.details;

import com.quavalor.seatmap.SeatSelectedData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BookingPaymentSeatAmountFactory {

    @Inject
    public BookingPaymentSeatAmountFactory() {
    }

    public List<BigDecimal> getSeatAmounts(SeatSelectedData seatSelectedData) {

        List<BigDecimal> seatAmounts = new ArrayList<>();
        // A null selection yields an empty list, never null.
        if (seatSelectedData != null) {
            for (SeatSelectedData.Segment segment : seatSelectedData.getSegments()) {
                if (segment.getUpdateStatus()) {
                    SeatSelectedData.SeatDetail seatDetail = segment.getSeatDetail();
                    if (seatDetail != null) {
                        for (SeatSelectedData.Passenger passenger : segment.getSeatDetail().getPassengers()) {
                            // Amounts are added as they are, so zero prices stay in the list;
                            // PaidSeatDetailsFactory, by contrast, filters them out.
                            seatAmounts.add(passenger.getAmount());
                        }
                    } else {
                        // With no new seat detail, the previous detail's amounts are listed
                        // instead; a segment with neither adds nothing.
                        seatDetail = segment.getOldSeatDetail();
                        if (seatDetail != null) {
                            for (SeatSelectedData.Passenger passenger : segment.getOldSeatDetail().getPassengers()) {
                                seatAmounts.add(passenger.getAmount());
                            }
                        }
                    }
                }
            }
        }

        return seatAmounts;
    }

}
