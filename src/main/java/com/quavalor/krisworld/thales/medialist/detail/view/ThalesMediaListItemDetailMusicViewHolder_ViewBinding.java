/*
 * Looks up each view by id under a source view and assigns it to the matching package-private
 * field of a ThalesMediaListItemDetailMusicViewHolder. On unbind it clears those fields, so the
 * holder no longer references the views.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;

public class ThalesMediaListItemDetailMusicViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
   */
  private ThalesMediaListItemDetailMusicViewHolder target;

  @UiThread
  public ThalesMediaListItemDetailMusicViewHolder_ViewBinding(ThalesMediaListItemDetailMusicViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if source has no view of that id
    // and type, so every listed id must exist in the layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.trackRecyclerView = Utils.findRequiredViewAsType(source, R.id.thales_music_item_track_recycler_view, "field 'trackRecyclerView'", RecyclerView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.thales_music_item_imageView, "field 'imageView'", ImageView.class);
    target.favouriteImageView = Utils.findRequiredViewAsType(source, R.id.thales_music_item_addtoplaylist_imageView, "field 'favouriteImageView'", ImageView.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.thales_music_item_play_button_imageView, "field 'playButton'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.thales_music_item_title_textview, "field 'title'", TextView.class);
    target.artist = Utils.findRequiredViewAsType(source, R.id.thales_music_item_artist, "field 'artist'", TextView.class);
    target.genre = Utils.findRequiredViewAsType(source, R.id.thales_music_item_genre, "field 'genre'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.thales_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThalesMediaListItemDetailMusicViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field releases the view hierarchy; any later use of these fields in the
    // holder throws NullPointerException.
    target.toolbar = null;
    target.collapsingToolbarLayout = null;
    target.trackRecyclerView = null;
    target.imageView = null;
    target.favouriteImageView = null;
    target.playButton = null;
    target.title = null;
    target.artist = null;
    target.genre = null;
    target.nestedScrollView = null;
  }
}
