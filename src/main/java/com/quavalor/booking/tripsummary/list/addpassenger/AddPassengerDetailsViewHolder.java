/*
 * Shows the add-passenger button row of a RecyclerView list. The constructor binds the button
 * through ButterKnife and keeps the callback; bindView then copies the view model's enabled flag
 * onto the button and sends clicks to that callback.
 */
package com.quavalor.booking.tripsummary.list.addpassenger;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class AddPassengerDetailsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.add_passenger_details)
    Button addPassengerDetails;

    private final OnAddPassengerButtonClickedCallback callback;

    public AddPassengerDetailsViewHolder(View itemView, OnAddPassengerButtonClickedCallback callback) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.callback = callback;
    }

    /**
     * A new click listener is set on every bind, so a recycled holder never keeps one from an
     * earlier item; a disabled button does not report clicks.
     */
    public void bindView(AddPassengerDetailsViewModel addPassengerDetailsViewModel) {
        addPassengerDetails.setEnabled(addPassengerDetailsViewModel.getEnabled());
        addPassengerDetails.setOnClickListener(view -> callback.onAddPassengerButtonClicked());
    }

    public interface OnAddPassengerButtonClickedCallback {
        void onAddPassengerButtonClicked();
    }
}
