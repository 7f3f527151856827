/*
 * Binds the activity's RecyclerView field to the view with id flightdetails_list and clears the
 * field again on unbind.
 */
package com.quavalor.booking.showflights.flightdetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FlightDetailsActivityV2_ViewBinding implements Unbinder {
  private FlightDetailsActivityV2 target;

  @UiThread
  public FlightDetailsActivityV2_ViewBinding(FlightDetailsActivityV2 target) {
    // Searches from the window's decor view, so the activity's content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlightDetailsActivityV2_ViewBinding(FlightDetailsActivityV2 target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a RecyclerView, instead of leaving the field
    // null.
    target.flightDetailsList = Utils.findRequiredViewAsType(source, R.id.flightdetails_list, "field 'flightDetailsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightDetailsActivityV2 target = this.target;
    // A second unbind throws, because target is set to null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flightDetailsList = null;
  }
}
