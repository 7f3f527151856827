/*
 * Connects the continue-watching card holder's eight view fields to views inside its item layout
 * and clears them again. The constructor resolves each field by resource ID within source. It
 * throws if a view is missing or, for the typed lookups, of the wrong class. unbind nulls every
 * field once and throws on a second call.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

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

public class KrisworldSpotlightContinueWatchingViewHolder_ViewBinding implements Unbinder {
  private KrisworldSpotlightContinueWatchingViewHolder target;

  @UiThread
  public KrisworldSpotlightContinueWatchingViewHolder_ViewBinding(
      KrisworldSpotlightContinueWatchingViewHolder target, View source) {
    this.target = target;

    target.seeallMediaImageView = Utils.findRequiredViewAsType(source, R.id.see_all_media_imageview, "field 'seeallMediaImageView'", ImageView.class);
    target.KrisWorldMediaPlaceholderImageview = Utils.findRequiredViewAsType(source, R.id.see_all_media_imageview_placeholder, "field 'KrisWorldMediaPlaceholderImageview'", ImageView.class);
    target.seeAllMediaTitle = Utils.findRequiredViewAsType(source, R.id.see_all_media_title, "field 'seeAllMediaTitle'", AppCompatTextView.class);
    target.playlistContinueWatchingProgressbar = Utils.findRequiredViewAsType(source, R.id.playlist_continuewatching_progressbar, "field 'playlistContinueWatchingProgressbar'", ProgressBar.class);
    // These two fields are typed as plain View, so no class check is made for them.
    target.continuewatchingSeeallCardview = Utils.findRequiredView(source, R.id.continuewatching_seeall_cardview, "field 'continuewatchingSeeallCardview'");
    target.continueWatchingRootLayout = Utils.findRequiredView(source, R.id.continuewatching_seeall, "field 'continueWatchingRootLayout'");
    target.continueWatchingPlayImageview = Utils.findRequiredViewAsType(source, R.id.continuewatching_play_imageview, "field 'continueWatchingPlayImageview'", ImageView.class);
    target.playlistContinueWatchingCheckbox = Utils.findRequiredViewAsType(source, R.id.playlist_continuewatching_checkbox, "field 'playlistContinueWatchingCheckbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisworldSpotlightContinueWatchingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference first makes any later unbind call fail at the null check
    // above. Because of @CallSuper, overrides must call this method.
    this.target = null;

    // Once these are null, the holder's bindView would throw NullPointerException on them, so
    // unbinding must come after the holder is no longer bound.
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
