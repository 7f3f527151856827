/*
 * Holds a group of fare deals for one city and cabin class, with a currency, a lowest fare, an
 * image, two flags and the list of deals. The class has no constructor with arguments and no
 * setters, and only exposes getters.
 */
package com.quavalor.faredeals;

import java.util.List;

public class FareDealGroup {

    private String cityName;

    private String cabinClassCode;

    private String currencyCode;

    private int fromFare;

    private String imageUrl;

    private boolean appExclusive;

    private boolean priority;

    private List<FareDeals> fareDeals;

    public String getCityName() {
        return cityName;
    }

    public String getCabinClassCode() {
        return cabinClassCode;
    }

    public String getCurrencyCode() {
        // Trims the currency code and returns "" for null, so " USD " becomes "USD" and callers
        // never receive null here.
        return currencyCode != null ? currencyCode.trim()
                : "";
    }

    public int getFromFare() {
        return fromFare;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isAppExclusive() {
        return appExclusive;
    }

    public boolean isPriority() {
        return priority;
    }

    public List<FareDeals> getFareDeals() {
        // Returns null when no deals list was assigned.
        return fareDeals;
    }
}
