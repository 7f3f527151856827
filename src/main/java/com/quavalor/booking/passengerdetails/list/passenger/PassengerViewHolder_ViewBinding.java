/*
 * Looks up the five passenger row views by id, checks that each has the expected type, and stores
 * them in the holder's fields; unbind sets those fields back to null. It installs no listeners,
 * because the holder sets its own click listener in bindView.
 */
package com.quavalor.booking.passengerdetails.list.passenger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class PassengerViewHolder_ViewBinding implements Unbinder {

   private PassengerViewHolder target;

   @UiThread
   public PassengerViewHolder_ViewBinding(PassengerViewHolder target, View source) {
      this.target = target;

      // Each lookup throws if the id is missing or the view has another type, and names the field
      // in the message.
      target.passengerContainer = Utils.findRequiredViewAsType(source, R.id.passengerdetailssummary_passenger_container, "field 'passengerContainer'", LinearLayout.class);
      target.passengerName = Utils.findRequiredViewAsType(source, R.id.passengerdetailssummary_passenger_count, "field 'passengerName'", TextView.class);
      target.passengerEmail = Utils.findRequiredViewAsType(source, R.id.passengerdetailssummary_passenger_email, "field 'passengerEmail'", TextView.class);
      target.passengerAction = Utils.findRequiredViewAsType(source, R.id.passengerdetailssummary_passenger_action_button, "field 'passengerAction'", TextView.class);
      target.errorMessage = Utils.findRequiredViewAsType(source, R.id.passengerdetailssummary_passenger_error_message, "field 'errorMessage'", TextView.class);
   }

   @CallSuper
   @Override
   public void unbind() {
      PassengerViewHolder target = this.target;
      // Bindings can be cleared only once; a second unbind throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.passengerContainer = null;
      target.passengerName = null;
      target.passengerEmail = null;
      target.passengerAction = null;
      target.errorMessage = null;
   }
}
