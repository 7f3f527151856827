/*
 * Connects a CheckInCancelPassengerViewHolder to its layout: it finds the required name checkbox,
 * stores it as passengerName and sends each checked change to onCheckChanged. Because the holder's
 * bindView calls ButterKnife.bind again, a new instance of this class is made on every bind, and
 * each one sets a fresh listener on the same checkbox.
 */
package com.quavalor.checkin.cancel.list.passenger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInCancelPassengerViewHolder_ViewBinding implements Unbinder {
  private CheckInCancelPassengerViewHolder target;

  private View view7f0a00ed;

  @UiThread
  public CheckInCancelPassengerViewHolder_ViewBinding(final CheckInCancelPassengerViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.checkin_cancel_passenger_name, "field 'passengerName' and method 'onCheckChanged'");
    target.passengerName = Utils.castView(view, R.id.checkin_cancel_passenger_name, "field 'passengerName'", CheckBox.class);
    // Kept so unbind can remove the listener without looking the view up again.
    view7f0a00ed = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckChanged(p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInCancelPassengerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passengerName = null;

    ((CompoundButton) view7f0a00ed).setOnCheckedChangeListener(null);
    view7f0a00ed = null;
  }
}
