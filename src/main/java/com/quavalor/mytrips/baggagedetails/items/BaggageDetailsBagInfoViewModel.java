/*
 * Immutable row data for one bag: its tag number, status text and formatted update time, each
 * stored as passed to the constructor. It reports the BAG_INFO view type.
 * BaggageDetailsBagInfoViewHolder treats a null or empty status text as unavailable.
 */
package com.quavalor.mytrips.baggagedetails.items;

import com.quavalor.mytrips.baggagedetails.BaggageDetailsItemViewModel;
import com.quavalor.mytrips.baggagedetails.BaggageDetailsItemViewType;

public class BaggageDetailsBagInfoViewModel implements BaggageDetailsItemViewModel {

    private final String bagTagNumber;
    private final String bagTagInfo;
    private final String bagTagInfoUpdatedTime;

    public BaggageDetailsBagInfoViewModel(String bagTagNumber, String bagTagInfo, String bagTagInfoUpdatedTime) {
        this.bagTagNumber = bagTagNumber;
        this.bagTagInfo = bagTagInfo;
        this.bagTagInfoUpdatedTime = bagTagInfoUpdatedTime;
    }

    public String getBagTagNumber() {
        return bagTagNumber;
    }

    public String getBagTagInfo() {
        return bagTagInfo;
    }

    public String getBagTagInfoUpdatedTime() {
        return bagTagInfoUpdatedTime;
    }

    @Override
    public int getViewType() {
        return BaggageDetailsItemViewType.BAG_INFO;
    }
}
