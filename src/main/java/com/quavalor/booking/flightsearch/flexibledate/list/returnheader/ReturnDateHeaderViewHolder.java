/*
 * Holds the views of one return-date header row in a RecyclerView and fills them from a
 * ReturnDateHeaderViewModel. The row is shaded according to whether its date is selected.
 * ButterKnife finds the views once in the constructor, so bindView can run again each time the
 * holder is recycled.
 */
package com.quavalor.booking.flightsearch.flexibledate.list.returnheader;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class ReturnDateHeaderViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.flexibledate_return_header_container) LinearLayout dateContainer;
    @BindView(R.id.flexibledate_return_header_title) TextView titleText;
    @BindView(R.id.flexibledate_return_header_date) TextView dateText;
    @BindView(R.id.flexibledate_return_header_day) TextView dayText;

    public ReturnDateHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(ReturnDateHeaderViewModel model) {
        titleText.setText(model.getTitle());
        dateText.setText(model.getDate());
        dayText.setText(model.getDay());

        // Selected rows get light_grey and other rows get pale_grey. The colour is set on every
        // bind because a recycled holder still carries the previous row's background.
        int colorId = model.isSelected() ? R.color.light_grey : R.color.pale_grey;
        int backgroundColor = ContextCompat.getColor(itemView.getContext(), colorId);
        dateContainer.setBackgroundColor(backgroundColor);
    }
}
