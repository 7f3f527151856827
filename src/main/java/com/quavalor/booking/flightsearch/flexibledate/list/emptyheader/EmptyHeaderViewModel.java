/*
 * Model for an empty header row; it carries no data and only reports EMPTY_HEADER, so the adapter
 * picks that layout.
 */
package com.quavalor.booking.flightsearch.flexibledate.list.emptyheader;

import com.quavalor.booking.flightsearch.flexibledate.list.FlexibleDateViewModel;
import com.quavalor.booking.flightsearch.flexibledate.list.FlexibleDateViewType;

public class EmptyHeaderViewModel implements FlexibleDateViewModel {

    @Override
    public int getType() {
        return FlexibleDateViewType.EMPTY_HEADER;
    }
}
