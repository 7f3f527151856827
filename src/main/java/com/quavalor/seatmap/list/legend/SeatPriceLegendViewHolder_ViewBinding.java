/*
 * Assigns the legend's LinearLayout container from a row view to a SeatPriceLegendViewHolder and
 * clears it on unbind; the class is final, so unbind carries no @CallSuper.
 */
package com.quavalor.seatmap.list.legend;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.seatmap.R;

public final class SeatPriceLegendViewHolder_ViewBinding implements Unbinder {
  private SeatPriceLegendViewHolder target;

  @UiThread
  public SeatPriceLegendViewHolder_ViewBinding(SeatPriceLegendViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or its view is not a LinearLayout.
    target.container = Utils.findRequiredViewAsType(source, R.id.view_seatmap_seat_price_legend_container, "field 'container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SeatPriceLegendViewHolder target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
