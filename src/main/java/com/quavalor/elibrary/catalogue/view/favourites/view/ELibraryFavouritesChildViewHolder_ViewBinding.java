/*
 * Binds the favourites child view holder's nine view fields to views found by id in the item
 * layout, and clears them again on unbind. The constructor fills every field from source, and each
 * lookup must succeed. unbind nulls the stored target first and then each field, so a second call
 * throws instead of running twice.
 */
package com.quavalor.elibrary.catalogue.view.favourites.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.elibrary.R;

public class ELibraryFavouritesChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and null afterwards; that null is how a repeated unbind is detected.
   */
  private ELibraryFavouritesChildViewHolder target;

  @UiThread
  public ELibraryFavouritesChildViewHolder_ViewBinding(ELibraryFavouritesChildViewHolder target,
      View source) {
    this.target = target;

    // The container is kept as a plain View, while the other eight lookups also check the found
    // view against the given class. The quoted string names the field in the error raised when an
    // id is absent from source.
    target.bookCardViewContainer = Utils.findRequiredView(source, R.id.elibrary_fav_list_item_container, "field 'bookCardViewContainer'");
    target.bookTitleTextView = Utils.findRequiredViewAsType(source, R.id.fav_item_title, "field 'bookTitleTextView'", AppCompatTextView.class);
    target.bookImageView = Utils.findRequiredViewAsType(source, R.id.fav_list_item_imageview, "field 'bookImageView'", ImageView.class);
    target.topGradientImageView = Utils.findRequiredViewAsType(source, R.id.fav_list_item_gradient_top, "field 'topGradientImageView'", ImageView.class);
    target.bottomGradientImageView = Utils.findRequiredViewAsType(source, R.id.fav_list_item_gradient_bottom, "field 'bottomGradientImageView'", ImageView.class);
    target.addFavouriteImageView = Utils.findRequiredViewAsType(source, R.id.elibrary_favouriteicon_imageview, "field 'addFavouriteImageView'", ImageView.class);
    target.placeHolderImageView = Utils.findRequiredViewAsType(source, R.id.fav_list_item_placeholder_imageview, "field 'placeHolderImageView'", ImageView.class);
    target.downloadIconImageView = Utils.findRequiredViewAsType(source, R.id.elibrary_downloadedicon_imageview, "field 'downloadIconImageView'", ImageView.class);
    target.elibraryDownloadedProgressBar = Utils.findRequiredViewAsType(source, R.id.elibrary_downloaded_progress_bar, "field 'elibraryDownloadedProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ELibraryFavouritesChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the item views, so using any of them
    // after unbind gives a NullPointerException.
    target.bookCardViewContainer = null;
    target.bookTitleTextView = null;
    target.bookImageView = null;
    target.topGradientImageView = null;
    target.bottomGradientImageView = null;
    target.addFavouriteImageView = null;
    target.placeHolderImageView = null;
    target.downloadIconImageView = null;
    target.elibraryDownloadedProgressBar = null;
  }
}
