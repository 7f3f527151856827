/*
 * Holds one seat-segment row of the cost breakdown list, copying the view model's segment text
 * into its single TextView on each rebind.
 */
package com.quavalor.booking.costbreakdown.list.faresection.seatsegment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class SeatSegmentViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.costbreakdown_seat_segment)
    TextView seatSegment;

    public SeatSegmentViewHolder(View view) {
        super(view);
        // Fills seatSegment through the matching binding class, so bindView must only be called
        // after this constructor.
        ButterKnife.bind(this, view);
    }

    public void bindView(SeatSegmentViewModel viewModel) {
        seatSegment.setText(viewModel.getSegmentInfo());
    }
}
