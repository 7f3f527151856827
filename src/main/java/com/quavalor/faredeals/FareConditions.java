/*
 * Holds one fare's conditions: a minimum passenger count as an int, plus text values for itinerary
 * change, cancellation and refund, minimum and maximum stay, and advance purchase. All values are
 * set once through the constructor and are only read back afterwards. FareDealsFareDetailsResponse
 * carries one of these objects.
 */
package com.quavalor.faredeals;

public class FareConditions {

    private final int minimumPax;

    private final String itineraryChange;

    private final String cancellationRefund;

    private final String minimumStay;

    private final String maximumStay;

    private final String advancePurchase;

    /**
     * Stores each argument exactly as passed, with no validation. Null strings are kept and
     * returned as null by the getters.
     */
    public FareConditions(int minimumPax, String itineraryChange, String cancellationRefund, String minimumStay, String maximumStay, String advancePurchase) {
        this.minimumPax = minimumPax;
        this.itineraryChange = itineraryChange;
        this.cancellationRefund = cancellationRefund;
        this.minimumStay = minimumStay;
        this.maximumStay = maximumStay;
        this.advancePurchase = advancePurchase;
    }

    public int getMinimumPax() {
        return minimumPax;
    }

    public String getItineraryChange() {
        return itineraryChange;
    }

    public String getCancellationRefund() {
        return cancellationRefund;
    }

    public String getMinimumStay() {
        return minimumStay;
    }

    public String getMaximumStay() {
        return maximumStay;
    }

    public String getAdvancePurchase() {
        return advancePurchase;
    }
}
