/*
 * Wires FareDetailsActivity to its layout. The constructor looks up every annotated view by id,
 * checks its type and stores it in the matching field, then attaches click listeners that call
 * onClickOtherConditions and onBookNowClicked. The two clicked views are kept in fields so unbind
 * can later remove their listeners. unbind runs once: it nulls the activity's view fields and
 * detaches both listeners, so the activity and views stop referencing each other.
 */
package com.quavalor.parallel.faredeals.faredetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.parallel.R;

public class FareDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used to detect a second unbind.
   */
  private FareDetailsActivity target;

  /**
   * Holds the other-conditions view so its listener can be removed in unbind.
   */
  private View view2131493005;

  /**
   * Holds the book button so its listener can be removed in unbind.
   */
  private View view2131492977;

  @UiThread
  public FareDetailsActivity_ViewBinding(FareDetailsActivity target) {
    // Looks views up from the whole window's decor view, so the content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FareDetailsActivity_ViewBinding(final FareDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another type; the quoted field
    // name is used in that error message.
    target.collapsingImage = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_collapsing_image, "field 'collapsingImage'", ImageView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.economyFrom = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_economy_from, "field 'economyFrom'", TextView.class);
    target.fare = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_fare, "field 'fare'", TextView.class);
    target.outboundPeriod = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_outbound_period_value, "field 'outboundPeriod'", TextView.class);
    target.inboundPeriod = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_inbound_period_value, "field 'inboundPeriod'", TextView.class);
    target.travelCompletionDate = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_travel_completion_date_value, "field 'travelCompletionDate'", TextView.class);
    target.bookBy = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_book_by_value, "field 'bookBy'", TextView.class);
    target.fareConditionsItineraryChange = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_fare_conditions_itinerary_change_value, "field 'fareConditionsItineraryChange'", TextView.class);
    target.fareConditionsCancellationRefund = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_fare_conditions_cancellation_refund_value, "field 'fareConditionsCancellationRefund'", TextView.class);
    target.minStay = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_minimum_stay_value, "field 'minStay'", TextView.class);
    target.minStayLabel = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_minimum_stay, "field 'minStayLabel'", TextView.class);
    target.maxStay = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_maximum_stay_value, "field 'maxStay'", TextView.class);
    target.maxStayLabel = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_maximum_stay, "field 'maxStayLabel'", TextView.class);
    target.advancedPurchase = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_advanced_purchase_value, "field 'advancedPurchase'", TextView.class);
    target.advancedPurchaseLabel = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_advanced_purchase, "field 'advancedPurchaseLabel'", TextView.class);
    target.earnKrisflyerMiles = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_earn_krisflyer_miles_value, "field 'earnKrisflyerMiles'", TextView.class);
    target.upgradeWithMiles = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_upgrade_with_miles_value, "field 'upgradeWithMiles'", TextView.class);
    target.validInboundFlight = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_valid_inbound_flight_value, "field 'validInboundFlight'", TextView.class);
    target.validOutboundFlight = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_valid_outbound_flight_value, "field 'validOutboundFlight'", TextView.class);
    target.itineraryChange = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_itinerary_change_value, "field 'itineraryChange'", TextView.class);
    target.cancellationRefund = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_cancellation_refund_value, "field 'cancellationRefund'", TextView.class);
    target.minPaxLayout = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_minimum_pax_value, "field 'minPaxLayout'", LinearLayout.class);
    target.inBoundPeriodContainer = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_details_inbound_period_container, "field 'inBoundPeriodContainer'", LinearLayout.class);
    // Click targets are looked up without a type check, as only setOnClickListener is needed on
    // them.
    view = Utils.findRequiredView(source, R.id.faredeals_fare_details_other_conditions_label, "method 'onClickOtherConditions'");
    view2131493005 = view;
    // DebouncingOnClickListener drops further clicks until the current one is handled, so a fast
    // double tap does not open the other-conditions screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickOtherConditions();
      }
    });
    view = Utils.findRequiredView(source, R.id.faredeals_fare_details_book_button, "method 'onBookNowClicked'");
    view2131492977 = view;
    // The same debouncing keeps a double press on the book button from reaching the presenter
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBookNowClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FareDetailsActivity target = this.target;
    // unbind may run only once; a second call fails here instead of hitting null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the state check above trips on any later call.
    this.target = null;

    target.collapsingImage = null;
    target.collapsingToolbarLayout = null;
    target.economyFrom = null;
    target.fare = null;
    target.outboundPeriod = null;
    target.inboundPeriod = null;
    target.travelCompletionDate = null;
    target.bookBy = null;
    target.fareConditionsItineraryChange = null;
    target.fareConditionsCancellationRefund = null;
    target.minStay = null;
    target.minStayLabel = null;
    target.maxStay = null;
    target.maxStayLabel = null;
    target.advancedPurchase = null;
    target.advancedPurchaseLabel = null;
    target.earnKrisflyerMiles = null;
    target.upgradeWithMiles = null;
    target.validInboundFlight = null;
    target.validOutboundFlight = null;
    target.itineraryChange = null;
    target.cancellationRefund = null;
    target.minPaxLayout = null;
    target.inBoundPeriodContainer = null;

    // Removing the listeners stops the views' anonymous listeners from keeping a reference to the
    // activity.
    view2131493005.setOnClickListener(null);
    view2131493005 = null;
    view2131492977.setOnClickListener(null);
    view2131492977 = null;
  }
}
