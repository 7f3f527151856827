/*
 * Binds views from the fragment's layout to its fields and routes clicks on the
 * back-to-trip-details view to the fragment's handler; unbind undoes both. The constructor looks
 * up each view by id in source and fails if one is missing. Unbind clears the fields and the
 * listener and can run only once.
 */
package com.quavalor.checkin.summary.checkedin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInSummaryCheckedInFragment_ViewBinding implements Unbinder {
  private CheckInSummaryCheckedInFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View backToTripDetailsView;

  @UiThread
  public CheckInSummaryCheckedInFragment_ViewBinding(final CheckInSummaryCheckedInFragment target,
      View source) {
    this.target = target;

    View view;
    target.passengersContainer = Utils.findRequiredView(source, R.id.checkin_summary_checked_in_passengers, "field 'passengersContainer'");
    target.noPassengersContainer = Utils.findRequiredView(source, R.id.checkin_summary_checked_in_no_passengers, "field 'noPassengersContainer'");
    target.completeList = Utils.findRequiredViewAsType(source, R.id.checkin_summary_checked_in_list, "field 'completeList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.checkin_summary_checked_in_back_to_trip_details, "method 'onBackToTripDetailsClicked'");
    backToTripDetailsView = view;
    // The debouncing listener captures target, so it holds the fragment until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackToTripDetailsClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInSummaryCheckedInFragment target = this.target;
    // Target is nulled on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passengersContainer = null;
    target.noPassengersContainer = null;
    target.completeList = null;

    // Removing the listener drops the listener's reference to the fragment along with the view
    // field.
    backToTripDetailsView.setOnClickListener(null);
    backToTripDetailsView = null;
  }
}
