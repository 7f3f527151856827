/*
 * Attaches the holder's layover TextView by id in the constructor and detaches it in unbind, which
 * nulls both the field and the stored target.
 */
package com.quavalor.flightstatus.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.flightstatus.R;

public class FlightStatusFlightDetailsLayoverViewHolder_ViewBinding implements Unbinder {
  private FlightStatusFlightDetailsLayoverViewHolder target;

  @UiThread
  public FlightStatusFlightDetailsLayoverViewHolder_ViewBinding(
      FlightStatusFlightDetailsLayoverViewHolder target, View source) {
    this.target = target;

    // Fails fast with an error naming field 'layover' if the layout lacks this id or the view is
    // not a TextView.
    target.layover = Utils.findRequiredViewAsType(source, R.id.flightstatus_flight_details_layover, "field 'layover'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightStatusFlightDetailsLayoverViewHolder target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layover = null;
  }
}
