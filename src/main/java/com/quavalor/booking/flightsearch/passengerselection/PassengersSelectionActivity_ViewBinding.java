/*
 * Binds PassengersSelectionActivity's passenger count widget and cabin class widget to the views
 * with matching ids, and nulls both fields on unbind. Unbinding twice throws
 * IllegalStateException.
 */
package com.quavalor.booking.flightsearch.passengerselection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.flightsearch.passengerselection.PassengerCountWidget;

public class PassengersSelectionActivity_ViewBinding implements Unbinder {
  private PassengersSelectionActivity target;

  @UiThread
  public PassengersSelectionActivity_ViewBinding(PassengersSelectionActivity target) {
    // An activity's views are searched from its window's decor view, so this finds them only after
    // the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassengersSelectionActivity_ViewBinding(PassengersSelectionActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view there is
    // of a different type.
    target.passengerCount = Utils.findRequiredViewAsType(source, R.id.passenger_count_selector, "field 'passengerCount'", PassengerCountWidget.class);
    target.cabinClassSelectionWidget = Utils.findRequiredViewAsType(source, R.id.cabin_class_selection_widget, "field 'cabinClassSelectionWidget'", CabinClassSelectionWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengersSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passengerCount = null;
    target.cabinClassSelectionWidget = null;
  }
}
