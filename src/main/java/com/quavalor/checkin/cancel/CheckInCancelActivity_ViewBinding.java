/*
 * Butter Knife binding that finds the RecyclerView for the activity's cancelList field and clears
 * that field on unbind.
 */
package com.quavalor.checkin.cancel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInCancelActivity_ViewBinding implements Unbinder {
  private CheckInCancelActivity target;

  @UiThread
  public CheckInCancelActivity_ViewBinding(CheckInCancelActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInCancelActivity_ViewBinding(CheckInCancelActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or points to a view of
    // another type, and names the field in the error message.
    target.cancelList = Utils.findRequiredViewAsType(source, R.id.checkin_cancel_list, "field 'cancelList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInCancelActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelList = null;
  }
}
