/*
 * Looks up the see-all activity's views by id and stores them in its fields, then clears those
 * fields again on unbind.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.KrisWorldMediaRemoteView;

public class KrisWorldSeeAllMediaActivity_ViewBinding implements Unbinder {
  private KrisWorldSeeAllMediaActivity target;

  /**
   * Uses the window's decor view as the root of every lookup, so the activity's content view must
   * already be set when this runs.
   */
  @UiThread
  public KrisWorldSeeAllMediaActivity_ViewBinding(KrisWorldSeeAllMediaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KrisWorldSeeAllMediaActivity_ViewBinding(KrisWorldSeeAllMediaActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or, for the typed lookups,
    // the view has another class; the container is kept as a plain View, so any view class fits.
    target.movieSeeAlllRecyclerView = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_seeall_recyclerview, "field 'movieSeeAlllRecyclerView'", RecyclerView.class);
    target.krisWorldmedia_seeall_container = Utils.findRequiredView(source, R.id.krisworldmedia_seeall_container, "field 'krisWorldmedia_seeall_container'");
    target.krisWorldMediaRemoteView = Utils.findRequiredViewAsType(source, R.id.remote_control_view, "field 'krisWorldMediaRemoteView'", KrisWorldMediaRemoteView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.loadingSpinner, "field 'loadingSpinner'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisWorldSeeAllMediaActivity target = this.target;
    // A second unbind throws because the first one cleared target; target is nulled before the
    // fields, so the binding stops holding the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.movieSeeAlllRecyclerView = null;
    target.krisWorldmedia_seeall_container = null;
    target.krisWorldMediaRemoteView = null;
    target.toolbar = null;
    target.loadingSpinner = null;
  }
}
