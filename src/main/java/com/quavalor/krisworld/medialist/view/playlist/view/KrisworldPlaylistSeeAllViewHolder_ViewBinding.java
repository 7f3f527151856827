/*
 * Binds a see-all playlist row by finding its ten required child views in source and assigning
 * them to the target holder's fields, and unbinds by nulling the same fields. Construction must
 * happen before bindView or setUpUiFromTheme read those fields, and unbind can succeed only once
 * per binding.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class KrisworldPlaylistSeeAllViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; its null state after unbind marks the binding as cleared.
   */
  private KrisworldPlaylistSeeAllViewHolder target;

  @UiThread
  public KrisworldPlaylistSeeAllViewHolder_ViewBinding(KrisworldPlaylistSeeAllViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from source or the view
    // has the wrong class, so the holder never sees a null or mistyped view.
    target.seeallMediaImageView = Utils.findRequiredViewAsType(source, R.id.see_all_media_imageview, "field 'seeallMediaImageView'", ImageView.class);
    target.seeAllMediaTitle = Utils.findRequiredViewAsType(source, R.id.see_all_media_title, "field 'seeAllMediaTitle'", AppCompatTextView.class);
    target.seeAllMediaRuntime = Utils.findRequiredViewAsType(source, R.id.see_all_media_runtime, "field 'seeAllMediaRuntime'", AppCompatTextView.class);
    target.seeAllMediaImageViewPlaceholder = Utils.findRequiredViewAsType(source, R.id.see_all_media_imageview_placeholder, "field 'seeAllMediaImageViewPlaceholder'", ImageView.class);
    target.playlistSeeAllCheckbox = Utils.findRequiredViewAsType(source, R.id.playlist_seeall_checkbox, "field 'playlistSeeAllCheckbox'", CheckBox.class);
    // The card view is bound as plain View, so it gets no type check.
    target.continuewatchingSeeallCardview = Utils.findRequiredView(source, R.id.continuewatching_seeall_cardview, "field 'continuewatchingSeeallCardview'");
    target.playlistSeeallListReorder = Utils.findRequiredViewAsType(source, R.id.playlist_seeall_reorder, "field 'playlistSeeallListReorder'", ImageView.class);
    target.playlistSeeallMediaCastTitle = Utils.findRequiredViewAsType(source, R.id.see_all_media_casttitle, "field 'playlistSeeallMediaCastTitle'", AppCompatTextView.class);
    target.playlistSeeallMediaCast = Utils.findRequiredViewAsType(source, R.id.see_all_media_cast, "field 'playlistSeeallMediaCast'", AppCompatTextView.class);
    target.playlistPlayImageview = Utils.findRequiredViewAsType(source, R.id.playlist_play_imageview, "field 'playlistPlayImageview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisworldPlaylistSeeAllViewHolder target = this.target;
    // Nulling the reference first means a second call throws instead of clearing fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seeallMediaImageView = null;
    target.seeAllMediaTitle = null;
    target.seeAllMediaRuntime = null;
    target.seeAllMediaImageViewPlaceholder = null;
    target.playlistSeeAllCheckbox = null;
    target.continuewatchingSeeallCardview = null;
    target.playlistSeeallListReorder = null;
    target.playlistSeeallMediaCastTitle = null;
    target.playlistSeeallMediaCast = null;
    target.playlistPlayImageview = null;
  }
}
