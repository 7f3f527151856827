/*
 * Row model for one passenger: its label, index, type and optional email, plus flags the holder
 * uses to choose button text, clickability and error display. Every field is set in the
 * constructor and no setters exist, so any change means building a new instance.
 */
package com.quavalor.booking.passengerdetails.list.passenger;

import com.quavalor.booking.passengerdetails.list.PassengerDetailsSummaryListViewType;
import com.quavalor.booking.passengerdetails.list.PassengerDetailsSummaryViewModel;

public class PassengerListViewModel implements PassengerDetailsSummaryViewModel {

   private final String passengerType;
   private final String label;
   /**
    * Shown before the label as "index. label", and handed back together with the type when the row
    * is clicked.
    */
   private final int passengerIndex;
   private final boolean isEnabled;
   private final boolean hasData;
   /**
    * This default is always overwritten by the constructor argument.
    */
   private boolean isPassengerDetailsValid = true;
   /**
    * Null or empty hides the email line in the holder.
    */
   private String email;

   public PassengerListViewModel(String passengerType, String label,
                                 String email, int passengerIndex, boolean isEnabled, boolean hasData,
                                 boolean isPassengerDetailsValid) {
      this.passengerType = passengerType;
      this.label = label;
      this.passengerIndex = passengerIndex;
      this.isEnabled = isEnabled;
      this.hasData = hasData;
      this.email = email;
      this.isPassengerDetailsValid = isPassengerDetailsValid;
   }

   public String getLabel() {
      return label;
   }

   public int getPassengerIndex() {
      return passengerIndex;
   }

   public boolean isEnabled() {
      return isEnabled;
   }

   public String getEmail() {
      return email;
   }

   public String getPassengerType() {
      return passengerType;
   }

   public boolean hasData() {
      return hasData;
   }

   public boolean isPassengerDetailsValid() {
      return isPassengerDetailsValid;
   }

   @Override
   public int getType() {
      return PassengerDetailsSummaryListViewType.PASSENGER;
   }
}
