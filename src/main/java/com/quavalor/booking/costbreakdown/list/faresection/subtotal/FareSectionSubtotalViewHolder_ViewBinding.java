/*
 * Looks up the subtotal row's label and amount TextViews by id and stores them in the holder;
 * unbind drops its own holder reference first and then nulls both fields.
 */
package com.quavalor.booking.costbreakdown.list.faresection.subtotal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FareSectionSubtotalViewHolder_ViewBinding implements Unbinder {
  private FareSectionSubtotalViewHolder target;

  @UiThread
  public FareSectionSubtotalViewHolder_ViewBinding(FareSectionSubtotalViewHolder target,
      View source) {
    this.target = target;

    target.category = Utils.findRequiredViewAsType(source, R.id.costbreakdown_category_fare, "field 'category'", TextView.class);
    // Same lookup as the line above; a missing id or wrong view type fails here, with the field
    // name in the message.
    target.fareAmount = Utils.findRequiredViewAsType(source, R.id.costbreakdown_category_fare_amount, "field 'fareAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FareSectionSubtotalViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.category = null;
    target.fareAmount = null;
  }
}
