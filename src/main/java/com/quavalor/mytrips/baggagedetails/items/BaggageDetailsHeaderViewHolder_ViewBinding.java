/*
 * Binds the header holder's two TextViews by id, and clears them again in unbind(). Each lookup
 * fails during construction if the view is absent or of another type.
 */
package com.quavalor.mytrips.baggagedetails.items;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.mytrips.R;

public class BaggageDetailsHeaderViewHolder_ViewBinding implements Unbinder {
  private BaggageDetailsHeaderViewHolder target;

  @UiThread
  public BaggageDetailsHeaderViewHolder_ViewBinding(BaggageDetailsHeaderViewHolder target,
      View source) {
    this.target = target;

    target.baggageHeaderMessage = Utils.findRequiredViewAsType(source, R.id.baggage_details_header_bags_message, "field 'baggageHeaderMessage'", TextView.class);
    target.odAndFlightInfo = Utils.findRequiredViewAsType(source, R.id.baggage_details_header_od_and_flight_info, "field 'odAndFlightInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaggageDetailsHeaderViewHolder target = this.target;
    // The target reference acts as the guard: once the first unbind clears it, any later call
    // throws instead of touching the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baggageHeaderMessage = null;
    target.odAndFlightInfo = null;
  }
}
