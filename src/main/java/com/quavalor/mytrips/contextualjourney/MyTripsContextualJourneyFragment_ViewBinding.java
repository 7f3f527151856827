/*
 * Binds the fragment's views and one click handler from an inflated layout, then undoes that
 * binding. The constructor looks up each view by id under source and assigns it to a field of the
 * target. It also attaches a click listener to the add-trip button that calls proceedToAddTrip.
 * unbind nulls those fields, detaches the listener and forgets the target. It is meant to be
 * called once: a second call throws.
 */
package com.quavalor.mytrips.contextualjourney;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.mytrips.R;

public class MyTripsContextualJourneyFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while bound; it is set to null by unbind, and that null is what marks the
   * bindings as cleared.
   */
  private MyTripsContextualJourneyFragment target;

  /**
   * Keeps the button as a plain View so that unbind can still detach its listener after the
   * target's field has been nulled.
   */
  private View addTripFloatingButtonView;

  @UiThread
  public MyTripsContextualJourneyFragment_ViewBinding(final MyTripsContextualJourneyFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with that id or the view has another type; the
    // quoted text names the field in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.my_trips_contextual_journey_view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.my_trips_contextual_journey_tab_view, "field 'tabLayout'", TabLayout.class);
    target.myTripsContextualJourneyEmptyLayout = Utils.findRequiredViewAsType(source, R.id.my_trips_contextual_journey_empty_layout, "field 'myTripsContextualJourneyEmptyLayout'", LinearLayout.class);
    target.emptyStateLastUpdated = Utils.findRequiredViewAsType(source, R.id.my_trips_listing_empty_state_last_updated, "field 'emptyStateLastUpdated'", TextView.class);
    target.myTripsContextualJourneyListing = Utils.findRequiredViewAsType(source, R.id.my_trips_contextual_journey_listing_list, "field 'myTripsContextualJourneyListing'", LinearLayout.class);
    target.myTripsEmptyStateTitle = Utils.findRequiredViewAsType(source, R.id.my_trips_empty_state_title, "field 'myTripsEmptyStateTitle'", TextView.class);
    target.myTripsEmptyStateSubtitle = Utils.findRequiredViewAsType(source, R.id.my_trips_empty_state_subtitle, "field 'myTripsEmptyStateSubtitle'", TextView.class);
    // The button is found once as a View and then cast, so the same instance gets both the field
    // and the click listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.my_trips_contextual_journey_add_trip_floating_button, "field 'myTripsContextualJourneyAddTripFloatingButton' and method 'proceedToAddTrip'");
    target.myTripsContextualJourneyAddTripFloatingButton = Utils.castView(view, R.id.my_trips_contextual_journey_add_trip_floating_button, "field 'myTripsContextualJourneyAddTripFloatingButton'", FloatingActionButton.class);
    addTripFloatingButtonView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap calls proceedToAddTrip once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proceedToAddTrip();
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_trips_contextual_journey_swipe_to_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTripsContextualJourneyFragment target = this.target;
    // Fails loudly on a repeated unbind instead of nulling the fields of a target that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.myTripsContextualJourneyEmptyLayout = null;
    target.emptyStateLastUpdated = null;
    target.myTripsContextualJourneyListing = null;
    target.myTripsEmptyStateTitle = null;
    target.myTripsEmptyStateSubtitle = null;
    target.myTripsContextualJourneyAddTripFloatingButton = null;
    target.swipeRefreshLayout = null;

    // Removing the listener drops the anonymous class's reference to target, so the button no
    // longer keeps the fragment reachable.
    addTripFloatingButtonView.setOnClickListener(null);
    addTripFloatingButtonView = null;
  }
}
