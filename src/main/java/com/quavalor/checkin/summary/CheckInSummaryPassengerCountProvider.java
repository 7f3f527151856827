/*
 * Counts passengers across a list of flight segments and splits them into checked-in and
 * not-checked-in totals, returned as an immutable pair. A passenger listed on two segments is
 * counted once for each segment.
 */
package com.quavalor.checkin.summary;

import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;

import java.util.List;

import javax.inject.Inject;

public class CheckInSummaryPassengerCountProvider {

    /**
     * Both counts are final. The constructor is package-private, so only code in this package
     * creates pairs.
     */
    public static class PassengerCountPair {

        private final int checkedInCount;
        private final int notCheckedInCount;

        PassengerCountPair(int checkedInCount, int notCheckedInCount) {
            this.checkedInCount = checkedInCount;
            this.notCheckedInCount = notCheckedInCount;
        }

        public int getCheckedInCount() {
            return checkedInCount;
        }

        public int getNotCheckedInCount() {
            return notCheckedInCount;
        }
    }

    @Inject
    public CheckInSummaryPassengerCountProvider() {
    }

    /**
     * A null or empty segment list gives 0 and 0, but each segment's passenger list must be
     * non-null. For example, segments with passengers [in, out] and [in] give 2 checked in and 1
     * not checked in.
     */
    public PassengerCountPair getPassengerCount(List<FlightSegment> flightSegments) {
        int checkedInCount = 0;
        int notCheckedInCount = 0;

        if (flightSegments == null) {
            return new PassengerCountPair(checkedInCount, notCheckedInCount);
        }

        for (FlightSegment flightSegment : flightSegments) {
            List<FlightSegmentPassenger> flightSegmentPassengers = flightSegment.getPassengers();
            for (FlightSegmentPassenger passenger : flightSegmentPassengers) {
                if (passenger.getCheckedIn()) {
                    checkedInCount++;
                } else {
                    notCheckedInCount++;
                }
            }
        }
        return new PassengerCountPair(checkedInCount, notCheckedInCount);
    }
}
