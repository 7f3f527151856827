package com.quavalor.msl.mytrips.baggagedetails;

import java.util.List;

import javax.inject.Inject;

public class BaggageDetailsRequestFactory {
    @Inject
    public BaggageDetailsRequestFactory() {
        //Used for injection
    }

    /**
     * Stateless pass-through. Five arguments are strings, so a swapped order still compiles: the
     * callers pass the boarding date second, and it goes to the request's boardingDate.
     */
    public BaggageDetailsRequest getRequest(List<String> bagTagNumbers, String boardingDate,
                                            String origin, String destination,
                                            String flightNo, String seqNumber) {
        return new BaggageDetailsRequest(bagTagNumbers, origin, destination, boardingDate, flightNo, seqNumber);
    }
}
