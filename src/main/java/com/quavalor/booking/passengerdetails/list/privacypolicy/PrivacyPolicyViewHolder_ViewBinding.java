/*
 * Connects a PrivacyPolicyViewHolder to its row view. The constructor looks up the privacy policy
 * view and gives it a debouncing click listener that forwards to target.onClick, and unbind
 * removes that listener and drops both references.
 */
package com.quavalor.booking.passengerdetails.list.privacypolicy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class PrivacyPolicyViewHolder_ViewBinding implements Unbinder {
  private PrivacyPolicyViewHolder target;

  private View privacyPolicyView;

  @UiThread
  public PrivacyPolicyViewHolder_ViewBinding(final PrivacyPolicyViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source holds no view with this id; the description string names
    // the bound method in that error.
    view = Utils.findRequiredView(source, R.id.passengerdetailssummary_privacy_policy, "method 'onClick'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyPolicyViewHolder target = this.target;
    // A second call to unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
