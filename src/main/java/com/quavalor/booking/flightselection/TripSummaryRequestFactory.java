/*
 * Builds the V2 trip summary request from the current booking session. The trip segments give the
 * point of sale's origin and destination airports and countries. Each session flight becomes a
 * Flight entry with its id, fare family code and selling class. The session id and the caller's
 * trip type are passed through unchanged.
 */
package com.quavalor.booking.flightselection;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FlightModel;
import com.quavalor.flightsearchresults.TripSegment;
import com.quavalor.msl.flights.summary.v2.Flight;
import com.quavalor.msl.flights.summary.v2.PointOfSale;
import com.quavalor.msl.flights.summary.v2.TripSummaryRequestV2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TripSummaryRequestFactory {

  private final BookingSessionProvider bookingSessionProvider;

  @Inject
  public TripSummaryRequestFactory(BookingSessionProvider bookingSessionProvider) {
    this.bookingSessionProvider = bookingSessionProvider;
  }

  public TripSummaryRequestV2 getRequestV2(int tripType) {
    List<TripSegment> tripSegments = bookingSessionProvider.getTripSegment();
    TripSegment.Airport origin = tripSegments.get(0).getOrigin();
    // With several segments, the trip destination is the last segment's origin: outbound A→B plus
    // return B→A gives B. A single segment uses its own destination instead. An empty segment list
    // throws at get(0).
    TripSegment.Airport destination = tripSegments.get(tripSegments.size() - 1).getOrigin();
    if (tripSegments.size() == 1) {
      destination = tripSegments.get(0).getDestination();
    }
    PointOfSale pointOfSale = new PointOfSale(origin.getAirportCode(), origin.getCountryCode(), destination.getAirportCode(), destination.getCountryCode());

    List<Flight> flights = new ArrayList<>();
    for (FlightModel item : bookingSessionProvider.getFlights()) {
      flights.add(new Flight(item.getFlightId(), item.getFareFamilyCode(), item.getSellingClass()));
    }
    return new TripSummaryRequestV2(bookingSessionProvider.getCslSession(), pointOfSale, tripType, flights);
  }
}
