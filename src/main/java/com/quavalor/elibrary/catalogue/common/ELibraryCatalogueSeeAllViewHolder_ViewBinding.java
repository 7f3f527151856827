/*
 * Looks up each required child view of a see-all card inside the source view by resource id and
 * stores it in the matching field of the target holder, then clears those fields again on unbind.
 * The constructor runs on the UI thread and fills every field before the holder can use them.
 * unbind drops both the stored target and every view reference, so the holder no longer keeps the
 * view tree alive. A binding can be unbound only once.
 */
package com.quavalor.elibrary.catalogue.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.elibrary.R;

public class ELibraryCatalogueSeeAllViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear it; null after the first unbind, which is how a repeat call is
   * detected.
   */
  private ELibraryCatalogueSeeAllViewHolder target;

  @UiThread
  public ELibraryCatalogueSeeAllViewHolder_ViewBinding(ELibraryCatalogueSeeAllViewHolder target,
      View source) {
    this.target = target;

    // A missing id makes the lookup throw with this field description in its message; the card
    // stays a plain View, with no cast.
    target.elibrarySeeAllCardView =
        Utils.findRequiredView(source, R.id.elibrary_seeall_cardView, "field 'elibrarySeeAllCardView'");
    // Besides requiring the view, this casts it to the given class, so a layout whose view has
    // another type fails here instead of later in the holder.
    target.seeAllMediaImageView =
        Utils.findRequiredViewAsType(source, R.id.see_all_media_imageview, "field 'seeAllMediaImageView'", ImageView.class);
    target.seeAllMediaTitle =
        Utils.findRequiredViewAsType(source, R.id.see_all_media_title, "field 'seeAllMediaTitle'", AppCompatTextView.class);
    target.seeAllGradientTop =
        Utils.findRequiredViewAsType(source, R.id.see_all_gradient_top, "field 'seeAllGradientTop'", ImageView.class);
    target.seeAllGradientBottom =
        Utils.findRequiredViewAsType(source, R.id.see_all_gradient_bottom, "field 'seeAllGradientBottom'", ImageView.class);
    target.favouriteIcon =
        Utils.findRequiredViewAsType(source, R.id.elibrary_favouriteicon_imageview, "field 'favouriteIcon'", ImageView.class);
    target.seeAllPlaceholderImageview =
        Utils.findRequiredViewAsType(source, R.id.see_all_placeholder_imageview, "field 'seeAllPlaceholderImageview'", ImageView.class);
    target.elibraryDownloadediconImageview =
        Utils.findRequiredViewAsType(source, R.id.elibrary_downloadedicon_imageview, "field 'elibraryDownloadediconImageview'", ImageView.class);
    target.elibraryDownloadedProgressBar =
        Utils.findRequiredViewAsType(source, R.id.elibrary_downloaded_progress_bar, "field 'elibraryDownloadedProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ELibraryCatalogueSeeAllViewHolder target = this.target;
    // A second unbind reaches this point with a null target and fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected even while the holder object itself is still
    // referenced.
    target.elibrarySeeAllCardView = null;
    target.seeAllMediaImageView = null;
    target.seeAllMediaTitle = null;
    target.seeAllGradientTop = null;
    target.seeAllGradientBottom = null;
    target.favouriteIcon = null;
    target.seeAllPlaceholderImageview = null;
    target.elibraryDownloadediconImageview = null;
    target.elibraryDownloadedProgressBar = null;
  }
}
