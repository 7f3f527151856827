/*
 * Row holder that shows a passenger's full name in one TextView.
 */
package com.quavalor.checkin.summary.checkedin.list.passengername;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class CheckInSummaryCheckedInPassengerNameViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.checkin_summary_checked_in_passenger_name) TextView passengerName;

    public CheckInSummaryCheckedInPassengerNameViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(CheckInSummaryCheckedInPassengerNameViewModel viewModel) {
        // A null full name gives an empty TextView, because setText treats null as empty text.
        passengerName.setText(viewModel.getFullName());
    }
}
