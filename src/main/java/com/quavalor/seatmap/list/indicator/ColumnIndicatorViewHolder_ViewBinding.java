/*
 * Assigns the column label found in a row view to a ColumnIndicatorViewHolder and clears it on
 * unbind, leaving the holder without a view reference.
 */
package com.quavalor.seatmap.list.indicator;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.seatmap.R;

public class ColumnIndicatorViewHolder_ViewBinding implements Unbinder {
  private ColumnIndicatorViewHolder target;

  @UiThread
  public ColumnIndicatorViewHolder_ViewBinding(ColumnIndicatorViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or its view is not a TextView, naming the field in the message.
    target.columnRowIndicator = Utils.findRequiredViewAsType(source, R.id.seatmap_column_id, "field 'columnRowIndicator'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    ColumnIndicatorViewHolder target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.columnRowIndicator = null;
  }
}
