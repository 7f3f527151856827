/*
 * Shows a cost breakdown as a list. Callers open it through one of three startInstance overloads,
 * each storing a different subset of inputs as intent extras under the IntentExtra keys. On
 * creation the activity reads all five extras back, with absent ones as null, and hands them to
 * the presenter. The presenter answers through showCostBreakdown, whose view models go to the
 * injected adapter. onCreateView relies on the presenter, the adapter and the bound list view
 * already being set.
 */
package com.quavalor.booking.costbreakdown;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.booking.BaseBookingActivity;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.booking.costbreakdown.list.CostBreakdownAdapter;
import com.quavalor.booking.costbreakdown.list.CostBreakdownViewModel;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.seatmap.SeatSelectedData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CostBreakdownActivity extends BaseBookingActivity implements CostBreakdownContract.View {

    @BindView(R.id.costbreakdown_list)
    RecyclerView costBreakdown;

    @Inject
    CostBreakdownContract.Presenter presenter;

    @Inject
    CostBreakdownAdapter adapter;

    /**
     * Stores only the fare and the passenger counts; the passenger list, surcharge and seat extras
     * stay unset and are read back as null.
     */
    public static void startInstance(Context context, FareDetailModel fareDetailModel, PassengerCountModel passengerCountModel) {
        Intent intent = new Intent(context, CostBreakdownActivity.class);
        intent.putExtra(IntentExtra.FARE_DETAIL, fareDetailModel);
        intent.putExtra(IntentExtra.PASSENGER_COUNT, passengerCountModel);
        context.startActivity(intent);
    }

    /**
     * Adds the passenger list and seat data but no surcharge. The list is copied into an ArrayList
     * because putParcelableArrayListExtra accepts only ArrayList; a null list would throw
     * NullPointerException in the copy.
     */
    public static void startInstance(Context context,
                                     FareDetailModel fareDetailModel,
                                     PassengerCountModel passengerCountModel,
                                     List<TravellingPassenger> travellingPassengers,
                                     SeatSelectedData seatSelectedData) {
        Intent intent = new Intent(context, CostBreakdownActivity.class);
        intent.putExtra(IntentExtra.FARE_DETAIL, fareDetailModel);
        intent.putExtra(IntentExtra.PASSENGER_COUNT, passengerCountModel);
        intent.putParcelableArrayListExtra(IntentExtra.TRAVELLING_PASSENGER, new ArrayList<>(travellingPassengers));
        intent.putExtra(IntentExtra.SEAT_SELECTED_DATA, seatSelectedData);
        context.startActivity(intent);
    }

    /**
     * Sets no passenger count extra, so getPassengerCount returns null for this launch. The
     * surcharge is stored as a Serializable, matching the getSerializableExtra read in
     * getSurcharge.
     */
    public static void startInstance(Context context,
                                     List<TravellingPassenger> travellingPassengers,
                                     FareDetailModel fareDetailModel,
                                     BigDecimal surcharge,
                                     SeatSelectedData seatSelectedData ) {
        Intent intent = new Intent(context, CostBreakdownActivity.class);
        intent.putExtra(IntentExtra.FARE_DETAIL, fareDetailModel);
        intent.putParcelableArrayListExtra(IntentExtra.TRAVELLING_PASSENGER, new ArrayList<>(travellingPassengers));
        intent.putExtra(IntentExtra.SURCHARGE, surcharge);
        intent.putExtra(IntentExtra.SEAT_SELECTED_DATA, seatSelectedData);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cost_breakdown;
    }

    /**
     * The presenter and adapter come from the flight search component, reached through the
     * application's scope manager.
     */
    @Override
    public void injectDependency() {
        ((SqApplication) getApplication()).getAppComponent()
                .scopeManager()
                .getFlightSearchComponent()
                .inject(this);
    }

    /**
     * setView must run before onViewCreated, because the presenter can call showCostBreakdown
     * during that call. The layout manager and adapter are attached first so the data lands in a
     * list that is already wired up.
     */
    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        presenter.setView(this);

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);

        costBreakdown.setLayoutManager(new LinearLayoutManager(this));
        costBreakdown.setAdapter(adapter);

        FareDetailModel farePrices = getFareDetail();
        PassengerCountModel passengerCount = getPassengerCount();
        List<TravellingPassenger> travellingPassengers = getTravellingPassenger();
        BigDecimal surcharge = getSurcharge();
        SeatSelectedData seatSelectedData = getSeatSelectedData();

        // The fare and count arguments can also be null here, depending on which startInstance
        // overload started the screen.
        presenter.onViewCreated(farePrices, passengerCount, travellingPassengers, surcharge, seatSelectedData);
    }

    @Override
    public void showCostBreakdown(List<CostBreakdownViewModel> viewModel) {
        // Hands the whole list to the adapter; nothing is merged with earlier results here.
        adapter.setViewModels(viewModel);
    }

    private FareDetailModel getFareDetail() {
        return getIntent().getParcelableExtra(IntentExtra.FARE_DETAIL);
    }

    private PassengerCountModel getPassengerCount() {
        return getIntent().getParcelableExtra(IntentExtra.PASSENGER_COUNT);
    }

    @Nullable
    private List<TravellingPassenger> getTravellingPassenger() {
        return getIntent().getParcelableArrayListExtra(IntentExtra.TRAVELLING_PASSENGER);
    }

    @Nullable
    private SeatSelectedData getSeatSelectedData() {
        return getIntent().getParcelableExtra(IntentExtra.SEAT_SELECTED_DATA);
    }

    @Nullable
    private BigDecimal getSurcharge() {
        // getSerializableExtra returns null when the extra is missing, and casting null is
        // allowed, so only a non-BigDecimal value under this key would fail the cast.
        return (BigDecimal) getIntent().getSerializableExtra(IntentExtra.SURCHARGE);
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }


    @Override
    protected int getToolbarTitle() {
        return R.string.cost_breakdown_page_title;
    }

    /**
     * Keys shared by the startInstance writers and the private getters; changing a key on only one
     * side makes the read return null.
     */
    public static class IntentExtra {
        public static final String FARE_DETAIL = "fareDetail";
        public static final String PASSENGER_COUNT = "passengerCount";
        public static final String TRAVELLING_PASSENGER = "travellingPassenger";
        public static final String SURCHARGE = "surcharge";
        public static final String SEAT_SELECTED_DATA = "seatSelectedData";
    }
}
