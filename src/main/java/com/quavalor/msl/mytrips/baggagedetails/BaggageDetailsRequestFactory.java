package com.quavalor.msl.mytrips.baggagedetails;

import java.util.List;

import javax.inject.Inject;

public class BaggageDetailsRequestFactory {
    @Inject
    public BaggageDetailsRequestFactory() {
        //Used for injection
    }

    /**
     * Stateless pass-through. Five arguments are strings, so a swapped order still compiles; keep
     * it matching the request constructor.
     */
    public BaggageDetailsRequest getRequest(List<String> bagTagNumbers, String origin,
                                            String destination, String boardingDate,
                                            String flightNo, String seqNumber) {
        return new BaggageDetailsRequest(bagTagNumbers, origin, destination, boardingDate, flightNo, seqNumber);
    }
}
