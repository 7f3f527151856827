/*
 * Binds and unbinds the three view fields of CompareFareTypesActivityV2 by resource id. The
 * one-argument constructor looks the views up under the activity's decor view. unbind nulls the
 * fields and clears the target, so a second unbind throws IllegalStateException.
 */
package com.quavalor.booking.showflights.comparefare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CompareFareTypesActivityV2_ViewBinding implements Unbinder {
  private CompareFareTypesActivityV2 target;

  @UiThread
  public CompareFareTypesActivityV2_ViewBinding(CompareFareTypesActivityV2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompareFareTypesActivityV2_ViewBinding(CompareFareTypesActivityV2 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the inflated layout or the view has
    // another type; the quoted field name appears in that error.
    target.odInformation = Utils.findRequiredViewAsType(source, R.id.flightsearch_od, "field 'odInformation'", TextView.class);
    target.fareFamiliesRecyclerView = Utils.findRequiredViewAsType(source, R.id.flightsearch_fare_families, "field 'fareFamiliesRecyclerView'", RecyclerView.class);
    target.fareConditionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.fare_conditions, "field 'fareConditionsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompareFareTypesActivityV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.odInformation = null;
    target.fareFamiliesRecyclerView = null;
    target.fareConditionsRecyclerView = null;
  }
}
