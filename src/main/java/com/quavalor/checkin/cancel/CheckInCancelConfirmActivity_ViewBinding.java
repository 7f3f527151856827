/*
 * Butter Knife binding that wires clicks on the summary button to
 * onViewCheckInSummaryButtonClicked and removes that listener on unbind. The button view is kept
 * in a field so unbind can still reach it after target is cleared.
 */
package com.quavalor.checkin.cancel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInCancelConfirmActivity_ViewBinding implements Unbinder {
  private CheckInCancelConfirmActivity target;

  private View checkInSummaryButton;

  @UiThread
  public CheckInCancelConfirmActivity_ViewBinding(CheckInCancelConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInCancelConfirmActivity_ViewBinding(final CheckInCancelConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and names the bound method in
    // the error message.
    view = Utils.findRequiredView(source, R.id.checkin_cancel_view_check_in_summary_button, "method 'onViewCheckInSummaryButtonClicked'");
    checkInSummaryButton = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its reset, so
    // a fast double tap produces one call and one reload request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCheckInSummaryButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the listener is removed, so a second unbind throws instead of
    // touching the button again.
    target = null;

    checkInSummaryButton.setOnClickListener(null);
    checkInSummaryButton = null;
  }
}
