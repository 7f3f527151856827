/*
 * Connects a TicketingFailureActivity's views to its fields and its click handler with
 * ButterKnife. The constructor looks up the two text views and the flight-search button under a
 * root view, and unbind releases all three. Each binding instance may be unbound only once.
 */
package com.quavalor.booking.payment.ticketfailure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class TicketingFailureActivity_ViewBinding implements Unbinder {
  private TicketingFailureActivity target;

  private View view7f0a0924;

  @UiThread
  public TicketingFailureActivity_ViewBinding(TicketingFailureActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketingFailureActivity_ViewBinding(final TicketingFailureActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type; the quoted text
    // names the field in that error.
    target.failureErrorSubtitle = Utils.findRequiredViewAsType(source, R.id.ticketingfailure_error_subtitle, "field 'failureErrorSubtitle'", TextView.class);
    target.failureErrorMessage = Utils.findRequiredViewAsType(source, R.id.ticketingfailure_error_message, "field 'failureErrorMessage'", TextView.class);
    // The button view is kept in a field so that unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.ticketingfailure_go_to_flight_search, "method 'onGoToFlightSearchButtonClicked'");
    view7f0a0924 = view;
    // The debouncing listener ignores further clicks that arrive in quick succession, so a double
    // tap does not trigger navigation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onGoToFlightSearchButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketingFailureActivity target = this.target;
    // A second call fails here instead of clearing fields of an activity that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.failureErrorSubtitle = null;
    target.failureErrorMessage = null;

    // Removing the listener drops the button's reference to the activity through the anonymous
    // listener.
    view7f0a0924.setOnClickListener(null);
    view7f0a0924 = null;
  }
}
