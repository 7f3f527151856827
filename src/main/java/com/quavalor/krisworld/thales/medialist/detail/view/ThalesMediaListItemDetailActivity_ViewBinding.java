/*
 * Binds three views of the activity's layout to its fields using Butter Knife. The constructor
 * looks up each view by id under a source view and assigns it to the activity. unbind sets those
 * fields back to null and can run only once per binding.
 */
package com.quavalor.krisworld.thales.medialist.detail.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.baseui.ThalesMediaRemote;

public class ThalesMediaListItemDetailActivity_ViewBinding implements Unbinder {
  private ThalesMediaListItemDetailActivity target;

  /**
   * Uses the window's decor view as the root, so the ids are searched across the whole window.
   */
  @UiThread
  public ThalesMediaListItemDetailActivity_ViewBinding(ThalesMediaListItemDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThalesMediaListItemDetailActivity_ViewBinding(ThalesMediaListItemDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, and the
    // quoted text names the field in that error.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.thales_medialist_itemdetails_framelayout, "field 'frameLayout'", FrameLayout.class);
    target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.thales_medialist_itemdetails_loadingSpinner, "field 'loadingSpinner'", ConstraintLayout.class);
    target.thalesMediaRemote = Utils.findRequiredViewAsType(source, R.id.remote_control_view, "field 'thalesMediaRemote'", ThalesMediaRemote.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThalesMediaListItemDetailActivity target = this.target;
    // A second unbind call fails here because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.loadingSpinner = null;
    target.thalesMediaRemote = null;
  }
}
