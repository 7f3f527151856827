/*
 * Shows the trip summary screen for the chosen flights and their fare conditions. Both lists
 * arrive as parcelable list extras written by startInstance and are read back from the intent each
 * time they are needed. The activity is the passive view of a presenter: onCreateView connects the
 * list adapter's three click callbacks to the activity and hands the activity to the presenter,
 * and every resume asks the presenter to rebuild the banner and the list. Taps on list rows and on
 * the total-fare banner go to the presenter, which calls back into the proceed methods to open
 * passenger details, the cost breakdown or the full fare conditions; the flight card's
 * more-details tap opens flight details directly.
 */
package com.quavalor.booking.tripsummary;

import android.content.Context;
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
import com.quavalor.booking.passengerdetails.PassengerDetailsSummaryActivity;
import com.quavalor.booking.passengerdetails.passenger.AdultPassengerModel;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionsActivity;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2.LegInfo;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2.SegmentInfo;
import com.quavalor.booking.showflights.flightdetails.FlightDetailsActivityV2;
import com.quavalor.booking.tripsummary.list.TripSummaryListAdapterV2;
import com.quavalor.booking.tripsummary.list.TripSummaryListViewModel;
import com.quavalor.booking.tripsummary.list.addpassenger.AddPassengerDetailsViewHolder;
import com.quavalor.booking.tripsummary.list.fareconditions.link.FareConditionsLinkViewHolder;
import com.quavalor.booking.tripsummary.list.flightcard.TripSummaryFlightCardViewHolderV2;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.msl.fareconditions.full.FullFareCondition;
import com.quavalor.msl.flights.summary.FareCondition;
import com.quavalor.ui.widgets.TotalFareWidget;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TripSummaryActivityV2 extends BaseBookingActivity implements TripSummaryContractV2.View,
        AddPassengerDetailsViewHolder.OnAddPassengerButtonClickedCallback,
        TripSummaryFlightCardViewHolderV2.OnFlightCardMoreDetailsClickedCallback,
        FareConditionsLinkViewHolder.OnFareConditionsLinkClickedCallback {

    /**
     * Keys shared by startInstance, which writes the extras, and getFlights and getFareConditions,
     * which read them. If the two sides disagree, the reads return null.
     */
    static class IntentExtras {
        static final String SELECTED_FLIGHTS = "selectedFlights";
        static final String FARE_CONDITIONS = "fareConditions";
    }

    /**
     * These fields are set by injectDependency and stay null until it runs. The adapter renders
     * whatever list the presenter pushes through showTripSummary.
     */
    @Inject
    TripSummaryListAdapterV2 adapter;

    @Inject
    TripSummaryContractV2.Presenter presenter;

    @Inject
    AlertDialogFactory dialogFactory;

    /**
     * Bound from the activity_trip_summary layout. The banner view also carries the click binding
     * for onTotalFareClicked.
     */
    @BindView(R.id.tripsummary_list)
    RecyclerView tripSummaryList;

    @BindView(R.id.trip_summary_total_fare)
    TotalFareWidget totalFareWidget;

    public static void startInstance(final Context context,
                                     final List<FlightViewModelV2> selectedFlights,
                                     final List<FareCondition> fareConditions) {
        // Each list is copied into an ArrayList because the parcelable-list extra takes an
        // ArrayList. A null list makes the ArrayList constructor throw before the activity starts.
        Intent intent = new Intent(context, TripSummaryActivityV2.class);
        intent.putParcelableArrayListExtra(IntentExtras.SELECTED_FLIGHTS, new ArrayList<>(selectedFlights));
        intent.putParcelableArrayListExtra(IntentExtras.FARE_CONDITIONS, new ArrayList<>(fareConditions));
        context.startActivity(intent);
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_trip_summary;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.trip_summary_page_title;
    }


    /**
     * Gets the flight-search component from the application's scope manager, so the injected
     * objects come from that component. The cast requires the application object to be an
     * SqApplication.
     */
    @Override
    public void injectDependency() {
        ((SqApplication) getApplication())
                .getAppComponent()
                .scopeManager()
                .getFlightSearchComponent()
                .inject(this);
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        // Callbacks are registered before any view models arrive, so rows bound later can report
        // clicks. setView has to run before onViewResumed, because the presenter calls the view
        // there without a null check.
        tripSummaryList.setLayoutManager(new LinearLayoutManager(this));
        tripSummaryList.setAdapter(adapter);

        adapter.setAddPassengerButtonClickedCallback(this);
        adapter.setMoreDetailsClickedCallback(this);
        adapter.setFareConditionsLinkClickedCallback(this);
        presenter.setView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes the extras on every resume. The presenter then reads passenger count and fare
        // from the booking session at that moment, so the screen shows current session values
        // after returning from a screen opened here.
        presenter.onViewResumed(getFlights(), getFareConditions());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the presenter's subscriptions stops pending profile or fare-condition requests
        // from calling back into a paused screen.
        if (presenter != null) {
            presenter.onViewPaused();
        }
    }

    @Override
    public void showTripSummary(List<TripSummaryListViewModel> tripSummaryListViewModels) {
        adapter.setViewModels(tripSummaryListViewModels);
    }

    @Override
    public void updateTopBanner(PassengerCountModel passengerCountModel, FareViewModel fareViewModel) {
        totalFareWidget.setPassengerCounts(passengerCountModel);
        totalFareWidget.setFare(fareViewModel);
        totalFareWidget.showChevron();
    }

    @Override
    public void proceedToFullFareConditions(List<FullFareCondition> fullFareConditions) {
        FullFareConditionsActivity.startInstance(this, fullFareConditions);
    }

    /**
     * Bound to the banner view by ButterKnife. The presenter reads fare detail and passenger
     * counts from the session and answers with proceedToCostBreakdown.
     */
    @OnClick(R.id.trip_summary_total_fare)
    public void onTotalFareClicked() {
        presenter.onTotalFareClicked();
    }

    /**
     * Two overloads: this one is used when no signed-in profile exists, and the next one carries
     * the lead passenger built from a signed-in profile. Both forward the same flight and
     * fare-condition extras that started this screen.
     */
    @Override
    public void proceedToPassengerDetails() {
        PassengerDetailsSummaryActivity.startInstance(this, getFlights(), getFareConditions());
    }

    @Override
    public void proceedToPassengerDetails(AdultPassengerModel payerInfo) {
        PassengerDetailsSummaryActivity.startInstance(this, payerInfo, getFlights(), getFareConditions());
    }

    @Override
    public void onAddPassengerButtonClicked() {
        // The presenter fetches the profile behind a spinner and then picks one of the two
        // proceedToPassengerDetails overloads.
        presenter.onAddPassengerButtonClicked(getFlights());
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
     * Used when the profile fetch fails; the text shown is the throwable's message.
     */
    @Override
    public void showError(String error) {
        dialogFactory.getOkDialog(this, error).show();
    }

    @Override
    public void showGenericError() {
        dialogFactory.getOkDialog(
                this,
                R.string.generic_error_popup_title,
                R.string.generic_error_popup_message).show();
    }

    @Override
    public void proceedToCostBreakdown(FareDetailModel fareDetailModel,
                                       PassengerCountModel passengerCounts) {
        CostBreakdownActivity.startInstance(this, fareDetailModel, passengerCounts);
    }

    /**
     * Reads the extra again on each call. Returns null if the activity was started without this
     * key.
     */
    private ArrayList<FlightViewModelV2> getFlights() {
        return getIntent().getParcelableArrayListExtra(IntentExtras.SELECTED_FLIGHTS);
    }

    private ArrayList<FareCondition> getFareConditions() {
        return getIntent().getParcelableArrayListExtra(IntentExtras.FARE_CONDITIONS);
    }


    @Override
    public void onFareConditionsLinkClicked() {
        presenter.onFullFareConditionsClicked();
    }

    /**
     * For segments A→B (legs A→X, X→B) and B→C (one leg), the origin is A, the city of the first
     * leg of the first segment, and the destination is C, the city of the last leg of the last
     * segment. An empty segment list, or an end segment with no legs, makes get throw
     * IndexOutOfBoundsException.
     */
    @Override
    public void onMoreDetailsClicked(FlightViewModelV2 selectedFlight) {
        // Origin of the first leg and destination of the last leg form the journey's endpoints
        SegmentInfo firstSegment = selectedFlight.getSegmentInfos().get(0);
        LegInfo firstLegInfo = firstSegment.getLegInfos().get(0);
        String originCityName = firstLegInfo.getOrigin().getCityName();

        SegmentInfo lastSegment = selectedFlight.getSegmentInfos().get(selectedFlight.getSegmentInfos().size() - 1);
        LegInfo lastLegInfo = lastSegment.getLegInfos().get(lastSegment.getLegInfos().size() - 1);
        String destinationCityName = lastLegInfo.getDestination().getCityName();

        FlightDetailsActivityV2.startInstance(this, originCityName, destinationCityName, selectedFlight);
    }
}
