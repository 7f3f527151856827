/*
 * Mutable state for the confirmation row: whether the box is checked, whether its error should
 * show, and the string resource for its label. The holder reads these when binding and writes the
 * checked and error values on each toggle, so the state outlives view recycling.
 */
package com.quavalor.booking.passengerdetails.list.confirmation;

import android.support.annotation.StringRes;

import com.quavalor.booking.passengerdetails.list.PassengerDetailsSummaryListViewType;
import com.quavalor.booking.passengerdetails.list.PassengerDetailsSummaryViewModel;

public class ConfirmationViewModel implements PassengerDetailsSummaryViewModel {

   private boolean checked;
   private boolean showConfirmationError;
   /**
    * String resource id, passed directly to setText by the holder.
    */
   private int confirmationId;

   public ConfirmationViewModel(boolean checked, boolean showConfirmationError, @StringRes int confirmationId) {
      this.checked = checked;
      this.showConfirmationError = showConfirmationError;
      this.confirmationId = confirmationId;
   }

   public boolean getChecked() {
      return checked;
   }

   public void setChecked(boolean checked) {
      this.checked = checked;
   }

   public void setShowConfirmationError(boolean showConfirmationError) {
      this.showConfirmationError = showConfirmationError;
   }

   public boolean isShowConfirmationError() {
      return showConfirmationError;
   }

   /**
    * Returns the resource id, not resolved text.
    */
   public int getConfirmation() {
      return confirmationId;
   }

   public void setConfirmation(int confirmationId) {
      this.confirmationId = confirmationId;
   }

   @Override
   public int getType() {
      return PassengerDetailsSummaryListViewType.CONFIRMATION;
   }
}
