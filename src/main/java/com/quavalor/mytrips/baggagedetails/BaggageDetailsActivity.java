/*
 * Shows the baggage status screen for one flight. A caller opens it with startInstance, which
 * packs the passengers, bag statuses and flight fields into intent extras. onCreate injects the
 * presenter and adapter, registers this activity as the presenter's view and attaches the adapter
 * to the list. Each onResume reads the extras back and passes them, with two localized strings, to
 * the presenter, which answers through showBaggageInfo with the row models. A tap on the footer's
 * contact-us row returns through onContactUsClicked and opens the contact URL in the web view
 * activity.
 */
package com.quavalor.mytrips.baggagedetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.msl.mytrips.baggagedetails.BagStatus;
import com.quavalor.msl.mytrips.details.Passengers;
import com.quavalor.mytrips.baggagedetails.items.BaggageDetailsFooterViewHolder;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BaggageDetailsActivity extends BaseActivity implements BaggageDetailsContract.View,
        BaggageDetailsFooterViewHolder.OnContactUsClickedCallback {

    /**
     * startInstance writes these keys and the private getters read them. Changing a key on only
     * one side makes the getter return null.
     */
    public static class IntentExtras {
        static String PASSENGER_LIST = "passengerList";
        static String BAG_STATUS_LIST = "bagStatusList";
        static String AIRLINE_CODE = "airlineCode";
        static String FLIGHT_NUMBER = "flightNumber";
        static String ORIGIN = "origin";
        static String DESTINATION = "destination";
    }

    /**
     * Filled by MyTripsScanTripActivity's sibling binding class for this activity, from
     * R.id.baggage_details_list.
     */
    @BindView(R.id.baggage_details_list)
    RecyclerView baggageListingList;

    @Inject BaggageDetailsContract.Presenter presenter;
    @Inject BaggageDetailsAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_baggage_details;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.trip_details_baggage_status_page_title;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before setView and setupRecyclerview, because both use the presenter
        // and adapter fields, which are null until now.
        AndroidInjection.inject(this);
        presenter.setView(this);

        setupRecyclerview();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so coming back to the screen rebuilds the whole list from the
        // same extras. The last two strings are the date label and the bag-number format string,
        // which the view-model factory uses.
        presenter.onViewResumed(getPassengerList(), getBaggageStatusList(), getAirlineCode(), getFlightNumber(),
                getOrigin(), getDestination(), getString(R.string.trip_details_baggage_status_date_label),
                getString(R.string.trip_details_baggage_status_bag_number));
    }

    @Override
    public void showBaggageInfo(List<BaggageDetailsItemViewModel> itemViewModels) {
        adapter.setViewModels(itemViewModels);
    }

    private void setupRecyclerview() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        baggageListingList.setLayoutManager(layoutManager);
        baggageListingList.setAdapter(adapter);
        // The adapter hands this callback to the footer holder only when it creates that holder.
        // It is set here, before onResume delivers any rows, so the footer gets a non-null
        // callback.
        adapter.setOnContactUsClickedCallback(this);
    }

    /**
     * Returns null if the activity was started without this extra.
     */
    private List<Passengers> getPassengerList() {
        return getIntent().getParcelableArrayListExtra(IntentExtras.PASSENGER_LIST);
    }

    private List<BagStatus> getBaggageStatusList() {
        return getIntent().getParcelableArrayListExtra(IntentExtras.BAG_STATUS_LIST);
    }


    private String getAirlineCode() {
        return getIntent().getStringExtra(IntentExtras.AIRLINE_CODE);
    }

    private String getFlightNumber() {
        return getIntent().getStringExtra(IntentExtras.FLIGHT_NUMBER);
    }

    private String getOrigin() {
        return getIntent().getStringExtra(IntentExtras.ORIGIN);
    }

    private String getDestination() {
        return getIntent().getStringExtra(IntentExtras.DESTINATION);
    }

    @Override
    protected boolean enableCloseButton() {
        return true;
    }

    /**
     * Each list is copied into a new ArrayList because putParcelableArrayListExtra accepts only an
     * ArrayList. A null list throws NullPointerException in the copy constructor.
     */
    public static void startInstance(
            Context context,
            List<Passengers> passengerList,
            List<BagStatus> bagStatusList,
            String airlineCode,
            String flightNumber,
            String origin,
            String destination
    ) {
        Intent intent = new Intent(context, BaggageDetailsActivity.class);
        intent.putParcelableArrayListExtra(IntentExtras.PASSENGER_LIST, new ArrayList<>(passengerList));
        intent.putParcelableArrayListExtra(IntentExtras.BAG_STATUS_LIST, new ArrayList<>(bagStatusList));
        intent.putExtra(IntentExtras.AIRLINE_CODE, airlineCode);
        intent.putExtra(IntentExtras.FLIGHT_NUMBER, flightNumber);
        intent.putExtra(IntentExtras.ORIGIN, origin);
        intent.putExtra(IntentExtras.DESTINATION, destination);

        context.startActivity(intent);
    }

    @Override
    public void onContactUsClicked() {
        // The contact URL comes from string resources, so it can be changed without touching this
        // code.
        String contactUsUrl = getString(R.string.trip_details_baggage_status_contact_us_url);
        WebViewProgressActivity.Companion.startInstance(
                this,
                contactUsUrl,
                null,
                "",
                null,
                3
        );
    }
}
