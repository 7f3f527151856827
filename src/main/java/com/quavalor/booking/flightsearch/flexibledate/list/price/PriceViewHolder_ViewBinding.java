/*
 * Looks up the price cell's four views by id, with the price view cast to PriceTextView, and
 * stores them in the holder's fields. unbind clears those fields. ButterKnife.bind in
 * PriceViewHolder creates this class, so the layout must provide each id with the declared type.
 */
package com.quavalor.booking.flightsearch.flexibledate.list.price;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.ui.widgets.PriceTextView;

public class PriceViewHolder_ViewBinding implements Unbinder {
  private PriceViewHolder target;

  @UiThread
  public PriceViewHolder_ViewBinding(PriceViewHolder target, View source) {
    this.target = target;

    // Throws if the view is missing or of another type, and names the field in the message.
    target.priceContainer = Utils.findRequiredViewAsType(source, R.id.flexibledate_price_container, "field 'priceContainer'", LinearLayout.class);
    target.currencyCodeText = Utils.findRequiredViewAsType(source, R.id.flexibledate_currency_code, "field 'currencyCodeText'", TextView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.flexibledate_price, "field 'priceText'", PriceTextView.class);
    target.lowFareText = Utils.findRequiredViewAsType(source, R.id.flexibledate_low_fare, "field 'lowFareText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceViewHolder target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceContainer = null;
    target.currencyCodeText = null;
    target.priceText = null;
    target.lowFareText = null;
  }
}
