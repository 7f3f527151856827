/*
 * Connects CheckInConfirmationViewHolder to its layout using ButterKnife. The constructor finds
 * each required view by ID, assigns the four fields and attaches listeners that call the holder's
 * handler methods. Views that carry listeners are also kept in this object's own fields so that
 * unbind can detach them. unbind clears the target's fields and those listeners, and it may run
 * only once.
 */
package com.quavalor.checkin.summary.notcheckedin.list.confirmation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInConfirmationViewHolder_ViewBinding implements Unbinder {
  private CheckInConfirmationViewHolder target;

  /**
   * These fields hold the views that got listeners, so unbind can remove them.
   */
  private View view2131362040;

  private View view2131362045;

  private View view2131362046;

  private View view2131362043;

  @UiThread
  public CheckInConfirmationViewHolder_ViewBinding(final CheckInConfirmationViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the ID is missing from the layout; the description string names
    // the field and method that needed it, for that error message.
    view = Utils.findRequiredView(source, R.id.checkin_confirmation_checkbox, "field 'confirmationCheckbox' and method 'onConfirmationCheckChanged'");
    target.confirmationCheckbox = Utils.castView(view, R.id.checkin_confirmation_checkbox, "field 'confirmationCheckbox'", CheckBox.class);
    view2131362040 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onConfirmationCheckChanged(isChecked);
      }
    });
    // These three views only fill fields and get no listener, so they are not kept for unbind.
    target.confirmationLabel = Utils.findRequiredViewAsType(source, R.id.checkin_confirmation_checkbox_label, "field 'confirmationLabel'", TextView.class);
    target.confirmationError = Utils.findRequiredViewAsType(source, R.id.checkin_confirmation_error, "field 'confirmationError'", TextView.class);
    target.view_mandatory_documents = Utils.findRequiredViewAsType(source, R.id.checkin_confirmation_mandatory_documents_container, "field 'view_mandatory_documents'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.checkin_confirmation_privacy_policy, "method 'onCheckInConfirmationPrivacyPolicyClicked'");
    view2131362045 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables, which guards the
    // handler against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCheckInConfirmationPrivacyPolicyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkin_confirmation_prohibited_items, "method 'onCheckInConfirmationProhibitedItemsClicked'");
    view2131362046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCheckInConfirmationProhibitedItemsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkin_confirmation_mandatory_documents, "method 'onCheckInConfirmationMandatoryDocumentsClicked'");
    view2131362043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCheckInConfirmationMandatoryDocumentsClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInConfirmationViewHolder target = this.target;
    // A second unbind fails here because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so this binding no longer refers to the holder.
    this.target = null;

    target.confirmationCheckbox = null;
    target.confirmationLabel = null;
    target.confirmationError = null;
    target.view_mandatory_documents = null;

    ((CompoundButton) view2131362040).setOnCheckedChangeListener(null);
    view2131362040 = null;
    view2131362045.setOnClickListener(null);
    view2131362045 = null;
    view2131362046.setOnClickListener(null);
    view2131362046 = null;
    view2131362043.setOnClickListener(null);
    view2131362043 = null;
  }
}
