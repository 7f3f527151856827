/*
 * Counts passengers across all given flight segments by their checked-in flag, with one method for
 * each state. A passenger listed on several segments is counted once per segment. Two travellers
 * on a two-segment trip, all checked in, give 4 checked in and 0 not checked in.
 */
package com.quavalor.checkin.summary.checkedin;

import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;

import java.util.List;

import javax.inject.Inject;

public class CheckInSegmentPassengerCountHelper {

  @Inject
  public CheckInSegmentPassengerCountHelper() {
  }

  public int getCheckedInPassengerCount(List<FlightSegment> flightSegments) {
    int count = 0;
    for (FlightSegment flightSegment : flightSegments) {
      for (FlightSegmentPassenger passenger : flightSegment.getPassengers()) {
        if (passenger.getCheckedIn()) {
          count++;
        }
      }
    }
    // An empty segment list, or segments without passengers, gives 0.
    return count;
  }

  public int getNotCheckedInPassengerCount(List<FlightSegment> flightSegments) {
    int count = 0;
    for (FlightSegment flightSegment : flightSegments) {
      for (FlightSegmentPassenger passenger : flightSegment.getPassengers()) {
        if (!passenger.getCheckedIn()) {
          count++;
        }
      }
    }
    return count;
  }
}
