/*
 * Binds the ESTA error screen's subtitle text view and routes clicks on the summary button to
 * onViewSummaryButtonClick, then undoes both on unbind. The one-argument constructor searches the
 * whole window's decor view, so the content view must already be set.
 */
package com.quavalor.checkin.checkinresult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInESTAErrorActivity_ViewBinding implements Unbinder {
  private CheckInESTAErrorActivity target;

  private View viewSummaryButton;

  @UiThread
  public CheckInESTAErrorActivity_ViewBinding(CheckInESTAErrorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInESTAErrorActivity_ViewBinding(final CheckInESTAErrorActivity target, View source) {
    this.target = target;

    View view;
    target.usEstaMessage = Utils.findRequiredViewAsType(source, R.id.notcheckin_esta_error_subtitle, "field 'usEstaMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.checkin_completed_view_summary_esta_error_button, "method 'onViewSummaryButtonClick'");
    viewSummaryButton = view;
    // The debouncing listener ignores a repeat click that comes before it resets, so a fast double
    // tap calls the handler once.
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
    CheckInESTAErrorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usEstaMessage = null;

    // Removing the listener stops the button from holding on to the activity after the bindings
    // are cleared.
    viewSummaryButton.setOnClickListener(null);
    viewSummaryButton = null;
  }
}
