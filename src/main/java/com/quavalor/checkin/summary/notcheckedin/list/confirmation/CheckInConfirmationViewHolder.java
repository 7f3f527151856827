/*
 * Shows the confirmation row of the check-in list: a checkbox bound to a
 * CheckInConfirmationViewModel, an error text, a mandatory-documents section and three clickable
 * links. The constructor binds the views with ButterKnife and sets the checkbox font, and bindView
 * then copies the model's state into the views. Checkbox changes are written back to the current
 * model and forwarded to a callback, and each link click goes to its own callback, so the owner
 * supplies all four callbacks at construction.
 */
package com.quavalor.checkin.summary.notcheckedin.list.confirmation;

import android.graphics.Typeface;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.quavalor.R;

public class CheckInConfirmationViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.checkin_confirmation_checkbox) CheckBox confirmationCheckbox;
    @BindView(R.id.checkin_confirmation_checkbox_label) TextView confirmationLabel;
    @BindView(R.id.checkin_confirmation_error) TextView confirmationError;
    @BindView(R.id.checkin_confirmation_mandatory_documents_container) FrameLayout view_mandatory_documents;

    /**
     * Callbacks supplied by the owner; each annotated handler below forwards to one of them.
     */
    private final OnConfirmationCheckChangedCallback checkChangedCallback;
    private final OnCheckInConfirmationPrivacyPolicyClickedCallback onCheckInConfirmationPrivacyPolicyClickedCallback;
    private final OnCheckInConfirmationProhibitedItemsClickedCallback onCheckInConfirmationProhibitedItemsClickedCallback;
    private final OnCheckInConfirmationMandatoryDocumentsClickedCallback onCheckInConfirmationMandatoryDocumentsClickedCallback;

    /**
     * The model last passed to bindView; checkbox changes write into it, so it must be set before
     * the checkbox can fire.
     */
    private CheckInConfirmationViewModel viewModel;

    public CheckInConfirmationViewHolder(View itemView,
                                         OnConfirmationCheckChangedCallback checkChangedCallback,
                                         OnCheckInConfirmationPrivacyPolicyClickedCallback onCheckInConfirmationPrivacyPolicyClickedCallback,
                                         OnCheckInConfirmationProhibitedItemsClickedCallback onCheckInConfirmationProhibitedItemsClickedCallback,
                                         OnCheckInConfirmationMandatoryDocumentsClickedCallback onCheckInConfirmationMandatoryDocumentsClickedCallback) {

        super(itemView);
        this.checkChangedCallback = checkChangedCallback;
        this.onCheckInConfirmationPrivacyPolicyClickedCallback = onCheckInConfirmationPrivacyPolicyClickedCallback;
        this.onCheckInConfirmationProhibitedItemsClickedCallback = onCheckInConfirmationProhibitedItemsClickedCallback;
        this.onCheckInConfirmationMandatoryDocumentsClickedCallback = onCheckInConfirmationMandatoryDocumentsClickedCallback;
        // Must run before the views are used, since it fills the annotated fields and attaches the
        // listeners that call the handlers below.
        ButterKnife.bind(this, itemView);
        Typeface typefaceRegular = ResourcesCompat.getFont(itemView.getContext(), R.font.proxima_nova_regular);

        confirmationCheckbox.setTypeface(typefaceRegular);
    }

    public void bindView(CheckInConfirmationViewModel viewModel) {
        this.viewModel = viewModel;
        // The model is stored first because setChecked notifies the checked-change listener when
        // the state changes, and that handler writes into viewModel and calls
        // checkChangedCallback; binding can therefore fire the callback.
        confirmationCheckbox.setChecked(viewModel.getChecked());

        // Only a true flag changes anything here: it shows the mandatory-documents container and
        // replaces the label text.
        if (viewModel.isSouthAfricaTC()) {
            view_mandatory_documents.setVisibility(View.VISIBLE);
            confirmationLabel.setText(R.string.checkin_summary_confirmation_message_south_africa);
        }

        // When not shown, the error text is removed from the layout entirely (GONE), not just made
        // invisible.
        if (viewModel.shouldShowCheckInError()) {
            confirmationError.setVisibility(View.VISIBLE);
        } else {
            confirmationError.setVisibility(View.GONE);
        }
    }

    @OnCheckedChanged(R.id.checkin_confirmation_checkbox)
    public void onConfirmationCheckChanged(boolean checked) {
        viewModel.setChecked(checked);
        checkChangedCallback.onConfirmationCheckChanged(checked);
    }

    @OnClick(R.id.checkin_confirmation_privacy_policy)
    public void onCheckInConfirmationPrivacyPolicyClicked() {
        onCheckInConfirmationPrivacyPolicyClickedCallback.onCheckInConfirmationPrivacyPolicyClicked();
    }

    @OnClick(R.id.checkin_confirmation_prohibited_items)
    public void onCheckInConfirmationProhibitedItemsClicked() {
        onCheckInConfirmationProhibitedItemsClickedCallback.onCheckInConfirmationProhibitedItemsClicked();
    }

    @OnClick(R.id.checkin_confirmation_mandatory_documents)
    public void onCheckInConfirmationMandatoryDocumentsClicked() {
        onCheckInConfirmationMandatoryDocumentsClickedCallback.onCheckInConfirmationMandatoryDocumentsClicked();
    }

    /**
     * Implemented by the owner to learn when the confirmation box is ticked or unticked.
     */
    public interface OnConfirmationCheckChangedCallback {
        void onConfirmationCheckChanged(boolean checked);
    }

    public interface OnCheckInConfirmationPrivacyPolicyClickedCallback {
        void onCheckInConfirmationPrivacyPolicyClicked();
    }

    public interface OnCheckInConfirmationProhibitedItemsClickedCallback {
        void onCheckInConfirmationProhibitedItemsClicked();
    }

    public interface OnCheckInConfirmationMandatoryDocumentsClickedCallback {
        void onCheckInConfirmationMandatoryDocumentsClicked();
    }
}
