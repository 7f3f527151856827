/*
 * Data-free row model marking the mandatory document link row, reporting only the document
 * view-type code.
 */
package com.quavalor.booking.passengerdetails.list.mandatorydocument;

import com.quavalor.booking.passengerdetails.list.PassengerDetailsSummaryListViewType;
import com.quavalor.booking.passengerdetails.list.PassengerDetailsSummaryViewModel;

public class MandatoryDocumentViewModel implements PassengerDetailsSummaryViewModel {

   @Override
   public int getType() {
      return PassengerDetailsSummaryListViewType.VIEW_MANDATORY_DOCUMENT;
   }
}
