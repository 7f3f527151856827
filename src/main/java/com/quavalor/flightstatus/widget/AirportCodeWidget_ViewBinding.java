/*
 * Fills the widget's container field from its view tree and clears it again on unbind; one
 * instance serves a single bind and unbind.
 */
package com.quavalor.flightstatus.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.flightstatus.R;

public class AirportCodeWidget_ViewBinding implements Unbinder {
  private AirportCodeWidget target;

  @UiThread
  public AirportCodeWidget_ViewBinding(AirportCodeWidget target) {
    // The widget itself serves as the view tree to search.
    this(target, target);
  }

  @UiThread
  public AirportCodeWidget_ViewBinding(AirportCodeWidget target, View source) {
    this.target = target;

    // Looks the view up by id and casts it, failing with an error that names the field if it is
    // missing or of another type.
    target.container = Utils.findRequiredViewAsType(source, R.id.flight_status_by_route_airport_code_container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirportCodeWidget target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
