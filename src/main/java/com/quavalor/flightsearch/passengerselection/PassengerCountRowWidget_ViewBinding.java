/*
 * Connects PassengerCountRowWidget's five view fields to the views in its inflated layout, and
 * later clears them. The constructor looks up each view by id and casts it. The quoted field name
 * appears in the error when a view is missing or has another type. unbind() nulls the fields and
 * can succeed only once.
 */
package com.quavalor.flightsearch.passengerselection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.flightsearch.R;

public class PassengerCountRowWidget_ViewBinding implements Unbinder {
  private PassengerCountRowWidget target;

  @UiThread
  public PassengerCountRowWidget_ViewBinding(PassengerCountRowWidget target) {
    // The widget is itself the root of its layout, so it serves as both target and lookup source.
    this(target, target);
  }

  @UiThread
  public PassengerCountRowWidget_ViewBinding(PassengerCountRowWidget target, View source) {
    this.target = target;

    target.plusButton = Utils.findRequiredViewAsType(source, R.id.passengerselection_plus, "field 'plusButton'", AppCompatButton.class);
    target.minusButton = Utils.findRequiredViewAsType(source, R.id.passengerselection_minus, "field 'minusButton'", AppCompatButton.class);
    target.passengerCount = Utils.findRequiredViewAsType(source, R.id.passengerselection_count, "field 'passengerCount'", TextView.class);
    target.passengerSelectionType = Utils.findRequiredViewAsType(source, R.id.passengerselection_type, "field 'passengerSelectionType'", TextView.class);
    target.passengerSelectionSubtype = Utils.findRequiredViewAsType(source, R.id.passengerselection_subtext, "field 'passengerSelectionSubtype'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengerCountRowWidget target = this.target;
    // Nulling the target first makes a second unbind() fail with this exception rather than clear
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plusButton = null;
    target.minusButton = null;
    target.passengerCount = null;
    target.passengerSelectionType = null;
    target.passengerSelectionSubtype = null;
  }
}
