/*
 * Looks up the views of KrisWorldPlaylistMediaSeeAllActivity by id and stores them in its fields,
 * then clears those fields again on unbind. Binding happens once, in the constructor, against
 * either the window's decor view or a root view the caller supplies. unbind works only once, and
 * afterwards every view field it bound is null.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaRemoteView;

/**
 * Holds the target only so unbind can reach it; a null target marks the bindings as already
 * cleared.
 */
public class KrisWorldPlaylistMediaSeeAllActivity_ViewBinding implements Unbinder {
  private KrisWorldPlaylistMediaSeeAllActivity target;

  @UiThread
  public KrisWorldPlaylistMediaSeeAllActivity_ViewBinding(KrisWorldPlaylistMediaSeeAllActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KrisWorldPlaylistMediaSeeAllActivity_ViewBinding(KrisWorldPlaylistMediaSeeAllActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the string names
    // the field in that error.
    target.krisworldPlaylistSeeAllRecyclerView = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_playlistseeall_recyclerview, "field 'krisworldPlaylistSeeAllRecyclerView'", RecyclerView.class);
    target.seeAllDelete = Utils.findRequiredViewAsType(source, R.id.playlist_seeall_delete_forlist, "field 'seeAllDelete'", ImageView.class);
    target.playlistSeeAllReorder = Utils.findRequiredViewAsType(source, R.id.playlist_seeall_reorder_forlist, "field 'playlistSeeAllReorder'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The container is kept as a plain View, so no type check is made on it.
    target.krisWorldmediaSeeallContainer = Utils.findRequiredView(source, R.id.krisworldmedia_seeall_container, "field 'krisWorldmediaSeeallContainer'");
    target.krisWorldMediaRemoteView = Utils.findRequiredViewAsType(source, R.id.remote_control_view, "field 'krisWorldMediaRemoteView'", KrisWorldMediaRemoteView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisWorldPlaylistMediaSeeAllActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.krisworldPlaylistSeeAllRecyclerView = null;
    target.seeAllDelete = null;
    target.playlistSeeAllReorder = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.krisWorldmediaSeeallContainer = null;
    target.krisWorldMediaRemoteView = null;
  }
}
