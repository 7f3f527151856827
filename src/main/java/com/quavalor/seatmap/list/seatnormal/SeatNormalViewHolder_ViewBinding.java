/*
 * Wires SeatNormalViewHolder's view fields and its click handler to views inside the item layout,
 * and undoes that wiring in unbind. The constructor looks up each required view by id, cast to the
 * field's type, and attaches a debouncing listener to the seat view that calls the holder's
 * onClick. unbind nulls every field it set and detaches that listener.
 */
package com.quavalor.seatmap.list.seatnormal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.seatmap.R;
import com.quavalor.seatmap.widgets.SeatBaseView;

public class SeatNormalViewHolder_ViewBinding implements Unbinder {
  private SeatNormalViewHolder target;

  /**
   * Kept so that unbind can remove the listener from the same view the constructor attached it to.
   */
  private View seatNormalClickView;

  @UiThread
  public SeatNormalViewHolder_ViewBinding(final SeatNormalViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup is required; a missing id or a wrong view type fails with the quoted field
    // description.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.seat_normal_parent_layout, "field 'parentLayout'", SeatBaseView.class);
    target.passengerInitial = Utils.findRequiredViewAsType(source, R.id.seatmap_list_seat_selected_passenger, "field 'passengerInitial'", TextView.class);
    target.bassinetImage = Utils.findRequiredViewAsType(source, R.id.seatmap_list_seat_for_bassinet_image, "field 'bassinetImage'", ImageView.class);
    target.seatNormalForwardLayout = Utils.findRequiredView(source, R.id.seatmap_list_seat_normal_forward, "field 'seatNormalForwardLayout'");
    view = Utils.findRequiredView(source, R.id.seatmap_list_seat_normal, "method 'onClick'");
    seatNormalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SeatNormalViewHolder target = this.target;
    // Clearing target on the first call makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parentLayout = null;
    target.passengerInitial = null;
    target.bassinetImage = null;
    target.seatNormalForwardLayout = null;

    seatNormalClickView.setOnClickListener(null);
    seatNormalClickView = null;
  }
}
