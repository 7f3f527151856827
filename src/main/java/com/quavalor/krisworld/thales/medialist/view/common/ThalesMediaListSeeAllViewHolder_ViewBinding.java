/*
 * Connects the holder's view fields to the row layout and releases them again. The constructor
 * looks up each of the five views by id with its expected class and assigns it to the holder;
 * unbind sets them back to null.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;

public class ThalesMediaListSeeAllViewHolder_ViewBinding implements Unbinder {
  private ThalesMediaListSeeAllViewHolder target;

  /**
   * Each lookup fails with an exception naming the field when the view is missing or has another
   * class, so a layout lacking one of these ids cannot be bound.
   */
  @UiThread
  public ThalesMediaListSeeAllViewHolder_ViewBinding(ThalesMediaListSeeAllViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.thales_seeall_media_imageview, "field 'imageView'", ImageView.class);
    target.musicImageView = Utils.findRequiredViewAsType(source, R.id.thales_seeall_music_imageview, "field 'musicImageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.thales_seeall_title, "field 'title'", TextView.class);
    target.favouriteImageView = Utils.findRequiredViewAsType(source, R.id.favourite_icon_imageview, "field 'favouriteImageView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.thales_seeall_progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThalesMediaListSeeAllViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.musicImageView = null;
    target.title = null;
    target.favouriteImageView = null;
    target.progressBar = null;
  }
}
