/*
 * Connects a CheckInCancelOverviewViewHolder to its layout by finding the header and cabin class
 * text views and the container view, all required, and storing them in the holder's fields. unbind
 * nulls them again; no listeners are set, so there is nothing else to remove.
 */
package com.quavalor.checkin.cancel.list.overview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInCancelOverviewViewHolder_ViewBinding implements Unbinder {
  private CheckInCancelOverviewViewHolder target;

  @UiThread
  public CheckInCancelOverviewViewHolder_ViewBinding(CheckInCancelOverviewViewHolder target,
      View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.checkin_overview_header, "field 'header'", TextView.class);
    target.cabinClass = Utils.findRequiredViewAsType(source, R.id.checkin_overview_cabin_class, "field 'cabinClass'", TextView.class);
    // The container is kept as a plain View, so no cast is needed; only its background is set.
    target.container = Utils.findRequiredView(source, R.id.checkin_overview_container, "field 'container'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInCancelOverviewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.cabinClass = null;
    target.container = null;
  }
}
