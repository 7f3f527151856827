/*
 * Wires the activity's summary button to onBookingSummaryClicked when constructed, and removes
 * that listener again in unbind.
 */
package com.quavalor.booking.payment.confirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class BookingConfirmationActivity_ViewBinding implements Unbinder {
  private BookingConfirmationActivity target;

  private View view2131361969;

  @UiThread
  public BookingConfirmationActivity_ViewBinding(BookingConfirmationActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookingConfirmationActivity_ViewBinding(final BookingConfirmationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found. The text names the target method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.booking_confirmation_booking_summary_button, "method 'onBookingSummaryClicked'");
    view2131361969 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, which
    // limits repeated navigation from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookingSummaryClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws rather than being ignored. Clearing target marks this binding as
    // used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops its reference to the activity, so the button cannot call into it
    // after unbinding.
    view2131361969.setOnClickListener(null);
    view2131361969 = null;
  }
}
