/*
 * Wires the view-summary button of CheckInCompletedActivity to onViewSummaryButtonClick, and
 * removes that wiring in unbind.
 */
package com.quavalor.checkin.completed;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInCompletedActivity_ViewBinding implements Unbinder {
  private CheckInCompletedActivity target;

  private View viewSummaryButton;

  @UiThread
  public CheckInCompletedActivity_ViewBinding(CheckInCompletedActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set for the lookup
    // to find the button.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInCompletedActivity_ViewBinding(final CheckInCompletedActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.checkin_completed_view_summary_button, "method 'onViewSummaryButtonClick'");
    viewSummaryButton = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewSummaryButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops its reference to the activity.
    viewSummaryButton.setOnClickListener(null);
    viewSummaryButton = null;
  }
}
