/*
 * Marks a divider row: it carries no data and only reports the DIVIDER view type.
 */
package com.quavalor.mytrips.baggagedetails.items;

import com.quavalor.mytrips.baggagedetails.BaggageDetailsItemViewModel;
import com.quavalor.mytrips.baggagedetails.BaggageDetailsItemViewType;

public class BaggageDetailsDividerViewModel implements BaggageDetailsItemViewModel {

    @Override
    public int getViewType() {
        return BaggageDetailsItemViewType.DIVIDER;
    }

}
