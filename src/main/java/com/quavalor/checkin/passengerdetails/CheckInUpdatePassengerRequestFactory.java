/*
 * Assembles the bodies of the two passenger-update requests. For each entry of the id-to-form map,
 * FlightSegmentPassengerExtractor locates the matching booked passenger on a flight segment, and
 * CheckInPassengerFactory merges form and booking data into a request passenger. The
 * single-segment request adds flat origin, destination, airline, departure and cabin fields. The
 * V2 request instead adds a list describing every segment together with its booked passengers. In
 * both, passenger order follows the map's iteration order.
 */
package com.quavalor.checkin.passengerdetails;

import com.quavalor.msl.checkin.passengers.Airline;
import com.quavalor.msl.checkin.passengers.Airport;
import com.quavalor.msl.checkin.passengers.CheckInUpdatePassengersRequest;
import com.quavalor.msl.checkin.passengers.CheckInUpdatePassengersRequestV2;
import com.quavalor.msl.checkin.passengers.Passenger;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentAirline;
import com.quavalor.msl.checkin.segment.FlightSegmentAirport;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CheckInUpdatePassengerRequestFactory {

    private final CheckInPassengerFactory passengerFactory;
    private final FlightSegmentPassengerExtractor segmentPassengerExtractor;

    @Inject
    public CheckInUpdatePassengerRequestFactory(CheckInPassengerFactory passengerFactory, FlightSegmentPassengerExtractor segmentPassengerExtractor) {
        this.passengerFactory = passengerFactory;
        this.segmentPassengerExtractor = segmentPassengerExtractor;
    }

    /**
     * Builds the single-segment request. The extractor's result is passed straight to
     * getPassenger, which reads its fields, so each map key must be a passenger id that the
     * extractor can resolve on this segment.
     */
    public CheckInUpdatePassengersRequest getRequest(String token, Map<String, PassengerFormData> passengersById, FlightSegment flightSegment) {
        List<Passenger> passengers = new ArrayList<>();

        for (Map.Entry<String, PassengerFormData> passengerByIdEntry : passengersById.entrySet()) {
            FlightSegmentPassenger segmentPassenger = segmentPassengerExtractor.getPassengerForId(flightSegment, passengerByIdEntry.getKey());
            passengers.add(passengerFactory.getPassenger(passengerByIdEntry.getValue(), segmentPassenger));
        }

        // Origin, destination and operating airline are always wrapped, while a missing marketing
        // airline is sent as null rather than wrapped.
        CheckInUpdatePassengersRequest checkInUpdatePassengersRequest = new CheckInUpdatePassengersRequest(
                token,
                new Airport(flightSegment.getOrigin()),
                new Airport(flightSegment.getDestination()),
                new Airline(flightSegment.getOperatingAirline()),
                flightSegment.getMarketingAirline() == null ? null : new Airline(flightSegment.getMarketingAirline()),
                flightSegment.getDepartureDateTime(),
                flightSegment.getCabinClassCode(),
                passengers);
        return checkInUpdatePassengersRequest;
    }

    /**
     * Builds the V2 request. Every passenger is resolved against the first segment only, so the
     * segment list must be non-empty whenever the map is; an empty map with an empty list gives a
     * request with no passengers and no segments.
     */
    CheckInUpdatePassengersRequestV2 getRequestV2(String token, Map<String, PassengerFormData> passengersById, List<FlightSegment> segments) {
        List<CheckInUpdatePassengersRequestV2.Passenger> passengers = new ArrayList<>();

        for (Map.Entry<String, PassengerFormData> passengerByIdEntry : passengersById.entrySet()) {
            // Because segment 0 is fetched inside the loop, an empty segment list only throws once
            // there is at least one passenger to resolve.
            FlightSegment segment = segments.get(0);
            FlightSegmentPassenger segmentPassenger = segmentPassengerExtractor.getPassengerForId(segment, passengerByIdEntry.getKey());
            passengers.add(passengerFactory.getPassengerForUpdateMultiplePassenger(passengerByIdEntry.getValue(), segmentPassenger));
        }
        CheckInUpdatePassengersRequestV2 checkInUpdatePassengersRequestV2 = new CheckInUpdatePassengersRequestV2(
                token,
                passengers,
                buildCheckInUpdatePassengersRequestV2FlightSegment(segments));

        return checkInUpdatePassengersRequestV2;
    }

    /**
     * Produces one V2 segment per input segment, in the same order, each carrying its own booked
     * passengers regardless of which passengers appear in the form map.
     */
    private List<CheckInUpdatePassengersRequestV2.FlightSegment> buildCheckInUpdatePassengersRequestV2FlightSegment(List<FlightSegment> flightSegments) {
        List<CheckInUpdatePassengersRequestV2.FlightSegment> updateFlightSegments = new ArrayList<>();

        for (FlightSegment segment : flightSegments) {
            updateFlightSegments.add(new CheckInUpdatePassengersRequestV2.FlightSegment(buildAirport(segment.getOrigin()),
                    buildAirport(segment.getDestination()),
                    buildAirline(segment.getOperatingAirline()),
                    buildAirline(segment.getMarketingAirline()),
                    segment.getDepartureDateTime(),
                    segment.getArrivalDateTime(),
                    buildCheckInUpdatePassengersRequestV2SegmentPassengers(segment.getPassengers())));
        }

        return updateFlightSegments;
    }

    /**
     * Null-tolerant wrapper: the V2 Airport is built from the whole segment airport object, and a
     * null airport yields null.
     */
    private CheckInUpdatePassengersRequestV2.Airport buildAirport(FlightSegmentAirport segmentAirport) {
        if (segmentAirport == null) {
            return null;
        }
        return new CheckInUpdatePassengersRequestV2.Airport(segmentAirport);
    }

    /**
     * Same null-tolerant wrapping for airlines, so a segment without a marketing airline yields
     * null there.
     */
    private CheckInUpdatePassengersRequestV2.Airline buildAirline(FlightSegmentAirline segmentAirline) {
        if (segmentAirline == null) {
            return null;
        }
        return new CheckInUpdatePassengersRequestV2.Airline(segmentAirline);
    }

    /**
     * Copies only the identity fields of each booked passenger: ids, title, booking names, gender
     * and type. A null list gives an empty list, never null.
     */
    private List<CheckInUpdatePassengersRequestV2.SegmentPassenger> buildCheckInUpdatePassengersRequestV2SegmentPassengers(List<FlightSegmentPassenger> segmentPassengers) {
        List<CheckInUpdatePassengersRequestV2.SegmentPassenger> passengers = new ArrayList<>();

        if (segmentPassengers == null) {
            return passengers;
        }

        for (FlightSegmentPassenger segmentPassenger : segmentPassengers) {
            passengers.add(new CheckInUpdatePassengersRequestV2.SegmentPassenger(
                    segmentPassenger.getPassengerId(),
                    segmentPassenger.getFlightId(),
                    segmentPassenger.getTitle(),
                    segmentPassenger.getBookingFirstName(),
                    segmentPassenger.getBookingLastName(),
                    segmentPassenger.getGender(),
                    segmentPassenger.getPassengerType()));
        }

        return passengers;
    }
}
