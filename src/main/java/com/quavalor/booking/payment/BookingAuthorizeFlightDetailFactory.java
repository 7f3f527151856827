/*
 * Builds the flight summary for a booking authorization from the first flight in the list, the
 * passenger counts and the fare breakdown. Departure details come from the first leg of the first
 * segment and the arrival airport from the last leg of the last segment, so a journey with stops
 * is reduced to its two end points. Each traveller type is paired with its count and with its fare
 * total, which is looked up by type.
 */
package com.quavalor.booking.payment;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.CostBreakdown;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.FlightModel;
import com.quavalor.booking.LegModel;
import com.quavalor.booking.SegmentModel;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.msl.booking.payment.NewFlightDetails;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class BookingAuthorizeFlightDetailFactory {

    private final DateFormatter dateFormatter;

    @Inject
    BookingAuthorizeFlightDetailFactory(DateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
    }

    public NewFlightDetails generateFlightDetail(FareDetailModel fareDetailModel, List<FlightModel> flightModelList,
                                                 PassengerCountModel passengerCountModel) {
        // Only the first flight is read, and any later flights in the list are ignored. An empty
        // flight, segment or leg list throws IndexOutOfBoundsException.
        List<SegmentModel> segments = flightModelList.get(0).getSegments();
        LegModel firstLeg = segments.get(0).getLegs().get(0);
        // The first flight's departure time is formatted as an ISO date-time string.
        String depDateTime = dateFormatter.formatIsoDateTime(flightModelList.get(0).getDepartureTime());
        List<LegModel> legs = segments.get(segments.size() - 1).getLegs();
        LegModel lastLeg = legs.get(legs.size() - 1);
        return new NewFlightDetails(firstLeg.getDepartureAirportCode(),
                firstLeg.getDepartureCountryCode(),
                depDateTime,
                lastLeg.getArrivalAirportCode(),
                flightModelList.get(0).getCabinClassCode(),
                flightModelList.get(0).getFareFamilyCode(),
                passengerCountModel.getAdultCount(),
                getFareAmount(fareDetailModel, "ADULT"),
                passengerCountModel.getChildCount(),
                getFareAmount(fareDetailModel, "CHILD"),
                passengerCountModel.getInfantCount(),
                getFareAmount(fareDetailModel, "INFANT"));
    }

    /**
     * Returns the total of the first breakdown whose traveller type equals the given type exactly.
     * When no breakdown matches, it returns zero, so a traveller type missing from the breakdown
     * reports no fare.
     */
    private BigDecimal getFareAmount(FareDetailModel fareDetailModel, String travellerType) {
        for (CostBreakdown costBreakdown : fareDetailModel.getCostBreakdown()) {
            if (costBreakdown.getTravellerType().equals(travellerType)) {
                return costBreakdown.getTotalAmount();
            }
        }
        return BigDecimal.valueOf(0);
    }
}
