/*
 * Wires the confirmation row's views into the holder and routes checkbox changes to its
 * onCheckChanged handler. The constructor looks up both required views by id and installs the
 * listener; unbind reverses this, clearing the holder's fields and removing the listener, and may
 * run only once.
 */
package com.quavalor.booking.passengerdetails.list.confirmation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class ConfirmationViewHolder_ViewBinding implements Unbinder {

   private ConfirmationViewHolder target;

   /**
    * Kept so unbind can still remove the listener after the holder's fields are nulled.
    */
   private View confirmationView;

   @UiThread
   public ConfirmationViewHolder_ViewBinding(final ConfirmationViewHolder target, View source) {
      this.target = target;

      View view;
      // The description names the field and method in the exception raised when the id is absent.
      view = Utils.findRequiredView(source, R.id.passengerdetailssummary_confirmation_checkbox, "field 'confirmation' and "
            + "method 'onCheckChanged'");
      target.confirmation = Utils.castView(view, R.id.passengerdetailssummary_confirmation_checkbox, "field 'confirmation'",
            CheckBox.class);
      confirmationView = view;
      ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            target.onCheckChanged(isChecked);
         }
      });
      target.confirmationErrorMessage = Utils.findRequiredViewAsType(source, R.id.passengerdetailssummary_confirmation_checkbox_error_message, "field 'confirmationErrorMessage'", TextView.class);
   }

   @CallSuper
   @Override
   public void unbind() {
      ConfirmationViewHolder target = this.target;
      // The first unbind clears target, so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.confirmation = null;
      target.confirmationErrorMessage = null;

      ((CompoundButton) confirmationView).setOnCheckedChangeListener(null);
      confirmationView = null;

   }
}
