/*
 * Shows one seat row and forwards taps on its edit link to a callback together with the bound
 * model's flight segment and index. Two separate things drive the row. The caller's showEditLink
 * decides whether the link is visible. The model's seat-selection flag decides the colours and
 * whether the link can be tapped.
 */
package com.quavalor.checkin.summary.checkedin.list.seat;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.msl.checkin.segment.FlightSegment;

public class CheckInSummaryCheckedInSeatViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.checkin_summary_checked_in_seat_number) TextView seatNumber;
    @BindView(R.id.checkin_summary_checked_in_seat_edit) TextView editLink;

    /**
     * Stored by bindView so a later click reports the row that is currently bound.
     */
    private CheckInSummaryCheckedInSeatViewModel viewModel;
    /**
     * Must be non-null when the link is tapped.
     */
    private OnCheckInEditSeatClickedCallback callback;

    public CheckInSummaryCheckedInSeatViewHolder(View itemView, OnCheckInEditSeatClickedCallback callback) {
        super(itemView);
        this.callback = callback;
        ButterKnife.bind(this, itemView);
    }

    /**
     * For example, showEditLink true with selection disabled gives a visible link that is grey and
     * disabled. With showEditLink false, the link is GONE whatever the flag says.
     */
    public void bindView(CheckInSummaryCheckedInSeatViewModel viewModel, boolean showEditLink) {
        this.viewModel = viewModel;
        seatNumber.setText(viewModel.getSeatNumber());
        if (showEditLink) {
            editLink.setVisibility(View.VISIBLE);
        } else {
            editLink.setVisibility(View.GONE);
        }
        // Both text views are recoloured in each branch, so a recycled holder never keeps colours
        // from an earlier row.
        if (viewModel.isSeatSelectionEnabled()) {
            seatNumber.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
            editLink.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.sia_blue));
            editLink.setEnabled(true);
        } else {
            seatNumber.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.light_grey));
            editLink.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.light_grey));
            // A disabled view does not fire click listeners from touch, so onClick is not reached
            // while selection is off.
            editLink.setEnabled(false);
        }
    }

    @OnClick(R.id.checkin_summary_checked_in_seat_edit)
    public void onClick() {
        // Needs bindView to have run first; otherwise viewModel is null.
        callback.onCheckInEditSeatClicked(viewModel.getFlightSegment(), viewModel.getSegmentIndex());
    }

    public interface OnCheckInEditSeatClickedCallback {
        void onCheckInEditSeatClicked(FlightSegment flightSegment, int segmentIndex);
    }
}
