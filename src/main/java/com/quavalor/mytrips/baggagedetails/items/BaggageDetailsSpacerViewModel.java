/*
 * Marks a spacer row: it carries no data and only reports the SPACER view type.
 */
package com.quavalor.mytrips.baggagedetails.items;

import com.quavalor.mytrips.baggagedetails.BaggageDetailsItemViewModel;
import com.quavalor.mytrips.baggagedetails.BaggageDetailsItemViewType;

public class BaggageDetailsSpacerViewModel implements BaggageDetailsItemViewModel {

    @Override
    public int getViewType() {
        return BaggageDetailsItemViewType.SPACER;
    }

}
