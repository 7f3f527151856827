/*
 * Shows one passenger as a checkbox labelled with the name and keeps the box in step with a
 * CheckInCancelPassengerViewModel. bindView sets the text and restores the checked state with the
 * listener detached, then binds again to put the listener back. A user toggle writes the new state
 * into the model and reports it, with the adapter position, to the callback.
 */
package com.quavalor.checkin.cancel.list.passenger;

import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.quavalor.R;

public class CheckInCancelPassengerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.checkin_cancel_passenger_name)
    CheckBox passengerName;

    private final OnPassengerCheckChangedCallback checkChangedCallback;

    private CheckInCancelPassengerViewModel viewModel;

    public CheckInCancelPassengerViewHolder(View itemView, OnPassengerCheckChangedCallback checkChangedCallback) {
        super(itemView);
        this.checkChangedCallback = checkChangedCallback;
        ButterKnife.bind(this, itemView);

        Typeface font = ResourcesCompat.getFont(itemView.getContext(), R.font.proxima_nova_regular);
        passengerName.setTypeface(font);
    }

    public void bindView(CheckInCancelPassengerViewModel viewModel) {
        this.viewModel = viewModel;
        passengerName.setText(viewModel.getPassengerName());
        // Detach the listener so restoring the state doesn't fire the callback; binding again reattaches it.
        passengerName.setOnCheckedChangeListener(null);
        passengerName.setChecked(viewModel.isChecked());
        // Binding again replaces the listener removed above, so a tap after this line reaches
        // onCheckChanged; it also reassigns passengerName to the same checkbox.
        ButterKnife.bind(this, itemView);
    }

    @OnCheckedChanged(R.id.checkin_cancel_passenger_name)
    void onCheckChanged(boolean checked) {
        viewModel.setChecked(checked);
        checkChangedCallback.onPassengerCheckChanged(getAdapterPosition(), checked);
    }

    public interface OnPassengerCheckChangedCallback {

        void onPassengerCheckChanged(int position, boolean isChecked);
    }
}
