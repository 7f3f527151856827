/*
 * Model for a not-available row; it carries no data and only reports NOT_AVAILABLE, so the adapter
 * picks that layout.
 */
package com.quavalor.booking.flightsearch.flexibledate.list.notavailable;

import com.quavalor.booking.flightsearch.flexibledate.list.FlexibleDateViewModel;
import com.quavalor.booking.flightsearch.flexibledate.list.FlexibleDateViewType;

public class NotAvailableViewModel implements FlexibleDateViewModel {

    @Override
    public int getType() {
        return FlexibleDateViewType.NOT_AVAILABLE;
    }
}
