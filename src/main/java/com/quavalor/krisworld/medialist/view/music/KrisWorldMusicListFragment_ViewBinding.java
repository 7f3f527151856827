/*
 * Connects the fragment's eight view fields to views in its inflated layout with Butter Knife, and
 * later disconnects them. The constructor looks up each view by resource id in the given root view
 * and checks its type before assigning the field. unbind nulls the same eight fields and drops the
 * reference to the fragment, so it can succeed only once per binding.
 */
package com.quavalor.krisworld.medialist.view.music;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.carousel.KrisWorldMediaCarouselView;

/**
 * The caller keeps this Unbinder and calls unbind when the fragment's view is torn down, so the
 * fragment no longer holds references to views that are gone.
 */
public class KrisWorldMusicListFragment_ViewBinding implements Unbinder {
  private KrisWorldMusicListFragment target;

  @UiThread
  public KrisWorldMusicListFragment_ViewBinding(KrisWorldMusicListFragment target, View source) {
    this.target = target;

    target.krisWorldMediaCarouselView = Utils.findRequiredViewAsType(source, R.id.carouselView, "field 'krisWorldMediaCarouselView'", KrisWorldMediaCarouselView.class);
    target.musicListRecyclerView = Utils.findRequiredViewAsType(source, R.id.krisworldmusic_list_recyclerview, "field 'musicListRecyclerView'", RecyclerView.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.loadingSpinner, "field 'loadingSpinner'", ConstraintLayout.class);
    // Uses the untyped lookup, so this field receives a plain View with no narrower type checked.
    target.krisworldMusicListingContainer = Utils.findRequiredView(source, R.id.krisworldmusic_listings_container, "field 'krisworldMusicListingContainer'");
    target.krisworldMusicFilter = Utils.findRequiredViewAsType(source, R.id.krisworldmusic_filter, "field 'krisworldMusicFilter'", AppCompatTextView.class);
    target.krisworldMusicSearch = Utils.findRequiredViewAsType(source, R.id.krisworldmusic_search, "field 'krisworldMusicSearch'", AppCompatTextView.class);
    target.krisWorldMusicSearchImageView = Utils.findRequiredViewAsType(source, R.id.krisworldmusic_search_imageview, "field 'krisWorldMusicSearchImageView'", ImageView.class);
    target.krisWorldNoDataAvailable = Utils.findRequiredViewAsType(source, R.id.krisworld_no_data_available, "field 'krisWorldNoDataAvailable'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisWorldMusicListFragment target = this.target;
    // A second unbind call throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference to the fragment is cleared before its fields, so the binding keeps nothing
    // alive even though the local variable is still used below.
    this.target = null;

    target.krisWorldMediaCarouselView = null;
    target.musicListRecyclerView = null;
    target.loadingSpinner = null;
    target.krisworldMusicListingContainer = null;
    target.krisworldMusicFilter = null;
    target.krisworldMusicSearch = null;
    target.krisWorldMusicSearchImageView = null;
    target.krisWorldNoDataAvailable = null;
  }
}
