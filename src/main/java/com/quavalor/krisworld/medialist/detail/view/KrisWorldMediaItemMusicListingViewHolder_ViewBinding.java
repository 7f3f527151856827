/*
 * Connects a music-row holder's annotated fields to the views inside its row layout, using
 * ButterKnife's Unbinder contract. The constructor looks up each view in the source by resource id
 * and assigns it to the target holder's field. unbind clears those fields and releases the target,
 * and it may succeed only once per binding.
 */
package com.quavalor.krisworld.medialist.detail.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class KrisWorldMediaItemMusicListingViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null marks the binding as cleared.
   */
  private KrisWorldMediaItemMusicListingViewHolder target;

  @UiThread
  public KrisWorldMediaItemMusicListingViewHolder_ViewBinding(KrisWorldMediaItemMusicListingViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType looks a view up by id and casts it to the given class; the field
    // description names the failing field if the view is missing.
    target.krisWorldMediaDetailsSubItemTitle = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_subitem_title, "field 'krisWorldMediaDetailsSubItemTitle'", AppCompatTextView.class);
    target.krisWorldMediaDetailsSubItemRuntime = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_subitem_runtime, "field 'krisWorldMediaDetailsSubItemRuntime'", AppCompatTextView.class);
    target.krisWorldMediaDetailsSubItemArtistName = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_subitem_artistname, "field 'krisWorldMediaDetailsSubItemArtistName'", AppCompatTextView.class);
    target.krisWorldmediaDetailsSubItemFavouriteIcon = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_favouriteicon_imageview, "field 'krisWorldmediaDetailsSubItemFavouriteIcon'", ImageView.class);
    target.krisWorldPlayMusicTracksIcon = Utils.findRequiredViewAsType(source, R.id.play_music_track, "field 'krisWorldPlayMusicTracksIcon'", ImageView.class);
    // Uses findRequiredView without a cast because the divider is declared as a plain View.
    target.dividerViewTitle = Utils.findRequiredView(source, R.id.divider_view_title, "field 'dividerViewTitle'");
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisWorldMediaItemMusicListingViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is cleared before the holder's fields are nulled, so a later unbind
    // meets the check above.
    this.target = null;

    target.krisWorldMediaDetailsSubItemTitle = null;
    target.krisWorldMediaDetailsSubItemRuntime = null;
    target.krisWorldMediaDetailsSubItemArtistName = null;
    target.krisWorldmediaDetailsSubItemFavouriteIcon = null;
    target.krisWorldPlayMusicTracksIcon = null;
    target.dividerViewTitle = null;
  }
}
