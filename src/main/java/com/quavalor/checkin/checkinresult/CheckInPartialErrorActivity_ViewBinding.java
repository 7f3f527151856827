/*
 * Wires the summary button on the partial error screen to onViewSummaryButtonClick and removes
 * that wiring on unbind; it binds no fields. The one-argument constructor looks the button up in
 * the window's decor view.
 */
package com.quavalor.checkin.checkinresult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInPartialErrorActivity_ViewBinding implements Unbinder {
  private CheckInPartialErrorActivity target;

  private View viewSummaryButton;

  @UiThread
  public CheckInPartialErrorActivity_ViewBinding(CheckInPartialErrorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInPartialErrorActivity_ViewBinding(final CheckInPartialErrorActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.checkin_completed_view_summary_partial_error_button, "method 'onViewSummaryButtonClick'");
    viewSummaryButton = view;
    // Clicks go through a debouncing listener, so a fast repeat tap does not call the handler
    // twice.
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
    // A second unbind fails here, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    viewSummaryButton.setOnClickListener(null);
    viewSummaryButton = null;
  }
}
