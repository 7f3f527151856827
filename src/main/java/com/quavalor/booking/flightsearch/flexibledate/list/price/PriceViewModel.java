/*
 * Holds one price cell's data: the departure and return dates it stands for, the currency code,
 * the price as a string, a precision value, and the low-fare and selected flags. Every field
 * except the selected flag is fixed at construction. setSelected changes that flag, but the change
 * only shows once the adapter rebinds the row.
 */
package com.quavalor.booking.flightsearch.flexibledate.list.price;

import com.quavalor.booking.flightsearch.flexibledate.list.FlexibleDateViewModel;
import com.quavalor.booking.flightsearch.flexibledate.list.FlexibleDateViewType;

public class PriceViewModel implements FlexibleDateViewModel {

    private final String departureDate;
    private final String returnDate;
    private final String currencyCode;
    private final String price;
    private final int precision;
    private final boolean isLowFare;
    /**
     * The only mutable field. PriceViewHolder reads it in bindView to colour the cell.
     */
    private boolean isSelected;

    public PriceViewModel(String departureDate, String returnDate, String currencyCode, String price,
                          int precision, boolean isLowFare, boolean isSelected) {
        this.departureDate = departureDate;
        this.returnDate = returnDate;
        this.currencyCode = currencyCode;
        this.price = price;
        this.precision = precision;
        this.isLowFare = isLowFare;
        this.isSelected = isSelected;
    }

    @Override
    public int getType() {
        return FlexibleDateViewType.PRICE;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    /**
     * Passed unchanged to the click callback as returnDate, which that callback declares nullable.
     */
    public String getReturnDate() {
        return returnDate;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getPrice() {
        return price;
    }

    public int getPrecision() {
        return precision;
    }

    public boolean isLowFare() {
        return isLowFare;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
