/*
 * Attaches the fragment's two view fields to views in its inflated layout and detaches them again.
 * The constructor looks both up by id and fails if either is missing; unbind clears them and the
 * target reference, so a second unbind throws.
 */
package com.quavalor.checkin.summary.notcheckedin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInSummaryNotCheckedInFragment_ViewBinding implements Unbinder {
  private CheckInSummaryNotCheckedInFragment target;

  @UiThread
  public CheckInSummaryNotCheckedInFragment_ViewBinding(CheckInSummaryNotCheckedInFragment target,
      View source) {
    this.target = target;

    target.segmentList = Utils.findRequiredViewAsType(source, R.id.checkin_summary_not_checked_in_list, "field 'segmentList'", RecyclerView.class);
    target.noPassengers = Utils.findRequiredView(source, R.id.checkin_summary_not_checked_in_no_passengers, "field 'noPassengers'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInSummaryNotCheckedInFragment target = this.target;
    // A cleared target means unbind already ran; repeating it is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.segmentList = null;
    target.noPassengers = null;
  }
}
