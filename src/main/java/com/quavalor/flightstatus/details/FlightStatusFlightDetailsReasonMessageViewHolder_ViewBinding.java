/*
 * Looks up the reasonMessage TextView by its id inside source and assigns it to the holder; unbind
 * nulls the field and forgets the holder.
 */
package com.quavalor.flightstatus.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.flightstatus.R;

public class FlightStatusFlightDetailsReasonMessageViewHolder_ViewBinding implements Unbinder {
  private FlightStatusFlightDetailsReasonMessageViewHolder target;

  @UiThread
  public FlightStatusFlightDetailsReasonMessageViewHolder_ViewBinding(
      FlightStatusFlightDetailsReasonMessageViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class raises an error that names field 'reasonMessage'.
    target.reasonMessage = Utils.findRequiredViewAsType(source, R.id.flightstatus_flight_details_reason_message_text, "field 'reasonMessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightStatusFlightDetailsReasonMessageViewHolder target = this.target;
    // Calling unbind twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reasonMessage = null;
  }
}
