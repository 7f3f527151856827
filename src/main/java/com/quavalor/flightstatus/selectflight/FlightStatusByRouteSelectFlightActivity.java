/*
 * Shows the flights for a chosen route and opens a flight's details when one is tapped.
 * startInstance packs all screen inputs into Intent extras. onCreate injects dependencies,
 * attaches the adapter, then hands the extras to the presenter, which answers through
 * showFlightList. The adapter forwards row taps back here through onListItemClicked, which adds
 * the last-updated extra for the details screen.
 */
package com.quavalor.flightstatus.selectflight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.quavalor.baseui.BaseActivity;
import com.quavalor.flightstatus.R;
import com.quavalor.flightstatus.details.FlightStatusFlightDetailsActivity;
import com.quavalor.msl.flightstatus.Flight;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FlightStatusByRouteSelectFlightActivity extends BaseActivity implements FlightStatusByRouteSelectFlightContract.View,
        FlightStatusByRouteSelectFlightItemViewHolder.OnListItemClickedCallback {

    @BindView(R.id.flightstatus_by_route_select_flight_list)
    RecyclerView flightStatusByRouteSelectFlightList;

    @Inject
    FlightStatusByRouteSelectFlightAdapter adapter;
    @Inject
    FlightStatusByRouteSelectFlightContract.Presenter presenter;

    /**
     * Every argument becomes an extra under an IntentExtras key, and the getters below read the
     * same keys back, so a renamed key must change on both sides.
     */
    public static void startInstance(Context context,
                                     String origin,
                                     String destination,
                                     String direction,
                                     String travelDate,
                                     List<Flight> flightList,
                                     String dateTime) {
        Intent intent = new Intent(context, FlightStatusByRouteSelectFlightActivity.class);

        intent.putExtra(IntentExtras.FLIGHT_STATUS_BY_ROUTE_SELECT_ORIGIN_CITY_NAME, origin);
        intent.putExtra(IntentExtras.FLIGHT_STATUS_BY_ROUTE_SELECT_ORIGIN_DESTINATION_NAME, destination);
        intent.putExtra(IntentExtras.FLIGHT_STATUS_BY_ROUTE_SELECT_FLIGHT_DIRECTION, direction);
        intent.putExtra(IntentExtras.FLIGHT_STATUS_BY_ROUTE_SELECT_FLIGHT_TRAVEL_DATE, travelDate);
        // Copies into an ArrayList because the parcelable list extra requires that type, which
        // lets any List be passed in.
        intent.putParcelableArrayListExtra(IntentExtras.FLIGHT_STATUS_BY_ROUTE_SELECT_FLIGHT_FLIGHTS, new ArrayList<>(flightList));
        intent.putExtra(IntentExtras.FLIGHT_STATUS_BY_ROUTE_SELECT_FLIGHT_LAST_UPDATED_DATE_TIME, dateTime);

        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_flight_status_by_route_select_flight;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.flight_status_select_flight_page_title;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before the next lines, which use the injected adapter and presenter.
        AndroidInjection.inject(this);

        flightStatusByRouteSelectFlightList.setLayoutManager(new LinearLayoutManager(this));
        flightStatusByRouteSelectFlightList.setAdapter(adapter);

        // The view is set before onViewCreated because the presenter replies through
        // showFlightList on it.
        presenter.setView(this);
        presenter.onViewCreated(getOriginCityName(),
                                getDestinationCityName(),
                                getFlightDirection(),
                                getTravelDate(),
                                getFlightList());
    }

    @Override
    public void showFlightList(List<FlightStatusByRouteSelectFlightViewModel> viewModels) {
        // Models are set before the callback; the adapter reads both when it binds flight rows.
        adapter.setViewModels(viewModels);
        adapter.setOnListItemClickedCallback(FlightStatusByRouteSelectFlightActivity.this);
    }

    @Override
    public void onListItemClicked(Flight flight) {
        // Passes the tapped flight, the last-updated string from this screen's own extras, and a
        // false flag.
        FlightStatusFlightDetailsActivity.startInstance(FlightStatusByRouteSelectFlightActivity.this,
                                                        flight,
                                                        getLastUpdatedDateTime(),
                                                        false);
    }

    private String getOriginCityName() {
        return getIntent().getStringExtra(IntentExtras.FLIGHT_STATUS_BY_ROUTE_SELECT_ORIGIN_CITY_NAME);
    }

    private String getDestinationCityName() {
        return getIntent().getStringExtra(IntentExtras.FLIGHT_STATUS_BY_ROUTE_SELECT_ORIGIN_DESTINATION_NAME);
    }

    private String getFlightDirection() {
        return getIntent().getStringExtra(IntentExtras.FLIGHT_STATUS_BY_ROUTE_SELECT_FLIGHT_DIRECTION);
    }

    private String getTravelDate() {
        return getIntent().getStringExtra(IntentExtras.FLIGHT_STATUS_BY_ROUTE_SELECT_FLIGHT_TRAVEL_DATE);
    }

    private ArrayList<Flight> getFlightList() {
        // Returns the list stored by startInstance, rebuilt from its Parcelable elements, or null
        // if the extra is absent.
        return getIntent().getParcelableArrayListExtra(IntentExtras.FLIGHT_STATUS_BY_ROUTE_SELECT_FLIGHT_FLIGHTS);
    }

    private String getLastUpdatedDateTime() {
        return getIntent().getStringExtra(IntentExtras.FLIGHT_STATUS_BY_ROUTE_SELECT_FLIGHT_LAST_UPDATED_DATE_TIME);
    }

    /**
     * Keys for every extra this screen reads; each value is the literal key string stored in the
     * Intent.
     */
    public static class IntentExtras {
        public static final String FLIGHT_STATUS_BY_ROUTE_SELECT_ORIGIN_CITY_NAME = "origin";
        public static final String FLIGHT_STATUS_BY_ROUTE_SELECT_ORIGIN_DESTINATION_NAME = "destination";
        public static final String FLIGHT_STATUS_BY_ROUTE_SELECT_FLIGHT_TRAVEL_DATE = "travel_date";
        public static final String FLIGHT_STATUS_BY_ROUTE_SELECT_FLIGHT_DIRECTION = "direction";
        public static final String FLIGHT_STATUS_BY_ROUTE_SELECT_FLIGHT_FLIGHTS = "flights";
        public static final String FLIGHT_STATUS_BY_ROUTE_SELECT_FLIGHT_LAST_UPDATED_DATE_TIME = "date_time";
    }
}
