/*
 * Turns trip flight segments into the per-segment data shown on a flight card. That data covers
 * the formatted flight number, aircraft, marketing and operating carrier codes, operating carrier
 * name and icon, cabin and selling class, and segment duration. It also holds one leg entry per
 * flight leg, with departure and arrival airport details and layover duration. The two create
 * overloads differ only in where the class codes come from: either a parallel list of cabin class
 * segments matched by index, or one cabin code shared by every segment with no selling class. Both
 * pass each segment through getSegmentInfo, which uses the injected formatter and icon mapper.
 */
package com.quavalor.booking.showflights;

import com.quavalor.baseui.CarrierIconMapper;
import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.flightsearchresults.TripSegment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FlightPlaneInfoViewModelFactory {

    private final FlightNumberFormatter flightNumberFormatter;
    private final CarrierIconMapper carrierIconMapper;

    @Inject
    public FlightPlaneInfoViewModelFactory(FlightNumberFormatter flightNumberFormatter,
                                           CarrierIconMapper carrierIconMapper) {
        this.flightNumberFormatter = flightNumberFormatter;
        this.carrierIconMapper = carrierIconMapper;
    }

    /**
     * Pairs each flight segment with the cabin class segment at the same position.
     * cabinClassSegments must have at least as many entries as flightSegments or get throws
     * IndexOutOfBoundsException, and extra entries are ignored. For example, two flight segments
     * with cabin entries (Y, B) and (Y, M) give two infos, both with cabin Y, and with selling
     * classes B and M. Output order follows flightSegments, and an empty flightSegments gives an
     * empty list.
     */
    public List<FlightViewModelV2.SegmentInfo> create(List<TripSegment.FlightSegment> flightSegments,
                                                      List<TripSegment.CabinClassSegment> cabinClassSegments) {

        List<FlightViewModelV2.SegmentInfo> segmentInfos = new ArrayList<>(flightSegments.size());

        for (int index = 0; index < flightSegments.size(); index++) {
            segmentInfos.add(getSegmentInfo(flightSegments.get(index),
                    cabinClassSegments.get(index).getCabinClassCode(),
                    cabinClassSegments.get(index).getSellingClassCode()));
        }

        return segmentInfos;
    }

    /**
     * Every segment receives the same cabinClassCode and a null selling class, so the resulting
     * infos carry no selling class at all.
     */
    public List<FlightViewModelV2.SegmentInfo> create(List<TripSegment.FlightSegment> flightSegments,
                                                      String cabinClassCode) {
        List<FlightViewModelV2.SegmentInfo> segmentInfos = new ArrayList<>(flightSegments.size());

        for (int index = 0; index < flightSegments.size(); index++) {
            segmentInfos.add(getSegmentInfo(flightSegments.get(index),
                    cabinClassCode, null));
        }

        return segmentInfos;
    }

    /**
     * Legs are built in the order getFlightLegs returns them. Each departure airport combines the
     * leg's origin fields with its departure time, and each arrival airport combines its
     * destination fields with its arrival time.
     */
    private FlightViewModelV2.SegmentInfo getSegmentInfo(TripSegment.FlightSegment flightSegment,
                                                         String cabinClassCode,
                                                         String sellingClass) {
        List<FlightViewModelV2.LegInfo> legInfos = new ArrayList<>();
        for (TripSegment.FlightLeg flightLeg : flightSegment.getFlightLegs()) {
            FlightViewModelV2.FlightLegAirport departureAirport
                    = new FlightViewModelV2.FlightLegAirport(flightLeg.getOrigin().getAirportCode(),
                    flightLeg.getOrigin().getAirportTerminal(), flightLeg.getOrigin().getAirportName(), flightLeg.getOrigin().getCityName(),
                    flightLeg.getOrigin().getCountryCode(), flightLeg.getDepartureDateTime());

            FlightViewModelV2.FlightLegAirport arrivalAirport
                    = new FlightViewModelV2.FlightLegAirport(flightLeg.getDestination().getAirportCode(),
                    flightLeg.getDestination().getAirportTerminal(), flightLeg.getDestination().getAirportName(), flightLeg.getDestination().getCityName(),
                    flightLeg.getDestination().getCountryCode(), flightLeg.getArrivalDateTime());

            FlightViewModelV2.LegInfo leg = new FlightViewModelV2.LegInfo(departureAirport,
                    arrivalAirport, flightLeg.getLayoverDuration());

            legInfos.add(leg);
        }

        // The flight number and the first carrier code come from the marketing airline. The icon,
        // the second carrier code and the airline name come from the operating airline, so a
        // codeshare segment shows one carrier's number under the other carrier's name and icon.
        return new FlightViewModelV2.SegmentInfo(formattedFlightNumber(flightSegment.getMarketingAirline()),
                flightSegment.getAircraftName(), flightSegment.getMarketingAirline().getAirlineCode(),
                flightSegment.getOperatingAirline().getAirlineCode(),
                flightSegment.getOperatingAirline().getAirlineName(), cabinClassCode, sellingClass, flightSegment.getSegmentDuration(),
                carrierIconMapper.getIcon(flightSegment.getOperatingAirline().getAirlineCode()), legInfos);
    }

    private String formattedFlightNumber(TripSegment.MarketingAirline marketingAirline) {
        // The display format is decided by FlightNumberFormatter; this only passes the marketing
        // airline's code and number.
        return flightNumberFormatter.formatFlightNumber(marketingAirline.getAirlineCode(), marketingAirline.getFlightNumber());
    }
}
