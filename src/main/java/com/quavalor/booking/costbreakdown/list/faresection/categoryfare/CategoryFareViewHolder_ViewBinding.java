/*
 * Wires a CategoryFareViewHolder's two TextView fields to the views found by id in a row layout,
 * and unbind later clears them. The constructor does the lookups once, and unbind may run only
 * once per binding.
 */
package com.quavalor.booking.costbreakdown.list.faresection.categoryfare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CategoryFareViewHolder_ViewBinding implements Unbinder {
  private CategoryFareViewHolder target;

  @UiThread
  public CategoryFareViewHolder_ViewBinding(CategoryFareViewHolder target, View source) {
    this.target = target;

    // Throws when the id is absent from source or the view there is not a TextView; the quoted
    // field name goes into that error message.
    target.categoryFare = Utils.findRequiredViewAsType(source, R.id.costbreakdown_category_fare, "field 'categoryFare'", TextView.class);
    target.categoryFareAmount = Utils.findRequiredViewAsType(source, R.id.costbreakdown_category_fare_amount, "field 'categoryFareAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryFareViewHolder target = this.target;
    // A second unbind call fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that both this binding and the holder stop referencing the
    // row's views.
    this.target = null;

    target.categoryFare = null;
    target.categoryFareAmount = null;
  }
}
