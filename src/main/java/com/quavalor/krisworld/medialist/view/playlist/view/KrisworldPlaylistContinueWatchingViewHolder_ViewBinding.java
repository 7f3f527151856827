/*
 * Looks up each required child view of a continue-watching row by id and stores it in the matching
 * field of the target holder, then clears those same eight fields on unbind. The constructor must
 * run before the holder reads any of these fields, and unbind can succeed only once per binding,
 * since the stored target reference is what both calls share.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class KrisworldPlaylistContinueWatchingViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; set by the constructor and nulled by unbind, which is how
   * a second unbind is detected.
   */
  private KrisworldPlaylistContinueWatchingViewHolder target;

  @UiThread
  public KrisworldPlaylistContinueWatchingViewHolder_ViewBinding(
      KrisworldPlaylistContinueWatchingViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field description in its message, if the id is absent
    // from source or the view is not of the given class, so a layout change fails at bind time
    // rather than leaving a null field.
    target.seeallMediaImageView = Utils.findRequiredViewAsType(source, R.id.see_all_media_imageview, "field 'seeallMediaImageView'", ImageView.class);
    target.KrisWorldMediaPlaceholderImageview = Utils.findRequiredViewAsType(source, R.id.see_all_media_imageview_placeholder, "field 'KrisWorldMediaPlaceholderImageview'", ImageView.class);
    target.seeAllMediaTitle = Utils.findRequiredViewAsType(source, R.id.see_all_media_title, "field 'seeAllMediaTitle'", AppCompatTextView.class);
    target.playlistContinueWatchingProgressbar = Utils.findRequiredViewAsType(source, R.id.playlist_continuewatching_progressbar, "field 'playlistContinueWatchingProgressbar'", ProgressBar.class);
    // The card and root layout are kept as plain View, so no type check is made for these two.
    target.continuewatchingSeeallCardview = Utils.findRequiredView(source, R.id.continuewatching_seeall_cardview, "field 'continuewatchingSeeallCardview'");
    target.continueWatchingRootLayout = Utils.findRequiredView(source, R.id.continuewatching_seeall, "field 'continueWatchingRootLayout'");
    target.continueWatchingPlayImageview = Utils.findRequiredViewAsType(source, R.id.continuewatching_play_imageview, "field 'continueWatchingPlayImageview'", ImageView.class);
    target.playlistContinueWatchingCheckbox = Utils.findRequiredViewAsType(source, R.id.playlist_continuewatching_checkbox, "field 'playlistContinueWatchingCheckbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisworldPlaylistContinueWatchingViewHolder target = this.target;
    // Nulling this.target before clearing the fields makes a repeated call throw instead of
    // quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seeallMediaImageView = null;
    target.KrisWorldMediaPlaceholderImageview = null;
    target.seeAllMediaTitle = null;
    target.playlistContinueWatchingProgressbar = null;
    target.continuewatchingSeeallCardview = null;
    target.continueWatchingRootLayout = null;
    target.continueWatchingPlayImageview = null;
    target.playlistContinueWatchingCheckbox = null;
  }
}
