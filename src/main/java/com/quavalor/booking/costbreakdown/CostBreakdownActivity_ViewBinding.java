/*
 * Connects the activity's RecyclerView field to the view with the costbreakdown_list id, and
 * clears the field again on unbind. The one-argument constructor searches the window's decor view.
 */
package com.quavalor.booking.costbreakdown;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CostBreakdownActivity_ViewBinding implements Unbinder {
  private CostBreakdownActivity target;

  @UiThread
  public CostBreakdownActivity_ViewBinding(CostBreakdownActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostBreakdownActivity_ViewBinding(CostBreakdownActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or if the view is not a RecyclerView.
    target.costBreakdown = Utils.findRequiredViewAsType(source, R.id.costbreakdown_list, "field 'costBreakdown'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CostBreakdownActivity target = this.target;
    // unbind works only once, because the target is cleared below and a second call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.costBreakdown = null;
  }
}
