/*
 * Data-free row model for the footer; it does nothing but report the footer view-type code.
 */
package com.quavalor.booking.passengerdetails.list.footer;

import com.quavalor.booking.passengerdetails.list.PassengerDetailsSummaryListViewType;
import com.quavalor.booking.passengerdetails.list.PassengerDetailsSummaryViewModel;

public class FooterViewModel implements PassengerDetailsSummaryViewModel {


   @Override
   public int getType() {
      return PassengerDetailsSummaryListViewType.FOOTER;
   }
}
