/*
 * Row showing the not-checked error text, made visible or gone on each bind from the view model's
 * flag.
 */
package com.quavalor.checkin.summary.notcheckedin.list.selectpassengers;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class CheckInSelectPassengerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.checkin_passenger_not_checked_error)
    TextView passengerNameNotCheckedError;

    public CheckInSelectPassengerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(CheckInSelectPassengersViewModel viewModel) {
        // Visibility is set both ways on every bind, so a recycled holder doesn't keep a visible
        // error from an earlier row.
        passengerNameNotCheckedError.setVisibility(viewModel.isShouldShowCheckInError() ? View.VISIBLE : View.GONE);
    }
}
