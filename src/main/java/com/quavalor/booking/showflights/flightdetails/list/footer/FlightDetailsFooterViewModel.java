/*
 * Row model for the footer. It carries no data and always reports FOOTER, so the adapter inflates
 * the footer layout and skips binding.
 */
package com.quavalor.booking.showflights.flightdetails.list.footer;

import com.quavalor.booking.showflights.flightdetails.list.FlightDetailsListViewModelV2;
import com.quavalor.booking.showflights.flightdetails.list.FlightDetailsListViewTypeV2;

public class FlightDetailsFooterViewModel extends FlightDetailsListViewModelV2 {

    @Override
    public int getType() {
        return FlightDetailsListViewTypeV2.FOOTER;
    }
}
