/*
 * Drives a RecyclerView from a flat list of view models, where each row's view type comes from its
 * model's getType(). onCreateViewHolder inflates the matching layout and hands the new holder
 * whichever callbacks are stored in this adapter's fields at that moment. onBindViewHolder then
 * casts the holder and the model back to their concrete types to fill the row. The list and every
 * callback arrive through setters, and the adapter itself is the click callback for OD message
 * rows, redrawing the whole list when one is tapped.
 */
package com.quavalor.checkin.summary.notcheckedin.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.R;
import com.quavalor.checkin.common.list.CheckInListViewModel;
import com.quavalor.checkin.common.list.overview.CheckInFlightOverviewViewHolder;
import com.quavalor.checkin.common.list.staticcontent.CheckInStaticViewHolder;
import com.quavalor.checkin.summary.notcheckedin.list.confirmation.CheckInConfirmationViewHolder;
import com.quavalor.checkin.summary.notcheckedin.list.confirmation.CheckInConfirmationViewModel;
import com.quavalor.checkin.summary.notcheckedin.list.confirmation.overview.CheckInSegmentOverviewViewModel;
import com.quavalor.checkin.summary.notcheckedin.list.passenger.CheckInPassengerViewHolder;
import com.quavalor.checkin.summary.notcheckedin.list.passenger.CheckInPassengerViewModel;
import com.quavalor.checkin.summary.notcheckedin.list.proceed.CheckInProceedViewHolder;
import com.quavalor.checkin.summary.notcheckedin.list.selectpassengers.CheckInSelectPassengerViewHolder;
import com.quavalor.checkin.summary.notcheckedin.list.selectpassengers.CheckInSelectPassengersViewModel;
import com.quavalor.checkin.summary.odmessage.CheckInOdMessageViewHolder;
import com.quavalor.checkin.summary.odmessage.CheckInOdMessageViewModel;
import com.quavalor.ui.widgets.OdMessageWidget;

import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the OD message click callback itself, rather than taking one from outside like the
 * other row types.
 */
public class CheckInSegmentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OdMessageWidget.OnOdMessageClickedCallback {

    /**
     * Callbacks are read only when a holder is created, so they must be set before the list is
     * first laid out. Holders built earlier keep the value, possibly null, that they were given.
     */
    private CheckInPassengerViewHolder.OnPassengerCheckChangedCallback passengerCheckChangedCallback;
    private CheckInConfirmationViewHolder.OnConfirmationCheckChangedCallback confirmationCheckChangedCallback;
    private CheckInProceedViewHolder.OnProceedButtonClickedCallback proceedClickedCallback;
    /**
     * Held by reference, not copied. It is null until setViewModels runs, and getItemCount or
     * getItemViewType would throw NullPointerException before that.
     */
    private List<CheckInListViewModel> viewModels;

    /**
     * Given to passenger rows together with the check-changed callback.
     */
    private CheckInPassengerViewHolder.OnPassengerViewEditClickedCallback passengerViewDetailsClickedCallback;
    /**
     * This one and the next two go only to confirmation rows, after the confirmation check-changed
     * callback.
     */
    private CheckInConfirmationViewHolder.OnCheckInConfirmationPrivacyPolicyClickedCallback onCheckInConfirmationPrivacyPolicyClickedCallback;
    private CheckInConfirmationViewHolder.OnCheckInConfirmationProhibitedItemsClickedCallback onCheckInConfirmationProhibitedItemsClickedCallback;
    private CheckInConfirmationViewHolder.OnCheckInConfirmationMandatoryDocumentsClickedCallback onCheckInConfirmationMandatoryDocumentsClickedCallback;

    /**
     * The list and all callbacks stay null until their setters run.
     */
    @Inject
    public CheckInSegmentListAdapter() {
        // Empty constructor for injection
    }

    /**
     * Creates one holder per view type. Each case inflates its layout without attaching it to the
     * parent, because RecyclerView attaches rows itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, @CheckInSegmentListViewType int viewType) {
        switch (viewType) {
            case CheckInSegmentListViewType.SELECT_PASSENGERS:
                View viewSelectPassenger = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_select_passengers, parent, false);
                return new CheckInSelectPassengerViewHolder(viewSelectPassenger);
            case CheckInSegmentListViewType.PASSENGER:
                View passengerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_passenger, parent, false);
                return new CheckInPassengerViewHolder(
                        passengerView,
                        passengerCheckChangedCallback,
                        passengerViewDetailsClickedCallback
                );
            // Confirmation rows receive five callbacks: the check-changed one and the privacy
            // policy, prohibited items and mandatory documents click handlers.
            case CheckInSegmentListViewType.CONFIRMATION:
                View confirmationView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_confirmation, parent, false);
                return new CheckInConfirmationViewHolder(
                        confirmationView,
                        confirmationCheckChangedCallback,
                        onCheckInConfirmationPrivacyPolicyClickedCallback,
                        onCheckInConfirmationProhibitedItemsClickedCallback,
                        onCheckInConfirmationMandatoryDocumentsClickedCallback
                );
            case CheckInSegmentListViewType.PROCEED:
                View proceedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_proceed, parent, false);
                return new CheckInProceedViewHolder(proceedView, proceedClickedCallback);
            // Footer rows use the shared static holder and are never bound, since onBindViewHolder
            // has no FOOTER case.
            case CheckInSegmentListViewType.FOOTER:
                View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_footer, parent, false);
                return new CheckInStaticViewHolder(footerView);
            case CheckInSegmentListViewType.OD_MESSAGE:
                View odMessageView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_od_message, parent, false);
                // Passes the adapter itself, so a tap on an OD message reaches onOdMessageClicked
                // below.
                return new CheckInOdMessageViewHolder(odMessageView, this);
            case CheckInSegmentListViewType.OVERVIEW:
                View overviewView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_check_in_overview, parent, false);
                return new CheckInFlightOverviewViewHolder(overviewView);
            // VIEW_DETAILS is declared in CheckInSegmentListViewType but has no case here, so a
            // model of that type makes this throw.
            default:
                throw new IllegalStateException("Unknown type " + viewType + " for CheckInSegmentListAdapter");
        }
    }

    /**
     * Switches on the model's type, the same value getItemViewType reported. The casts below hold
     * only while each model's getType() matches its class; for example, a PASSENGER type on a
     * model that is not a CheckInPassengerViewModel ends in ClassCastException.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CheckInListViewModel viewModel = viewModels.get(position);
        switch (viewModel.getType()) {
            case CheckInSegmentListViewType.SELECT_PASSENGERS:
                CheckInSelectPassengerViewHolder selectPassengerViewHolder = (CheckInSelectPassengerViewHolder) holder;
                CheckInSelectPassengersViewModel selectPassengersViewModel = (CheckInSelectPassengersViewModel) viewModel;
                selectPassengerViewHolder.bindView(selectPassengersViewModel);
                break;
            case CheckInSegmentListViewType.PASSENGER:
                CheckInPassengerViewHolder passengerViewHolder = (CheckInPassengerViewHolder) holder;
                CheckInPassengerViewModel passengerViewModel = (CheckInPassengerViewModel) viewModel;
                passengerViewHolder.bindView(passengerViewModel);
                break;
            case CheckInSegmentListViewType.CONFIRMATION:
                CheckInConfirmationViewHolder confirmationViewHolder = (CheckInConfirmationViewHolder) holder;
                CheckInConfirmationViewModel confirmationViewModel = (CheckInConfirmationViewModel) viewModel;
                confirmationViewHolder.bindView(confirmationViewModel);
                break;
            case CheckInSegmentListViewType.PROCEED:
                // Proceed rows carry no data from a model, so bindView takes no argument.
                CheckInProceedViewHolder proceedViewHolder = (CheckInProceedViewHolder) holder;
                proceedViewHolder.bindView();
                break;
            case CheckInSegmentListViewType.OD_MESSAGE:
                CheckInOdMessageViewHolder odMessageViewHolder = (CheckInOdMessageViewHolder) holder;
                CheckInOdMessageViewModel checkInOdMessageViewModel = (CheckInOdMessageViewModel) viewModel;
                odMessageViewHolder.bindView(checkInOdMessageViewModel);
                break;
            case CheckInSegmentListViewType.OVERVIEW:
                CheckInFlightOverviewViewHolder overviewViewHolder = (CheckInFlightOverviewViewHolder) holder;
                CheckInSegmentOverviewViewModel checkInSegmentOverviewViewModel = (CheckInSegmentOverviewViewModel) viewModel;
                overviewViewHolder.bindView(checkInSegmentOverviewViewModel);
                break;
            // FOOTER rows land here and keep their inflated content unchanged.
            default:
                break;
        }
    }

    /**
     * Delegates to the model, so the list alone decides which layout each position uses.
     */
    @Override
    @CheckInSegmentListViewType
    public int getItemViewType(int position) {
        return viewModels.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    /**
     * Rebinds every row rather than one item, because the callback does not say which message was
     * tapped.
     */
    @Override
    public void onOdMessageClicked() {
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference and redraws all rows. Changes made to the list in place
     * afterwards need a separate notify call to show.
     */
    public void setViewModels(List<CheckInListViewModel> viewModels) {
        this.viewModels = viewModels;
        this.notifyDataSetChanged();
    }

    /**
     * Returns the same list the adapter renders, so edits to its models, such as changed checked
     * flags, appear on the next bind.
     */
    public List<CheckInListViewModel> getViewModels() {
        return this.viewModels;
    }

    /**
     * Each setter only stores its callback; holders already created keep the one they were given.
     */
    public void setPassengerCheckChangedCallback(CheckInPassengerViewHolder.OnPassengerCheckChangedCallback passengerCheckChangedCallback) {
        this.passengerCheckChangedCallback = passengerCheckChangedCallback;
    }

    public void setConfirmationCheckChangedCallback(CheckInConfirmationViewHolder.OnConfirmationCheckChangedCallback confirmationCheckChangedCallback) {
        this.confirmationCheckChangedCallback = confirmationCheckChangedCallback;
    }

    public void setProceedButtonClickedCallback(CheckInProceedViewHolder.OnProceedButtonClickedCallback proceedClickedCallback) {
        this.proceedClickedCallback = proceedClickedCallback;
    }

    public void setPassengerViewEditClickedCallback(CheckInPassengerViewHolder.OnPassengerViewEditClickedCallback passengerViewDetailsClickedCallback) {
        this.passengerViewDetailsClickedCallback = passengerViewDetailsClickedCallback;
    }

    public void setOnCheckInConfirmationPrivacyPolicyClickedCallback(CheckInConfirmationViewHolder.OnCheckInConfirmationPrivacyPolicyClickedCallback onCheckInConfirmationPrivacyPolicyClickedCallback) {
        this.onCheckInConfirmationPrivacyPolicyClickedCallback = onCheckInConfirmationPrivacyPolicyClickedCallback;
    }

    public void setOnCheckInConfirmationProhibitedItemsClickedCallback(CheckInConfirmationViewHolder.OnCheckInConfirmationProhibitedItemsClickedCallback onCheckInConfirmationProhibitedItemsClickedCallback) {
        this.onCheckInConfirmationProhibitedItemsClickedCallback = onCheckInConfirmationProhibitedItemsClickedCallback;
    }

    public void setOnCheckInConfirmationMandatoryDocumentsClickedCallback(CheckInConfirmationViewHolder.OnCheckInConfirmationMandatoryDocumentsClickedCallback onCheckInConfirmationMandatoryDocumentsClickedCallback) {
        this.onCheckInConfirmationMandatoryDocumentsClickedCallback = onCheckInConfirmationMandatoryDocumentsClickedCallback;
    }

}
