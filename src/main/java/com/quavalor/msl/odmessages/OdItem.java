package com.quavalor.msl.odmessages;

/**
 * One origin-destination pair of a trip, as airport codes.
 */
public class OdItem {

    private final String origin;
    private final String destination;

    public OdItem(String origin, String destination) {
        this.origin = origin;
        this.destination = destination;
    }

    public String getOrigin() {
        return origin;
    }

    public String getDestination() {
        return destination;
    }
}
