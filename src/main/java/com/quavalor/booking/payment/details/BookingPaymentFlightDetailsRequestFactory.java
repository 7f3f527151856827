/*
 * Turns the selected flights, the fare breakdown and the passenger counts into a FlightDetails
 * object from the msl booking payment package. getFlightDetails builds one SegmentDetails per
 * flight from that flight's first segment and first leg, formatting the departure time with the
 * injected DateFormatter. It also looks up one total amount for each of the adult, child and
 * infant traveller types.
 */
package com.quavalor.booking.payment.details;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.CostBreakdown;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.FlightModel;
import com.quavalor.booking.LegModel;
import com.quavalor.booking.SegmentModel;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.msl.booking.payment.FlightDetails;
import com.quavalor.msl.booking.payment.SegmentDetails;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BookingPaymentFlightDetailsRequestFactory {

    private DateFormatter dateFormatter;

    @Inject
    public BookingPaymentFlightDetailsRequestFactory(
            DateFormatter dateFormatter
    ) {
        this.dateFormatter = dateFormatter;
    }

    /**
     * Counts and amounts are paired by position in the FlightDetails constructor: adult count then
     * adult amount, then child, then infant. The promotional codes are passed through unchanged.
     */
    public FlightDetails getFlightDetails(List<String> promotionalCode, List<FlightModel> flights, FareDetailModel fareDetails, PassengerCountModel passengerCount) {
        return new FlightDetails(
                promotionalCode,
                getSegmentDetails(flights),
                passengerCount.getAdultCount(),
                getFareAmount(fareDetails, "ADULT"),
                passengerCount.getChildCount(),
                getFareAmount(fareDetails, "CHILD"),
                passengerCount.getInfantCount(),
                getFareAmount(fareDetails, "INFANT")
        );
    }

    private List<SegmentDetails> getSegmentDetails(List<FlightModel> flights) {
        List<SegmentDetails> segments = new ArrayList<>();
        for(FlightModel flight : flights) {
            // Only the first segment and its first leg are read, so later segments or legs add
            // nothing beyond the flight-level fields. A flight with no segments, or a segment with
            // no legs, makes get(0) throw IndexOutOfBoundsException.
            SegmentModel segment = flight.getSegments().get(0);
            LegModel leg = segment.getLegs().get(0);
            segments.add(new SegmentDetails(
                    leg.getDepartureCountryCode(),
                    leg.getDepartureAirportCode(),
                    leg.getArrivalAirportCode(),
                    flight.getFareFamilyCode(),
                    segment.getCarrierCode(),
                    flight.getCabinClassCode(),
                    dateFormatter.formatIsoDateTime(flight.getDepartureTime())
            ));
        }
        // Segments come out in the same order as the input flights, and an empty flight list gives
        // an empty list.
        return segments;
    }

    /**
     * Returns the total of the first breakdown entry whose traveller type equals the given string
     * exactly, with case counting. If nothing matches it returns zero; for example, a breakdown
     * with only ADULT and CHILD entries yields zero for INFANT.
     */
    private BigDecimal getFareAmount(FareDetailModel faredetail, String travellerType) {
        for(CostBreakdown costBreakdown : faredetail.getCostBreakdown()) {
            if(costBreakdown.getTravellerType().equals(travellerType)) {
                return costBreakdown.getTotalAmount();
            }
        }
        return BigDecimal.valueOf(0);
    }
}
