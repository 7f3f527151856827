/*
 * Shows one passenger row: the name, a check box that is enabled only when the view model reports
 * complete, an edit link and an error line. A check change is written back into the view model and
 * then reported with the passenger index and the holder's adapter position. An edit click reports
 * the flight and passenger ids. bindView must run before any check change or click, because both
 * handlers read the stored view model.
 */
package com.quavalor.checkin.summary.notcheckedin.list.passenger;

import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.quavalor.R;

public class CheckInPassengerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.checkin_passenger_name_checkbox)
    CheckBox passengerNameCheckbox;

    @BindView(R.id.checkin_passenger_name)
    TextView passengerName;

    @BindView(R.id.checkin_passenger_details_error)
    TextView passengerDetailsError;

    @BindView(R.id.checkin_passenger_view_edit)
    TextView viewEdit;

    private CheckInPassengerViewModel viewModel;

    private final OnPassengerCheckChangedCallback onPassengerCheckChangedCallback;
    private final OnPassengerViewEditClickedCallback onPassengerViewEditClickedCallback;

    public CheckInPassengerViewHolder(View itemView,
                                      OnPassengerCheckChangedCallback onPassengerCheckChangedCallback,
                                      OnPassengerViewEditClickedCallback onPassengerViewEditClickedCallback) {
        super(itemView);
        this.onPassengerCheckChangedCallback = onPassengerCheckChangedCallback;
        this.onPassengerViewEditClickedCallback = onPassengerViewEditClickedCallback;

        ButterKnife.bind(this, itemView);
        // Only the check box gets this typeface here; the other text views keep whatever the
        // layout sets.
        Typeface typeface = ResourcesCompat.getFont(itemView.getContext(), R.font.proxima_nova_regular);
        passengerNameCheckbox.setTypeface(typeface);
    }

    public void bindView(CheckInPassengerViewModel viewModel) {
        this.viewModel = viewModel;
        passengerName.setText(viewModel.getFullName());

        // The listener is cleared before setChecked so that restoring state on a recycled holder
        // doesn't fire onPassengerCheckChanged for a change the user never made.
        passengerNameCheckbox.setOnCheckedChangeListener(null);
        passengerNameCheckbox.setChecked(viewModel.getChecked());

        // Binding again attaches a new checked-change listener in place of the one cleared above,
        // so user taps are reported again. Without it the check box would stay silent after its
        // first bind.
        ButterKnife.bind(this, itemView);

        passengerNameCheckbox.setEnabled(viewModel.isComplete());

        passengerDetailsError.setVisibility(View.GONE);

        viewEdit.setVisibility(viewModel.getShouldShowEditLink() ? View.VISIBLE : View.GONE);
        passengerDetailsError.setVisibility(viewModel.getShouldShowCheckInError() ? View.VISIBLE : View.GONE);
    }

    @OnCheckedChanged(R.id.checkin_passenger_name_checkbox)
    void onPassengerCheckChanged(boolean isChecked) {
        viewModel.setChecked(isChecked);
        // The first argument is the model's own index. The second is the holder's current adapter
        // position, which is NO_POSITION (-1) while the holder is not in the adapter.
        onPassengerCheckChangedCallback.onPassengerCheckChanged(viewModel.getIndex(), getAdapterPosition(), isChecked);
    }

    @OnClick(R.id.checkin_passenger_view_edit)
    void onPassengerViewEditClicked() {
        onPassengerViewEditClickedCallback.onPassengerViewEditClicked(viewModel.getFlightId(), viewModel.getPassengerId());
    }

    public interface OnPassengerCheckChangedCallback {
        void onPassengerCheckChanged(int passengerPosition, int encapsulationPosition, boolean isChecked);
    }

    public interface OnPassengerViewEditClickedCallback {
        void onPassengerViewEditClicked(String flightId, String passengerId);
    }
}
