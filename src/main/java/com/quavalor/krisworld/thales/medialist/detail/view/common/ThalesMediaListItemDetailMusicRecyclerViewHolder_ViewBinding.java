/*
 * Connects a music row holder to its row layout. The constructor finds the title, runtime, artist,
 * favourite and play views by id and stores them in the holder, failing if any is missing or of
 * the wrong class. unbind() nulls them and can run only once per instance.
 */
package com.quavalor.krisworld.thales.medialist.detail.view.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;

public class ThalesMediaListItemDetailMusicRecyclerViewHolder_ViewBinding implements Unbinder {
  private ThalesMediaListItemDetailMusicRecyclerViewHolder target;

  @UiThread
  public ThalesMediaListItemDetailMusicRecyclerViewHolder_ViewBinding(
      ThalesMediaListItemDetailMusicRecyclerViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.thales_medialist_music_itemdetail_title, "field 'title'", TextView.class);
    target.runtime = Utils.findRequiredViewAsType(source, R.id.thales_medialist_music_itemdetail_runtime, "field 'runtime'", TextView.class);
    target.favouriteImageView = Utils.findRequiredViewAsType(source, R.id.thales_medialist_music_itemdetail_favouriteicon, "field 'favouriteImageView'", ImageView.class);
    target.artist = Utils.findRequiredViewAsType(source, R.id.thales_medialist_music_itemdetail_artistname, "field 'artist'", TextView.class);
    target.playButton = Utils.findRequiredViewAsType(source, R.id.thales_medialist_music_itemdetail_playbutton, "field 'playButton'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThalesMediaListItemDetailMusicRecyclerViewHolder target = this.target;
    // target is null after the first unbind(), so a repeated call throws here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.runtime = null;
    target.favouriteImageView = null;
    target.artist = null;
    target.playButton = null;
  }
}
