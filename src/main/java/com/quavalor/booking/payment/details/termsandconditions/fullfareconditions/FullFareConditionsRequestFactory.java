/*
 * Builds the request for a full fare conditions lookup. Each FlightModel becomes one FlightDetail,
 * holding its fare family code, selling class, and origin and destination airport and country
 * codes. The details are wrapped with the session into a FullFareConditionsRequest, in the same
 * order as the input flights.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions;

import com.quavalor.booking.FlightModel;
import com.quavalor.booking.SegmentModelHelper;
import com.quavalor.msl.common.CslSession;
import com.quavalor.msl.fareconditions.full.FlightDetail;
import com.quavalor.msl.fareconditions.full.FullFareConditionsRequest;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FullFareConditionsRequestFactory {
    private final SegmentModelHelper helper;

    @Inject
    FullFareConditionsRequestFactory(SegmentModelHelper helper) {
        this.helper = helper;
    }

    /**
     * An empty flight list produces a request with an empty detail list. A null list throws
     * NullPointerException in the loop.
     */
    public FullFareConditionsRequest getRequest(List<FlightModel> flights, CslSession cslSession) {
        List<FlightDetail> flightDetails = new ArrayList<>();
        for (FlightModel flight : flights) {
            // The helper reduces the flight's segments to a single origin and destination, so the
            // connecting points between segments are not sent.
            SegmentModelHelper.OdDetails odDetails = helper.getOdDetails(flight.getSegments());
            FlightDetail flightDetail = new FlightDetail(flight.getFareFamilyCode(),
                    flight.getSellingClass(),
                    odDetails.getOriginAirportCode(),
                    odDetails.getOriginCountryCode(),
                    odDetails.getDestinationAirportCode(),
                    odDetails.getDestinationCountryCode());
            flightDetails.add(flightDetail);
        }

        return new FullFareConditionsRequest(cslSession, flightDetails);
    }
}
