/*
 * Binds the activity's subtitle text view and wires the summary button to
 * onViewSummaryButtonClick, then undoes both on unbind. The button view is kept so unbind can
 * remove its listener.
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

public class CheckInTravelDocumentActivity_ViewBinding implements Unbinder {
  private CheckInTravelDocumentActivity target;

  private View view7f0a00f7;

  @UiThread
  public CheckInTravelDocumentActivity_ViewBinding(CheckInTravelDocumentActivity target) {
    // Looks up views from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInTravelDocumentActivity_ViewBinding(final CheckInTravelDocumentActivity target,
      View source) {
    this.target = target;

    View view;
    target.travelDocumentMessage = Utils.findRequiredViewAsType(source, R.id.notcheckin_travel_document_subtitle, "field 'travelDocumentMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.checkin_completed_view_summary_travel_document_button, "method 'onViewSummaryButtonClick'");
    view7f0a00f7 = view;
    // DebouncingOnClickListener drops clicks that come right after an accepted one, so a quick
    // double tap calls onViewSummaryButtonClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewSummaryButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInTravelDocumentActivity target = this.target;
    // A second unbind throws rather than passing silently, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.travelDocumentMessage = null;

    view7f0a00f7.setOnClickListener(null);
    view7f0a00f7 = null;
  }
}
