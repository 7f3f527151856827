/*
 * Binds the message TextView by id for the message holder and clears it on unbind. A second unbind
 * throws because the target is already cleared.
 */
package com.quavalor.flightstatus.selectcity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.flightstatus.R;

public class FlightStatusByFlightNumberSelectCityMessageViewHolder_ViewBinding implements Unbinder {
  private FlightStatusByFlightNumberSelectCityMessageViewHolder target;

  @UiThread
  public FlightStatusByFlightNumberSelectCityMessageViewHolder_ViewBinding(
      FlightStatusByFlightNumberSelectCityMessageViewHolder target, View source) {
    this.target = target;

    // Throws if the message layout has no view with this id or the view there is not a TextView.
    target.message = Utils.findRequiredViewAsType(source, R.id.flightstatus_by_flight_number_select_city_message, "field 'message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightStatusByFlightNumberSelectCityMessageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.message = null;
  }
}
