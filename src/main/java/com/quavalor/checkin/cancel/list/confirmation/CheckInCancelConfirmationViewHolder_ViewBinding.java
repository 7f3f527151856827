/*
 * Connects a CheckInCancelConfirmationViewHolder to its layout: it finds the checkbox and the
 * error text, both required, stores them in the holder, and sends every checked change of the
 * checkbox to onCheckChanged; unbind clears the fields and removes the listener.
 */
package com.quavalor.checkin.cancel.list.confirmation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInCancelConfirmationViewHolder_ViewBinding implements Unbinder {
  private CheckInCancelConfirmationViewHolder target;

  private View view7f0a00eb;

  @UiThread
  public CheckInCancelConfirmationViewHolder_ViewBinding(
      final CheckInCancelConfirmationViewHolder target, View source) {
    this.target = target;

    View view;
    // The same view serves as the field and as the listener source, so it is looked up once and
    // kept in view7f0a00eb for unbind.
    view = Utils.findRequiredView(source, R.id.checkin_cancel_checkbox, "field 'confirmationCheckbox' and method 'onCheckChanged'");
    target.confirmationCheckbox = Utils.castView(view, R.id.checkin_cancel_checkbox, "field 'confirmationCheckbox'", CheckBox.class);
    view7f0a00eb = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Only the new checked state is passed on; the CompoundButton argument is dropped.
        target.onCheckChanged(p1);
      }
    });
    target.confirmationUncheckError = Utils.findRequiredViewAsType(source, R.id.check_in_cancel_acknowledgement_uncheck_error, "field 'confirmationUncheckError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInCancelConfirmationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later call fail at the null check above.
    this.target = null;

    target.confirmationCheckbox = null;
    target.confirmationUncheckError = null;

    ((CompoundButton) view7f0a00eb).setOnCheckedChangeListener(null);
    view7f0a00eb = null;
  }
}
