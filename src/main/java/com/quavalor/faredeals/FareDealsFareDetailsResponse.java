/*
 * Holds the detail response for one fare deal. It carries the deal id, trip type, origin and
 * destination airports, city, cabin, currency, lowest fare and image. It also holds nested
 * TravelDates, FareConditions and KrisFlyer objects, plus text fields for valid flights and
 * conditions. All fields are final and are set once by the constructor.
 * FareDealsService.getFareDealsFareDetails returns this type.
 */
package com.quavalor.faredeals;

public class FareDealsFareDetailsResponse {

    private final int  fareDealId;

    private final String  tripType;

    private final String  originAirportCode;

    private final String  destinationAirportCode;

    private final String  cityName;

    private final String  cabinClassCode;

    private final String  currencyCode;

    private final int  fromFare;

    private final String imageUrl;

    private final TravelDates travelDates;

    private final FareConditions fareConditions;

    private final KrisFlyer krisFlyer;

    private final String  validInboundFlights;

    private final String  validOutboundFlights;

    private final String itineraryChange;

    private final String cancellationRefund;

    private final String otherConditions;

    /**
     * Takes seventeen values in field order. Many are adjacent Strings, so swapping two of them
     * still compiles and silently stores each value in the other's field.
     */
    public FareDealsFareDetailsResponse(int fareDealId, String tripType, String originAirportCode, String destinationAirportCode, String cityName, String cabinClassCode, String currencyCode, int fromFare, String imageUrl, TravelDates travelDates, FareConditions fareConditions, KrisFlyer krisFlyer, String validInboundFlights, String validOutboundFlights, String itineraryChange, String cancellationRefund, String otherConditions) {
        this.fareDealId = fareDealId;
        this.tripType = tripType;
        this.originAirportCode = originAirportCode;
        this.destinationAirportCode = destinationAirportCode;
        this.cityName = cityName;
        this.cabinClassCode = cabinClassCode;
        this.currencyCode = currencyCode;
        this.fromFare = fromFare;
        this.imageUrl = imageUrl;
        this.travelDates = travelDates;
        this.fareConditions = fareConditions;
        this.krisFlyer = krisFlyer;
        this.validInboundFlights = validInboundFlights;
        this.validOutboundFlights = validOutboundFlights;
        this.itineraryChange = itineraryChange;
        this.cancellationRefund = cancellationRefund;
        this.otherConditions = otherConditions;
    }

    public int getFareDealId() {
        return fareDealId;
    }

    public String getTripType() {
        return tripType;
    }

    public String getOriginAirportCode() {
        return originAirportCode;
    }

    public String getDestinationAirportCode() {
        return destinationAirportCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCabinClassCode() {
        return cabinClassCode;
    }

    /**
     * Returned as stored, without the trimming or null-to-empty handling that FareDealGroup
     * applies to its currency code.
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    public int getFromFare() {
        return fromFare;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * The nested objects are returned as stored and can be null, so callers must check them before
     * reading their members.
     */
    public TravelDates getTravelDates() {
        return travelDates;
    }

    public FareConditions getFareConditions() {
        return fareConditions;
    }

    public KrisFlyer getKrisFlyer() {
        return krisFlyer;
    }

    public String getValidInboundFlights() {
        return validInboundFlights;
    }

    public String getValidOutboundFlights() {
        return validOutboundFlights;
    }

    /**
     * This value and cancellationRefund are stored separately from the same-named values inside
     * FareConditions. Nothing here keeps the two copies in step.
     */
    public String getItineraryChange() {
        return itineraryChange;
    }

    public String getCancellationRefund() {
        return cancellationRefund;
    }

    public String getOtherConditions() {
        return otherConditions;
    }
}
