/*
 * Connects a FareEntryViewHolder's label and amount fields to the TextViews with the matching ids
 * in a row view. unbind detaches them and works only once.
 */
package com.quavalor.booking.costbreakdown.list.faresection.entry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FareEntryViewHolder_ViewBinding implements Unbinder {
  private FareEntryViewHolder target;

  @UiThread
  public FareEntryViewHolder_ViewBinding(FareEntryViewHolder target, View source) {
    this.target = target;

    // Fails at once, naming the field, if source lacks this id or the view there is not a
    // TextView, so a layout mismatch shows up when the holder is created rather than during
    // binding.
    target.fareEntry = Utils.findRequiredViewAsType(source, R.id.costbreakdown_fare_entry, "field 'fareEntry'", TextView.class);
    target.fareEntryAmount = Utils.findRequiredViewAsType(source, R.id.costbreakdown_fare_entry_amount, "field 'fareEntryAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FareEntryViewHolder target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its view references.
    target.fareEntry = null;
    target.fareEntryAmount = null;
  }
}
