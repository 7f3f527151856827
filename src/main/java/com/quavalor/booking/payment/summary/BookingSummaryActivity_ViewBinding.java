/*
 * Butter Knife binding for BookingSummaryActivity. The constructor finds each required view and
 * assigns it to the matching field, then wires the my-trips button to onGoToTripDetailsClicked
 * through a debouncing listener. unbind reverses this by nulling the fields and removing the
 * listener, and it may run only once.
 */
package com.quavalor.booking.payment.summary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class BookingSummaryActivity_ViewBinding implements Unbinder {
  private BookingSummaryActivity target;

  /**
   * Keeps the button so unbind can detach the click listener from that same view.
   */
  private View view2131361976;

  @UiThread
  public BookingSummaryActivity_ViewBinding(BookingSummaryActivity target) {
    // Searches the window's decor view, so the content layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookingSummaryActivity_ViewBinding(final BookingSummaryActivity target, View source) {
    this.target = target;

    View view;
    target.bookingReference = Utils.findRequiredViewAsType(source, R.id.booking_summary_booking_reference_number, "field 'bookingReference'", TextView.class);
    target.paymentType = Utils.findRequiredViewAsType(source, R.id.booking_summary_paid_with_payment_type, "field 'paymentType'", TextView.class);
    target.paidAmount = Utils.findRequiredViewAsType(source, R.id.booking_summary_paid_amount, "field 'paidAmount'", TextView.class);
    target.paidCurrency = Utils.findRequiredViewAsType(source, R.id.booking_summary_paid_currency, "field 'paidCurrency'", TextView.class);
    target.ccvWarningContainer = Utils.findRequiredViewAsType(source, R.id.booking_summary_ccv_warning_container, "field 'ccvWarningContainer'", LinearLayout.class);
    target.emdFailureWarningContainer = Utils.findRequiredViewAsType(source, R.id.booking_summary_emd_failure_warning_container, "field 'emdFailureWarningContainer'", LinearLayout.class);
    // Looked up as a plain View because only a click listener is attached. A missing id throws,
    // with the method name in the message.
    view = Utils.findRequiredView(source, R.id.booking_summary_go_to_my_trips, "method 'onGoToTripDetailsClicked'");
    view2131361976 = view;
    // The debouncing listener ignores clicks arriving in quick succession, so a double tap calls
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGoToTripDetailsClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingSummaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookingReference = null;
    target.paymentType = null;
    target.paidAmount = null;
    target.paidCurrency = null;
    target.ccvWarningContainer = null;
    target.emdFailureWarningContainer = null;

    // Removing the listener drops the activity reference held by the anonymous class.
    view2131361976.setOnClickListener(null);
    view2131361976 = null;
  }
}
