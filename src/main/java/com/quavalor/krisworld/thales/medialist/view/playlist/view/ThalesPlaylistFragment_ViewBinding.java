/*
 * Binds ten views of the playlist layout to fields of a ThalesPlaylistFragment through
 * ButterKnife, and clears them again later. The constructor looks up each view by id inside the
 * given root view and casts it to the field's type. unbind sets the same fields to null so the
 * fragment stops referring to those views. unbind may run only once per binding object.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.medialist.view.playlist.view.baseui.ThalesPlaylistImageView;

public class ThalesPlaylistFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private ThalesPlaylistFragment target;

  @UiThread
  public ThalesPlaylistFragment_ViewBinding(ThalesPlaylistFragment target, View source) {
    this.target = target;

    target.continueWatchingContainer = Utils
        .findRequiredViewAsType(source, R.id.thales_playlist_continuewatching_container,
            "field 'continueWatchingContainer'", RelativeLayout.class);
    target.continueWatchingSeeAll = Utils
        .findRequiredViewAsType(source, R.id.thales_playlist_continuewatching_seeall,
            "field 'continueWatchingSeeAll'", TextView.class);
    target.continueWatchingRecyclerView = Utils
        .findRequiredViewAsType(source, R.id.thales_playlist_continuewatching_recyclerview,
            "field 'continueWatchingRecyclerView'", RecyclerView.class);
    target.movieSeeAll = Utils
        .findRequiredViewAsType(source, R.id.thales_playlist_movie_seeall, "field 'movieSeeAll'",
            TextView.class);
    target.movieImageView = Utils
        .findRequiredViewAsType(source, R.id.thales_playlist_movie_imageView, "field 'movieImageView'",
            ThalesPlaylistImageView.class);
    target.tvSeeAll = Utils
        .findRequiredViewAsType(source, R.id.thales_playlist_tv_seeall, "field 'tvSeeAll'",
            TextView.class);
    target.tvImageView = Utils
        .findRequiredViewAsType(source, R.id.thales_playlist_tv_imageView, "field 'tvImageView'",
            ThalesPlaylistImageView.class);
    target.musicSeeAll = Utils
        .findRequiredViewAsType(source, R.id.thales_playlist_music_seeall, "field 'musicSeeAll'",
            TextView.class);
    target.musicImageView = Utils
        .findRequiredViewAsType(source, R.id.thales_playlist_music_imageView, "field 'musicImageView'",
            ThalesPlaylistImageView.class);
    target.loadingSpinner = Utils
        .findRequiredViewAsType(source, R.id.thales_playlist_loadingSpinner, "field 'loadingSpinner'",
            ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThalesPlaylistFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields are nulled, so a repeated call reaches the exception above.
    this.target = null;

    target.continueWatchingContainer = null;
    target.continueWatchingSeeAll = null;
    target.continueWatchingRecyclerView = null;
    target.movieSeeAll = null;
    target.movieImageView = null;
    target.tvSeeAll = null;
    target.tvImageView = null;
    target.musicSeeAll = null;
    target.musicImageView = null;
    target.loadingSpinner = null;
  }
}
