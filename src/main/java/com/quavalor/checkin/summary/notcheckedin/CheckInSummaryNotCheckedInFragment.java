/*
 * Shows the passengers and flight segments still to be checked in as a scrollable list, and relays
 * every tap in that list to a presenter. The fragment holds no check-in logic: each row callback
 * passes the adapter's current view models to the presenter, which answers through the View
 * methods. Those methods swap the list for an empty state, show dialogs, open error or detail
 * screens, or report success. The host activity is captured at attach time as the success
 * callback, and the presenter gets its view only once the list and adapter are wired, ahead of the
 * resume and pause calls it also receives.
 */
package com.quavalor.checkin.summary.notcheckedin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseFragment;
import com.quavalor.checkin.checkinresult.CheckInESTAErrorActivity;
import com.quavalor.checkin.checkinresult.CheckInPartialErrorActivity;
import com.quavalor.checkin.checkinresult.CheckInTravelDocumentActivity;
import com.quavalor.checkin.common.list.CheckInListViewModel;
import com.quavalor.checkin.passengerdetails.CheckInPassengerDetailsActivity;
import com.quavalor.checkin.summary.notcheckedin.list.CheckInSegmentListAdapter;
import com.quavalor.checkin.summary.notcheckedin.list.confirmation.CheckInConfirmationViewHolder;
import com.quavalor.checkin.summary.notcheckedin.list.passenger.CheckInPassengerViewHolder;
import com.quavalor.checkin.summary.notcheckedin.list.proceed.CheckInProceedViewHolder;
import com.quavalor.dangerousgoods.ProhibitedItemsActivity;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.privacypolicy.PrivacyPolicyActivity;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

public class CheckInSummaryNotCheckedInFragment extends BaseFragment implements CheckInSummaryNotCheckedInContract.View,
        CheckInConfirmationViewHolder.OnConfirmationCheckChangedCallback,
        CheckInProceedViewHolder.OnProceedButtonClickedCallback,
        CheckInPassengerViewHolder.OnPassengerCheckChangedCallback,
        CheckInPassengerViewHolder.OnPassengerViewEditClickedCallback,
        CheckInConfirmationViewHolder.OnCheckInConfirmationPrivacyPolicyClickedCallback,
        CheckInConfirmationViewHolder.OnCheckInConfirmationProhibitedItemsClickedCallback,
        CheckInConfirmationViewHolder.OnCheckInConfirmationMandatoryDocumentsClickedCallback {

    /**
     * Page opened in the device browser when the mandatory-documents link in the confirmation row
     * is tapped.
     */
    private final String SA_MINOR_URL = "http://www.dha.gov.za/index.php/statements-speeches/621-advisory-new-requirements-for-children-travelling-through-south-african-ports-of-entry-effective-1-june-2015";

    @Inject
    CheckInSummaryNotCheckedInContract.Presenter presenter;

    @Inject
    CheckInSegmentListAdapter adapter;

    @Inject
    AlertDialogFactory alertDialogFactory;

    @BindView(R.id.checkin_summary_not_checked_in_list)
    RecyclerView segmentList;

    @BindView(R.id.checkin_summary_not_checked_in_no_passengers)
    View noPassengers;

    /**
     * Host activity, set in onAttach; proceed() is its only caller.
     */
    private OnCheckInSuccessfulCallback onCheckInSuccessfulCallback;

    public static CheckInSummaryNotCheckedInFragment newInstance() {
        return new CheckInSummaryNotCheckedInFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_check_in_summary_not_checked_in;
    }

    @Override
    protected int getToolbarTitle() {
        return 0;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    /**
     * Injects the presenter, adapter and dialog factory before the superclass attach runs, then
     * requires the host context to implement OnCheckInSuccessfulCallback; if it does not, the cast
     * failure is rethrown with a message naming that context, so the fragment cannot attach to an
     * unsuitable host.
     */
    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        try {
            onCheckInSuccessfulCallback = (OnCheckInSuccessfulCallback) context;
        } catch (ClassCastException ex) {
            throw new ClassCastException(context.toString() + " must implement OnCheckInSuccessfulCallback");
        }
        super.onAttach(context);
    }

    /**
     * Wires the list before the presenter sees the view: the adapter gets a layout manager and
     * this fragment as every row callback, so by the time presenter.setView runs and, later,
     * onResume forwards to the presenter, any showSegments call lands on a ready adapter.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        segmentList.setLayoutManager(new LinearLayoutManager(getActivity()));
        segmentList.setAdapter(adapter);
        adapter.setPassengerCheckChangedCallback(this);
        adapter.setConfirmationCheckChangedCallback(this);
        adapter.setProceedButtonClickedCallback(this);
        adapter.setPassengerViewEditClickedCallback(this);
        adapter.setOnCheckInConfirmationPrivacyPolicyClickedCallback(this);
        adapter.setOnCheckInConfirmationProhibitedItemsClickedCallback(this);
        adapter.setOnCheckInConfirmationMandatoryDocumentsClickedCallback(this);

        presenter.setView(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onViewResumed();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onViewPaused();
    }

    /**
     * Hands control to the host activity once the presenter reports that check-in went through.
     */
    @Override
    public void proceed() {
        onCheckInSuccessfulCallback.onCheckInSuccessful();
    }

    /**
     * Starts the passenger details screen for a result, bound to this fragment so the outcome
     * comes back through onActivityResult.
     */
    @Override
    public void proceedToPassenger(String referenceNo, FlightSegment flightSegment) {
        CheckInPassengerDetailsActivity.startInstanceForResult(this, referenceNo, flightSegment);
    }

    @Override
    public void showLoadingSpinner() {
        showSqLoadingDialog();
    }

    @Override
    public void hideLoadingSpinner() {
        hideSqLoadingDialog();
    }

    /**
     * Hides the empty state, shows the list and gives the adapter the new rows; showNoPassenger
     * below is the exact reverse.
     */
    @Override
    public void showSegments(List<CheckInListViewModel> viewModels) {
        noPassengers.setVisibility(View.GONE);
        segmentList.setVisibility(View.VISIBLE);

        adapter.setViewModels(viewModels);
    }

    @Override
    public void showNoPassenger() {
        noPassengers.setVisibility(View.VISIBLE);
        segmentList.setVisibility(View.GONE);
    }

    @Override
    public void showGenericError() {
        Dialog errorDialog = alertDialogFactory.getGenericErrorDialog(getActivity());
        errorDialog.show();
    }

    @Override
    public void showMslError(String title, String message) {
        alertDialogFactory.getOkDialog(getActivity(), title, message).show();
    }

    @Override
    public void showPartialCheckInError() {
        CheckInPartialErrorActivity.startInstance(getActivity());
    }

    @Override
    public void showEstaError() {
        CheckInESTAErrorActivity.startInstance(getActivity());
    }

    @Override
    public void showTravelDocument() {
        CheckInTravelDocumentActivity.startInstance(getActivity());
    }


    /**
     * Only a successful return from the passenger details screen triggers a refresh; a cancelled
     * or other result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the passenger details screen started from proceedToPassenger
        if (resultCode == Activity.RESULT_OK && requestCode == CheckInPassengerDetailsActivity.ResultExtras.ACTIVITY_RESULT) {
            presenter.onPassengerUpdateSuccessful();
        }
    }

    /**
     * Passes the adapter's current row list so the presenter works on the same rows the list
     * shows.
     */
    @Override
    public void onConfirmationCheckChanged(boolean isChecked) {
        presenter.onConfirmationCheckChanged(adapter.getViewModels(), isChecked);
    }

    /**
     * Validates before submitting: if the presenter accepts the rows they go to
     * onProceedButtonClicked; otherwise the list scrolls to the first invalid row and every row is
     * rebound. A negative position means there is no row to scroll to, for example 4 scrolls to
     * the fifth row while -1 skips the scroll, but the rebind happens in both cases.
     */
    @Override
    public void onProceedButtonClicked() {
        if (presenter.isValidForCheckIn(adapter.getViewModels())) {
            presenter.onProceedButtonClicked(adapter.getViewModels());
        } else {
            int firstErrorPosition = presenter.getFirstErrorPosition(adapter.getViewModels());
            if (firstErrorPosition > -1) {
                segmentList.scrollToPosition(firstErrorPosition);
            }
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Forwards the segment and passenger indexes from the tapped row together with the whole row
     * list, so the presenter can find that passenger among the rows.
     */
    @Override
    public void onPassengerCheckChanged(int segmentPosition, int passengerPosition, boolean isChecked) {
        presenter.onPassengerCheckChanged(adapter.getViewModels(), segmentPosition, passengerPosition, isChecked);
    }

    /**
     * The presenter decides what follows; proceedToPassenger is the View call that opens the
     * details screen.
     */
    @Override
    public void onPassengerViewEditClicked(String referenceNo, String segmentId) {
        presenter.onPassengerViewEditClick(referenceNo, segmentId);
    }

    @Override
    public void onCheckInConfirmationPrivacyPolicyClicked() {
        PrivacyPolicyActivity.startInstance(getActivity());
    }

    @Override
    public void onCheckInConfirmationProhibitedItemsClicked() {
       ProhibitedItemsActivity.startInstance(getActivity());
    }

    /**
     * Opens SA_MINOR_URL with an ACTION_VIEW intent, leaving the choice of browser to the system.
     */
    @Override
    public void onCheckInConfirmationMandatoryDocumentsClicked() {
        Uri uriUrl = Uri.parse(SA_MINOR_URL);
        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
        startActivity(launchBrowser);
    }

    /**
     * Contract the host activity must satisfy, checked in onAttach.
     */
    public interface OnCheckInSuccessfulCallback {

        void onCheckInSuccessful();
    }
}
