/*
 * Connects the see-all activity's view fields to the views in its layout with ButterKnife, and
 * clears them later. The binding keeps its target until unbind(), which nulls both the target
 * reference and every bound field, so unbind() can run only once.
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

public class KrisWorldPlaylistContinueWatchingSeeAllActivity_ViewBinding implements Unbinder {
  private KrisWorldPlaylistContinueWatchingSeeAllActivity target;

  @UiThread
  public KrisWorldPlaylistContinueWatchingSeeAllActivity_ViewBinding(
      KrisWorldPlaylistContinueWatchingSeeAllActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KrisWorldPlaylistContinueWatchingSeeAllActivity_ViewBinding(
      KrisWorldPlaylistContinueWatchingSeeAllActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field when the id is missing from
    // the layout. The typed variants also cast the view to the given class.
    target.mContinueWatchingSeeAllRecyclerView = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_continuewatchingseeall_recyclerview, "field 'mContinueWatchingSeeAllRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The root container is bound as a plain View, with no cast.
    target.mRootLayout = Utils.findRequiredView(source, R.id.krisworldmedia_seeall_container, "field 'mRootLayout'");
    target.mPlaylistDelete = Utils.findRequiredViewAsType(source, R.id.playlist_seeall_delete_forlist, "field 'mPlaylistDelete'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
    target.mMediaRemoteView = Utils.findRequiredViewAsType(source, R.id.remote_control_view, "field 'mMediaRemoteView'", KrisWorldMediaRemoteView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisWorldPlaylistContinueWatchingSeeAllActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind() hits the check above and
    // throws instead of running again.
    this.target = null;

    target.mContinueWatchingSeeAllRecyclerView = null;
    target.toolbar = null;
    target.mRootLayout = null;
    target.mPlaylistDelete = null;
    target.toolbarTitle = null;
    target.mMediaRemoteView = null;
  }
}
