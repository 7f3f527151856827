/*
 * Looks up the price, currency, passenger and chevron views of a TotalFareWidget inside a root
 * view and writes them into its fields. Any missing id or wrong view type throws. unbind nulls the
 * fields and may run only once per binding.
 */
package com.quavalor.ui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class TotalFareWidget_ViewBinding implements Unbinder {
  private TotalFareWidget target;

  @UiThread
  public TotalFareWidget_ViewBinding(TotalFareWidget target) {
    // Uses the widget as its own root, so the layout must be inflated first, as setup does before
    // it binds.
    this(target, target);
  }

  @UiThread
  public TotalFareWidget_ViewBinding(TotalFareWidget target, View source) {
    this.target = target;

    // The layout must declare this view as a PriceTextView, otherwise the typed lookup throws.
    target.price = Utils.findRequiredViewAsType(source, R.id.total_fare_price, "field 'price'", PriceTextView.class);
    target.currency = Utils.findRequiredViewAsType(source, R.id.total_fare_currency, "field 'currency'", TextView.class);
    target.passenger = Utils.findRequiredViewAsType(source, R.id.total_fare_passengers, "field 'passenger'", TextView.class);
    target.chevron = Utils.findRequiredViewAsType(source, R.id.total_fare_chevron, "field 'chevron'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalFareWidget target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.price = null;
    target.currency = null;
    target.passenger = null;
    target.chevron = null;
  }
}
