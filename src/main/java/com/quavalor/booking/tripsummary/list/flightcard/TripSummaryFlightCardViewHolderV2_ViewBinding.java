/*
 * Connects the flight card holder to its layout. The constructor looks up the info widget, both
 * TextViews and the container by id and assigns them to the holder, then sets the more-details
 * view to call onMoreDetailsClicked. unbind reverses this by nulling those fields and removing the
 * click listener, and it may run only once.
 */
package com.quavalor.booking.tripsummary.list.flightcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.booking.FlightInfoWidget;

public class TripSummaryFlightCardViewHolderV2_ViewBinding implements Unbinder {
  private TripSummaryFlightCardViewHolderV2 target;

  /**
   * Keeps the more-details view so unbind can remove its listener, since the holder has no field
   * for that view.
   */
  private View view2131362553;

  @UiThread
  public TripSummaryFlightCardViewHolderV2_ViewBinding(final TripSummaryFlightCardViewHolderV2 target,
      View source) {
    this.target = target;

    View view;
    target.infoWidget = Utils.findRequiredViewAsType(source, R.id.flightinfo_segment_info, "field 'infoWidget'", FlightInfoWidget.class);
    target.flightOverviewHeader = Utils.findRequiredViewAsType(source, R.id.trip_summary_flightcard_header, "field 'flightOverviewHeader'", TextView.class);
    target.flightOverviewFareFamily = Utils.findRequiredViewAsType(source, R.id.trip_summary_flightcard_fare_family, "field 'flightOverviewFareFamily'", TextView.class);
    target.container = Utils.findRequiredView(source, R.id.trip_summary_flightcard_container, "field 'container'");
    view = Utils.findRequiredView(source, R.id.flightinfo_more_details, "method 'onMoreDetailsClicked'");
    view2131362553 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the current one has
    // been handled, so a quick double tap calls onMoreDetailsClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMoreDetailsClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TripSummaryFlightCardViewHolderV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoWidget = null;
    target.flightOverviewHeader = null;
    target.flightOverviewFareFamily = null;
    target.container = null;

    view2131362553.setOnClickListener(null);
    view2131362553 = null;
  }
}
