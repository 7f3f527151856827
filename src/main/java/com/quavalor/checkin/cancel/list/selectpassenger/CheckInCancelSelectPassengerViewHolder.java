/*
 * Shows the header row of the cancel check-in passenger list. The constructor looks up two text
 * views once, and bindView fills both with fixed strings, then shows or hides the error line from
 * the view model's flag.
 */
package com.quavalor.checkin.cancel.list.selectpassenger;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class CheckInCancelSelectPassengerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.checkin_select_passengers) TextView selectPassengersLabel;
    @BindView(R.id.checkin_passenger_not_checked_error) TextView passengerNameNotCheckedError;

    public CheckInCancelSelectPassengerViewHolder(View itemView) {
        super(itemView);
        // Fills both annotated fields from itemView, so bindView must only run after this
        // constructor has finished.
        ButterKnife.bind(this, itemView);
    }

    public void bindView(CheckInCancelSelectPassengerViewModel viewModel) {
        selectPassengersLabel.setText(R.string.checkin_cancel_title_select_passengers);
        passengerNameNotCheckedError.setText(R.string.check_in_cancel_passenger_not_checked_error);

        // GONE removes the error line from the layout, so the row shrinks when the flag is false
        // instead of keeping a blank gap.
        passengerNameNotCheckedError.setVisibility(viewModel.isShouldShowCancelCheckInError() ? View.VISIBLE : View.GONE);
    }
}
