/*
 * List item with no data, whose type, VALID_PASSPORT, selects the valid passport row in the
 * passenger details summary list.
 */
package com.quavalor.booking.passengerdetails.list.validpassport;

import com.quavalor.booking.passengerdetails.list.PassengerDetailsSummaryListViewType;
import com.quavalor.booking.passengerdetails.list.PassengerDetailsSummaryViewModel;

public class PassengerValidPassportViewModel implements PassengerDetailsSummaryViewModel {
    @Override
    public int getType() {
        return PassengerDetailsSummaryListViewType.VALID_PASSPORT;
    }
}
