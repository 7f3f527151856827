/*
 * Holds in-progress booking state in memory, such as search results, chosen flights, fare details,
 * passengers, pnrNumber, payment options and flags. Values are written through save, add and
 * replace methods and read back through getters. It implements FlightSearchResultCache and
 * overrides that interface's save methods for session, passenger count, trip segments and
 * flexible-dates data. There is no reset method, so values stay until overwritten. Two getters
 * fill gaps: card types fall back to two codes when unset or empty, and trip type is inferred from
 * the segment count when unset.
 */
package com.quavalor.booking;

import android.support.annotation.Nullable;

import com.quavalor.flightsearch.FlightSearchResultCache;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.flightsearchresults.FlexibleDatesTripSegment;
import com.quavalor.flightsearchresults.TripSegment;
import com.quavalor.msl.booking.payment.TotalFare;
import com.quavalor.msl.common.CslSession;
import com.quavalor.seatmap.SeatSelectedData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BookingSessionProvider implements FlightSearchResultCache {

    private CslSession cslSession;
    private PassengerCountModel passengerCount;
    /**
     * Starts as an empty list so addFlight works before saveFlights is called. saveFlights
     * replaces it with the caller's list, and after that add, replace and remove act on that list.
     * A saved null makes them throw NullPointerException.
     */
    private List<FlightModel> flights = new ArrayList<>();
    private FareDetailModel fareDetailModel;
    /**
     * Null until saveSearchResult runs. getTripType dereferences it whenever no explicit trip type
     * was saved.
     */
    private List<TripSegment> tripSegment;
    /**
     * Marked nullable, and the getter passes null through unchanged, so readers must handle a
     * missing surcharge.
     */
    private @Nullable
    BigDecimal potentialCreditCardSurcharge;
    private List<TravellingPassenger> travellingPassengers;
    private TotalFare totalFare;
    private String pnrNumber;
    private String lastName;
    private boolean isCcvRequired;
    private SeatSelectedData seatSelectedData;
    private com.quavalor.flightsearchresults.Currency flexibleDatesCurrency;
    private FlexibleDatesTripSegment flightSearchFlexibleDatesTripSegment;
    private boolean isIssueEmdSuccess;
    private int recommendationId;
    /**
     * Starts empty. getPaymentCardTypeSupports substitutes a default pair when this is null or
     * empty.
     */
    private List<String> paymentCardTypeSupports = new ArrayList<>();
    /**
     * Explicit override for getTripType. While it is null, the trip type is derived from
     * tripSegment instead.
     */
    private String tripType;
    private String orderInfo;
    private String deviceFingerprint;
    private boolean isGooglePayEnabled;

    /**
     * No-argument constructor, so the Dagger factory can build it with plain new. All state
     * arrives later through the save methods.
     */
    @Inject
    public BookingSessionProvider() {
    }

    public CslSession getCslSession() {
        return cslSession;
    }

    public PassengerCountModel getPassengerCount() {
        return passengerCount;
    }

    public FareDetailModel getFareDetail() {
        return fareDetailModel;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes the session's flights
     * directly.
     */
    public List<FlightModel> getFlights() {
        return flights;
    }

    /**
     * Throws IndexOutOfBoundsException when index is outside 0 to size minus one.
     */
    public FlightModel getFlight(int index) {
        return flights.get(index);
    }

    /**
     * Reads index 0, so it throws IndexOutOfBoundsException when no flight has been stored.
     */
    public FlightModel getFirstFlight() {
        return getFlight(0);
    }

    /**
     * Uses size minus one. With three flights it returns index 2; with none it asks for index -1
     * and throws IndexOutOfBoundsException.
     */
    public FlightModel getLastFlight() {
        return getFlight(flights.size() - 1);
    }

    public List<TripSegment> getTripSegment() {
        return tripSegment;
    }

    @Nullable
    public BigDecimal getPotentialCreditCardSurcharge() {
        return potentialCreditCardSurcharge;
    }

    /**
     * Null until savePassengers is called.
     */
    public List<TravellingPassenger> getPassengers() {
        return travellingPassengers;
    }

    public String getPnrNumber() {
        return pnrNumber;
    }

    public TotalFare getTotalFare() {
        return totalFare;
    }

    public String getLastName() {
        return lastName;
    }

    public boolean isCcvRequired() {
        return isCcvRequired;
    }

    public SeatSelectedData getSeatSelectedData() {
        return seatSelectedData;
    }

    public com.quavalor.flightsearchresults.Currency getFlexibleDatesCurrency() {
        return flexibleDatesCurrency;
    }

    public FlexibleDatesTripSegment getFlightSearchFlexibleDatesTripSegment() {
        return flightSearchFlexibleDatesTripSegment;
    }

    public boolean isIssueEmdSuccess() {
        return isIssueEmdSuccess;
    }

    public int getRecommendationId() {
        return recommendationId;
    }

    public List<String> getPaymentCardTypeSupports() {
        // A null or empty list is replaced by a new list holding "MC" and "VI", and that list is
        // stored back into the field so later calls return the same object. A saved non-empty list
        // is returned as is.
        if (paymentCardTypeSupports == null || paymentCardTypeSupports.isEmpty()) {
            paymentCardTypeSupports = new ArrayList<>();
            paymentCardTypeSupports.add("MC");
            paymentCardTypeSupports.add("VI");
        }
        return paymentCardTypeSupports;
    }

    public String getTripType() {
        if (tripType != null) {
            return tripType;
        } else {
            // A segment list of size 0 or 1 yields "O", and size 2 or more yields "R"; for
            // example, two saved segments give "R". If neither a trip type nor segments were
            // saved, tripSegment is null and this throws NullPointerException.
            return tripSegment.size() <= 1 ? "O" : "R";
        }
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public String getDeviceFingerprint() {
        return deviceFingerprint;
    }

    public boolean isGooglePayEnabled() {
        return isGooglePayEnabled;
    }

    @Override
    public void saveSession(CslSession cslSession) {
        this.cslSession = cslSession;
    }

    @Override
    public void savePassengerCount(PassengerCountModel passengerCount) {
        this.passengerCount = passengerCount;
    }

    public void saveFareDetail(FareDetailModel fareDetailModel) {
        this.fareDetailModel = fareDetailModel;
    }

    public void saveFlights(List<FlightModel> flights) {
        // Stores the caller's list reference rather than a copy, so later mutations by either side
        // are shared.
        this.flights = flights;
    }

    public void addFlight(FlightModel flight) {
        flights.add(flight);
    }

    public void replaceFlight(FlightModel oldFlight, FlightModel newFlight) {
        // indexOf finds the first element equal to oldFlight by equals. If oldFlight is absent,
        // the index is -1 and set throws IndexOutOfBoundsException.
        int index = flights.indexOf(oldFlight);
        flights.set(index, newFlight);
    }

    public void removeLastFlight() {
        // Guarding null and empty makes this a no-op when there are no flights. Otherwise it drops
        // only the final element, so [A, B, C] becomes [A, B].
        if(flights != null && flights.size() > 0){
            flights.remove(flights.size()-1);
        }
    }

    /**
     * Also drives getTripType's fallback, since the trip type is inferred from this list's size
     * when none was saved.
     */
    @Override
    public void saveSearchResult(List<TripSegment> tripSegment) {
        this.tripSegment = tripSegment;
    }

    @Override
    public void saveFlexibleDatesCurrency(com.quavalor.flightsearchresults.Currency currency) {
        this.flexibleDatesCurrency = currency;
    }

    @Override
    public void saveFlexibleDatesTripSegments(FlexibleDatesTripSegment tripSegment) {
        this.flightSearchFlexibleDatesTripSegment = tripSegment;
    }

    public void savePotentialCreditCardSurcharge(BigDecimal potentialCreditCardSurcharge) {
        this.potentialCreditCardSurcharge = potentialCreditCardSurcharge;
    }

    public void savePassengers(List<TravellingPassenger> travellingPassengers) {
        this.travellingPassengers = travellingPassengers;
    }

    public void savePnrNumber(String pnrNumber) {
        this.pnrNumber = pnrNumber;
    }

    public void saveTotalFare(TotalFare totalFare) {
        this.totalFare = totalFare;
    }

    public void saveLastName(String lastName) {
        this.lastName = lastName;
    }

    public void saveCcvRequired(boolean ccvRequired) {
        isCcvRequired = ccvRequired;
    }

    public void saveSeatSelectedData(SeatSelectedData seatSelectedData) {
        this.seatSelectedData = seatSelectedData;
    }

    public void saveIssueEmdSuccess(boolean issueEmdSuccess) {
        isIssueEmdSuccess = issueEmdSuccess;
    }

    public void saveRecommendationId(int recommendationId) {
        this.recommendationId = recommendationId;
    }

    /**
     * Saving null or an empty list makes the getter fall back to the default pair on its next
     * call.
     */
    public void savePaymentCardTypeSupports(List<String> paymentCardTypeSupports) {
        this.paymentCardTypeSupports = paymentCardTypeSupports;
    }

    /**
     * A non-null value takes precedence over the segment-count inference in getTripType.
     */
    public void saveTripType(String tripType) {
        this.tripType = tripType;
    }

    public void saveOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void saveDeviceFingerprint(String deviceFingerprint) {
        this.deviceFingerprint = deviceFingerprint;
    }

    public void saveGooglePayEnabled(boolean googlePayEnabled) {
        isGooglePayEnabled = googlePayEnabled;
    }
}
