/*
 * Looks up the activity's three bound views by id inside a root view, assigns them to its fields,
 * and clears them again on unbind. The one-argument constructor uses the window's decor view as
 * that root. findRequiredViewAsType fails when a view is missing or has the wrong type, so the
 * layout must contain all three ids with matching view classes.
 */
package com.quavalor.parallel.faredeals.farelisting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.parallel.R;

public class FareListingActivity_ViewBinding implements Unbinder {
  private FareListingActivity target;

  @UiThread
  public FareListingActivity_ViewBinding(FareListingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FareListingActivity_ViewBinding(FareListingActivity target, View source) {
    this.target = target;

    target.fareDealsFareListingList = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_listing_list, "field 'fareDealsFareListingList'", RecyclerView.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_listing_collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.collapsingImage = Utils.findRequiredViewAsType(source, R.id.faredeals_fare_listing_collapsing_image, "field 'collapsingImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FareListingActivity target = this.target;
    // A second unbind throws here, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fareDealsFareListingList = null;
    target.collapsingToolbarLayout = null;
    target.collapsingImage = null;
  }
}
