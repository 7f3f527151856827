/*
 * Connects a ThalesMediaListItemDetailMovieViewHolder to its views. The constructor looks up each
 * of the holder's 24 view fields in the source view by id and assigns it, and unbind sets all of
 * them back to null. Binding must happen on the UI thread, and unbind may be called only once per
 * binding.
 */
package com.quavalor.krisworld.thales.medialist.detail.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;

public class ThalesMediaListItemDetailMovieViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null, and that null is what marks the bindings as
   * cleared.
   */
  private ThalesMediaListItemDetailMovieViewHolder target;

  /**
   * Each lookup needs the view to exist in source with the expected type; the quoted field text
   * names the field in the error raised otherwise, and because that error stops the constructor,
   * every field after the failing one stays unassigned.
   */
  @UiThread
  public ThalesMediaListItemDetailMovieViewHolder_ViewBinding(ThalesMediaListItemDetailMovieViewHolder target,
      View source) {
    this.target = target;

    // Every id here is taken from the thales module's R class.
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.thales_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.thales_movie_item_imageView, "field 'imageView'", ImageView.class);
    target.favouriteImageView = Utils.findRequiredViewAsType(source, R.id.thales_movie_item_addtoplaylist_imageView, "field 'favouriteImageView'", ImageView.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.thales_movie_item_play_button_imageView, "field 'playButton'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.thales_movie_item_title, "field 'title'", TextView.class);
    target.mpaaRatingRuntimeOrigin = Utils.findRequiredViewAsType(source, R.id.thales_movie_item_mpaa_rating_runtime_origin, "field 'mpaaRatingRuntimeOrigin'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.thales_movie_item_description, "field 'description'", TextView.class);
    target.genre = Utils.findRequiredViewAsType(source, R.id.thales_movie_item_genre, "field 'genre'", TextView.class);
    target.audioTrack = Utils.findRequiredViewAsType(source, R.id.thales_movie_item_audio_track, "field 'audioTrack'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.thales_movie_item_subtitle, "field 'subtitle'", TextView.class);
    target.director = Utils.findRequiredViewAsType(source, R.id.thales_movie_item_director, "field 'director'", TextView.class);
    target.cast = Utils.findRequiredViewAsType(source, R.id.thales_movie_item_cast, "field 'cast'", TextView.class);
    target.descriptionLayout = Utils.findRequiredViewAsType(source, R.id.thales_movie_item_exclusive_description_layout, "field 'descriptionLayout'", LinearLayout.class);
    target.exclusive = Utils.findRequiredViewAsType(source, R.id.thales_movie_item_exclusive_textview, "field 'exclusive'", TextView.class);
    target.subtitleContainer = Utils.findRequiredViewAsType(source, R.id.thales_movie_item_subtitle_container, "field 'subtitleContainer'", LinearLayout.class);
    // The height of rootLayout's parent is what the holder's scroll check measures the content
    // against.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", CoordinatorLayout.class);
    target.castLayout = Utils.findRequiredViewAsType(source, R.id.thales_movie_item_cast_layout, "field 'castLayout'", LinearLayout.class);
    target.directorLayout = Utils.findRequiredViewAsType(source, R.id.thales_movie_item_director_layout, "field 'directorLayout'", LinearLayout.class);
    target.audioTrackContainer = Utils.findRequiredViewAsType(source, R.id.thales_movie_item_audio_track_container, "field 'audioTrackContainer'", LinearLayout.class);
    target.genreContainer = Utils.findRequiredViewAsType(source, R.id.thales_movie_item_genre_text_container, "field 'genreContainer'", LinearLayout.class);
    // The holder measures this view's top and height to decide whether its toolbar may collapse.
    target.exclusiveDescription = Utils.findRequiredViewAsType(source, R.id.thales_movie_item_exclusive_description, "field 'exclusiveDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThalesMediaListItemDetailMovieViewHolder target = this.target;
    // A second call finds target already null and throws, so unbind cannot be repeated on the same
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields so this binding no longer holds the holder
    // once unbind returns.
    this.target = null;

    // After the fields are nulled, setUpUI and the playlist consumer would find no views, so
    // neither may run on this holder after unbind.
    target.app_bar_layout = null;
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.nestedScrollView = null;
    target.imageView = null;
    target.favouriteImageView = null;
    target.playButton = null;
    target.title = null;
    target.mpaaRatingRuntimeOrigin = null;
    target.description = null;
    target.genre = null;
    target.audioTrack = null;
    target.subtitle = null;
    target.director = null;
    target.cast = null;
    target.descriptionLayout = null;
    target.exclusive = null;
    target.subtitleContainer = null;
    target.rootLayout = null;
    target.castLayout = null;
    target.directorLayout = null;
    target.audioTrackContainer = null;
    target.genreContainer = null;
    target.exclusiveDescription = null;
  }
}
