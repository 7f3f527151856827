/*
 * Immutable data for the header row. It holds a bag count kept as a String and the odAndFlightInfo
 * text, both stored as given, and reports the HEADER view type.
 */
package com.quavalor.mytrips.baggagedetails.items;

import com.quavalor.mytrips.baggagedetails.BaggageDetailsItemViewModel;
import com.quavalor.mytrips.baggagedetails.BaggageDetailsItemViewType;

public class BaggageDetailsHeaderViewModel implements BaggageDetailsItemViewModel {

    private final String numberOfBags;
    private final String odAndFlightInfo;

    public BaggageDetailsHeaderViewModel(String numberOfBags, String odAndFlightInfo) {
        this.numberOfBags = numberOfBags;
        this.odAndFlightInfo = odAndFlightInfo;
    }

    public String getNumberOfBags() {
        return numberOfBags;
    }

    public String getOdAndFlightInfo() {
        return odAndFlightInfo;
    }

    @Override
    public int getViewType() {
        return BaggageDetailsItemViewType.HEADER;
    }

}
