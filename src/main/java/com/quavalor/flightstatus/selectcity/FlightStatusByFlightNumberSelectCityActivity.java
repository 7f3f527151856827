/*
 * Shows a list of cities for a flight looked up by number and opens the details screen for the
 * city the user taps. A caller starts it through startInstance, which packs the direction, travel
 * date, flights and a last-updated time into the Intent. The private getters read those extras
 * back on each call rather than caching them. onCreate attaches the injected adapter to the
 * RecyclerView and passes the Intent data to the presenter, which answers through showCityList. A
 * tapped row comes back through onListItemClicked with its Flight, and that Flight is handed on to
 * the details screen.
 */
package com.quavalor.flightstatus.selectcity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.flightstatus.details.FlightStatusFlightDetailsActivity;
import com.quavalor.msl.flightstatus.Flight;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FlightStatusByFlightNumberSelectCityActivity extends BaseActivity
        implements FlightStatusByFlightNumberSelectCityContract.View,
        FlightStatusByFlightNumberSelectCityItemViewHolder.OnListItemClickedCallback {

    @BindView(R.id.flightstatus_by_flight_number_select_city_list)
    RecyclerView flightStatusByFlightNumberSelectCityList;

    @Inject
    FlightStatusByFlightNumberSelectCityAdapter adapter;

    @Inject
    FlightStatusByFlightNumberSelectCityContract.Presenter presenter;

    /**
     * The flights are copied into a new ArrayList because putParcelableArrayListExtra takes an
     * ArrayList, so each Flight has to be Parcelable to travel in the Intent.
     */
    public static void startInstance(Context context, String direction, String travelDate, List<Flight> flights,
                                     String lastUpdatedDateTime) {
        Intent intent = new Intent(context, FlightStatusByFlightNumberSelectCityActivity.class);
        intent.putExtra(IntentExtras.FLIGHT_STATUS_BY_FLIGHT_NUMBER_SELECT_CITY_DIRECTION, direction);
        intent.putExtra(IntentExtras.FLIGHT_STATUS_BY_FLIGHT_NUMBER_SELECT_CITY_TRAVEL_DATE, travelDate);
        intent.putParcelableArrayListExtra(IntentExtras.FLIGHT_STATUS_BY_FLIGHT_NUMBER_SELECT_CITY_FLIGHTS, new ArrayList<>(flights));
        intent.putExtra(IntentExtras.FLIGHT_STATUS_BY_FLIGHT_NUMBER_SELECT_CITY_LAST_UPDATED_DATE_TIME, lastUpdatedDateTime);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return com.quavalor.flightstatus.R.layout.activity_flight_status_by_flight_number_select_city;
    }

    @Override
    protected int getToolbarTitle() {
        // Only the exact string "A" picks the arrival title, and every other value, "a" included,
        // gets the departure title. A missing direction extra makes getFlightDirection return
        // null, and this call then throws NullPointerException.
        return getFlightDirection().equals("A") ? com.quavalor.flightstatus.R.string.flight_status_select_arrival_city_page_title :
                com.quavalor.flightstatus.R.string.flight_status_select_departure_city_page_title;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // adapter and presenter stay null until this call, so the setup below has to follow it.
        // The RecyclerView field is never bound in this class, so it must already be set once
        // super.onCreate returns.
        AndroidInjection.inject(this);

        flightStatusByFlightNumberSelectCityList.setLayoutManager(new LinearLayoutManager(this));
        flightStatusByFlightNumberSelectCityList.setAdapter(adapter);

        // setView comes before onViewCreated so that the presenter already has a view to call
        // showCityList on.
        presenter.setView(this);
        presenter.onViewCreated(getFlightDirection(), getTravelDate(), getFlightList());
    }

    @Override
    public void showCityList(List<FlightStatusByFlightNumberSelectCityViewModel> viewModels) {
        adapter.setViewModels(viewModels);
        // The callback is set on every call, so every row bound after this point routes its click
        // back to this activity.
        adapter.setOnListItemClickedCallback(this);
    }

    @Override
    public void onListItemClicked(Flight flight) {
        // The last-updated time is read from this screen's own Intent, so the value given to
        // startInstance passes through unchanged to the details screen.
        FlightStatusFlightDetailsActivity.startInstance(this, flight, getLastUpdatedDateTime(), false);
    }

    /**
     * Each getter reads the Intent afresh on every call, and a missing extra yields null.
     */
    private String getFlightDirection() {
        return getIntent().getStringExtra(IntentExtras.FLIGHT_STATUS_BY_FLIGHT_NUMBER_SELECT_CITY_DIRECTION);
    }

    private String getTravelDate() {
        return getIntent().getStringExtra(IntentExtras.FLIGHT_STATUS_BY_FLIGHT_NUMBER_SELECT_CITY_TRAVEL_DATE);
    }

    private ArrayList<Flight> getFlightList() {
        return getIntent().getParcelableArrayListExtra(IntentExtras.FLIGHT_STATUS_BY_FLIGHT_NUMBER_SELECT_CITY_FLIGHTS);
    }

    private String getLastUpdatedDateTime() {
        return getIntent().getStringExtra(IntentExtras.FLIGHT_STATUS_BY_FLIGHT_NUMBER_SELECT_CITY_LAST_UPDATED_DATE_TIME);
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    /**
     * startInstance and the getters share these keys. Changing a string here changes both sides
     * together, but an Intent built elsewhere with the literal strings would then stop matching.
     */
    public static class IntentExtras {
        public static final String FLIGHT_STATUS_BY_FLIGHT_NUMBER_SELECT_CITY_DIRECTION = "direction";
        public static final String FLIGHT_STATUS_BY_FLIGHT_NUMBER_SELECT_CITY_TRAVEL_DATE = "travel_date";
        public static final String FLIGHT_STATUS_BY_FLIGHT_NUMBER_SELECT_CITY_FLIGHTS = "flights";
        public static final String FLIGHT_STATUS_BY_FLIGHT_NUMBER_SELECT_CITY_LAST_UPDATED_DATE_TIME = "date_time";
    }
}
