/*
 * Binds the widget's two TextView fields to views in its layout by ID, and clears them again on
 * unbind.
 */
package com.quavalor.booking.flightsearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class PassengersCabinClassWidget_ViewBinding implements Unbinder {
  private PassengersCabinClassWidget target;

  @UiThread
  public PassengersCabinClassWidget_ViewBinding(PassengersCabinClassWidget target) {
    // The widget itself is the view tree searched for the IDs.
    this(target, target);
  }

  @UiThread
  public PassengersCabinClassWidget_ViewBinding(PassengersCabinClassWidget target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another type; the quoted text
    // names the field in that error.
    target.passengerSelectionCount = Utils.findRequiredViewAsType(source, R.id.flightsearch_passenger_selection_count, "field 'passengerSelectionCount'", TextView.class);
    target.cabinClassSelection = Utils.findRequiredViewAsType(source, R.id.flightsearch_cabin_class_selection, "field 'cabinClassSelection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengersCabinClassWidget target = this.target;
    // Clearing target first makes a second unbind call fail with this exception instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passengerSelectionCount = null;
    target.cabinClassSelection = null;
  }
}
