/*
 * Binds eight view fields of KrisWorldTvListFragment by id from a view the caller passes in, and
 * clears those same eight on unbind. Only the two-argument constructor exists, so the caller must
 * supply the root that holds the fragment's inflated layout. Each lookup is required and throws if
 * an id is missing or its view has another class.
 */
package com.quavalor.krisworld.medialist.view.tv;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.common.baseui.carousel.KrisWorldMediaCarouselView;
import com.quavalor.krisworld.R;

/**
 * Butterknife binder that looks up the views by id and clears them again on unbind.
 */
public class KrisWorldTvListFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private KrisWorldTvListFragment target;

  @UiThread
  public KrisWorldTvListFragment_ViewBinding(KrisWorldTvListFragment target, View source) {
    this.target = target;

    target.krisworldTvFilter = Utils.findRequiredViewAsType(source, R.id.krisworld_tv_filter, "field 'krisworldTvFilter'", AppCompatTextView.class);
    // Ids here do not follow the field names, so a layout change must be matched by id.
    target.tvListRecyclerView = Utils.findRequiredViewAsType(source, R.id.play_list_recycler_view, "field 'tvListRecyclerView'", RecyclerView.class);
    target.krisWorldMediaCarouselView = Utils.findRequiredViewAsType(source, R.id.movie_carousel_view_tv, "field 'krisWorldMediaCarouselView'", KrisWorldMediaCarouselView.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.krisworld_loading_spinner_view, "field 'loadingSpinner'", ConstraintLayout.class);
    target.krisworldTvSearch = Utils.findRequiredViewAsType(source, R.id.krisworld_text_view_search_word, "field 'krisworldTvSearch'", AppCompatTextView.class);
    // Bound as a plain View, so no class check is made for this id.
    target.krisworldTvListingContainer = Utils.findRequiredView(source, R.id.krisworld_tv_list_container, "field 'krisworldTvListingContainer'");
    target.krisWorldTvSearchImageView = Utils.findRequiredViewAsType(source, R.id.krisworld_search_imageview, "field 'krisWorldTvSearchImageView'", ImageView.class);
    target.krisWorldNoDataAvailable = Utils.findRequiredViewAsType(source, R.id.krisworldfragment_no_data, "field 'krisWorldNoDataAvailable'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisWorldTvListFragment target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code that touches them after unbind
    // fails.
    target.krisworldTvFilter = null;
    target.tvListRecyclerView = null;
    target.krisWorldMediaCarouselView = null;
    target.loadingSpinner = null;
    target.krisworldTvSearch = null;
    target.krisworldTvListingContainer = null;
    target.krisWorldTvSearchImageView = null;
    target.krisWorldNoDataAvailable = null;
  }
}
