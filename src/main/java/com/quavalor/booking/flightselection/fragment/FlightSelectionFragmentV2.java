/*
 * Shows one trip leg of a flight search: a horizontal strip of fare families above a vertical list
 * of flight cards, plus a total-fare bar and a compare-fare-types button. It acts as the passive
 * view for an injected presenter. Arguments packed by newInstance are read back from the Bundle by
 * the private getters. They reach the presenter when the host calls setTripSegment, and the
 * presenter pushes results back through the show methods. Fare family and compare taps go to the
 * presenter, while flight-card picks and sort choices go to the host activity through
 * FlightSelectionCallback.
 */
package com.quavalor.booking.flightselection.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxMenuItem;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.widgets.CenterLayoutManager;
import com.quavalor.booking.BaseBookingFragment;
import com.quavalor.booking.flightselection.FlightSelectionCallback;
import com.quavalor.booking.showflights.comparefare.CompareFareTypesActivityV2;
import com.quavalor.booking.showflights.farefamily.FareFamilyListAdapterV2;
import com.quavalor.booking.showflights.farefamily.list.FareFamilyViewHolderV2;
import com.quavalor.booking.showflights.flightcard.FlightCardListAdapterV2;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightCardViewHolderV2;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.booking.showflights.flightdetails.FlightDetailsActivityV2;
import com.quavalor.flights.support.FareFamilyCode;
import com.quavalor.flightsearch.v1.searchresults.list.farefamily.FareFamilyViewModelV2;
import com.quavalor.flightsearchresults.TripSegment;
import com.quavalor.msl.fareconditions.FareConditionsResponse;
import com.quavalor.ui.widgets.TotalFareWidget;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the contract's View plus the three adapter click callbacks, so that once
 * setupRecycleView registers this fragment, list taps come straight back here.
 */
public class FlightSelectionFragmentV2 extends BaseBookingFragment implements FlightSelectionFragmentContractV2.View,
        FareFamilyViewHolderV2.OnFareFamilyClickedCallback, FlightCardViewHolderV2.OnMoreDetailsCallback, FlightCardViewHolderV2.OnFlightCardClickedCallback {

    /**
     * Assigned together with the other injected fields in onAttachView; onPause checks it for null
     * because injection may not have run.
     */
    @Inject FlightSelectionFragmentContractV2.Presenter presenter;
    @Inject FareFamilyListAdapterV2 fareFamilyListAdapter;
    @Inject FlightCardListAdapterV2 flightCardListAdapter;
    @Inject AlertDialogFactory dialogFactory;

    @BindView(R.id.flightsearch_od) TextView odTextView;
    @BindView(R.id.flightsearch_flights) RecyclerView flightRecyclerView;
    @BindView(R.id.total_fare_bar) TotalFareWidget totalFareWidget;

    /**
     * Looked up by hand in onViewCreated rather than bound with the other views, so it is only
     * usable after that call.
     */
    RecyclerView fareFamilyRecyclerView;
    /**
     * The host activity, cast in onAttachView; it receives the view-created, flight-selected and
     * sort events.
     */
    FlightSelectionCallback flightSelectionCallback;
    /**
     * Kept from onCreateOptionsMenu so onResume can re-register the sort listeners on the same
     * menu.
     */
    private Menu menu;

    /**
     * Bundle keys shared by newInstance and the argument getters; a key changed on only one side
     * makes the getters fall back to their defaults (true, null or 0).
     */
    public class IntentFragmentExtras {
        public static final String IS_DEPARTURE = "isDeparture";
        public static final String FARE_FAMILY_CODE = "fareFamilyCode";
        public static final String ADULT_PRICE = "adultPrice";
        public static final String RECOMMENDATION_IDS = "recommendationIds";
        public static final String CURRENT_SORTING = "currentSorting";
        public static final String TRIP_INDEX = "tripIndex";
    }

    /**
     * Stores every argument in the fragment's Bundle so the values outlive recreation;
     * recommendationIds is cast to ArrayList for putIntegerArrayList, so callers must pass an
     * ArrayList or the cast throws.
     */
    public static FlightSelectionFragmentV2 newInstance(boolean isDeparture,
                                                        String fareFamilyCode,
                                                        BigDecimal adultPrice,
                                                        List<Integer> recommendationIds,
                                                        String currentSorting,
                                                        int tripIndex) {
        FlightSelectionFragmentV2 fragment = new FlightSelectionFragmentV2();
        Bundle bundle = new Bundle();
        bundle.putBoolean(FlightSelectionFragmentV2.IntentFragmentExtras.IS_DEPARTURE, isDeparture);
        bundle.putString(FlightSelectionFragmentV2.IntentFragmentExtras.FARE_FAMILY_CODE, fareFamilyCode);
        bundle.putSerializable(FlightSelectionFragmentV2.IntentFragmentExtras.ADULT_PRICE, adultPrice);
        bundle.putIntegerArrayList(FlightSelectionFragmentV2.IntentFragmentExtras.RECOMMENDATION_IDS, (ArrayList<Integer>) recommendationIds);
        bundle.putString(FlightSelectionFragmentV2.IntentFragmentExtras.CURRENT_SORTING, currentSorting);
        bundle.putInt(FlightSelectionFragmentV2.IntentFragmentExtras.TRIP_INDEX, tripIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_flight_selection_v2;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.select_flight_departure_page_title;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    /**
     * Pulls the presenter, adapters and dialog factory from the flight search component held by
     * the application's scope manager, then requires the host to implement
     * FlightSelectionCallback, failing fast with a message naming the activity.
     */
    @Override
    public void onAttachView(Activity activity) {
        ((SqApplication) activity.getApplication()).getAppComponent()
                .scopeManager()
                .getFlightSearchComponent()
                .inject(this);

        try {
            flightSelectionCallback = (FlightSelectionCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement FlightSelectionCallback");
        }
    }

    @Override
    public void setTitle(int resId) {
        setupToolbarTitle(resId);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter gets this view before anything is requested; loading itself only starts
        // when the host calls setTripSegment.
        presenter.setView(this);
        // Without this, onCreateOptionsMenu is not called and the sort menu items never get click
        // streams.
        setHasOptionsMenu(true);

        fareFamilyRecyclerView = view.findViewById(R.id.flightsearch_fare_families);

        setupRecycleView();
        // The host is told only after both lists have adapters and callbacks, so data pushed in
        // response has somewhere to land.
        flightSelectionCallback.onViewCreated();
    }

    @Override
    public void onResume() {
        super.onResume();
        // menu is null until onCreateOptionsMenu first runs; after that, each resume hands the
        // presenter a newly built merged click stream for the same menu items.
        if (this.menu != null) setupFilterListener(this.menu);
    }

    @Override
    public void onPause() {
        if (presenter != null) {
            presenter.onPause();
        }

        super.onPause();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        this.menu = menu;
        setupFilterListener(menu);
    }

    @Override
    public void showOdInformation(String origin, String destination) {
        odTextView.setText(getString(R.string.flight_details_od_info_format, origin, destination));
    }

    @Override
    public void showFareFamilies(List<FareFamilyViewModelV2> fareFamilyViewModels) {
        fareFamilyListAdapter.setFareFamilies(fareFamilyViewModels);
    }

    @Override
    public void onFareFamilyClicked(@FareFamilyCode String fareFamilyCode, int position) {
        // Scrolls the tapped fare family into view, then asks the presenter to reload for that
        // code using the adult price and recommendation ids from the arguments.
        fareFamilyRecyclerView.smoothScrollToPosition(position);
        presenter.onFareFamilySelected(fareFamilyCode,
                getAdultPrice(),
                getRecommendationIds());
    }

    @Override
    public void showFlights(List<FlightViewModelV2> flightViewModels) {
        flightCardListAdapter.setData(flightViewModels);
    }

    @Override
    public void onSortedFilter(String sorting) {
        flightSelectionCallback.onSortedFilter(sorting);
    }

    @Override
    public void showTotalFareBar(String fare, String currency) {
        totalFareWidget.setVisibility(View.VISIBLE);
        totalFareWidget.setFare(fare, currency);
        // The passenger label is a fixed string resource and does not depend on the fare passed
        // in.
        totalFareWidget.setPassengerCount(getString(R.string.select_flight_return_page_top_banner_1adult_from));
    }

    @Override
    public void scrollToAdapterPosition(final int position) {
        // Posted through a Handler on the calling thread's looper, so the scroll runs as a later
        // message after the list has had a chance to lay out freshly set items.
        new Handler().post(() -> fareFamilyRecyclerView.smoothScrollToPosition(position));
    }

    @Override
    public void proceedToCompareFareTypes(FareConditionsResponse fareConditionsResponse, String origin, String destination, String fareFamilyCode) {
        // Trip index, recommendation ids and adult price come from this fragment's arguments,
        // while the fare data and route come from the presenter.
        CompareFareTypesActivityV2.startInstance(requireActivity(),
                origin,
                destination,
                fareConditionsResponse,
                fareFamilyCode,
                getTripIndex(),
                getRecommendationIds(),
                getAdultPrice());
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
    public void showError() {
        dialogFactory.getOkDialog(requireActivity(), R.string.generic_error_popup_title, R.string.generic_error_popup_message).show();
    }

    @Override
    public void onFlightCardClicked(FlightViewModelV2 flightViewModel) {
        flightSelectionCallback.onFlightSelected(flightViewModel);
    }

    @OnClick(R.id.flightsearch_compare_fare_types)
    public void onCompareFareTypesClicked() {
        presenter.onCompareFareTypeClicked();
    }

    @Override
    public void onMoreDetailClicked(FlightViewModelV2 flightViewModel) {
        // Origin is the first leg of the first segment and destination is the last leg of the last
        // segment; for segments [A→B, B→C] and [C→D], that gives A's city to D's city. Both lists
        // must be non-empty, or get throws IndexOutOfBoundsException.
        FlightViewModelV2.SegmentInfo lastSegment = flightViewModel.getSegmentInfos().get(flightViewModel.getSegmentInfos().size() - 1);
        FlightViewModelV2.LegInfo lastLastLeg = lastSegment.getLegInfos().get(lastSegment.getLegInfos().size() - 1);
        String origin = flightViewModel.getSegmentInfos().get(0).getLegInfos().get(0).getOrigin().getCityName();
        String destination = lastLastLeg.getDestination().getCityName();
        FlightDetailsActivityV2.startInstance(getActivity(), origin, destination, flightViewModel);
    }

    private void setupRecycleView() {
        // Fare families scroll horizontally; both adapters take this fragment as their click
        // callback, so taps reach onFareFamilyClicked, onMoreDetailClicked and
        // onFlightCardClicked.
        fareFamilyRecyclerView.setLayoutManager(new CenterLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        fareFamilyRecyclerView.setAdapter(fareFamilyListAdapter);
        fareFamilyListAdapter.setClickedCallback(this);

        flightRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        flightRecyclerView.setAdapter(flightCardListAdapter);
        flightCardListAdapter.setMoreDetailCallback(this);
        flightCardListAdapter.setFlightCardClickedCallback(this);
    }

    public void setTripSegment(TripSegment tripSegment) {
        // The segment is set before presenter.onViewCreated runs, so the presenter has its data
        // when it receives the stored sorting, fare family, price and ids.
        presenter.setTripSegment(tripSegment);
        presenter.onViewCreated(getIsDeparture(),
                getCurrentSorting(),
                getFareFamilyCode(),
                getAdultPrice(),
                getRecommendationIds());
    }

    private boolean getIsDeparture() {
        // A missing key counts as the departure leg.
        return getArguments().getBoolean(IntentFragmentExtras.IS_DEPARTURE, true);
    }

    @FareFamilyCode
    private String getFareFamilyCode() {
        // Null when no fare family was passed.
        return getArguments().getString(IntentFragmentExtras.FARE_FAMILY_CODE, null);
    }

    private BigDecimal getAdultPrice() {
        // Null if no price was stored under the key.
        return (BigDecimal) getArguments().getSerializable(FlightSelectionFragmentV2.IntentFragmentExtras.ADULT_PRICE);
    }

    private List<Integer> getRecommendationIds() {
        return getArguments().getIntegerArrayList(IntentFragmentExtras.RECOMMENDATION_IDS);
    }

    private String getCurrentSorting() {
        return getArguments().getString(IntentFragmentExtras.CURRENT_SORTING);
    }

    private int getTripIndex() {
        // Defaults to the first trip, index 0.
        return getArguments().getInt(IntentFragmentExtras.TRIP_INDEX, 0);
    }

    private void setupFilterListener(Menu menu) {
        MenuItem departureTimeMenuItem = menu.findItem(R.id.filter_departure_time);
        MenuItem totalDurationMenuItem = menu.findItem(R.id.filter_total_duration);
        MenuItem priceMenuItem = menu.findItem(R.id.filter_price);
        MenuItem arrivalTimeMenuItem = menu.findItem(R.id.filter_arrival_time);

        // Each item's clicks map to a fixed sort key; the merged stream emits, for example,
        // "PRICE" whenever the price item is tapped, in the order taps happen.
        Observable<String> departureObservable = RxMenuItem.clicks(departureTimeMenuItem).map(o -> "DEPARTURE_TIME");
        Observable<String> durationObservable = RxMenuItem.clicks(totalDurationMenuItem).map(o -> "TOTAL_DURATION");
        Observable<String> priceObservable = RxMenuItem.clicks(priceMenuItem).map(o -> "PRICE");
        Observable<String> arrivalObservable = RxMenuItem.clicks(arrivalTimeMenuItem).map(o -> "ARRIVAL_TIME");

        presenter.setupFilter(Observable.merge(departureObservable, durationObservable, priceObservable, arrivalObservable));
    }

}
