/*
 * Binds the grand total row's currency TextView and amount PriceTextView into the holder by id;
 * unbind clears both fields along with the binding's own holder reference.
 */
package com.quavalor.booking.costbreakdown.list.grandtotal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.ui.widgets.PriceTextView;

public class GrandTotalViewHolder_ViewBinding implements Unbinder {
  private GrandTotalViewHolder target;

  @UiThread
  public GrandTotalViewHolder_ViewBinding(GrandTotalViewHolder target, View source) {
    this.target = target;

    target.currency = Utils.findRequiredViewAsType(source, R.id.costbreakdown_grand_total_currency, "field 'currency'", TextView.class);
    // Requesting PriceTextView here means the layout must use that widget for this id, or the
    // constructor throws.
    target.totalAmount = Utils.findRequiredViewAsType(source, R.id.costbreakdown_grand_total_amount, "field 'totalAmount'", PriceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrandTotalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any later unbind hits the check on the line above.
    this.target = null;

    target.currency = null;
    target.totalAmount = null;
  }
}
