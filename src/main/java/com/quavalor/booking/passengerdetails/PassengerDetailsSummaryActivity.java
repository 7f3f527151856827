/*
 * Screen that lists a booking's passengers and routes each user action to a presenter, which
 * answers back through the View methods here. It is started with the selected flights and fare
 * conditions, plus an optional lead passenger, all kept as intent extras and read again whenever
 * they are needed. Editing a passenger opens the adult, child or infant details screen for a
 * result, and the returned model goes back to the presenter to refresh the list. Rows of the
 * RecyclerView call into this activity through the adapter callbacks it registers, and submission
 * ends in payment or booking review.
 */
package com.quavalor.booking.passengerdetails;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.booking.BaseBookingActivity;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.FareViewModel;
import com.quavalor.booking.costbreakdown.CostBreakdownActivity;
import com.quavalor.booking.passengerdetails.list.PassengerDetailsSummaryViewModel;
import com.quavalor.booking.passengerdetails.list.confirmation.ConfirmationViewHolder;
import com.quavalor.booking.passengerdetails.list.mandatorydocument.MandatoryDocumentViewHolder;
import com.quavalor.booking.passengerdetails.list.passenger.PassengerViewHolder;
import com.quavalor.booking.passengerdetails.list.privacypolicy.PrivacyPolicyViewHolder;
import com.quavalor.booking.passengerdetails.list.submit.SubmitViewHolder;
import com.quavalor.booking.passengerdetails.list.validpassport.AddPassengerValidPassportViewHolder;
import com.quavalor.booking.passengerdetails.mandatorydocument.MandatoryDocumentBrazilActivity;
import com.quavalor.booking.passengerdetails.mandatorydocument.MandatoryDocumentSouthAfricaActivity;
import com.quavalor.booking.passengerdetails.passenger.AdultPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.BasePassengerModel;
import com.quavalor.booking.passengerdetails.passenger.adult.PassengerDetailsAdultActivity;
import com.quavalor.booking.passengerdetails.passenger.child.ChildPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.child.PassengerDetailsChildActivity;
import com.quavalor.booking.passengerdetails.passenger.infant.InfantPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.infant.PassengerDetailsInfantActivity;
import com.quavalor.booking.payment.select.SelectPaymentActivity;
import com.quavalor.booking.review.ReviewBookingActivity;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.msl.flights.summary.FareCondition;
import com.quavalor.privacypolicy.PrivacyPolicyActivity;
import com.quavalor.ui.widgets.TotalFareWidget;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PassengerDetailsSummaryActivity extends BaseBookingActivity implements
        PassengerDetailsSummaryContract.View, ConfirmationViewHolder.OnConfirmationCheckChangedCallback,
        PassengerViewHolder.OnPassengerActionButtonClickedCallback,
        SubmitViewHolder.OnSubmitButtonClickedCallback,
        AddPassengerValidPassportViewHolder.OnValidPassportClickedCallback,
        MandatoryDocumentViewHolder.OnViewMandatoryDocumentCallback,
        PrivacyPolicyViewHolder.OnViewPrivacyPolicyCallback {

    /**
     * One request code is shared by the adult, child and infant detail screens, so
     * onActivityResult cannot tell them apart and relies on the returned model's own type.
     */
    private static final int REQUEST_CODE = 1;

    @Inject
    PassengerDetailsSummaryContract.Presenter presenter;
    @Inject
    PassengerDetailsSummaryListAdapter adapter;
    @Inject
    AlertDialogFactory dialogFactory;

    @BindView(R.id.passengerdetailssummary_list)
    RecyclerView passengerList;
    @BindView(R.id.passengerdetailssummary_total_fare)
    TotalFareWidget totalFareWidget;

    /**
     * Variant used when a lead passenger is already known; that model reaches the presenter in
     * onViewCreated.
     */
    public static void startInstance(Context context,
                                     AdultPassengerModel leadPassengerModel,
                                     ArrayList<FlightViewModelV2> selectedFlightsV2,
                                     ArrayList<FareCondition> fareConditions) {
        Intent intent = new Intent(context, PassengerDetailsSummaryActivity.class);
        intent.putExtra(IntentExtras.LEADING_PASSENGER_MODEL, leadPassengerModel);
        intent.putParcelableArrayListExtra(IntentExtras.SELECTED_FLIGHTS_V2, selectedFlightsV2);
        intent.putParcelableArrayListExtra(IntentExtras.FARE_CONDITIONS, fareConditions);

        context.startActivity(intent);
    }

    /**
     * Without the lead passenger extra, getLeadingPassengerModel returns null and the presenter
     * receives null in onViewCreated.
     */
    public static void startInstance(Context context,
                                     ArrayList<FlightViewModelV2> selectedFlightsV2,
                                     ArrayList<FareCondition> fareConditions) {
        Intent intent = new Intent(context, PassengerDetailsSummaryActivity.class);
        intent.putParcelableArrayListExtra(IntentExtras.SELECTED_FLIGHTS_V2, selectedFlightsV2);
        intent.putParcelableArrayListExtra(IntentExtras.FARE_CONDITIONS, fareConditions);

        context.startActivity(intent);
    }

    /**
     * All three injected fields are filled from the flight search component held by the
     * application's scope manager.
     */
    @Override
    public void injectDependency() {
        ((SqApplication) getApplication()).getAppComponent()
                .scopeManager()
                .getFlightSearchComponent()
                .inject(this);
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        // The view is attached before onViewCreated so the presenter can already call back, for
        // example into showPassengerList, during that call.
        presenter.setView(this);

        passengerList.setLayoutManager(new LinearLayoutManager(this));
        passengerList.setAdapter(adapter);
        // The six adapter callbacks all point at this activity and are wired before the presenter
        // is told the view exists.
        adapter.setConfirmationCheckChangedCallback(this);
        adapter.setOnPassengerActionButtonClickedCallback(this);
        adapter.setOnSubmitButtonClickedCallback(this);
        adapter.setOnValidPassportClickedCallback(this);
        adapter.setOnViewMandatoryDocumentCallback(this);
        adapter.setOnViewPrivacyPolicyCallback(this);

        presenter.onViewCreated(getLeadingPassengerModel());
    }

    @Override
    protected void onPause() {
        // The null check covers a pause that arrives before injection has filled the field.
        if (presenter != null) {
            presenter.onViewPaused();
        }
        super.onPause();
    }

    @OnClick(R.id.passengerdetailssummary_total_fare)
    void onTotalFareBannerClicked() {
        presenter.onTotalFareClicked();
    }

    @Override
    public void onConfirmationCheckChanged(boolean isChecked) {
        presenter.updatePassengerOnConfirmationChecked(isChecked);
    }

    @Override
    public void onActionButtonClicked(int position, String jourenyKey) {
        // Only the row position and journey key are forwarded; the presenter answers through one
        // of the proceedTo methods below.
        presenter.onPassengerActionButtonClicked(position, jourenyKey);
    }

    @Override
    public void showCostbreakdownChevron() {
        totalFareWidget.showChevron();
    }

    @Override
    public void showPassengerCountAndFareDetails(PassengerCountModel passengerCount, FareViewModel fareViewModel) {
        totalFareWidget.setFare(fareViewModel);
        totalFareWidget.setPassengerCounts(passengerCount);
    }

    @Override
    public void showPassengerList(List<PassengerDetailsSummaryViewModel> passengerList) {
        adapter.setItems(passengerList);
    }

    /**
     * Sets the same two banner values as showPassengerCountAndFareDetails, only in the opposite
     * order.
     */
    @Override
    public void updateTopBanner(PassengerCountModel passengerCountModel, FareViewModel fareViewModel) {
        totalFareWidget.setPassengerCounts(passengerCountModel);
        totalFareWidget.setFare(fareViewModel);
    }

    @Override
    public void proceedToAdultDetails(int position, AdultPassengerModel passengerModel, ArrayList<String> outboundJourneyKeys) {
        // The row position and outbound journey keys travel to the details screen, and its answer
        // returns through onActivityResult under REQUEST_CODE.
        PassengerDetailsAdultActivity.startInstanceForResult(this, position, passengerModel, outboundJourneyKeys, REQUEST_CODE);
    }

    @Override
    public void proceedToChildDetails(int position, ChildPassengerModel passengerModel, ArrayList<String> outboundJourneyKeys) {
        PassengerDetailsChildActivity.startInstanceForResult(this, position, passengerModel, outboundJourneyKeys, REQUEST_CODE);
    }

    @Override
    public void proceedToInfantDetails(int position, InfantPassengerModel infantPassengerModel, AdultPassengerModel adultPassengerModel, ArrayList<String> outboundJourneyKeys) {
        // The callee takes the adult model before the infant model, the reverse of this method's
        // parameter order.
        PassengerDetailsInfantActivity.startInstanceForResult(this, position, adultPassengerModel, infantPassengerModel, outboundJourneyKeys, REQUEST_CODE);
    }

    @Override
    public void proceedToPayment(List<String> requestedBaggageKeys) {
        SelectPaymentActivity.startInstance(this, requestedBaggageKeys);
    }

    @Override
    public void proceedToReviewBooking(List<String> requestedBaggageKeys) {
        // Review booking receives the same flights and fare conditions this screen was started
        // with, read again from the intent.
        ReviewBookingActivity.startInstance(this, requestedBaggageKeys, getFlightsV2(), getFareConditions());
    }

    @Override
    public void onSubmitButtonClicked() {
        // The flights this screen was started with are handed to the presenter on submit.
        presenter.onSubmitButtonClicked(getFlightsV2());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and other request codes are ignored; the detail screens must return
        // the model under the key "result_passenger_model" for the presenter to see it.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            BasePassengerModel passengerModel = data.getParcelableExtra("result_passenger_model");

            presenter.updatePassengerList(passengerModel);
        }
    }

    @Override
    public void showLoadingSpinner() {
        showSqLoadingDialog();
    }

    @Override
    public void hideLoadingSpinner() {
        hideSqLoadingDialog();
    }

    @Override
    public void showFlightSearchErrorPop(String errorMessage) {
        // Pressing the dialog's button navigates up to the screen behind R.id.action_search
        // instead of only closing the dialog.
        DialogInterface.OnClickListener listener = (dialog, which) -> FoundationActivity.navigateUpTo(this, R.id.action_search);
        dialogFactory.getSearchFlightErrorPopup(this, errorMessage, listener).show();
    }

    @Override
    public void showGenericErrorPop() {
        dialogFactory.getOkDialog(this,
                R.string.generic_error_popup_title,
                R.string.generic_error_popup_message).show();
    }

    @Override
    public void onValidPassportClicked() {
        // Only a message resource is given here, whereas the generic error dialog also passes a
        // title.
        dialogFactory.getOkDialog(this, R.string
                .cib_passenger_details_summary_passport_disclaimer_popup_message).show();
    }

    @Override
    public void proceedToCostBreakdown(FareDetailModel fareDetailsModel, PassengerCountModel passengerCountModel) {
        CostBreakdownActivity.startInstance(this, fareDetailsModel, passengerCountModel);
    }

    @Override
    public void onViewPrivacyPolicyClicked() {
        PrivacyPolicyActivity.startInstance(this);
    }

    @Override
    public void onViewMandatoryDocumentClicked() {
        // The presenter chooses which mandatory document screen applies and answers with the
        // Brazil or South Africa method below.
        presenter.onMandatoryDocumentClicked();
    }

    @Override
    public void proceedToMandatoryDocumentsForBrazil() {
        MandatoryDocumentBrazilActivity.startInstance(this);
    }

    @Override
    public void proceedToMandatoryDocumentsForSouthAfrica() {
        MandatoryDocumentSouthAfricaActivity.startInstance(this);
    }

    private AdultPassengerModel getLeadingPassengerModel() {
        // Returns null when the screen was started through the variant without a lead passenger.
        return getIntent().getParcelableExtra(IntentExtras.LEADING_PASSENGER_MODEL);
    }

    private ArrayList<FlightViewModelV2> getFlightsV2() {
        return getIntent().getParcelableArrayListExtra(IntentExtras.SELECTED_FLIGHTS_V2);
    }

    private ArrayList<FareCondition> getFareConditions() {
        return getIntent().getParcelableArrayListExtra(IntentExtras.FARE_CONDITIONS);
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_passenger_details_summary;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.cib_passenger_details_summary_page_title;
    }

    /**
     * Keys shared by the startInstance methods and the getters above; renaming one side alone
     * makes the matching getter return null.
     */
    static class IntentExtras {
        static final String LEADING_PASSENGER_MODEL = "leadingPassengerModel";
        static final String SELECTED_FLIGHTS_V2 = "selectedFlightsV2";
        static final String FARE_CONDITIONS = "fareConditions";
    }
}
