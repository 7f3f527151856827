/*
 * Immutable seat row model. It carries the seat number, the seat-selection and boarding-pass
 * flags, and the flight segment with its index, which are handed to the edit-seat callback when
 * the link is tapped.
 */
package com.quavalor.checkin.summary.checkedin.list.seat;

import com.quavalor.checkin.common.list.CheckInListViewModel;
import com.quavalor.checkin.summary.checkedin.list.CheckInSummaryCheckedInListViewType;
import com.quavalor.msl.checkin.segment.FlightSegment;

public class CheckInSummaryCheckedInSeatViewModel extends CheckInListViewModel {

    private final String seatNumber;
    private final boolean isSeatSelectionEnabled;
    private final FlightSegment flightSegment;
    private final boolean boardingPassIssued;
    /**
     * Sent unchanged, together with flightSegment, to the edit-seat callback.
     */
    private final int segmentIndex;

    /**
     * Parameter order differs from field order, and the two booleans sit second and fourth, so
     * callers must pass them in exactly this order.
     */
    public CheckInSummaryCheckedInSeatViewModel(String seatNumber, boolean boardingPassIssued,
            FlightSegment flightSegment, boolean isSeatSelectionEnabled, int segmentIndex) {
        this.seatNumber = seatNumber;
        this.boardingPassIssued = boardingPassIssued;
        this.flightSegment = flightSegment;
        this.isSeatSelectionEnabled = isSeatSelectionEnabled;
        this.segmentIndex = segmentIndex;
    }

    public String getSeatNumber() {
        return seatNumber;
    }

    public boolean isBoardingPassIssued() {
        return boardingPassIssued;
    }

    public FlightSegment getFlightSegment() {
        return flightSegment;
    }

    public boolean isSeatSelectionEnabled() {
        return isSeatSelectionEnabled;
    }

    public int getSegmentIndex() {
        return segmentIndex;
    }

    @Override
    public int getType() {
        // Tags the row as the SEAT kind of CheckInSummaryCheckedInListViewType.
        return CheckInSummaryCheckedInListViewType.SEAT;
    }
}
