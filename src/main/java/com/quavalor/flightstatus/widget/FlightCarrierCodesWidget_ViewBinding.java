/*
 * Fills the widget's two radio button fields and their group from its view tree, and clears all
 * three on unbind; a second unbind throws.
 */
package com.quavalor.flightstatus.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.flightstatus.R;

public class FlightCarrierCodesWidget_ViewBinding implements Unbinder {
  private FlightCarrierCodesWidget target;

  @UiThread
  public FlightCarrierCodesWidget_ViewBinding(FlightCarrierCodesWidget target) {
    // The widget is its own search root.
    this(target, target);
  }

  @UiThread
  public FlightCarrierCodesWidget_ViewBinding(FlightCarrierCodesWidget target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class, failing with an error
    // naming the field if the view is missing or of another type, so the widget's setup can use
    // all three fields without null checks.
    target.sqButton = Utils.findRequiredViewAsType(source, R.id.flight_status_carrier_codes_sq_button, "field 'sqButton'", RadioButton.class);
    target.miButton = Utils.findRequiredViewAsType(source, R.id.flight_status_carrier_codes_mi_button, "field 'miButton'", RadioButton.class);
    target.carrierCodesContainer = Utils.findRequiredViewAsType(source, R.id.flight_status_carrier_codes_container, "field 'carrierCodesContainer'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightCarrierCodesWidget target = this.target;
    // Nulling target before the fields is what makes a repeated unbind fail here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the widget's fields are null, so its listener or getFlightCarrierCode would fail
    // if used again.
    target.sqButton = null;
    target.miButton = null;
    target.carrierCodesContainer = null;
  }
}
