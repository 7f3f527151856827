/*
 * Connects a TV detail view holder to its layout. The constructor looks up each required view in
 * source by resource id and stores it, cast to the field's type, in the holder's package-visible
 * fields. unbind() later sets all those fields back to null. The instance keeps the holder in
 * target between the two calls, so construction must come first, and unbind() can succeed only
 * once.
 */
package com.quavalor.krisworld.thales.medialist.detail.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;

public class ThalesMediaListItemDetailTvViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It becomes null once unbind() has run, which is how a second
   * unbind() is detected.
   */
  private ThalesMediaListItemDetailTvViewHolder target;

  /**
   * Runs on the UI thread. Utils.findRequiredViewAsType fails with an exception if an id is absent
   * from source or if the view is not of the requested class, and the quoted field name goes into
   * that error message. A layout that lacks any one of these ids therefore cannot be bound at all.
   */
  @UiThread
  public ThalesMediaListItemDetailTvViewHolder_ViewBinding(ThalesMediaListItemDetailTvViewHolder target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.thales_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.thales_tv_item_imageView, "field 'imageView'", ImageView.class);
    target.favouriteImageView = Utils.findRequiredViewAsType(source, R.id.thales_tv_item_addtoplaylist_imageView, "field 'favouriteImageView'", ImageView.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.thales_tv_item_play_button_imageView, "field 'playButton'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.thales_tv_item_title, "field 'title'", TextView.class);
    target.mpaaRating = Utils.findRequiredViewAsType(source, R.id.thales_tv_item_mpaa_rating, "field 'mpaaRating'", TextView.class);
    target.origin = Utils.findRequiredViewAsType(source, R.id.thales_tv_item_origin, "field 'origin'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.thales_tv_item_description, "field 'description'", TextView.class);
    target.genre = Utils.findRequiredViewAsType(source, R.id.thales_tv_item_genre, "field 'genre'", TextView.class);
    target.audioTrack = Utils.findRequiredViewAsType(source, R.id.thales_tv_item_audio_track, "field 'audioTrack'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.thales_tv_item_subtitle, "field 'subtitle'", TextView.class);
    target.episodeRecyclerView = Utils.findRequiredViewAsType(source, R.id.thales_tv_item_episode_recycler_view, "field 'episodeRecyclerView'", RecyclerView.class);
    target.exclusiveLayout = Utils.findRequiredViewAsType(source, R.id.thales_tv_item_exclusive_description, "field 'exclusiveLayout'", LinearLayout.class);
    target.exclusiveText = Utils.findRequiredViewAsType(source, R.id.thales_tv_item_exclusive_textview, "field 'exclusiveText'", TextView.class);
    target.subtitleContainer = Utils.findRequiredViewAsType(source, R.id.thales_tv_item_subtitle_container, "field 'subtitleContainer'", LinearLayout.class);
    target.audioTrackContainer = Utils.findRequiredViewAsType(source, R.id.thales_tv_item_audio_track_container, "field 'audioTrackContainer'", LinearLayout.class);
    // originDivider is looked up as a TextView, so the view with this id in the layout must be a
    // TextView or a subclass of it.
    target.originDivider = Utils.findRequiredViewAsType(source, R.id.thales_tv_item_origin_divider, "field 'originDivider'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThalesMediaListItemDetailTvViewHolder target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing the fields marks this binding as spent, so any later
    // unbind() hits the check above.
    this.target = null;

    // Nulling every view field lets the holder outlive its views without keeping them reachable.
    // Code that touches these fields after unbind() sees null.
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.nestedScrollView = null;
    target.imageView = null;
    target.favouriteImageView = null;
    target.playButton = null;
    target.title = null;
    target.mpaaRating = null;
    target.origin = null;
    target.description = null;
    target.genre = null;
    target.audioTrack = null;
    target.subtitle = null;
    target.episodeRecyclerView = null;
    target.exclusiveLayout = null;
    target.exclusiveText = null;
    target.subtitleContainer = null;
    target.audioTrackContainer = null;
    target.originDivider = null;
  }
}
