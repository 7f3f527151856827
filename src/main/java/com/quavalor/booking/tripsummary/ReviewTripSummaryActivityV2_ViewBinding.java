/*
 * Finds the trip summary RecyclerView in the activity's views and assigns it to tripSummaryList.
 * unbind clears that field and this binding's reference to the activity.
 */
package com.quavalor.booking.tripsummary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class ReviewTripSummaryActivityV2_ViewBinding implements Unbinder {
  private ReviewTripSummaryActivityV2 target;

  @UiThread
  public ReviewTripSummaryActivityV2_ViewBinding(ReviewTripSummaryActivityV2 target) {
    // With no explicit root view, the search starts from the window's decor view, which covers the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewTripSummaryActivityV2_ViewBinding(ReviewTripSummaryActivityV2 target, View source) {
    this.target = target;

    target.tripSummaryList = Utils.findRequiredViewAsType(source, R.id.reviewtripsummary_list, "field 'tripSummaryList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewTripSummaryActivityV2 target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tripSummaryList = null;
  }
}
