package com.quavalor.parallel.faredeals.list.staticitems;

import com.quavalor.parallel.faredeals.list.FareDealsListViewModel;

/**
 * The best fare guarantee row, shown after the deals when its feature flag is on.
 */
public class BestFareGuaranteeViewModel extends FareDealsListViewModel {

    // Type 3 is the best fare guarantee row
    @Override
    public int getType() {
        return 3;
    }
}
