/*
 * Binding used by the layover holder's ButterKnife call. It assigns the layover TextView found by
 * id and throws if that view is absent or of another type. unbind sets it to null and fails on a
 * second call.
 */
package com.quavalor.booking.showflights.flightdetails.list.layover;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FlightDetailsLayoverTimeViewHolder_ViewBinding implements Unbinder {
  private FlightDetailsLayoverTimeViewHolder target;

  @UiThread
  public FlightDetailsLayoverTimeViewHolder_ViewBinding(FlightDetailsLayoverTimeViewHolder target,
      View source) {
    this.target = target;

    target.layoverTime = Utils.findRequiredViewAsType(source, R.id.flightdetails_layover_time, "field 'layoverTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightDetailsLayoverTimeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoverTime = null;
  }
}
