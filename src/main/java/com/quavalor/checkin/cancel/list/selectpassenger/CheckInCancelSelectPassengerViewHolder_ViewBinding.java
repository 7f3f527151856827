/*
 * Looks up the holder's two text views in the row view and clears them again on unbind. Unbind may
 * run only once per binding, because the first call drops the target.
 */
package com.quavalor.checkin.cancel.list.selectpassenger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInCancelSelectPassengerViewHolder_ViewBinding implements Unbinder {
  private CheckInCancelSelectPassengerViewHolder target;

  @UiThread
  public CheckInCancelSelectPassengerViewHolder_ViewBinding(
      CheckInCancelSelectPassengerViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field when the id is not found in the row view.
    target.passengerNameNotCheckedError = Utils.findRequiredViewAsType(source, R.id.checkin_passenger_not_checked_error, "field 'passengerNameNotCheckedError'", TextView.class);
    target.selectPassengersLabel = Utils.findRequiredViewAsType(source, R.id.checkin_select_passengers, "field 'selectPassengersLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInCancelSelectPassengerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the fields makes any later unbind fail at the check
    // above.
    this.target = null;

    target.passengerNameNotCheckedError = null;
    target.selectPassengersLabel = null;
  }
}
