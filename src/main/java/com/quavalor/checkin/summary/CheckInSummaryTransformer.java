/*
 * Splits flight segments into those with checked-in passengers and those with passengers still to
 * check in. Each method filters every segment's passengers by their checked-in flag and keeps only
 * the segments left with at least one passenger. It then writes the filtered list back onto the
 * same segment objects it was given.
 */
package com.quavalor.checkin.summary;

import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CheckInSummaryTransformer {

  @Inject
  public CheckInSummaryTransformer() {
  }

  public List<FlightSegment> getCheckedInFlightSegments(List<FlightSegment> flightSegments) {
    List<FlightSegment> checkedInFlightSegments = new ArrayList<>();

    for (FlightSegment segment : flightSegments) {
      List<FlightSegmentPassenger> segmentInfoPassengerList = new ArrayList<>();
      for (FlightSegmentPassenger passenger : segment.getPassengers()) {
        if (passenger.getCheckedIn()) {
          segmentInfoPassengerList.add(passenger);
        }
      }
      // Segments with no matching passengers are left out of the result and not modified, so their
      // passenger list stays as it was.
      if (segmentInfoPassengerList.size() > 0) {
        // Replaces the passenger list on the caller's own segment object. A segment with
        // passengers A (checked in) and B (not) ends up holding only A here, and any later call on
        // the same list will see only A.
        segment.setPassengers(segmentInfoPassengerList);
        checkedInFlightSegments.add(segment);
      }
    }

    return checkedInFlightSegments;
  }

  public List<FlightSegment> getNotCheckedInFlightSegments(List<FlightSegment> flightSegments) {
    List<FlightSegment> notCheckedInFlightSegments = new ArrayList<>();

    for (FlightSegment segment : flightSegments) {
      List<FlightSegmentPassenger> segmentInfoPassengerList = new ArrayList<>();
      for (FlightSegmentPassenger passenger : segment.getPassengers()) {
        if (!passenger.getCheckedIn()) {
          segmentInfoPassengerList.add(passenger);
        }
      }
      if (segmentInfoPassengerList.size() > 0) {
        segment.setPassengers(segmentInfoPassengerList);
        notCheckedInFlightSegments.add(segment);
      }
    }

    return notCheckedInFlightSegments;
  }
}
