/*
 * Binds the views of the KrisWorldSpotlightContinueWatchingSeeAllActivity layout to its fields and
 * clears them again. Construction looks up six views by id under a source view and assigns them to
 * the activity. unbind nulls the same six fields and can run only once per binding.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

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

public class KrisWorldSpotlightContinueWatchingSeeAllActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null here marks the binding as already released.
   */
  private KrisWorldSpotlightContinueWatchingSeeAllActivity target;

  @UiThread
  public KrisWorldSpotlightContinueWatchingSeeAllActivity_ViewBinding(
      KrisWorldSpotlightContinueWatchingSeeAllActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KrisWorldSpotlightContinueWatchingSeeAllActivity_ViewBinding(
      KrisWorldSpotlightContinueWatchingSeeAllActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes Butter Knife throw,
    // with the quoted field name in the message, instead of leaving the field null.
    target.krisworldMediaContinueWatchingSeeAllRecyclerView = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_continuewatchingseeall_recyclerview, "field 'krisworldMediaContinueWatchingSeeAllRecyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // rootLayout is looked up without a type, so it is kept as a plain View.
    target.rootLayout = Utils.findRequiredView(source, R.id.krisworldmedia_seeall_container, "field 'rootLayout'");
    target.seeAllDelete = Utils.findRequiredViewAsType(source, R.id.playlist_seeall_delete_forlist, "field 'seeAllDelete'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
    target.krisWorldMediaRemoteView = Utils.findRequiredViewAsType(source, R.id.remote_control_view, "field 'krisWorldMediaRemoteView'", KrisWorldMediaRemoteView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KrisWorldSpotlightContinueWatchingSeeAllActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields lets any later unbind call reach the check above.
    this.target = null;

    target.krisworldMediaContinueWatchingSeeAllRecyclerView = null;
    target.toolbar = null;
    target.rootLayout = null;
    target.seeAllDelete = null;
    target.toolbarTitle = null;
    target.krisWorldMediaRemoteView = null;
  }
}
