/*
 * Looks up the two exit labels in a row view and assigns them to an ExitViewHolder, then detaches
 * them on unbind so the holder stops referencing those views.
 */
package com.quavalor.seatmap.list.facilities.exit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.seatmap.R;

public class ExitViewHolder_ViewBinding implements Unbinder {
  private ExitViewHolder target;

  @UiThread
  public ExitViewHolder_ViewBinding(ExitViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or its view is not a TextView, naming the
    // field in the message.
    target.exitLeftView = Utils.findRequiredViewAsType(source, R.id.seatmap_list_facility_exit_left, "field 'exitLeftView'", TextView.class);
    target.exitRightView = Utils.findRequiredViewAsType(source, R.id.seatmap_list_facility_exit_right, "field 'exitRightView'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    ExitViewHolder target = this.target;
    // Nulling target before the fields makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exitLeftView = null;
    target.exitRightView = null;
  }
}
