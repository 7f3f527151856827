/*
 * Shows the details of one flight as a vertical list. A caller starts it through startInstance,
 * which packs the origin code, destination code and flight into the Intent extras. After injection
 * from the flight-search component, onCreateView connects the presenter to this view, attaches a
 * layout manager and the injected adapter, and then asks the presenter to build rows from those
 * extras. The presenter answers through showFlightDetails, which hands the rows to the adapter, so
 * the list must already have its adapter before the presenter is called.
 */
package com.quavalor.booking.showflights.flightdetails;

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
import com.quavalor.booking.BaseBookingActivity;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.booking.showflights.flightdetails.list.FlightDetailsListAdapterV2;
import com.quavalor.booking.showflights.flightdetails.list.FlightDetailsListViewModelV2;

import java.util.List;

import javax.inject.Inject;

public class FlightDetailsActivityV2 extends BaseBookingActivity implements FlightDetailsContractV2.View {

    @BindView(R.id.flightdetails_list) RecyclerView flightDetailsList;

    @Inject public FlightDetailsContractV2.Presenter presenter;
    @Inject FlightDetailsListAdapterV2 adapter;

    /**
     * getFlight reads the flight back with getParcelableExtra, so the keys used here must stay
     * matched with those getters through IntentExtras.
     */
    public static void startInstance(Context context, String originCode, String destinationCode, FlightViewModelV2 flight) {
        Intent intent = new Intent(context, FlightDetailsActivityV2.class);
        intent.putExtra(IntentExtras.ORIGIN, originCode);
        intent.putExtra(IntentExtras.DESTINATION, destinationCode);
        intent.putExtra(IntentExtras.FLIGHT, flight);
        context.startActivity(intent);
    }

    /**
     * presenter and adapter come from the flight-search component held by the application's scope
     * manager, so both fields stay null until this runs.
     */
    @Override
    public void injectDependency() {
        ((SqApplication) getApplication()).getAppComponent().scopeManager()
                .getFlightSearchComponent()
                .inject(this);
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        // setView must come first, because the presenter calls showFlightDetails from inside
        // onViewCreated and would otherwise have no view to call.
        presenter.setView(this);
        flightDetailsList.setLayoutManager(new LinearLayoutManager(this));
        flightDetailsList.setAdapter(adapter);
        // The extras are read here from the starting Intent. A missing string extra arrives as
        // null, and a null flight fails once the factory asks it for its segments.
        presenter.onViewCreated(getOrigin(), getDestination(), getFlight());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow, switched on by enableBackButton, finishes the activity. Every
        // other item goes to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_flight_details;
    }

    private String getOrigin() {
        return getIntent().getStringExtra(IntentExtras.ORIGIN);
    }

    private String getDestination() {
        return getIntent().getStringExtra(IntentExtras.DESTINATION);
    }

    private FlightViewModelV2 getFlight() {
        return getIntent().getParcelableExtra(IntentExtras.FLIGHT);
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.flight_details_card_title;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    /**
     * Replaces the adapter's rows with the list built by the factory, which has the header first
     * and the footer last.
     */
    @Override
    public void showFlightDetails(List<FlightDetailsListViewModelV2> viewModels) {
        adapter.setFlightDetails(viewModels);
    }

    /**
     * These keys are shared by startInstance and the getters. Changing one side alone makes the
     * getters return null.
     */
    static class IntentExtras {
        static final String ORIGIN = "origin";
        static final String DESTINATION = "destination";
        static final String FLIGHT = "flight";
    }
}
