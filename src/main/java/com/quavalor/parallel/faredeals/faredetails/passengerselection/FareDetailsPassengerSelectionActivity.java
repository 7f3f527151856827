/*
 * Lets the user pick passenger counts for a fare deal and then launches a flight search with them.
 * startInstance packs the route, the dates, the cabin code, the city names and a minimum count
 * into the intent. onCreate injects dependencies, seeds the widget with the minimum as the adult
 * count and hands the cabin code and the minimum to the presenter. Tapping next sends the counts
 * to the presenter, which calls back either proceed, to build search parameters and start the
 * search, or showError, to show a dialog. Search failures come back through onError.
 */
package com.quavalor.parallel.faredeals.faredetails.passengerselection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.flightsearch.FlightSearchParams;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.flightsearch.loading.FareDealsFlightSearchLauncher;
import com.quavalor.flightsearch.loading.FlightSearchLoadingDialogFragment;
import com.quavalor.flightsearch.passengerselection.PassengerCountWidget;
import com.quavalor.parallel.R;
import com.quavalor.parallel.R2;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class FareDetailsPassengerSelectionActivity extends BaseActivity implements FareDetailsPassengerSelectionContract.View, HasSupportFragmentInjector, FlightSearchLoadingDialogFragment.LoadResultCallback {

    @BindView(R2.id.passenger_count_selector)
    PassengerCountWidget passengerCount;

    @Inject
    FareDetailsPassengerSelectionContract.Presenter presenter;
    @Inject
    AlertDialogFactory dialogFactory;
    @Inject
    FareDealsFlightSearchLauncher fareDealsFlightSearchLauncher;
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    /**
     * Dates go in as Serializable extras, since LocalDate implements Serializable, and are read
     * back with getSerializableExtra and a cast.
     */
    public static void startInstance(Context context, int minimumPassenger, String cabinClassCode, String originAirportCode, String destinationAirportCode, LocalDate departureDate, LocalDate returnDate, String originCity, String destinationCity) {
        Intent intent = new Intent(context, FareDetailsPassengerSelectionActivity.class);
        intent.putExtra(IntentExtras.MINIMUM_PAX, minimumPassenger);
        intent.putExtra(IntentExtras.CABIN_CLASS_CODE, cabinClassCode);
        intent.putExtra(IntentExtras.ORIGIN_AIRPORT_CODE, originAirportCode);
        intent.putExtra(IntentExtras.DESTINATION_AIRPORT_CODE, destinationAirportCode);
        intent.putExtra(IntentExtras.DEPARTURE_DATE, departureDate);
        intent.putExtra(IntentExtras.RETURN_DATE, returnDate);
        intent.putExtra(IntentExtras.ORIGIN_CITY, originCity);
        intent.putExtra(IntentExtras.DESTINATION_CITY, destinationCity);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_fare_deals_fare_details_choose_pax;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.fare_deals_select_passenger_page_title;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home closes the page, and every other item is left to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate and before any injected field is touched. presenter,
        // dialogFactory and the launcher are null until it returns.
        AndroidInjection.inject(this);
        // The widget starts with the minimum as the adult count, so a deal that needs 2 passengers
        // opens with 2 adults. The presenter's view and both setters must be in place before any
        // next click reaches clicksOnNext.
        passengerCount.setNumberOfAdultPassengers(getMinimumPax());

        presenter.setView(this);
        presenter.setCabinClassCode(getCabinClassCode());
        presenter.setMinimumPassenger(getMinimumPax());
    }

    @OnClick(R2.id.fare_deals_fare_details_choose_pax_next_button)
    public void onClickNext() {
        // Counts are read by type key. Infants are passed like the others and count toward the
        // presenter's total.
        int numberOfAdult = passengerCount.getCountForType("ADULT");
        int numberOfChild = passengerCount.getCountForType("CHILD");
        int numberOfInfant = passengerCount.getCountForType("INFANT");
        presenter.clicksOnNext(numberOfAdult, numberOfChild, numberOfInfant);
    }

    @Override
    public void showError() {
        // The title is formatted with the minimum count. The click listener handed to the factory
        // calls proceed(), which for that click goes past the presenter's check.
        dialogFactory.getAlertDialog(
                this,
                getString(R.string.fare_deals_minimum_passenger_popup_title, getMinimumPax()),
                getString(R.string.fare_deals_minimum_passenger_popup),
                R.string.proceed,
                R.string.back,
                (dialog, which) -> this.proceed()).show();
    }

    @Override
    public void proceed() {
        // Counts are read from the widget again here instead of being passed in from clicksOnNext,
        // so this path works the same way when it is reached from the error dialog.
        PassengerCountModel passengerCountModel = new PassengerCountModel(passengerCount.getCountForType("ADULT"), passengerCount.getCountForType("CHILD"), passengerCount.getCountForType("INFANT"));
        // Every route field comes from the starting intent, and an extra that was never put
        // arrives here as null.
        FlightSearchParams flightSearchParams = new FlightSearchParams("R", getOriginAirportCode(), getDestinationAirportCode(), getDepartureDate(), getReturnDate(), getCabinClassCode(), false, passengerCountModel);
        fareDealsFlightSearchLauncher.launchFlightSearchFromFareDeal(this, getOriginCity(), getDestinationCity(), flightSearchParams, this);
    }

    private LocalDate getReturnDate() {
        return (LocalDate) getIntent().getSerializableExtra(IntentExtras.RETURN_DATE);
    }

    private LocalDate getDepartureDate() {
        return (LocalDate) getIntent().getSerializableExtra(IntentExtras.DEPARTURE_DATE);
    }

    private int getMinimumPax() {
        // Falls back to 1 when the extra is absent, so the widget and the presenter still get a
        // positive minimum.
        return getIntent().getIntExtra(IntentExtras.MINIMUM_PAX, 1);
    }

    private String getCabinClassCode() {
        return getIntent().getStringExtra(IntentExtras.CABIN_CLASS_CODE);
    }

    private String getOriginAirportCode() {
        return getIntent().getStringExtra(IntentExtras.ORIGIN_AIRPORT_CODE);
    }

    private String getDestinationAirportCode() {
        return getIntent().getStringExtra(IntentExtras.DESTINATION_AIRPORT_CODE);
    }

    private String getOriginCity() {
        return getIntent().getStringExtra(IntentExtras.ORIGIN_CITY);
    }

    private String getDestinationCity() {
        return getIntent().getStringExtra(IntentExtras.DESTINATION_CITY);
    }

    /**
     * Called back by the loading dialog fragment when the search fails. It shows an OK dialog and
     * leaves the user on this page.
     */
    @Override
    public void onError() {
        dialogFactory.getOkDialog(this, R.string.search_flight_error_popup_title, R.string.search_flight_error_popup).show();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * These keys are public, so other code can build or read these extras directly.
     */
    public static class IntentExtras {
        public static final String MINIMUM_PAX = "minimumPax";
        public static final String CABIN_CLASS_CODE = "cabinClassCode";
        public static final String ORIGIN_AIRPORT_CODE = "originAirportCode";
        public static final String DESTINATION_AIRPORT_CODE = "destinationAirportCode";
        public static final String DEPARTURE_DATE = "departureDate";
        public static final String RETURN_DATE = "returnDate";
        public static final String ORIGIN_CITY = "originCity";
        public static final String DESTINATION_CITY = "destinationCity";
    }
}
