/*
 * Binds and releases the four views of CheckInFlightOverviewViewHolder. The constructor looks each
 * view up by id in the row and assigns the holder's fields. unbind nulls those fields and its own
 * target reference.
 */
package com.quavalor.checkin.common.list.overview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInFlightOverviewViewHolder_ViewBinding implements Unbinder {
  private CheckInFlightOverviewViewHolder target;

  @UiThread
  public CheckInFlightOverviewViewHolder_ViewBinding(CheckInFlightOverviewViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView fails when the id is absent from the row, and the quoted text names the
    // field in that error.
    target.container = Utils.findRequiredView(source, R.id.checkin_overview_container, "field 'container'");
    target.header = Utils.findRequiredViewAsType(source, R.id.checkin_overview_header, "field 'header'", TextView.class);
    target.cabinClass = Utils.findRequiredViewAsType(source, R.id.checkin_overview_cabin_class, "field 'cabinClass'", TextView.class);
    target.unavailableMessageContainer = Utils.findRequiredView(source, R.id.checkin_summary_seat_selection_unavailable_message_container, "field 'unavailableMessageContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInFlightOverviewViewHolder target = this.target;
    // A second call to unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.header = null;
    target.cabinClass = null;
    target.unavailableMessageContainer = null;
  }
}
