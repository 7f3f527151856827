/*
 * Looks up thirteen views inside a source View by resource id and stores each one in a field of
 * ThalesSpotlightFragment. unbind later sets every one of those fields to null and drops the
 * fragment reference. Each binding object can be unbound only once.
 */
package com.quavalor.krisworld.thales.medialist.view.spotlight;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.medialist.view.common.baseui.CarouselView;

public class ThalesSpotlightFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards, and that null is what marks the binding as
   * cleared.
   */
  private ThalesSpotlightFragment target;

  /**
   * Must run on the UI thread because it reads the view hierarchy.
   */
  @UiThread
  public ThalesSpotlightFragment_ViewBinding(ThalesSpotlightFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // requested class; the quoted text names the field in that error message.
    target.continueWatchingContainer = Utils.findRequiredViewAsType(source, R.id.thales_spotlight_continuewatching_container, "field 'continueWatchingContainer'", RelativeLayout.class);
    target.continueWatchingRecyclerView = Utils.findRequiredViewAsType(source, R.id.thales_spotlight_continuewatching_recyclerview, "field 'continueWatchingRecyclerView'", RecyclerView.class);
    target.mediaRecyclerVIew = Utils.findRequiredViewAsType(source, R.id.thales_spotlight_media_recyclerview, "field 'mediaRecyclerVIew'", RecyclerView.class);
    target.popularRecyclerView = Utils.findRequiredViewAsType(source, R.id.thales_spotlight_popular_recyclerview, "field 'popularRecyclerView'", RecyclerView.class);
    target.continueWatchingSeeAll = Utils.findRequiredViewAsType(source, R.id.thales_spotlight_continuewatching_seeall, "field 'continueWatchingSeeAll'", TextView.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.thales_spotlight_loadingSpinner, "field 'loadingSpinner'", ConstraintLayout.class);
    target.carouselView = Utils.findRequiredViewAsType(source, R.id.thales_spotlight_carousel, "field 'carouselView'", CarouselView.class);
    target.popularContainer = Utils.findRequiredViewAsType(source, R.id.thales_spotlight_popular_container, "field 'popularContainer'", LinearLayout.class);
    target.exclusiveContainer = Utils.findRequiredViewAsType(source, R.id.thales_spotlight_exclusive_container, "field 'exclusiveContainer'", LinearLayout.class);
    target.trendingContainer = Utils.findRequiredViewAsType(source, R.id.thales_spotlight_trending_container, "field 'trendingContainer'", LinearLayout.class);
    target.trendingRecyclerView = Utils.findRequiredViewAsType(source, R.id.thales_spotlight_trending_recyclerview, "field 'trendingRecyclerView'", RecyclerView.class);
    target.recommendedContainer = Utils.findRequiredViewAsType(source, R.id.thales_spotlight_recommended_container, "field 'recommendedContainer'", LinearLayout.class);
    target.recommendedRecyclerView = Utils.findRequiredViewAsType(source, R.id.thales_spotlight_recommended_recyclerview, "field 'recommendedRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThalesSpotlightFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the check above rejects any later
    // call.
    this.target = null;

    // Clearing each field releases the fragment's hold on the views, so they are not kept alive
    // after unbind; the fields must not be used after this point.
    target.continueWatchingContainer = null;
    target.continueWatchingRecyclerView = null;
    target.mediaRecyclerVIew = null;
    target.popularRecyclerView = null;
    target.continueWatchingSeeAll = null;
    target.loadingSpinner = null;
    target.carouselView = null;
    target.popularContainer = null;
    target.exclusiveContainer = null;
    target.trendingContainer = null;
    target.trendingRecyclerView = null;
    target.recommendedContainer = null;
    target.recommendedRecyclerView = null;
  }
}
