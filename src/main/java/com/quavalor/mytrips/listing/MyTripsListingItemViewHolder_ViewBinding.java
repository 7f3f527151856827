/*
 * Generated binding that looks up each annotated child of the row view and assigns it to the
 * holder's fields, then nulls those fields on unbind, which may run only once.
 * ButterKnife.bind(this, itemView) in the holder's constructor ends up here.
 */
package com.quavalor.mytrips.listing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.mytrips.R;

public class MyTripsListingItemViewHolder_ViewBinding implements Unbinder {
  private MyTripsListingItemViewHolder target;

  @UiThread
  public MyTripsListingItemViewHolder_ViewBinding(MyTripsListingItemViewHolder target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing or the view has the wrong class; the quoted
    // text names the field in the error.
    target.image = Utils.findRequiredViewAsType(source, R.id.my_trips_listing_image, "field 'image'", AppCompatImageView.class);
    target.bookingReference = Utils.findRequiredViewAsType(source, R.id.my_trips_booking_reference, "field 'bookingReference'", TextView.class);
    target.upcomingFlight = Utils.findRequiredViewAsType(source, R.id.my_trips_upcoming_flight, "field 'upcomingFlight'", TextView.class);
    target.departing = Utils.findRequiredViewAsType(source, R.id.my_trips_departing, "field 'departing'", TextView.class);
    target.moreButton = Utils.findRequiredViewAsType(source, R.id.my_trips_listing_item_more_button, "field 'moreButton'", AppCompatImageView.class);
    // Declared as a plain View, so only its presence is checked, not its class.
    target.lastItemMargin = Utils.findRequiredView(source, R.id.my_trips_listing_last_item_margin_container, "field 'lastItemMargin'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTripsListingItemViewHolder target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.image = null;
    target.bookingReference = null;
    target.upcomingFlight = null;
    target.departing = null;
    target.moreButton = null;
    target.lastItemMargin = null;
  }
}
