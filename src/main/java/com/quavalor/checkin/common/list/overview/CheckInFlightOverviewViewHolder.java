/*
 * Fills one overview row of a RecyclerView from a CheckInBaseOverviewViewModel. The constructor
 * binds the row's views. bindView then sets the background, the header and the cabin class text,
 * and decides whether the seat-selection-unavailable message shows.
 */
package com.quavalor.checkin.common.list.overview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.checkin.summary.checkedin.list.overview.CheckInSummaryCheckedInOverviewViewModel;

public class CheckInFlightOverviewViewHolder extends RecyclerView.ViewHolder {
    private final Context context;

    @BindView(R.id.checkin_overview_container) View container;
    @BindView(R.id.checkin_overview_header) TextView header;
    @BindView(R.id.checkin_overview_cabin_class) TextView cabinClass;
    @BindView(R.id.checkin_summary_seat_selection_unavailable_message_container) View unavailableMessageContainer;

    public CheckInFlightOverviewViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        // Fills the @BindView fields, which stay null until this runs.
        ButterKnife.bind(this, itemView);
    }

    public void bindView(CheckInBaseOverviewViewModel viewModel) {
        Drawable background = AppCompatResources.getDrawable(context, viewModel.getCabinColorDrawable());
        container.setBackground(background);
        header.setText(viewModel.getHeader());
        // Passes a string resource id, so the TextView resolves the text itself.
        cabinClass.setText(viewModel.getCabinClassStringRes());
        // Each branch sets the message visibility because a recycled holder may still show it from
        // an earlier row. The message shows only for a checked-in summary model with seat
        // selection turned off.
        if (viewModel instanceof CheckInSummaryCheckedInOverviewViewModel) {
            if (!((CheckInSummaryCheckedInOverviewViewModel) viewModel).isSeatSelectionEnabled()) {
                unavailableMessageContainer.setVisibility(View.VISIBLE);
            } else {
                unavailableMessageContainer.setVisibility(View.GONE);
            }
        } else {
            unavailableMessageContainer.setVisibility(View.GONE);
        }

    }
}
