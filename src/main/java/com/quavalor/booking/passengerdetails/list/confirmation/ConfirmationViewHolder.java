/*
 * Shows the confirmation checkbox row and keeps its view model in step with user toggles. bindView
 * must run before any check change, because onCheckChanged writes to the stored view model; each
 * toggle records the checked state, sets the error flag to its opposite, then notifies the
 * callback.
 */
package com.quavalor.booking.passengerdetails.list.confirmation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.quavalor.R;

public class ConfirmationViewHolder extends RecyclerView.ViewHolder {

   @BindView (R.id.passengerdetailssummary_confirmation_checkbox)
   CheckBox confirmation;

   @BindView (R.id.passengerdetailssummary_confirmation_checkbox_error_message)
   TextView confirmationErrorMessage;

   private final OnConfirmationCheckChangedCallback callback;
   private ConfirmationViewModel viewModel;

   public ConfirmationViewHolder(View itemView, OnConfirmationCheckChangedCallback callback) {
      super(itemView);
      this.callback = callback;
      ButterKnife.bind(this, itemView);
   }

   /**
    * The error text's visibility is only recomputed in bindView, so a toggle changes the flag but
    * not the visible text until the row is bound again.
    */
   @OnCheckedChanged (R.id.passengerdetailssummary_confirmation_checkbox)
   public void onCheckChanged(boolean checked) {
      viewModel.setChecked(checked);
      viewModel.setShowConfirmationError(!checked);
      callback.onConfirmationCheckChanged(checked);
   }

   public void bindView(ConfirmationViewModel viewModel) {
      // Stored before setChecked, since setChecked fires the change listener when the box's state
      // differs, which also resets the error flag and calls the callback.
      this.viewModel = viewModel;
      confirmation.setText(viewModel.getConfirmation());
      confirmation.setChecked(viewModel.getChecked());
      // Shown only when unchecked with the flag set: (false, true) shows it, while (false, false)
      // or any checked state hides it.
      confirmationErrorMessage.setVisibility(!viewModel.getChecked() && viewModel.isShowConfirmationError() ? View
            .VISIBLE : View.GONE);
   }

   public interface OnConfirmationCheckChangedCallback {

      void onConfirmationCheckChanged(boolean isChecked);
   }
}
