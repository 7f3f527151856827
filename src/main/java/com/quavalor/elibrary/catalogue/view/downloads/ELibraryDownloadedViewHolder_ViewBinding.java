/*
 * Links the holder's six annotated view fields to views inside a row, and clears them again. The
 * constructor looks up each id in `source` through ButterKnife's `Utils`. Each lookup passes a
 * description naming the target field, so a missing or mistyped view reports which field failed.
 * `unbind` sets every field to null and can succeed only once per binding.
 */
package com.quavalor.elibrary.catalogue.view.downloads;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.elibrary.R;

public class ELibraryDownloadedViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until `unbind`; `unbind` uses it to detect a repeated call.
   */
  private ELibraryDownloadedViewHolder target;

  @UiThread
  public ELibraryDownloadedViewHolder_ViewBinding(ELibraryDownloadedViewHolder target, View source) {
    this.target = target;

    // The card view is looked up as a plain `View`; the other five are cast to the field's
    // declared type.
    target.elibrarySeeAllCardView = Utils.findRequiredView(source, R.id.elibrary_seeall_cardView, "field 'elibrarySeeAllCardView'");
    target.seeAllMediaImageView = Utils.findRequiredViewAsType(source, R.id.see_all_media_imageview, "field 'seeAllMediaImageView'", ImageView.class);
    target.downloadedItemTitle = Utils.findRequiredViewAsType(source, R.id.see_all_media_title, "field 'downloadedItemTitle'", AppCompatTextView.class);
    target.favouriteIcon = Utils.findRequiredViewAsType(source, R.id.elibrary_favouriteicon_imageview, "field 'favouriteIcon'", ImageView.class);
    target.seeAllPlaceholderImageview = Utils.findRequiredViewAsType(source, R.id.see_all_placeholder_imageview, "field 'seeAllPlaceholderImageview'", ImageView.class);
    target.elibraryDownloadedIconImageview = Utils.findRequiredViewAsType(source, R.id.elibrary_downloadedicon_imageview, "field 'elibraryDownloadedIconImageview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ELibraryDownloadedViewHolder target = this.target;
    // A second `unbind` throws `IllegalStateException`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the holder's `finalize` finds no image view and returns early.
    target.elibrarySeeAllCardView = null;
    target.seeAllMediaImageView = null;
    target.downloadedItemTitle = null;
    target.favouriteIcon = null;
    target.seeAllPlaceholderImageview = null;
    target.elibraryDownloadedIconImageview = null;
  }
}
