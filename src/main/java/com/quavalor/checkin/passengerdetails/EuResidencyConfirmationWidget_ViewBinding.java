/*
 * ButterKnife binding for EuResidencyConfirmationWidget. The constructor looks up both radio
 * buttons and the group by id, casting each to its type, and attaches a debounced click listener
 * to the info icon that calls showEuResidencyPopup. unbind reverses this by clearing the fields
 * and the listener.
 */
package com.quavalor.checkin.passengerdetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class EuResidencyConfirmationWidget_ViewBinding implements Unbinder {
  private EuResidencyConfirmationWidget target;

  /**
   * Kept so that unbind can remove the click listener set on the info icon.
   */
  private View view7f0a020f;

  @UiThread
  public EuResidencyConfirmationWidget_ViewBinding(EuResidencyConfirmationWidget target) {
    // The widget serves as its own view root, since setup inflates the layout into it.
    this(target, target);
  }

  @UiThread
  public EuResidencyConfirmationWidget_ViewBinding(final EuResidencyConfirmationWidget target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field in the message.
    target.euResidencyConfirmationYes = Utils.findRequiredViewAsType(source, R.id.eu_residency_confirmation_yes, "field 'euResidencyConfirmationYes'", RadioButton.class);
    target.euResidencyConfirmationNo = Utils.findRequiredViewAsType(source, R.id.eu_residency_confirmation_no, "field 'euResidencyConfirmationNo'", RadioButton.class);
    target.euResidencyConfirmationGroup = Utils.findRequiredViewAsType(source, R.id.eu_residency_confirmation_group, "field 'euResidencyConfirmationGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.eu_residency_info_icon, "method 'showEuResidencyPopup'");
    view7f0a020f = view;
    // DebouncingOnClickListener ignores clicks that arrive while a previous one is still pending,
    // so a quick double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showEuResidencyPopup();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EuResidencyConfirmationWidget target = this.target;
    // unbind may run only once: the first call sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.euResidencyConfirmationYes = null;
    target.euResidencyConfirmationNo = null;
    target.euResidencyConfirmationGroup = null;

    view7f0a020f.setOnClickListener(null);
    view7f0a020f = null;
  }
}
