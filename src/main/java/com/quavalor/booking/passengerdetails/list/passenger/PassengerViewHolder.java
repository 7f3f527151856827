/*
 * Renders one passenger row: numbered title, optional email, add or edit text, and an error line.
 * bindView sets every view on each call, including clearing the click listener and hiding views,
 * so a recycled holder carries nothing over from an earlier row. Clicks anywhere on the container
 * report the passenger index and type to the callback.
 */
package com.quavalor.booking.passengerdetails.list.passenger;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class PassengerViewHolder extends RecyclerView.ViewHolder {

   @BindView (R.id.passengerdetailssummary_passenger_container)
   LinearLayout passengerContainer;
   @BindView (R.id.passengerdetailssummary_passenger_count)
   TextView passengerName;
   @BindView (R.id.passengerdetailssummary_passenger_email)
   TextView passengerEmail;
   @BindView (R.id.passengerdetailssummary_passenger_action_button)
   TextView passengerAction;
   @BindView (R.id.passengerdetailssummary_passenger_error_message)
   TextView errorMessage;

   private final OnPassengerActionButtonClickedCallback callback;

   public PassengerViewHolder(View itemView, OnPassengerActionButtonClickedCallback callback) {
      super(itemView);
      this.callback = callback;
      ButterKnife.bind(this, itemView);
   }

   public void bindView(PassengerListViewModel viewModel) {
      passengerName.setText(getTitleWithIndex(viewModel));
      passengerAction.setEnabled(viewModel.isEnabled());
      // TextUtils.isEmpty treats null and "" alike, so either one hides the email line.
      if (TextUtils.isEmpty(viewModel.getEmail())) {
         passengerEmail.setVisibility(View.GONE);
      } else {
         passengerEmail.setText(viewModel.getEmail());
         passengerEmail.setVisibility(View.VISIBLE);
      }

      // hasData selects both the button label and which error text is prepared, even when that
      // error stays hidden.
      if (viewModel.hasData()) {
         passengerAction.setText(R.string.cib_passenger_details_summary_view_edit);
         errorMessage.setText(R.string.cib_passenger_details_summary_passenger_invalid_error);
      } else {
         passengerAction.setText(R.string.cib_passenger_details_summary_add);
         errorMessage.setText(R.string.cib_passenger_details_summary_passenger_empty_error);
      }

      if (viewModel.isEnabled()) {
         // The lambda captures this row's view model, so each rebind has to replace it or clear
         // it, as the two branches do.
         passengerContainer.setOnClickListener(v -> callback.onActionButtonClicked(viewModel.getPassengerIndex(), viewModel.getPassengerType()));
      } else {
         passengerContainer.setOnClickListener(null);
      }

      // The error shows only for an enabled, invalid passenger; disabled rows never show it.
      if (viewModel.isEnabled() && !viewModel.isPassengerDetailsValid()) {
         errorMessage.setVisibility(View.VISIBLE);
      } else {
         errorMessage.setVisibility(View.GONE);
      }
   }

   @NonNull
   private String getTitleWithIndex(PassengerListViewModel viewModel) {
      // Index 2 with label "Adult" gives "2. Adult"; the index is printed as stored, with no
      // offset.
      return viewModel.getPassengerIndex() + ". " + viewModel.getLabel();
   }

   public interface OnPassengerActionButtonClickedCallback {

      void onActionButtonClicked(int passengerIndex, String passengerType);
   }
}
