/*
 * Connects FlightCardViewHolderV2 to its row layout. It looks up the card widget and the two
 * clickable areas and attaches debounced click listeners that call the holder's handlers. It keeps
 * the clicked views so unbind can detach those listeners. Each lookup throws if a required id is
 * missing, and the error message names the field or method that needed it.
 */
package com.quavalor.booking.showflights.flightcard.list.flightcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FlightCardViewHolderV2_ViewBinding implements Unbinder {
  private FlightCardViewHolderV2 target;

  private View moreDetailsView;

  private View overviewContainerView;

  @UiThread
  public FlightCardViewHolderV2_ViewBinding(final FlightCardViewHolderV2 target, View view) {
    this.target = target;

    View moreDetails;
    target.widget = Utils.findRequiredViewAsType(view, R.id.flight_card, "field 'widget'", FlightCardWidget.class);
    moreDetails = Utils.findRequiredView(view, R.id.flightinfo_more_details, "method 'onMoreDetailsClicked'");
    moreDetailsView = moreDetails;
    // DebouncingOnClickListener ignores a second click that arrives right after the first, so one
    // quick double tap fires the handler only once.
    moreDetails.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMoreDetailsClicked();
      }
    });
    View overviewContainer;
    overviewContainer = Utils.findRequiredView(view, R.id.flightinfo_overview_container, "method 'onFlightCardClicked'");
    overviewContainerView = overviewContainer;
    overviewContainer.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFlightCardClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightCardViewHolderV2 target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.widget = null;

    // Clearing the listeners drops their references to the holder, which the anonymous classes
    // captured through target.
    moreDetailsView.setOnClickListener(null);
    moreDetailsView = null;
    overviewContainerView.setOnClickListener(null);
    overviewContainerView = null;
  }
}
