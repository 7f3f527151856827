/*
 * Binds the ViewPager field of FlightStatusFragment to the view with id flightstatus_view_pager
 * inside the given root, and clears the field again on unbind.
 */
package com.quavalor.flightstatus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FlightStatusFragment_ViewBinding implements Unbinder {
  private FlightStatusFragment target;

  @UiThread
  public FlightStatusFragment_ViewBinding(FlightStatusFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if the root has no view with this id.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.flightstatus_view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightStatusFragment target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
