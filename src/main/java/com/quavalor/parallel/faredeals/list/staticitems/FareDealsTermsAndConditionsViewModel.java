package com.quavalor.parallel.faredeals.list.staticitems;

import com.quavalor.parallel.faredeals.list.FareDealsListViewModel;

/**
 * The terms and conditions row at the end of the deals grid.
 */
public class FareDealsTermsAndConditionsViewModel extends FareDealsListViewModel {

    // Type 2 is the terms and conditions row
    @Override
    public int getType() {
        return 2;
    }
}
