/*
 * Carries the identifying details of one flight as plain strings. The controller stores an
 * instance through setFlightIdentifierAttributes and hands it out only while its isGround flag is
 * set.
 */
package aero.panasonic.inflight.services.metadata;

/**
 * Identifies the flight for the ground metadata service: flight number, origin and destination
 * (IATA), travel date, tail number and aircraft type.
 */
public class FlightIdentifierAttrs {

    /**
     * All fields start null and none is required by this class; the controller's setter checks
     * only whether the whole object is null.
     */
    private String flightNumber;
    private String origin;
    private String destination;
    /**
     * A plain string in whatever format the caller chose; nothing here parses or checks it.
     */
    private String travelDate;
    private String tailNumber;
    private String aircraftType;

    public String getFlightNumber() {
        return flightNumber;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getTravelDate() {
        return travelDate;
    }

    public void setTravelDate(String travelDate) {
        this.travelDate = travelDate;
    }

    public String getTailNumber() {
        return tailNumber;
    }

    public void setTailNumber(String tailNumber) {
        this.tailNumber = tailNumber;
    }

    public String getAircraftType() {
        return aircraftType;
    }

    public void setAircraftType(String aircraftType) {
        this.aircraftType = aircraftType;
    }
}
