/*
 * Finds the baggage RecyclerView and assigns it to the activity's baggageListingList field;
 * unbind() clears that field and rejects a second call. By default the search root is the decor
 * view, so the layout must already be inflated.
 */
package com.quavalor.mytrips.baggagedetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.mytrips.R;

public class BaggageDetailsActivity_ViewBinding implements Unbinder {
  private BaggageDetailsActivity target;

  @UiThread
  public BaggageDetailsActivity_ViewBinding(BaggageDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaggageDetailsActivity_ViewBinding(BaggageDetailsActivity target, View source) {
    this.target = target;

    // Throws if R.id.baggage_details_list is missing or is not a RecyclerView.
    target.baggageListingList = Utils.findRequiredViewAsType(source, R.id.baggage_details_list, "field 'baggageListingList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaggageDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baggageListingList = null;
  }
}
