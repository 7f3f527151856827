/*
 * Attaches a debouncing click listener to the valid passport view of an
 * AddPassengerValidPassportViewHolder row, forwarding taps to target.onClick, and removes it again
 * in unbind.
 */
package com.quavalor.booking.passengerdetails.list.validpassport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class AddPassengerValidPassportViewHolder_ViewBinding implements Unbinder {
  private AddPassengerValidPassportViewHolder target;

  private View validPassportView;

  @UiThread
  public AddPassengerValidPassportViewHolder_ViewBinding(
      final AddPassengerValidPassportViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws if source has no view with this id. No field is filled here, because only the click
    // method is bound.
    view = Utils.findRequiredView(source, R.id.passengerdetailssummray_valid_passport, "method 'onClick'");
    validPassportView = view;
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
    AddPassengerValidPassportViewHolder target = this.target;
    // Unbinding twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    validPassportView.setOnClickListener(null);
    validPassportView = null;
  }
}
