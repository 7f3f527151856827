/*
 * Connects a FareDealsItemViewHolder to its item view. The constructor looks up each view by id,
 * stores it in the holder's matching field, and attaches a click listener to the city image that
 * calls onGridImageClicked. unbind undoes this by clearing the fields and the listener, and it can
 * succeed only once per binding.
 */
package com.quavalor.parallel.faredeals.list.items;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.parallel.R;

public class FareDealsItemViewHolder_ViewBinding implements Unbinder {
  private FareDealsItemViewHolder target;

  private View cityImageView;

  @UiThread
  public FareDealsItemViewHolder_ViewBinding(final FareDealsItemViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or if the view has another type, and
    // the message names the field.
    target.cityName = Utils.findRequiredViewAsType(source, R.id.faredeals_grid_city_name, "field 'cityName'", TextView.class);
    target.cabinClass = Utils.findRequiredViewAsType(source, R.id.faredeals_grid_cabin_class, "field 'cabinClass'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.faredeals_grid_price, "field 'price'", TextView.class);
    target.appExclusive = Utils.findRequiredViewAsType(source, R.id.faredeals_grid_app_exclusive, "field 'appExclusive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.faredeals_grid_city_image, "field 'cityImage' and method 'onGridImageClicked'");
    target.cityImage = Utils.castView(view, R.id.faredeals_grid_city_image, "field 'cityImage'", ImageView.class);
    // Kept here so that unbind can remove the listener from the image.
    cityImageView = view;
    // DebouncingOnClickListener ignores clicks that come too close together, so a quick double tap
    // calls onGridImageClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGridImageClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FareDealsItemViewHolder target = this.target;
    // A second call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cityName = null;
    target.cabinClass = null;
    target.price = null;
    target.appExclusive = null;
    target.cityImage = null;

    cityImageView.setOnClickListener(null);
    cityImageView = null;
  }
}
