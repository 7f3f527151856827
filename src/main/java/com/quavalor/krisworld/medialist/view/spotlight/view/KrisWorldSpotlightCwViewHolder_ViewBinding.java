/*
 * Connects the holder's view fields to views found by id in the row layout, and clears them again.
 * The constructor looks up each of the eight views in source and assigns it to the target. A
 * missing id, or a view of the wrong type, makes the lookup throw with the field name in its
 * message. unbind works once. It nulls the stored target first, so a second call throws, and then
 * sets every view field back to null.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class KrisWorldSpotlightCwViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is set to null by unbind, and that null is how a repeated unbind is
   * detected.
   */
  private KrisWorldSpotlightCwViewHolder target;

  @UiThread
  public KrisWorldSpotlightCwViewHolder_ViewBinding(KrisWorldSpotlightCwViewHolder target,
      View source) {
    this.target = target;

    // This field is a plain View, so only the view's presence is checked, not its type.
    target.spolightViewContainer = Utils.findRequiredView(source, R.id.krisworld_media_category_container, "field 'spolightViewContainer'");
    target.spotlightImageview = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_imageview, "field 'spotlightImageview'", ImageView.class);
    target.topGradient = Utils.findRequiredViewAsType(source, R.id.gradient_top_imageview, "field 'topGradient'", ImageView.class);
    target.bottomGradient = Utils.findRequiredViewAsType(source, R.id.gradient_bottom_image_view, "field 'bottomGradient'", ImageView.class);
    target.krisworldMediaSpotlightImagePlaceholder = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_imageview_placeholder, "field 'krisworldMediaSpotlightImagePlaceholder'", ImageView.class);
    target.krisWorldSpotlightTitle = Utils.findRequiredViewAsType(source, R.id.krisworldmediaplaylist_title, "field 'krisWorldSpotlightTitle'", AppCompatTextView.class);
    target.spotlightContinueWatchingProgressbar = Utils.findRequiredViewAsType(source, R.id.playlist_continuewatching_progressbar, "field 'spotlightContinueWatchingProgressbar'", ProgressBar.class);
    target.spotlightContinuewatchingPlayImageview = Utils.findRequiredViewAsType(source, R.id.continuewatching_play_imageview, "field 'spotlightContinuewatchingPlayImageview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisWorldSpotlightCwViewHolder target = this.target;
    // A second unbind fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the row's views be released even while the holder object
    // is still reachable.
    target.spolightViewContainer = null;
    target.spotlightImageview = null;
    target.topGradient = null;
    target.bottomGradient = null;
    target.krisworldMediaSpotlightImagePlaceholder = null;
    target.krisWorldSpotlightTitle = null;
    target.spotlightContinueWatchingProgressbar = null;
    target.spotlightContinuewatchingPlayImageview = null;
  }
}
