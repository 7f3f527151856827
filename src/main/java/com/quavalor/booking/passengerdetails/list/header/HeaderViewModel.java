/*
 * Data-free row model for the header; it does nothing but report the header view-type code.
 */
package com.quavalor.booking.passengerdetails.list.header;

import com.quavalor.booking.passengerdetails.list.PassengerDetailsSummaryListViewType;
import com.quavalor.booking.passengerdetails.list.PassengerDetailsSummaryViewModel;

public class HeaderViewModel implements PassengerDetailsSummaryViewModel {


   @Override
   public int getType() {
      return PassengerDetailsSummaryListViewType.HEADER;
   }
}
