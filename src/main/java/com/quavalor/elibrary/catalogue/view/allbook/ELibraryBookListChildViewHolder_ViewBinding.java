/*
 * Wires the child holder's view fields to views in the inflated cell by resource id, and clears
 * them again on unbind. Each lookup uses ButterKnife's required-view helpers, which throw an
 * exception naming the field when an id is missing or the view has another type.
 */
package com.quavalor.elibrary.catalogue.view.allbook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.elibrary.R;

public class ELibraryBookListChildViewHolder_ViewBinding implements Unbinder {
  private ELibraryBookListChildViewHolder target;

  @UiThread
  public ELibraryBookListChildViewHolder_ViewBinding(ELibraryBookListChildViewHolder target, View source) {
    // The target is kept so unbind can null the same fields later; all twelve lookups must succeed
    // or construction fails.
    this.target = target;

    target.mediaCardViewContainer = Utils.findRequiredView(source, R.id.elibrary_media_category_container, "field 'mediaCardViewContainer'");
    target.seeAllCardContainer = Utils.findRequiredView(source, R.id.seeAll_cardView, "field 'seeAllCardContainer'");
    target.bookTitle = Utils.findRequiredViewAsType(source, R.id.elibrarymedia_title, "field 'bookTitle'", AppCompatTextView.class);
    target.bookImageview = Utils.findRequiredViewAsType(source, R.id.elibrarymedia_imageview, "field 'bookImageview'", ImageView.class);
    target.topGradient = Utils.findRequiredViewAsType(source, R.id.gradient_top_imageview, "field 'topGradient'", ImageView.class);
    target.bottomGradient = Utils.findRequiredViewAsType(source, R.id.gradient_bottom_image_view, "field 'bottomGradient'", ImageView.class);
    target.addFavourite = Utils.findRequiredViewAsType(source, R.id.favourite_icon_imageview, "field 'addFavourite'", ImageView.class);
    target.elibraryImagePlaceholder = Utils.findRequiredViewAsType(source, R.id.elibrarymedia_imageview_placeholder, "field 'elibraryImagePlaceholder'", ImageView.class);
    target.seeallTitle = Utils.findRequiredViewAsType(source, R.id.seeall_title, "field 'seeallTitle'", AppCompatTextView.class);
    target.seeAllIcon = Utils.findRequiredViewAsType(source, R.id.see_all_icon, "field 'seeAllIcon'", ImageView.class);
    target.elibraryDownloadediconImageview = Utils.findRequiredViewAsType(source, R.id.elibrary_downloadedicon_imageview, "field 'elibraryDownloadediconImageview'", ImageView.class);
    target.elibraryDownloadedProgressBar = Utils.findRequiredViewAsType(source, R.id.elibrary_downloaded_progress_bar, "field 'elibraryDownloadedProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ELibraryBookListChildViewHolder target = this.target;
    // The target is cleared before the fields, so a second call fails here instead of touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be released even while the holder object itself is still
    // referenced.
    target.mediaCardViewContainer = null;
    target.seeAllCardContainer = null;
    target.bookTitle = null;
    target.bookImageview = null;
    target.topGradient = null;
    target.bottomGradient = null;
    target.addFavourite = null;
    target.elibraryImagePlaceholder = null;
    target.seeallTitle = null;
    target.seeAllIcon = null;
    target.elibraryDownloadediconImageview = null;
    target.elibraryDownloadedProgressBar = null;
  }
}
