/*
 * Binds seven child views of a next-trip view to its fields by resource id and clears them again
 * on unbind. The one-argument constructor looks the views up inside the target itself, while the
 * two-argument one searches a given root view. All lookups happen at construction, and unbind can
 * then be called once.
 */
package com.quavalor.mytrips.contextualjourney;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.mytrips.R;

public class MyTripsContextualJourneyNextTripView_ViewBinding implements Unbinder {
  /**
   * Holds the bound view until unbind; null afterwards marks the binding as cleared.
   */
  private MyTripsContextualJourneyNextTripView target;

  @UiThread
  public MyTripsContextualJourneyNextTripView_ViewBinding(MyTripsContextualJourneyNextTripView target) {
    this(target, target);
  }

  @UiThread
  public MyTripsContextualJourneyNextTripView_ViewBinding(MyTripsContextualJourneyNextTripView target, View source) {
    this.target = target;
    // Each lookup is required and typed. A layout that lacks one of these ids, or holds a view of
    // another class under it, makes construction fail instead of leaving the field null.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details, "field 'viewPager'", ViewPager.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_scrollview, "field 'scrollView'", NestedScrollView.class);
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_view_pager_count, "field 'pagerIndicator'", LinearLayout.class);
    target.bookingReferenceContainer = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_booking_reference_container, "field 'bookingReferenceContainer'", LinearLayout.class);
    target.bookingRefValue = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_booking_reference_value, "field 'bookingRefValue'", TextView.class);
    target.ccvErrorContainer = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_ccv_error_container, "field 'ccvErrorContainer'", LinearLayout.class);
    target.lastUpdatedTime = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_last_updated_time, "field 'lastUpdatedTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTripsContextualJourneyNextTripView target = this.target;
    // A second unbind finds the target already nulled and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.scrollView = null;
    target.pagerIndicator = null;
    target.bookingReferenceContainer = null;
    target.bookingRefValue = null;
    target.ccvErrorContainer = null;
    target.lastUpdatedTime = null;
  }
}
