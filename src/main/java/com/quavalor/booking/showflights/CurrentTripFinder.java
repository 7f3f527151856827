/*
 * Picks a trip segment from a list by position: the first one for a one-way trip, or any given
 * index. Both throw IndexOutOfBoundsException when the list is too short.
 */
package com.quavalor.booking.showflights;

import com.quavalor.flightsearchresults.TripSegment;

import java.util.List;

import javax.inject.Inject;

public class CurrentTripFinder {

  @Inject
  public CurrentTripFinder() {
  }

  public TripSegment findOneWayTrip(List<TripSegment> tripSegmentList) {

    return tripSegmentList.get(0);
  }

  public TripSegment findTripByIndex(List<TripSegment> tripSegmentList, int index) {

    return tripSegmentList.get(index);
  }
}
