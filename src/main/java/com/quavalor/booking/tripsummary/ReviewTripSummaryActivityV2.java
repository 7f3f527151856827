/*
 * Shows the trip summary review screen. The flights and fare conditions arrive as Parcelable lists
 * in the launching Intent and are handed to the presenter on each resume. The presenter answers
 * through the View methods: it fills the list adapter, shows or hides the spinner, shows an error
 * dialog, or opens the full fare conditions screen. onCreateView wires the list, the adapter
 * callbacks and the presenter's view before any resume, and onPause lets the presenter drop work
 * in progress. Flight card and link taps come back through the two callback interfaces.
 */
package com.quavalor.booking.tripsummary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.booking.BaseBookingActivity;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionsActivity;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.booking.showflights.flightdetails.FlightDetailsActivityV2;
import com.quavalor.booking.tripsummary.list.TripSummaryListAdapterV2;
import com.quavalor.booking.tripsummary.list.TripSummaryListViewModel;
import com.quavalor.booking.tripsummary.list.fareconditions.link.FareConditionsLinkViewHolder;
import com.quavalor.booking.tripsummary.list.flightcard.TripSummaryFlightCardViewHolderV2;
import com.quavalor.msl.fareconditions.full.FullFareCondition;
import com.quavalor.msl.flights.summary.FareCondition;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReviewTripSummaryActivityV2 extends BaseBookingActivity implements ReviewTripSummaryContractV2.View,
                                                                                TripSummaryFlightCardViewHolderV2.OnFlightCardMoreDetailsClickedCallback,
                                                                                FareConditionsLinkViewHolder.OnFareConditionsLinkClickedCallback {

    @Inject TripSummaryListAdapterV2 adapter;

    @Inject ReviewTripSummaryContractV2.Presenter presenter;

    @Inject AlertDialogFactory dialogFactory;

    @BindView(R.id.reviewtripsummary_list) RecyclerView tripSummaryList;

    /**
     * Packs both lists under the IntentExtras keys that onResume and getFlights read back, so the
     * writer and the readers must use the same keys.
     */
    public static void startInstance(Context context, ArrayList<FlightViewModelV2> flights,
        ArrayList<FareCondition> fareConditions) {
        Intent intent = new Intent(context, ReviewTripSummaryActivityV2.class);
        intent.putParcelableArrayListExtra(IntentExtras.SELECTED_FLIGHTS_V2, flights);
        intent.putParcelableArrayListExtra(IntentExtras.FARE_CONDITIONS, fareConditions);
        context.startActivity(intent);
    }

    @Override public void injectDependency() {
        ((SqApplication) getApplication()).getAppComponent()
                                          .scopeManager()
                                          .getFlightSearchComponent()
                                          .inject(this);
    }

    @Override public void onCreateView(@Nullable Bundle savedInstanceState) {
        // Shows a close icon in place of the up arrow. A tap on it arrives as android.R.id.home
        // and is handled in onOptionsItemSelected.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        tripSummaryList.setLayoutManager(layoutManager);
        tripSummaryList.setAdapter(adapter);

        adapter.setMoreDetailsClickedCallback(this);
        adapter.setFareConditionsLinkClickedCallback(this);

        // The presenter must have its view before onResume calls onViewResumed, which calls the
        // view at once.
        presenter.setView(this);
    }

    @Override protected boolean enableBackButton() {
        return true;
    }

    @Override protected void onResume() {
        super.onResume();
        // Rebuilds the summary from the original Intent extras on every resume, so coming back
        // from another screen redraws the same data.
        presenter.onViewResumed(getFlights(), getIntent().getParcelableArrayListExtra(IntentExtras.FARE_CONDITIONS));
    }

    @Override protected void onPause() {
        super.onPause();
        // The presenter clears its pending fetches here, so their callbacks stop reaching this
        // screen while it is paused.
        presenter.onViewPaused();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override protected int getLayoutResId() {
        return R.layout.activity_review_trip_summary;
    }

    @Override protected int getToolbarTitle() {
        return R.string.trip_summary_page_title;
    }

    @Override public void showTripSummary(List<TripSummaryListViewModel> viewModels) {
        adapter.setViewModels(viewModels);
    }

    @Override public void proceedToFullFareConditions(List<FullFareCondition> fullFareConditions) {
        FullFareConditionsActivity.startInstance(this, fullFareConditions);
    }

    @Override public void showLoadingSpinner() {
        showSqLoadingDialog();
    }

    @Override public void hideLoadingSpinner() {
        hideSqLoadingDialog();
    }

    @Override public void showError(String errorDescription) {
        dialogFactory.getOkDialog(this, errorDescription).show();
    }

    @Override public void showGenericError() {
        dialogFactory.getOkDialog(this, R.string.generic_error_popup_title, R.string.generic_error_popup_message).show();
    }

    @Override public void onMoreDetailsClicked(FlightViewModelV2 flightViewModel) {
        // The origin is the first leg of the first segment, and the destination is the last leg of
        // the last segment. For example, with segments [A→B, B→C] and [C→D], the origin is A's
        // city and the destination is D's. An empty segment or leg list throws an
        // IndexOutOfBoundsException.
        String originCityName =
            flightViewModel.getSegmentInfos().get(0).getLegInfos().get(0).getOrigin().getCityName();
        FlightViewModelV2.SegmentInfo lastSegment = flightViewModel.getSegmentInfos().get(flightViewModel.getSegmentInfos().size() - 1);
        String destinationCityName =
            lastSegment
                .getLegInfos()
                .get(lastSegment.getLegInfos().size() - 1)
                .getDestination()
                .getCityName();

        FlightDetailsActivityV2.startInstance(this, originCityName, destinationCityName,
            flightViewModel);
    }

    @Override public void onFareConditionsLinkClicked() {
        presenter.onFullFareConditionsClicked();
    }

    /**
     * Reads the flight list under the same key that startInstance wrote it with.
     */
    private ArrayList<FlightViewModelV2> getFlights() {
        return getIntent().getParcelableArrayListExtra(IntentExtras.SELECTED_FLIGHTS_V2);
    }

    /**
     * Extra keys shared by startInstance and the readers in this activity.
     */
    static class IntentExtras {
        static final String SELECTED_FLIGHTS_V2 = "selectedFlightsV2";
        static final String FARE_CONDITIONS = "fareConditions";
    }
}
