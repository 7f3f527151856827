/*
 * Connects KrisWorldSpotlightFragment's view fields to the views of an inflated layout and later
 * clears them. The constructor looks up eight views by resource ID inside source and writes them
 * into the fragment's fields. unbind sets those fields back to null and forgets the fragment, so
 * it can succeed only once.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.carousel.KrisWorldMediaCarouselView;

public class KrisWorldSpotlightFragment_ViewBinding implements Unbinder {
  private KrisWorldSpotlightFragment target;

  @UiThread
  public KrisWorldSpotlightFragment_ViewBinding(KrisWorldSpotlightFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the ID is missing from source, and the quoted field text is used
    // in its message. The AsType variants also fail when the view is not of the given class. Two
    // of these fields are typed as plain View, so no class check is made for them.
    target.krisWorldSpotlightContainer = Utils.findRequiredView(source, R.id.krisWorld_spotlight_container, "field 'krisWorldSpotlightContainer'");
    target.mediaListRecyclerView = Utils.findRequiredViewAsType(source, R.id.krisworldspotlight_media_recyclerview, "field 'mediaListRecyclerView'", RecyclerView.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.loadingSpinner, "field 'loadingSpinner'", ConstraintLayout.class);
    target.krisWorldContinueWatchingRecyclerView = Utils.findRequiredViewAsType(source, R.id.krisworldcontinue_watching_recyclerview, "field 'krisWorldContinueWatchingRecyclerView'", RecyclerView.class);
    target.KrisWorldContinueWatchingView = Utils.findRequiredView(source, R.id.krisworld_media_playlist_category_container, "field 'KrisWorldContinueWatchingView'");
    target.krisWorldSpotlightContinueWatchingTitle = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_continuewatching, "field 'krisWorldSpotlightContinueWatchingTitle'", AppCompatTextView.class);
    target.krisWorldSpotlightSeeAllTitle = Utils.findRequiredViewAsType(source, R.id.see_all_continue_watching, "field 'krisWorldSpotlightSeeAllTitle'", AppCompatTextView.class);
    target.krisWorldMediaCarouselView = Utils.findRequiredViewAsType(source, R.id.spotlight_carousel_View, "field 'krisWorldMediaCarouselView'", KrisWorldMediaCarouselView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisWorldSpotlightFragment target = this.target;
    // A second unbind call arrives here with target already null and throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so the binding no longer holds the fragment.
    // Because of @CallSuper, subclasses that override unbind must call super.
    this.target = null;

    target.krisWorldSpotlightContainer = null;
    target.mediaListRecyclerView = null;
    target.loadingSpinner = null;
    target.krisWorldContinueWatchingRecyclerView = null;
    target.KrisWorldContinueWatchingView = null;
    target.krisWorldSpotlightContinueWatchingTitle = null;
    target.krisWorldSpotlightSeeAllTitle = null;
    target.krisWorldMediaCarouselView = null;
  }
}
