/*
 * Connects the view holder's fields to views inside its row layout and later detaches them. The
 * constructor looks up each of the eight views by id within source and stores it in the matching
 * field. unbind sets those fields back to null and drops the target.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class KrisWorldCwViewHolder_ViewBinding implements Unbinder {
  private KrisWorldCwViewHolder target;

  @UiThread
  public KrisWorldCwViewHolder_ViewBinding(KrisWorldCwViewHolder target, View source) {
    this.target = target;

    target.playlistViewContainer = Utils.findRequiredView(source, R.id.krisworld_media_category_container, "field 'playlistViewContainer'");
    target.playlistImageview = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_imageview, "field 'playlistImageview'", ImageView.class);
    target.topGradient = Utils.findRequiredViewAsType(source, R.id.gradient_top_imageview, "field 'topGradient'", ImageView.class);
    target.bottomGradient = Utils.findRequiredViewAsType(source, R.id.gradient_bottom_image_view, "field 'bottomGradient'", ImageView.class);
    target.krisworldMediaPlaylistImagePlaceholder = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_imageview_placeholder, "field 'krisworldMediaPlaylistImagePlaceholder'", ImageView.class);
    target.krisWorldPlaylistTitle = Utils.findRequiredViewAsType(source, R.id.krisworldmediaplaylist_title, "field 'krisWorldPlaylistTitle'", AppCompatTextView.class);
    target.playlistContinueWatchingProgressbar = Utils.findRequiredViewAsType(source, R.id.playlist_continuewatching_progressbar, "field 'playlistContinueWatchingProgressbar'", ProgressBar.class);
    target.continuewatchingPlayImageview = Utils.findRequiredViewAsType(source, R.id.continuewatching_play_imageview, "field 'continuewatchingPlayImageview'", ImageView.class);
  }

  /**
   * Works only once: the first call clears target, and a second call finds it null and throws
   * IllegalStateException. After unbinding, the holder's view fields are null, so any code that
   * reads them gets null.
   */
  @Override
  @CallSuper
  public void unbind() {
    KrisWorldCwViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playlistViewContainer = null;
    target.playlistImageview = null;
    target.topGradient = null;
    target.bottomGradient = null;
    target.krisworldMediaPlaylistImagePlaceholder = null;
    target.krisWorldPlaylistTitle = null;
    target.playlistContinueWatchingProgressbar = null;
    target.continuewatchingPlayImageview = null;
  }
}
