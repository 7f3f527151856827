/*
 * Builds the get-fare request from the travelling passengers, the selected flight ids, the session
 * and the fare type. Each passenger becomes a TravellerDetail holding its type, a GB-minor flag
 * from PassengerMinorHelper, its traveller id and whether infant details are attached. The details
 * keep the passengers' order.
 */
package com.quavalor.booking.passengerdetails;

import com.quavalor.booking.TravellingPassenger;
import com.quavalor.msl.booking.getfare.GetFareRequest;
import com.quavalor.msl.common.CslSession;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetFareRequestFactory {

    private final PassengerMinorHelper passengerMinorHelper;

    @Inject
    public GetFareRequestFactory(PassengerMinorHelper passengerMinorHelper) {
        this.passengerMinorHelper = passengerMinorHelper;
    }

    public GetFareRequest getFareRequest(List<TravellingPassenger> travellingPassengers,
                                         List<Integer> flightIds,
                                         CslSession cslSession,
                                         int fareType) {
        List<GetFareRequest.TravellerDetail> travellerDetails = getTravellerDetails(travellingPassengers);

        // The request constructor takes the session, fare type, flight ids and traveller details,
        // in that order. The flight ids and the session are passed on as given.
        return new GetFareRequest(cslSession, fareType, flightIds, travellerDetails);
    }

    private List<GetFareRequest.TravellerDetail> getTravellerDetails(List<TravellingPassenger> travellingPassengers) {
        List<GetFareRequest.TravellerDetail> travellerDetails = new ArrayList<>();

        for (TravellingPassenger travellingPassenger : travellingPassengers) {
            GetFareRequest.TravellerDetail travellerDetail
                    = new GetFareRequest.TravellerDetail(travellingPassenger.getType(),
                    passengerMinorHelper.isGbMinor(travellingPassenger),
                    travellingPassenger.getTravellerID(),
                    hasInfant(travellingPassenger));

            travellerDetails.add(travellerDetail);
        }
        return travellerDetails;
    }

    /**
     * Any non-null infant details count, even if their fields are empty. A passenger with no
     * infant details gives false.
     */
    private boolean hasInfant(TravellingPassenger travellingPassenger) {
        return travellingPassenger.getInfantDetails() != null;
    }
}
