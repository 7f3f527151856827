/*
 * Connects a ThalesPlaylistSeeAllViewHolder to the views inside its row layout and later releases
 * them. The holder's constructor calls ButterKnife.bind, which creates this binding. The binding's
 * constructor assigns each of the holder's eleven view fields by id, and unbind clears them again.
 * Once unbind has run, the holder's view fields stay null until another binding is made.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.view.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;

public class ThalesPlaylistSeeAllViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private ThalesPlaylistSeeAllViewHolder target;

  /**
   * findRequiredViewAsType throws IllegalStateException, naming the field, when an id is absent
   * from source or the view has another type. A layout missing any of these ids therefore fails at
   * bind time rather than later with a null field.
   */
  @UiThread
  public ThalesPlaylistSeeAllViewHolder_ViewBinding(ThalesPlaylistSeeAllViewHolder target,
      View source) {
    this.target = target;

    target.seeAllAlphaContainer = Utils.findRequiredViewAsType(source, R.id.thales_playlist_seeall_alpha_container, "field 'seeAllAlphaContainer'", RelativeLayout.class);
    target.seeAllImageView = Utils.findRequiredViewAsType(source, R.id.thales_playlist_seeall_imageview, "field 'seeAllImageView'", ImageView.class);
    target.seeAllMusicImageView = Utils.findRequiredViewAsType(source, R.id.thales_playlist_seeall_music_imageview, "field 'seeAllMusicImageView'", ImageView.class);
    target.seeAllPlay = Utils.findRequiredViewAsType(source, R.id.thales_playlist_seeall_play, "field 'seeAllPlay'", ImageView.class);
    target.musicSeeAllPlay = Utils.findRequiredViewAsType(source, R.id.thales_playlist_music_seeall_play, "field 'musicSeeAllPlay'", ImageView.class);
    target.seeAllTitle = Utils.findRequiredViewAsType(source, R.id.thales_playlist_seeall_title, "field 'seeAllTitle'", TextView.class);
    target.seeAllRuntime = Utils.findRequiredViewAsType(source, R.id.thales_playlist_seeall_runtime, "field 'seeAllRuntime'", TextView.class);
    target.seeAllCastTitle = Utils.findRequiredViewAsType(source, R.id.thales_playlist_seeall_casttitle, "field 'seeAllCastTitle'", TextView.class);
    target.seeAllCast = Utils.findRequiredViewAsType(source, R.id.thales_playlist_seeall_cast, "field 'seeAllCast'", TextView.class);
    target.seeAllReorder = Utils.findRequiredViewAsType(source, R.id.thales_playlist_seeall_reorder, "field 'seeAllReorder'", ImageView.class);
    target.seeAllDeleteCheckbox = Utils.findRequiredViewAsType(source, R.id.thales_playlist_seeall_delete_checkbox, "field 'seeAllDeleteCheckbox'", CheckBox.class);
  }

  /**
   * Clears the stored target before the fields, so a repeated call throws IllegalStateException
   * instead of nulling the fields twice. Afterwards the holder no longer keeps references to its
   * views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ThalesPlaylistSeeAllViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seeAllAlphaContainer = null;
    target.seeAllImageView = null;
    target.seeAllMusicImageView = null;
    target.seeAllPlay = null;
    target.musicSeeAllPlay = null;
    target.seeAllTitle = null;
    target.seeAllRuntime = null;
    target.seeAllCastTitle = null;
    target.seeAllCast = null;
    target.seeAllReorder = null;
    target.seeAllDeleteCheckbox = null;
  }
}
