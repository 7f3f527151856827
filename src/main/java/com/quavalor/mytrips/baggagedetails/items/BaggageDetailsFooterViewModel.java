/*
 * Marks the footer row: it carries no data and only reports the FOOTER view type, since the footer
 * holder builds its text from resources.
 */
package com.quavalor.mytrips.baggagedetails.items;

import com.quavalor.mytrips.baggagedetails.BaggageDetailsItemViewModel;
import com.quavalor.mytrips.baggagedetails.BaggageDetailsItemViewType;

public class BaggageDetailsFooterViewModel implements BaggageDetailsItemViewModel {

    @Override
    public int getViewType() {
        return BaggageDetailsItemViewType.FOOTER;
    }

}
