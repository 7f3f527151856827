/*
 * Finds the seven child views of FlightCardWidget by id and assigns them to its fields, then
 * clears them again on unbind. The one-argument constructor searches inside the widget itself.
 * That works because setup inflates the card layout into the widget before binding.
 */
package com.quavalor.booking.showflights.flightcard.list.flightcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.booking.FlightInfoWidget;
import com.quavalor.ui.widgets.PriceTextView;

public class FlightCardWidget_ViewBinding implements Unbinder {
  private FlightCardWidget target;

  @UiThread
  public FlightCardWidget_ViewBinding(FlightCardWidget target) {
    this(target, target);
  }

  @UiThread
  public FlightCardWidget_ViewBinding(FlightCardWidget target, View view) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the message
    // includes the field name.
    target.flightInfoWidget = Utils.findRequiredViewAsType(view, R.id.flightinfo_segment_info, "field 'flightInfoWidget'", FlightInfoWidget.class);
    target.priceText = Utils.findRequiredViewAsType(view, R.id.flightinfo_price, "field 'priceText'", PriceTextView.class);
    target.currency = Utils.findRequiredViewAsType(view, R.id.flightinfo_currency, "field 'currency'", TextView.class);
    target.remainingSeats = Utils.findRequiredViewAsType(view, R.id.flightinfo_remaining_seats, "field 'remainingSeats'", TextView.class);
    target.recommended = Utils.findRequiredViewAsType(view, R.id.flightinfo_recommended_flight, "field 'recommended'", TextView.class);
    target.passengerAndPriceInfo = Utils.findRequiredViewAsType(view, R.id.flightinfo_passenger_price_info_container, "field 'passengerAndPriceInfo'", FrameLayout.class);
    target.flightNotAvailable = Utils.findRequiredViewAsType(view, R.id.flightinfo_not_available_container, "field 'flightNotAvailable'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightCardWidget target = this.target;
    // target is nulled on the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After the fields are nulled, every setter on the widget that reaches a child view throws
    // NullPointerException until the widget is bound again.
    target.flightInfoWidget = null;
    target.priceText = null;
    target.currency = null;
    target.remainingSeats = null;
    target.recommended = null;
    target.passengerAndPriceInfo = null;
    target.flightNotAvailable = null;
  }
}
