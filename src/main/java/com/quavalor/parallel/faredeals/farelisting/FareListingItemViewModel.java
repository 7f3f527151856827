/*
 * Carries the display data of one fare row: price, minimum passengers, booking dates, badges,
 * outbound periods, cabin class, and the deal id reported on tap. Each field is set once in the
 * constructor and read through getters by FareListingItemViewHolder. getViewType returns 0, which
 * makes FareListingAdapter inflate and bind a fare item row for this model.
 */
package com.quavalor.parallel.faredeals.farelisting;

import android.support.annotation.StringRes;

public class FareListingItemViewModel implements FareListingViewModel {
    private final String originCityName;
    /**
     * The holder adds exactly this many passenger icons to the row.
     */
    private final int minPaxCount;
    private final String currencyCode;
    /**
     * A whole number, shown together with currencyCode through the price format string.
     */
    private final int fare;
    /**
     * Must be non-null; an empty string means the holder does not reveal the advance-purchase
     * views.
     */
    private final String advancePurchaseDuration;
    private final String bookByDate;
    private final boolean isAppExclusive;
    private final boolean isFeatured;
    private final String outboundPeriodsStr;
    /**
     * Holds a string resource id, which the holder resolves to text and upper-cases.
     */
    @StringRes
    private final int cabinClassCode;
    /**
     * Although not final, it is written only by the constructor.
     */
    private int fareDealId;

    /**
     * The argument order differs from the field order: outboundPeriodsStr comes before the two
     * booleans, and the two booleans sit side by side, so swapping them swaps the badges.
     */
    public FareListingItemViewModel(String originCityName,
                                    int minPaxCount,
                                    String currencyCode,
                                    int fare,
                                    String advancePurchaseDuration,
                                    String bookByDate,
                                    String outboundPeriodsStr,
                                    boolean isAppExclusive,
                                    boolean isFeatured,
                                    @StringRes int cabinClassCode,
                                    int fareDealId) {
        this.originCityName = originCityName;
        this.minPaxCount = minPaxCount;
        this.currencyCode = currencyCode;
        this.fare = fare;
        this.advancePurchaseDuration = advancePurchaseDuration;
        this.bookByDate = bookByDate;
        this.outboundPeriodsStr = outboundPeriodsStr;
        this.isAppExclusive = isAppExclusive;
        this.isFeatured = isFeatured;
        this.cabinClassCode = cabinClassCode;
        this.fareDealId = fareDealId;
    }

    public String getOriginCityName() {
        return originCityName;
    }

    public int getMinPaxCount() {
        return minPaxCount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public int getFare() {
        return fare;
    }

    public String getAdvancePurchaseDuration() {
        return advancePurchaseDuration;
    }

    public String getBookByDate() {
        return bookByDate;
    }

    public boolean isAppExclusive() {
        return isAppExclusive;
    }

    public boolean isFeatured() {
        return isFeatured;
    }

    public String getOutboundPeriodsStr() {
        return outboundPeriodsStr;
    }

    @StringRes
    public int getCabinClass() {
        return cabinClassCode;
    }

    /**
     * Sent with the origin city to FareDetailsActivity when the row's select button is tapped.
     */
    public int getFareDealId() {
        return fareDealId;
    }

    // Fare item view type in FareListingAdapter
    @Override
    public int getViewType() {
        return 0;
    }

}
