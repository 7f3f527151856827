/*
 * Binds the fragment's three view fields and its compare-fare-types click handler to views found
 * under a given root, and undoes the binding on unbind. The constructor throws if any required
 * view is missing or has the wrong type. unbind may run only once: it clears target first, so a
 * second call throws IllegalStateException.
 */
package com.quavalor.booking.flightselection.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.ui.widgets.TotalFareWidget;

public class FlightSelectionFragmentV2_ViewBinding implements Unbinder {
  private FlightSelectionFragmentV2 target;

  /**
   * Holds the compare button so unbind can remove its click listener.
   */
  private View view2131362578;

  @UiThread
  public FlightSelectionFragmentV2_ViewBinding(final FlightSelectionFragmentV2 target, View source) {
    this.target = target;

    View view;
    target.odTextView = Utils.findRequiredViewAsType(source, R.id.flightsearch_od, "field 'odTextView'", TextView.class);
    target.flightRecyclerView = Utils.findRequiredViewAsType(source, R.id.flightsearch_flights, "field 'flightRecyclerView'", RecyclerView.class);
    target.totalFareWidget = Utils.findRequiredViewAsType(source, R.id.total_fare_bar, "field 'totalFareWidget'", TotalFareWidget.class);
    view = Utils.findRequiredView(source, R.id.flightsearch_compare_fare_types, "method 'onCompareFareTypesClicked'");
    view2131362578 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a quick double tap calls onCompareFareTypesClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompareFareTypesClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightSelectionFragmentV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after they are torn down; any use
    // of them after unbind sees null.
    target.odTextView = null;
    target.flightRecyclerView = null;
    target.totalFareWidget = null;

    view2131362578.setOnClickListener(null);
    view2131362578 = null;
  }
}
