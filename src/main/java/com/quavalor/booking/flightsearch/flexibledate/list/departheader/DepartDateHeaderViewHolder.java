/*
 * Shows a departure-date header row: title, date and day text from its model, on a background that
 * marks whether that date is selected. ButterKnife binds the fields in the constructor. bindView
 * can therefore be called on any constructed holder, and it is called again whenever the row is
 * recycled.
 */
package com.quavalor.booking.flightsearch.flexibledate.list.departheader;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class DepartDateHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.flexibledate_departure_header_container)
    LinearLayout dateContainer;
    @BindView(R.id.flexibledate_departure_header_title)
    TextView titleText;
    @BindView(R.id.flexibledate_departure_header_date)
    TextView dateText;
    @BindView(R.id.flexibledate_departure_header_day)
    TextView dayText;

    public DepartDateHeaderViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }

    public void bindView(@NonNull final DepartDateHeaderViewModel viewModel) {
        titleText.setText(viewModel.getTitle());
        dateText.setText(viewModel.getDate());
        dayText.setText(viewModel.getDay());

        // Both branches set a colour, so a recycled holder never keeps the previous row's
        // background.
        if (viewModel.isSelected()) {
            dateContainer
                    .setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.light_grey));
        } else {
            dateContainer
                    .setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.pale_grey));
        }
    }
}
