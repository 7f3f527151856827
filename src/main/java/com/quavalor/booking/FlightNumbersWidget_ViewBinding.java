/*
 * Binds FlightNumbersWidget's single container field to flightnumber_container inside the source
 * view, failing at bind time if that id is missing or is not a LinearLayout, and clears it again
 * on unbind.
 */
package com.quavalor.booking;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FlightNumbersWidget_ViewBinding implements Unbinder {
  private FlightNumbersWidget target;

  @UiThread
  public FlightNumbersWidget_ViewBinding(FlightNumbersWidget target) {
    this(target, target);
  }

  @UiThread
  public FlightNumbersWidget_ViewBinding(FlightNumbersWidget target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.flightnumber_container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The first unbind nulls target, so a second unbind throws IllegalStateException.
    FlightNumbersWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
