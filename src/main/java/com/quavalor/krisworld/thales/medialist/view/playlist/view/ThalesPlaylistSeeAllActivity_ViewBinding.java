/*
 * Binds six views from an activity's layout into that activity's fields, and clears them again.
 * The one-argument constructor searches the window's decor view, while the two-argument one
 * searches any given root. Each lookup throws if the id is missing or the view has another type,
 * and the message names the field. unbind can run only once: it drops its own reference first,
 * nulls every bound field, and a second call throws IllegalStateException.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.baseui.ThalesMediaRemote;

public class ThalesPlaylistSeeAllActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, so a null here is how unbind detects a repeated
   * call.
   */
  private ThalesPlaylistSeeAllActivity target;

  @UiThread
  public ThalesPlaylistSeeAllActivity_ViewBinding(ThalesPlaylistSeeAllActivity target) {
    // The decor view is the window's top view, so ids anywhere in the activity's content can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThalesPlaylistSeeAllActivity_ViewBinding(ThalesPlaylistSeeAllActivity target, View source) {
    this.target = target;

    target.seeAllRecyclerView = Utils.findRequiredViewAsType(source, R.id.thales_playlist_seeall_recycler_view, "field 'seeAllRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.thales_playlist_toolbarTitle, "field 'toolbar'", TextView.class);
    target.topRightDelete = Utils.findRequiredViewAsType(source, R.id.thales_playlist_top_right_delete, "field 'topRightDelete'", ImageView.class);
    target.topRightReorder = Utils.findRequiredViewAsType(source, R.id.thales_playlist_top_right_reorder, "field 'topRightReorder'", ImageView.class);
    target.thalesMediaRemote = Utils.findRequiredViewAsType(source, R.id.remote_control_view, "field 'thalesMediaRemote'", ThalesMediaRemote.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.thales_playlist_seeall_loadingSpinner, "field 'loadingSpinner'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThalesPlaylistSeeAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that even a partly finished unbind still counts as done.
    this.target = null;

    target.seeAllRecyclerView = null;
    target.toolbar = null;
    target.topRightDelete = null;
    target.topRightReorder = null;
    target.thalesMediaRemote = null;
    target.loadingSpinner = null;
  }
}
