/*
 * Finds the trip list view's child views by resource id, stores them in its fields, and routes
 * clicks on the add-trip button to proceedToAddTrip. The constructor must run after the layout
 * holding these ids exists under the source view. unbind undoes all of it and may be called only
 * once per binding.
 */
package com.quavalor.mytrips.contextualjourney;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.mytrips.R;

public class MyTripsContextualJourneyTripListView_ViewBinding implements Unbinder {
  private MyTripsContextualJourneyTripListView target;

  private View addTripFloatingButton;

  @UiThread
  public MyTripsContextualJourneyTripListView_ViewBinding(
      MyTripsContextualJourneyTripListView target) {
    // The target itself is used as the root of the search, so the ids must be among the target's
    // own descendants.
    this(target, target);
  }

  @UiThread
  public MyTripsContextualJourneyTripListView_ViewBinding(
      final MyTripsContextualJourneyTripListView target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws at once; the quoted field name is only used
    // in that error's message.
    target.myTripsListing = Utils.findRequiredViewAsType(source,
        R.id.my_trips_listing_list, "field 'myTripsListing'", RecyclerView.class);
    target.lastUpdated = Utils.findRequiredViewAsType(source,
        R.id.my_trips_next_trip_last_updated_message, "field 'lastUpdated'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_trip_floating_button,
        "method 'proceedToAddTrip'");
    // The button is kept here only so unbind can remove the listener later; the view class has no
    // field for it.
    addTripFloatingButton = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables, so a fast
    // double tap starts the add-trip flow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceedToAddTrip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTripsContextualJourneyTripListView target = this.target;
    // The target is cleared before the fields, so a second unbind finds null and throws instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTripsListing = null;
    target.lastUpdated = null;

    // The anonymous listener holds the target, so removing it stops the button from keeping the
    // target reachable after unbinding.
    addTripFloatingButton.setOnClickListener(null);
    addTripFloatingButton = null;
  }
}
