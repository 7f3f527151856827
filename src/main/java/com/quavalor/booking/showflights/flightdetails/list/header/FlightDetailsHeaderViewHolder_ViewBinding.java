/*
 * ButterKnife binding that the header holder's constructor relies on. It looks up the three text
 * views by id and assigns them to the holder's fields, and unbind clears them again.
 */
package com.quavalor.booking.showflights.flightdetails.list.header;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FlightDetailsHeaderViewHolder_ViewBinding implements Unbinder {
  private FlightDetailsHeaderViewHolder target;

  @UiThread
  public FlightDetailsHeaderViewHolder_ViewBinding(FlightDetailsHeaderViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is missing from the
    // layout or the view is not a TextView.
    target.headerOdCity = Utils.findRequiredViewAsType(source, R.id.flightdetails_header_od_city, "field 'headerOdCity'", TextView.class);
    target.numberOfStops = Utils.findRequiredViewAsType(source, R.id.flightdetails_header_stops, "field 'numberOfStops'", TextView.class);
    target.totalTravelTime = Utils.findRequiredViewAsType(source, R.id.flightdetails_header_total_travel_time, "field 'totalTravelTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightDetailsHeaderViewHolder target = this.target;
    // A second unbind call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerOdCity = null;
    target.numberOfStops = null;
    target.totalTravelTime = null;
  }
}
