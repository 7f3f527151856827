/*
 * Binds eight view fields of a KrisWorldMovieListFragment to views found by resource id under a
 * given root view, and clears them again. The constructor looks up each view and stores it on the
 * fragment. unbind nulls the same fields and can succeed only once per binding object.
 */
package com.quavalor.krisworld.medialist.view.movie;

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

public class KrisWorldMovieListFragment_ViewBinding implements Unbinder {
  private KrisWorldMovieListFragment target;

  /**
   * Each lookup is required: it fails when the id is not found under source or the view has
   * another type. The quoted field name identifies the field in that failure.
   */
  @UiThread
  public KrisWorldMovieListFragment_ViewBinding(KrisWorldMovieListFragment target, View source) {
    this.target = target;

    target.krisWorldMediaCarouselView = Utils.findRequiredViewAsType(source, R.id.carouselView, "field 'krisWorldMediaCarouselView'", KrisWorldMediaCarouselView.class);
    // The listings container is looked up without a type, so it is kept as a plain View.
    target.krisWorldMoviesListingContainer = Utils.findRequiredView(source, R.id.krisworldmovies_listings_container, "field 'krisWorldMoviesListingContainer'");
    target.movieListRecyclerView = Utils.findRequiredViewAsType(source, R.id.krisworldmovie_list_recyclerview, "field 'movieListRecyclerView'", RecyclerView.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.loadingSpinner, "field 'loadingSpinner'", ConstraintLayout.class);
    target.krisWorldMoviesFilter = Utils.findRequiredViewAsType(source, R.id.krisworldmovies_filter, "field 'krisWorldMoviesFilter'", AppCompatTextView.class);
    target.krisworldMoviesSearch = Utils.findRequiredViewAsType(source, R.id.krisworldmovies_search, "field 'krisworldMoviesSearch'", AppCompatTextView.class);
    target.krisWorldMovieSearchImageView = Utils.findRequiredViewAsType(source, R.id.krisworldmovies_search_imageview, "field 'krisWorldMovieSearchImageView'", ImageView.class);
    target.krisWorldNoDataAvailable = Utils.findRequiredViewAsType(source, R.id.krisworld_no_data_available, "field 'krisWorldNoDataAvailable'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are released. A
    // second unbind call therefore finds null and throws "Bindings already cleared."
    KrisWorldMovieListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment holds none of the bound views, so any fragment code that
    // touches them must check for null.
    target.krisWorldMediaCarouselView = null;
    target.krisWorldMoviesListingContainer = null;
    target.movieListRecyclerView = null;
    target.loadingSpinner = null;
    target.krisWorldMoviesFilter = null;
    target.krisworldMoviesSearch = null;
    target.krisWorldMovieSearchImageView = null;
    target.krisWorldNoDataAvailable = null;
  }
}
