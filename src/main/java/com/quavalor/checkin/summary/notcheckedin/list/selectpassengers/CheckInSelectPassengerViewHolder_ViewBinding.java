/*
 * Assigns the holder's error TextView from the item view and throws if the id is missing or the
 * view is not a TextView. unbind nulls that field and throws if it is called twice.
 */
package com.quavalor.checkin.summary.notcheckedin.list.selectpassengers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInSelectPassengerViewHolder_ViewBinding implements Unbinder {
  private CheckInSelectPassengerViewHolder target;

  @UiThread
  public CheckInSelectPassengerViewHolder_ViewBinding(CheckInSelectPassengerViewHolder target,
      View source) {
    this.target = target;

    target.passengerNameNotCheckedError = Utils.findRequiredViewAsType(source, R.id.checkin_passenger_not_checked_error, "field 'passengerNameNotCheckedError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInSelectPassengerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used, so a repeated call fails the check above.
    this.target = null;

    target.passengerNameNotCheckedError = null;
  }
}
