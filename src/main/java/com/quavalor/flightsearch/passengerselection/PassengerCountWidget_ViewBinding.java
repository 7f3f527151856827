/*
 * Connects PassengerCountWidget's three row fields to the row views in its layout by id, and
 * clears them on unbind. Each lookup checks that the view exists and is a PassengerCountRowWidget,
 * and otherwise names the field in the error. After unbind() the target is null, so a second call
 * throws.
 */
package com.quavalor.flightsearch.passengerselection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.flightsearch.R;

public class PassengerCountWidget_ViewBinding implements Unbinder {
  private PassengerCountWidget target;

  @UiThread
  public PassengerCountWidget_ViewBinding(PassengerCountWidget target) {
    // The widget is its own layout root, so it is passed as both target and source.
    this(target, target);
  }

  @UiThread
  public PassengerCountWidget_ViewBinding(PassengerCountWidget target, View source) {
    this.target = target;

    target.adultCount = Utils.findRequiredViewAsType(source, R.id.passenger_count_adult_widget, "field 'adultCount'", PassengerCountRowWidget.class);
    target.childCount = Utils.findRequiredViewAsType(source, R.id.passenger_count_child_widget, "field 'childCount'", PassengerCountRowWidget.class);
    target.infantCount = Utils.findRequiredViewAsType(source, R.id.passenger_count_infant_widget, "field 'infantCount'", PassengerCountRowWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengerCountWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adultCount = null;
    target.childCount = null;
    target.infantCount = null;
  }
}
