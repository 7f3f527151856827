/*
 * Binds the trip-details activity's view fields to views in its layout by resource id, and clears
 * them again on unbind. The constructor looks up eight views under a root view and keeps the
 * activity as its target. unbind nulls those same eight fields and drops the target, so the
 * binding can be released only once.
 */
package com.quavalor.mytrips.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.mytrips.R;

public class MyTripsViewTripDetailsActivity_ViewBinding implements Unbinder {
  private MyTripsViewTripDetailsActivity target;

  @UiThread
  public MyTripsViewTripDetailsActivity_ViewBinding(MyTripsViewTripDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTripsViewTripDetailsActivity_ViewBinding(MyTripsViewTripDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent under source or the view is not of the stated
    // class. The quoted string names the field in that error message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details, "field 'viewPager'", ViewPager.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_scrollview, "field 'scrollView'", ScrollView.class);
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_view_pager_count, "field 'pagerIndicator'", LinearLayout.class);
    target.bookingReferenceContainer = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_booking_reference_container, "field 'bookingReferenceContainer'", LinearLayout.class);
    target.bookingRefValue = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_booking_reference_value, "field 'bookingRefValue'", TextView.class);
    target.ccvErrorContainer = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_ccv_error_container, "field 'ccvErrorContainer'", LinearLayout.class);
    target.lastUpdatedTime = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_last_updated_time, "field 'lastUpdatedTime'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_trips_view_trip_details_swipe_to_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    MyTripsViewTripDetailsActivity target = this.target;
    // Clearing target below before the fields are nulled is what makes a second unbind call land
    // on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These must be the same fields that the constructor sets. A field left out here would keep a
    // view reachable after unbind.
    target.viewPager = null;
    target.scrollView = null;
    target.pagerIndicator = null;
    target.bookingReferenceContainer = null;
    target.bookingRefValue = null;
    target.ccvErrorContainer = null;
    target.lastUpdatedTime = null;
    target.swipeRefreshLayout = null;
  }
}
