/*
 * List item with no data beyond its type, SUBMIT, which tells the summary list to show the submit
 * row.
 */
package com.quavalor.booking.passengerdetails.list.submit;

import com.quavalor.booking.passengerdetails.list.PassengerDetailsSummaryListViewType;
import com.quavalor.booking.passengerdetails.list.PassengerDetailsSummaryViewModel;

public class SubmitViewModel implements PassengerDetailsSummaryViewModel {

    @Override
    public int getType() {
        return PassengerDetailsSummaryListViewType.SUBMIT;
    }
}
