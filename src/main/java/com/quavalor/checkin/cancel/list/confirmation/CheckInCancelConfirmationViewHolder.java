/*
 * Shows the acknowledgement checkbox row of the cancel list with an error text, both driven by a
 * CheckInCancelConfirmationViewModel. bindView copies the model's checked state and error flag
 * onto the views. When the user toggles the box, the new state is written into the model first and
 * then reported, with the row's adapter position, to the callback.
 */
package com.quavalor.checkin.cancel.list.confirmation;

import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.quavalor.R;

public class CheckInCancelConfirmationViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.checkin_cancel_checkbox)
    CheckBox confirmationCheckbox;

    @BindView(R.id.check_in_cancel_acknowledgement_uncheck_error)
    TextView confirmationUncheckError;

    private final OnConfirmationCheckChangedCallback checkChangedCallback;

    private CheckInCancelConfirmationViewModel viewModel;

    public CheckInCancelConfirmationViewHolder(View itemView, OnConfirmationCheckChangedCallback checkChangedCallback) {
        super(itemView);
        this.checkChangedCallback = checkChangedCallback;
        ButterKnife.bind(this, itemView);

        // The font is applied once per holder in the constructor, because recycled holders keep
        // their views across binds.
        Typeface font = ResourcesCompat.getFont(itemView.getContext(), R.font.proxima_nova_regular);
        confirmationCheckbox.setTypeface(font);
    }

    public void bindView(CheckInCancelConfirmationViewModel viewModel) {
        this.viewModel = viewModel;
        confirmationCheckbox.setChecked(viewModel.isChecked());
        // GONE rather than INVISIBLE, so a hidden error takes no space in the row.
        confirmationUncheckError.setVisibility(viewModel.isShouldShowCancelCheckInError() ? View.VISIBLE : View.GONE);
    }

    @OnCheckedChanged(R.id.checkin_cancel_checkbox)
    void onCheckChanged(boolean checked) {
        viewModel.setChecked(checked);
        checkChangedCallback.onConfirmationCheckChanged(getAdapterPosition(), checked);
    }

    public interface OnConfirmationCheckChangedCallback {

        void onConfirmationCheckChanged(int position, boolean isChecked);
    }
}
