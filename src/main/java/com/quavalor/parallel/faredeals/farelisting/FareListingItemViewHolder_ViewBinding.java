/*
 * Finds the nine views of a fare listing row by id inside the row's root view, assigns them to the
 * holder's fields, and clears all nine on unbind. ButterKnife.bind in the holder's constructor
 * resolves to this class by name. Every lookup is required, so the row layout must hold each id
 * with a matching view type, or building the holder fails.
 */
package com.quavalor.parallel.faredeals.farelisting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.parallel.R;

public class FareListingItemViewHolder_ViewBinding implements Unbinder {
  private FareListingItemViewHolder target;

  @UiThread
  public FareListingItemViewHolder_ViewBinding(FareListingItemViewHolder target, View source) {
    this.target = target;

    // The passenger and outbound-period containers must be LinearLayouts, because the holder adds
    // child views to them while binding.
    target.minPaxLayout = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_listing_minimum_pax_value, "field 'minPaxLayout'", LinearLayout.class);
    target.fareView = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_listing_fare, "field 'fareView'", TextView.class);
    target.advancePurchaseView = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_listing_advanced_purchase_value, "field 'advancePurchaseView'", TextView.class);
    target.advancePurchaseLabel = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_listing_advanced_purchase, "field 'advancePurchaseLabel'", TextView.class);
    target.bookByView = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_listing_advanced_book_by_value, "field 'bookByView'", TextView.class);
    target.outboundPeriodLayout = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_listing_outbound_period_value, "field 'outboundPeriodLayout'", LinearLayout.class);
    // This single text view also carries the featured label, not only the app-exclusive one.
    target.appExclusiveView = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_listing_app_exclusive, "field 'appExclusiveView'", TextView.class);
    target.economyFrom = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_listing_economy_from, "field 'economyFrom'", TextView.class);
    target.selectButton = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_listing_select_button, "field 'selectButton'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FareListingItemViewHolder target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.minPaxLayout = null;
    target.fareView = null;
    target.advancePurchaseView = null;
    target.advancePurchaseLabel = null;
    target.bookByView = null;
    target.outboundPeriodLayout = null;
    target.appExclusiveView = null;
    target.economyFrom = null;
    target.selectButton = null;
  }
}
