/*
 * Wires the holder's seatSegment field to the row's TextView by id, and later clears it again;
 * each binding object serves one holder and may be unbound once, since a second call throws.
 */
package com.quavalor.booking.costbreakdown.list.faresection.seatsegment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class SeatSegmentViewHolder_ViewBinding implements Unbinder {
  private SeatSegmentViewHolder target;

  @UiThread
  public SeatSegmentViewHolder_ViewBinding(SeatSegmentViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a TextView, naming the field in the message.
    target.seatSegment = Utils.findRequiredViewAsType(source, R.id.costbreakdown_seat_segment, "field 'seatSegment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeatSegmentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seatSegment = null;
  }
}
