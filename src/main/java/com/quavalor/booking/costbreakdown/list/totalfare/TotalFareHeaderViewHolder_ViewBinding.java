/*
 * Connects the holder's header field to the TextView with the header id and clears it on unbind;
 * each binding serves one holder and can be unbound just once.
 */
package com.quavalor.booking.costbreakdown.list.totalfare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class TotalFareHeaderViewHolder_ViewBinding implements Unbinder {
  private TotalFareHeaderViewHolder target;

  @UiThread
  public TotalFareHeaderViewHolder_ViewBinding(TotalFareHeaderViewHolder target, View source) {
    this.target = target;

    // A missing id or wrong view type throws at once, before any bindView call.
    target.header = Utils.findRequiredViewAsType(source, R.id.costbreakdown_total_fare_header, "field 'header'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalFareHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
  }
}
