/*
 * Immutable body for a baggage lookup. The constructor stores the six values unchanged, with no
 * null or format checks, and the getters hand them back.
 */
package com.quavalor.msl.mytrips.baggagedetails;

import java.util.List;

/**
 * Body of trips/baggagedetails: the bag tags of one flight; boardingDate is yyyy-MM-dd.
 */
public class BaggageDetailsRequest {
    /**
     * Held by reference and not copied, so later changes to the caller's list show through this
     * request.
     */
    private final List<String> bagTagNumbers;
    private final String origin;
    private final String destination;
    private final String boardingDate;
    private final String flightNo;
    private final String seqNumber;

    /**
     * Arguments must come in this order; origin and destination are both Strings, so a swap
     * compiles silently.
     */
    public BaggageDetailsRequest(List<String> bagTagNumbers, String origin, String destination,
                                 String boardingDate, String flightNo, String seqNumber) {
        this.bagTagNumbers = bagTagNumbers;
        this.origin = origin;
        this.destination = destination;
        this.boardingDate = boardingDate;
        this.flightNo = flightNo;
        this.seqNumber = seqNumber;
    }

    public List<String> getBagTagNumbers() {
        return bagTagNumbers;
    }

    public String getOrigin() {
        return origin;
    }

    public String getDestination() {
        return destination;
    }

    public String getBoardingDate() {
        return boardingDate;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public String getSeqNumber() {
        return seqNumber;
    }
}
