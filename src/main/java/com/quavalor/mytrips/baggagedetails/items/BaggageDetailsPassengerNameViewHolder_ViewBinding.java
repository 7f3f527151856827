/*
 * Assigns the passenger name TextView to the holder by id, failing during construction if it is
 * missing or of another class. unbind() clears it again.
 */
package com.quavalor.mytrips.baggagedetails.items;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.mytrips.R;

public class BaggageDetailsPassengerNameViewHolder_ViewBinding implements Unbinder {
  private BaggageDetailsPassengerNameViewHolder target;

  @UiThread
  public BaggageDetailsPassengerNameViewHolder_ViewBinding(
      BaggageDetailsPassengerNameViewHolder target, View source) {
    this.target = target;

    target.passengerName = Utils.findRequiredViewAsType(source, R.id.baggage_details_passenger_name, "field 'passengerName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaggageDetailsPassengerNameViewHolder target = this.target;
    // Unbind works once: a repeat call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passengerName = null;
  }
}
