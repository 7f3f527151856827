/*
 * Screen that shows the fare families of one trip as a horizontal list and, below it, the fare
 * conditions of the selected family. startInstance packs the route, the fare-conditions response,
 * the preselected fare family code, the trip index, the recommendation ids and the previous adult
 * price into intent extras. onCreateView reads them back through the private getters and hands
 * them to the presenter. The presenter calls back through showFareFamilies, showFareConditions and
 * scrollToAdapterPosition. A tap on a fare family card arrives in onFareFamilyClicked, which
 * scrolls the list and forwards the code to the presenter, while the injected adapters only hold
 * the lists the presenter pushes.
 */
package com.quavalor.booking.showflights.comparefare;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.widgets.CenterLayoutManager;
import com.quavalor.booking.BaseBookingActivity;
import com.quavalor.booking.showflights.comparefare.list.FareConditionsListAdapter;
import com.quavalor.booking.showflights.comparefare.list.FareConditionsViewModel;
import com.quavalor.booking.showflights.farefamily.FareFamilyListAdapterV2;
import com.quavalor.booking.showflights.farefamily.list.FareFamilyViewHolderV2;
import com.quavalor.flightsearch.v1.searchresults.list.farefamily.FareFamilyViewModelV2;
import com.quavalor.msl.fareconditions.FareConditionsResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CompareFareTypesActivityV2 extends BaseBookingActivity implements CompareFareTypesContractV2.View, FareFamilyViewHolderV2.OnFareFamilyClickedCallback {
    @BindView(R.id.fare_conditions)
    RecyclerView fareConditionsRecyclerView;

    @BindView(R.id.flightsearch_fare_families)
    RecyclerView fareFamiliesRecyclerView;

    @BindView(R.id.flightsearch_od)
    TextView odInformation;

    @Inject
    FareConditionsListAdapter fareConditionsListAdapter;

    @Inject
    FareFamilyListAdapterV2 fareFamilyListAdapter;

    @Inject
    CompareFareTypesContractV2.Presenter presenter;

    /**
     * Builds and starts the screen; every argument travels as an intent extra keyed by
     * IntentExtras, so the values are read back only once the new activity creates its view, not
     * during this call.
     */
    public static void startInstance(Context context, String origin, String destination, FareConditionsResponse fareConditionsResponse, String fareFamilyCode, int tripIndex, List<Integer> recommendationIds, BigDecimal previousAdultPrice) {
        Intent intent = new Intent(context, CompareFareTypesActivityV2.class);
        intent.putExtra(IntentExtras.ORIGIN, origin);
        intent.putExtra(IntentExtras.DESTINATION, destination);
        intent.putExtra(IntentExtras.FARE_CONDITIONS, fareConditionsResponse);
        intent.putExtra(IntentExtras.FARE_FAMILY_CODE, fareFamilyCode);
        intent.putExtra(IntentExtras.TRIP_INDEX, tripIndex);
        // The cast requires the caller's list to be an ArrayList at runtime, because the
        // integer-list overload of putExtra takes ArrayList; any other List implementation throws
        // ClassCastException here.
        intent.putExtra(IntentExtras.RECOMMENDATION_IDS, (ArrayList<Integer>) recommendationIds);
        intent.putExtra(IntentExtras.PREVIOUS_ADULT_PRICE, previousAdultPrice);
        context.startActivity(intent);
    }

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
        // The view must be set first, because onViewCreated below calls back into it at once.
        presenter.setView(this);

        odInformation.setText(getString(R.string.select_flight_od_info_format,
                getOrigin(),
                getDestination()));

        fareFamiliesRecyclerView.setLayoutManager(new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        fareFamilyListAdapter.setClickedCallback(this);
        fareFamiliesRecyclerView.setAdapter(fareFamilyListAdapter);

        fareConditionsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        fareConditionsRecyclerView.setAdapter(fareConditionsListAdapter);

        // Fare conditions are handed over before onViewCreated because the presenter looks up the
        // selected family's card in the list built from them; reversing the two calls leaves that
        // list unset when it is read.
        presenter.setFareConditions(getFareConditions());
        presenter.onViewCreated(getFareFamilyCode(), getTripIndex(), getRecommendationIds(), getPreviousAdultPrice());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void showFareConditions(List<FareConditionsViewModel> fareConditions) {
        fareConditionsListAdapter.setFareConditions(fareConditions);
    }

    @Override
    public void showFareFamilies(List<FareFamilyViewModelV2> fareFamilies) {
        fareFamilyListAdapter.setFareFamilies(fareFamilies);
    }

    @Override
    public void scrollToAdapterPosition(int position) {
        fareFamiliesRecyclerView.smoothScrollToPosition(position);
    }

    /**
     * Scrolls at once to the tapped card, then lets the presenter re-mark the selection and
     * replace the condition list.
     */
    @Override
    public void onFareFamilyClicked(String fareFamilyCode, int fareFamilyPosition) {
        fareFamiliesRecyclerView.smoothScrollToPosition(fareFamilyPosition);
        presenter.onFareFamilyClicked(fareFamilyCode);
    }

    private FareConditionsResponse getFareConditions() {
        return getIntent().getParcelableExtra(IntentExtras.FARE_CONDITIONS);
    }

    private String getOrigin() {
        return getIntent().getStringExtra(IntentExtras.ORIGIN);
    }

    private String getDestination() {
        return getIntent().getStringExtra(IntentExtras.DESTINATION);
    }

    private String getFareFamilyCode() {
        return getIntent().getStringExtra(IntentExtras.FARE_FAMILY_CODE);
    }

    /**
     * Defaults to trip index 0 when the extra is absent.
     */
    private int getTripIndex() {
        return getIntent().getIntExtra(IntentExtras.TRIP_INDEX, 0);
    }

    private ArrayList<Integer> getRecommendationIds() {
        return getIntent().getIntegerArrayListExtra(IntentExtras.RECOMMENDATION_IDS);
    }

    /**
     * Read as Serializable because startInstance stores the BigDecimal with the Serializable
     * overload of putExtra; an absent extra yields null.
     */
    private BigDecimal getPreviousAdultPrice() {
        return (BigDecimal) getIntent().getSerializableExtra(IntentExtras.PREVIOUS_ADULT_PRICE);
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_compare_fare_types;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.select_flight_compare_fare_page_title;
    }


    /**
     * Keys shared by startInstance and the private getters; changing one side without the other
     * makes the getter return null or its default.
     */
    static class IntentExtras {

        static final String FARE_FAMILY_CODE = "fareFamilyCode";

        static final String FARE_CONDITIONS = "fareConditions";

        static final String ORIGIN = "origin";

        static final String TRIP_INDEX = "tripIndex";

        static final String DESTINATION = "destination";

        static final String RECOMMENDATION_IDS = "recommendationIds";

        static final String PREVIOUS_ADULT_PRICE = "previousAdultPrice";
    }


}
