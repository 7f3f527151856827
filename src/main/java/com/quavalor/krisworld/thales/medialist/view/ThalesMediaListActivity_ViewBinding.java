/*
 * Binds three views from the activity's layout to its fields by resource id using Butter Knife,
 * and sets those fields back to null on unbind. Each binding instance serves one target, and it
 * can be unbound only once.
 */
package com.quavalor.krisworld.thales.medialist.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.baseui.ThalesMediaRemote;

public class ThalesMediaListActivity_ViewBinding implements Unbinder {
  private ThalesMediaListActivity target;

  @UiThread
  public ThalesMediaListActivity_ViewBinding(ThalesMediaListActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThalesMediaListActivity_ViewBinding(ThalesMediaListActivity target, View source) {
    this.target = target;

    // Looks up the view by id and casts it to the given class. The quoted field description is
    // passed to Butter Knife for its error report.
    target.thalesMediaRemote = Utils.findRequiredViewAsType(source, R.id.remote_control_view, "field 'thalesMediaRemote'", ThalesMediaRemote.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.thales_content_framelayout, "field 'frameLayout'", FrameLayout.class);
    target.parentContainer = Utils.findRequiredViewAsType(source, R.id.thales_content_parent_container, "field 'parentContainer'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThalesMediaListActivity target = this.target;
    // A second unbind finds target already null and throws, so a double unbind is caught rather
    // than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the views are, so the binding no longer holds the activity.
    this.target = null;

    target.thalesMediaRemote = null;
    target.frameLayout = null;
    target.parentContainer = null;
  }
}
