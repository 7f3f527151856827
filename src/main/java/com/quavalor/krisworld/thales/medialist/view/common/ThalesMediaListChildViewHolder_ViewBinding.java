/*
 * Assigns each of the holder's six view fields by finding the view with that id in the row and
 * casting it to the field's type. unbind nulls those fields and releases the holder. The lookups
 * use R ids, while the holder's annotations name R2 ids.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;

public class ThalesMediaListChildViewHolder_ViewBinding implements Unbinder {
  private ThalesMediaListChildViewHolder target;

  @UiThread
  public ThalesMediaListChildViewHolder_ViewBinding(ThalesMediaListChildViewHolder target,
      View source) {
    // The holder is kept only so that unbind can clear its fields later.
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.thales_media_row_title, "field 'title'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.thales_media_imageView, "field 'imageView'", ImageView.class);
    target.favouriteImageView = Utils.findRequiredViewAsType(source, R.id.thales_favourite_icon_imageview, "field 'favouriteImageView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.thales_row_progressbar, "field 'progressBar'", ProgressBar.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.thales_media_card_view, "field 'cardView'", ConstraintLayout.class);
    // Every lookup is required, so each layout used for these rows, music and media alike, must
    // contain all six ids.
    target.seeAllCardView = Utils.findRequiredViewAsType(source, R.id.thales_medialist_seeall_cardview, "field 'seeAllCardView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThalesMediaListChildViewHolder target = this.target;
    // The target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.imageView = null;
    target.favouriteImageView = null;
    target.progressBar = null;
    target.cardView = null;
    target.seeAllCardView = null;
  }
}
