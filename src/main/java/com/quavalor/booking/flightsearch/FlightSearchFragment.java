/*
 * Shows the flight search form and acts as the view side of FlightSearchContract: the presenter
 * decides, and this fragment reads and writes its widgets. Widget callbacks and results from child
 * activities update the origin, destination, trip type, dates, passengers and cabin class, then
 * validateSearch sends the current values to the presenter, which answers through view methods
 * such as toggleSearchButton. A search click passes only the airport codes to the presenter, which
 * can call back into proceedToFlightSearch. That method builds FlightSearchParams and either asks
 * the presenter for redemption deep link parameters or opens the loading dialog, depending on the
 * redeem switch. The fields injected in onAttach must be set before onViewCreated uses the
 * presenter.
 */
package com.quavalor.booking.flightsearch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.airport.ui.picker.AirportPickerActivity;
import com.quavalor.base.login.BaseLoginFragment;
import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DatePickerDialogFactory;
import com.quavalor.baseui.DateProvider;
import com.quavalor.baseui.widgets.DepartureOneWayDateWidget;
import com.quavalor.baseui.widgets.DepartureReturnDateWidget;
import com.quavalor.baseui.widgets.OdSelectorWidget;
import com.quavalor.baseui.widgets.RedeemFlightsWidget;
import com.quavalor.booking.flightsearch.passengerselection.PassengersSelectionActivity;
import com.quavalor.featureflag.booking.FlightSearchFeatureFlag;
import com.quavalor.flightsearch.FlightSearchParams;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.flightsearch.loading.FlightSearchLoadingDialogFragment;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity;
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment;
import com.quavalor.msl.airport.Airport;
import com.quavalor.odpicker.OdPickerActivity;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class FlightSearchFragment extends BaseLoginFragment implements FlightSearchContract.View,
        OdSelectorWidget.OnOdClickedCallback,
        DepartureReturnDateWidget.OnDateClickedCallback,
        FlightSearchLoadingDialogFragment.LoadResultCallback,
        TripTypesWidget.OnTripTypeCheckedCallback,
        DepartureOneWayDateWidget.OnDateClickedCallback {
    public static final String TAG = FlightSearchFragment.class.getName();
    /**
     * Upper bound for every date picker on this screen, counted from dateProvider.today(). If
     * today is day 0, the last selectable day is day 355.
     */
    public static final int MAX_DAYS_LATER = 355;
    /**
     * The view is attached in onViewCreated, and the presenter is told in onDestroyView when the
     * views are gone.
     */
    @Inject FlightSearchContract.Presenter presenter;
    @Inject DatePickerDialogFactory datePickerDialogFactory;
    @Inject DateFormatter dateFormatter;
    @Inject AlertDialogFactory dialogFactory;
    @Inject DateProvider dateProvider;
    @Inject FlightSearchFeatureFlag featureFlagConfiguration;

    /**
     * The views below are bound by ButterKnife from the layout that getLayoutResId names.
     */
    @BindView(R.id.flightsearch_departure_date_widget)
    DepartureOneWayDateWidget departureOneWayDateWidget;
    @BindView(R.id.flightsearch_departure_return_date_widget)
    DepartureReturnDateWidget departureReturnDateWidget;
    @BindView(R.id.flightsearch_flexible_date_checkbox)
    CheckBox flexibleDateCheckbox;
    @BindView(R.id.redeem_flights_widget)
    RedeemFlightsWidget redeemFlightsWidget;
    @BindView(R.id.flightsearch_flexible_date_checkbox_container)
    LinearLayout flexibleDateCheckboxContainer;
    @BindView(R.id.flightsearch_odselector_widget)
    OdSelectorWidget odSelectorWidget;
    @BindView(R.id.flightsearch_passengers_cabin_class_widget)
    PassengersCabinClassWidget passengersCabinClassWidget;
    @BindView(R.id.flightsearch_search_button)
    View searchButton;
    @BindView(R.id.flightsearch_trip_types_widget)
    TripTypesWidget tripTypesWidget;
    @BindView(R.id.populardestinations_container)
    View popularDestinationsContainer;
    @BindView(R.id.flightsearch_trip_details_container)
    View tripDetailsContainer;

    public static FlightSearchFragment newInstance() {
        return new FlightSearchFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes after super.onAttach and before any view callback runs. The cast assumes
        // the context is an Activity whose Application is the app class, and any other context
        // throws ClassCastException.
        super.onAttach(context);
        ((SqApplication) ((Activity) context).getApplication()).getAppComponent().inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached first so that presenter calls made during the rest of setup, such
        // as populateRecentFlightSearch, have a view to update.
        presenter.setView(this);
        // checkedChanges emits the switch's current state as soon as it is subscribed to.
        // skipInitialValue drops that first emission, so the presenter reacts only to later
        // toggles of the redeem switch.
        presenter.setOdInformationOnToggleRedeemFlights(RxCompoundButton.checkedChanges(redeemFlightsWidget.getRedeemFlightSwitch())
                .skipInitialValue());

        odSelectorWidget.setCallback(this);

        departureReturnDateWidget.setCallback(this);
        departureReturnDateWidget.setDateFormatter(dateFormatter);

        departureOneWayDateWidget.setCallback(this);
        departureOneWayDateWidget.setDateFormatter(dateFormatter);

        tripTypesWidget.setCallback(this);
        setHasOptionsMenu(true);

        // Feature flags are applied before the recent search is restored. The presenter can still
        // show or hide the flexible date and multi-city options later through the view methods.
        handleFeatureFlag();
        presenter.populateRecentFlightSearch();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the redeem widget picks up login changes made while another
        // screen was in front.
        presenter.updateRedeemFlightState();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onViewDestroyed();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_flight_search;
    }

    @Override
    public void onOriginClicked() {

        // The redeem switch chooses which picker opens. Both pickers report back under
        // FLIGHT_SEARCH_SELECT_AIRPORT with a "pickerType" extra, and onAirportSelected accepts
        // only "origin" or "destination" in that extra.
        if (redeemFlightsWidget.isRedeemFlightSwitchEnabled()) {
            OdPickerActivity.startInstanceForResult(this,
                    RequestCodes.FLIGHT_SEARCH_SELECT_AIRPORT,
                    "RB",
                    "origin",
                    odSelectorWidget.getOriginAirportCode(),
                    "origin"
            );
        } else {
            AirportPickerActivity.startInstanceForResult(
                    this,
                    "origin",
                    odSelectorWidget.getOriginAirportCode(),
                    "BO",
                    RequestCodes.FLIGHT_SEARCH_SELECT_AIRPORT
            );
        }
    }

    @Override
    public void onDestinationClicked() {
        if (redeemFlightsWidget.isRedeemFlightSwitchEnabled()) {
            OdPickerActivity.startInstanceForResult(this,
                    RequestCodes.FLIGHT_SEARCH_SELECT_AIRPORT,
                    "RB",
                    "destination",
                    odSelectorWidget.getDestinationAirportCode(),
                    "destination"
            );
        } else {
            AirportPickerActivity.startInstanceForResult(
                    this,
                    "destination",
                    odSelectorWidget.getOriginAirportCode(),
                    "BO",
                    RequestCodes.FLIGHT_SEARCH_SELECT_AIRPORT
            );
        }
    }

    /**
     * Applies a picked airport to the selector. Picking an origin also asks the presenter whether
     * flights exist from it to the current destination code. Picking a destination swaps the
     * popular destinations panel for the trip details. Any other picker type throws
     * UnsupportedOperationException, and a null type throws NullPointerException from the String
     * switch.
     */
    public void onAirportSelected(String pickerType, Airport airport) {
        switch (pickerType) {
            case "origin":
                odSelectorWidget.setOriginAirport(airport.getAirportCode(), airport.getCityName());
                presenter.checkFlightAvailable(airport, odSelectorWidget.getDestinationAirportCode());
                validateSearch();
                break;
            case "destination":
                odSelectorWidget.setDestinationAirport(airport.getAirportCode(), airport.getCityName());
                popularDestinationsContainer.setVisibility(View.GONE);
                tripDetailsContainer.setVisibility(View.VISIBLE);
                validateSearch();
                break;
            default:
                throw new UnsupportedOperationException("No such airport picker type");
        }
    }

    @OnClick(R.id.flightsearch_passengers_cabin_class_widget)
    public void onPassengersCabinClassClicked() {

        // The current passenger counts, cabin class and redeem state seed the selection screen,
        // and the answer comes back under PASSENGER_SELECTION.
        PassengersSelectionActivity.startInstanceForResult(
                this,
                passengersCabinClassWidget.getCabinClass(),
                passengersCabinClassWidget.getAdult(),
                passengersCabinClassWidget.getChild(),
                passengersCabinClassWidget.getInfant(),
                redeemFlightsWidget.isRedeemFlightSwitchEnabled(),
                RequestCodes.PASSENGER_SELECTION);
    }

    @OnClick(R.id.flightsearch_search_button)
    @SuppressWarnings("unused")
    void onSearchClicked() {
        // Only the airport codes are passed on. Dates and passengers are read later in
        // proceedToFlightSearch, and only if the presenter calls it.
        String originAirportCode = odSelectorWidget.getOriginAirportCode();
        String destinationAirportCode = odSelectorWidget.getDestinationAirportCode();

        presenter.onSearchClicked(originAirportCode, destinationAirportCode);
    }

    @OnClick(R.id.redeem_flights_card_container)
    @SuppressWarnings("unused")
    void onRedeemFlightsCardClicked() {
        presenter.onRedeemFlightsCardClicked();
    }

    @Override
    public void onOneWayChecked() {
        // Switching to one-way copies the departure date from the return widget, so the user's
        // chosen date survives the switch. The search is then revalidated for the new trip type.
        departureOneWayDateWidget.setVisibility(View.VISIBLE);
        departureReturnDateWidget.setVisibility(View.GONE);
        LocalDate departureDate = departureReturnDateWidget.getDepartureDate();
        departureOneWayDateWidget.setDate(departureDate);
        validateSearch();
    }

    @Override
    public void onReturnChecked() {
        // Mirror of onOneWayChecked: the one-way date becomes the departure date of the return
        // widget.
        departureOneWayDateWidget.setVisibility(View.GONE);
        departureReturnDateWidget.setVisibility(View.VISIBLE);
        LocalDate date = departureOneWayDateWidget.getDate();
        departureReturnDateWidget.setDepartureDate(date);
        validateSearch();
    }

    @Override
    public void onMultiCityChecked() {
        presenter.loadMultiCityPage();
    }

    @Override
    public void onDepartureDateClicked() {
        // Departures can be picked from today through today plus MAX_DAYS_LATER. The listener
        // formats the picked date through the widget, stores it, closes the dialog and
        // revalidates.
        LocalDate minDate = dateProvider.today();
        LocalDate maxDate = minDate.plusDays(MAX_DAYS_LATER);
        datePickerDialogFactory.getDatePickerDialog(
                requireActivity(),
                minDate,
                maxDate,
                null,
                (view, dayOfMonth) -> {
                    // Guards against the bound field being null when the dialog answers.
                    if (departureReturnDateWidget != null) {
                        String selectedText = departureReturnDateWidget.getFormattedDate(view);
                        departureReturnDateWidget.setDepartureDate(selectedText);
                        view.dismiss();
                        validateSearch();
                    }
                }
        ).show();
    }

    @Override
    public void onDateClicked() {
        // Same range and flow as onDepartureDateClicked, but it writes to the one-way widget.
        LocalDate minDate = dateProvider.today();
        LocalDate maxDate = minDate.plusDays(MAX_DAYS_LATER);
        datePickerDialogFactory.getDatePickerDialog(
                requireActivity(),
                minDate,
                maxDate,
                null,
                (view, dayOfMonth) -> {
                    if (departureOneWayDateWidget != null) {
                        String selectedDate = departureOneWayDateWidget.getFormattedDate(view);
                        departureOneWayDateWidget.setDate(selectedDate);
                        view.dismiss();
                        validateSearch();
                    }
                }
        ).show();
    }

    @Override
    public void onReturnDateClicked() {
        // The current departure date is passed where the other pickers pass today, so the return
        // date cannot come before the departure. For example, a departure on day 10 allows return
        // days 10 through 355, still counted from today.
        LocalDate initialDate = departureReturnDateWidget.getDepartureDate();
        LocalDate minimumDate = dateProvider.today();
        datePickerDialogFactory.getDatePickerDialog(
                requireActivity(),
                initialDate,
                minimumDate.plusDays(MAX_DAYS_LATER),
                null,
                (view, dayOfMonth) -> {
                    if (departureReturnDateWidget != null) {
                        String selectedText = departureReturnDateWidget.getFormattedDate(view);
                        departureReturnDateWidget.setReturnDate(selectedText);
                        validateSearch();
                        view.dismiss();
                    }
                }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored. The request codes are all distinct, so at most
        // one branch matches.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RequestCodes.PASSENGER_SELECTION) {
                // Missing extras fall back to one adult, no children and no infants.
                int adult = data.getIntExtra("adult", 1);
                int child = data.getIntExtra("child", 0);
                int infant = data.getIntExtra("infant", 0);
                String cabinClass = data.getStringExtra("cabin_class");

                passengersCabinClassWidget.setPassengerCabinClass(adult, child, infant, cabinClass);
            } else if (requestCode == getLoginCode()) {
                presenter.checkLoginStateAndUpdateRedeemWidget(false);
            } else if (requestCode == RequestCodes.LOGIN_REDEEM_FLIGHTS) {
                presenter.checkLoginStateAndUpdateRedeemWidget(true);
            } else if (requestCode == RequestCodes.FLIGHT_SEARCH_SELECT_AIRPORT) {
                Airport airport = data.getParcelableExtra("airport");
                String pickerType = data.getStringExtra("pickerType");
                // A result without an airport is dropped and leaves the selector unchanged.
                if (airport != null) {
                    onAirportSelected(pickerType, airport);
                }
            }
        }
    }

    @Override
    public void onError() {
        dialogFactory.getOkDialog(
                requireActivity(),
                R.string.search_flight_error_popup_title,
                R.string.search_flight_error_popup).show();
    }

    @Override
    public void showDefaultOrigin(Airport originAirport) {
        // Goes through the same path as a user pick, so the availability check and validation also
        // run for the default origin.
        onAirportSelected("origin", originAirport);
    }

    @Override
    public void toggleSearchButton(boolean isEnabled) {
        searchButton.setEnabled(isEnabled);
    }

    @Override
    public void clearDestinationAirport() {
        odSelectorWidget.clearDestinationAirport();
    }

    @Override
    public void updateRedeemFlightsOnLoginStatus(boolean isLoggedIn) {
        redeemFlightsWidget.updateLoginState(isLoggedIn);
    }

    @Override
    public void hideFlexibleDate() {
        flexibleDateCheckboxContainer.setVisibility(View.GONE);
    }

    @Override
    public void showFlexibleDate() {
        flexibleDateCheckboxContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideMultiCity() {
        tripTypesWidget.enableMultiCity(false);
    }

    @Override
    public void showMultiCity() {
        tripTypesWidget.enableMultiCity(true);
    }

    @Override
    public void proceedToLoginFromRedeemFlights() {
        KrisFlyerLoginActivity.startInstanceForResult(this, RequestCodes.LOGIN_REDEEM_FLIGHTS);
    }

    @Override
    public void proceedToFlightSearch(String originCode, String destinationCode) {
        // The departure date starts as today and the return date as null. These values are kept
        // only for trip types other than "O" and "R".
        LocalDate departureDate = LocalDate.now();
        LocalDate returnDate = null;
        String tripType = tripTypesWidget.getTripType();
        String cabinClass = passengersCabinClassWidget.getCabinClass();
        int adultCount = passengersCabinClassWidget.getAdult();
        int childCount = passengersCabinClassWidget.getChild();
        int infantCount = passengersCabinClassWidget.getInfant();

        if (tripType.equals("O")) {
            departureDate = departureOneWayDateWidget.getDate();
            // An invalid one-way date ends the search here. Nothing is shown from this method, and
            // it neither fetches redemption parameters nor opens the loading dialog.
            if (!departureOneWayDateWidget.isValidDate(departureDate)) {
                return;
            }
        } else if (tripType.equals("R")) {
            departureDate = departureReturnDateWidget.getDepartureDate();
            returnDate = departureReturnDateWidget.getReturnDate();
            // A return search needs both dates to pass the widget's own check; otherwise the
            // method returns without searching.
            if (!departureReturnDateWidget.isValidDates(departureDate, returnDate)) {
                return;
            }
        }

        PassengerCountModel passengerCountModel = new PassengerCountModel(adultCount, childCount, infantCount);

        FlightSearchParams params = new FlightSearchParams(tripType, originCode, destinationCode, departureDate, returnDate,
                cabinClass, flexibleDateCheckbox.isChecked(), passengerCountModel);

        // With the redeem switch on, the presenter fetches redemption parameters instead of
        // opening the regular loading dialog.
        if (redeemFlightsWidget.isRedeemFlightSwitchEnabled()) {
            presenter.fetchRedemptionDeepLinkParams(params);
        } else {
            FlightSearchLoadingDialogFragment loadingDialogFragment = FlightSearchLoadingDialogFragment.newInstance(
                    odSelectorWidget.getOriginCityName(),
                    odSelectorWidget.getDestinationCitytName(),
                    params,
                    false
            );
            // This fragment is passed as the dialog's LoadResultCallback.
            loadingDialogFragment.show(requireActivity(), this);
        }
    }

    @Override
    public void resetODValues() {
        // The presenter restores the default origin before the destination is cleared.
        presenter.setupDefaultOrigin();
        odSelectorWidget.clearDestinationAirport();
    }

    @Override
    public void resetPaxCabinClassValues() {
        passengersCabinClassWidget.resetPassengerCabinClassWidget();
    }

    @Override
    public void startRedemptionBookingDeepLinkFlow(String deeplinkURL, String params, String method) {
        WebViewProgressActivity.Companion.startInstance(requireActivity(), deeplinkURL, method, "",
                params, 2);
    }

    @Override
    public void showOriginDestination(Airport originAirport, Airport destinationAirport) {
        // The origin is applied first, so its availability check sees whatever destination code
        // the selector held before the destination line runs.
        onAirportSelected("origin", originAirport);
        onAirportSelected("destination", destinationAirport);
    }

    @Override
    public void showRecentFlightSearch(boolean isOneWay, LocalDate departureDate, LocalDate returnDate, boolean isFlexibleDate) {
        // Only the widget matching the trip type is filled. The flexible-date box is set in both
        // cases, and validateSearch is not called from here.
        if (isOneWay) {
            departureOneWayDateWidget.setDate(departureDate);
        } else {
            departureReturnDateWidget.setDepartureDate(departureDate);
            departureReturnDateWidget.setReturnDate(returnDate);
        }

        flexibleDateCheckbox.setChecked(isFlexibleDate);
    }

    @Override
    public void showPassengersCabinClass(int adult, int child, int infant, String cabinClass) {
        passengersCabinClassWidget.setPassengerCabinClass(adult, child, infant, cabinClass);
    }

    @Override
    public void showRecentTripType(boolean isOneWay) {
        tripTypesWidget.setupTripTypeSelected(isOneWay);
    }

    @Override
    public void showMultiCityPage(String multiCityUrl, String multiCityParams, String method) {
        WebViewProgressActivity.Companion.startInstance(requireActivity(), multiCityUrl, multiCityParams, "",
                method, 1);
    }

    @Override
    public void showFingerprintPromptFromRedeemFlights() {
        FingerprintDialogFragment.Companion.show(requireActivity(),
                v -> presenter.checkLoginStateAndUpdateRedeemWidget(true),
                this::proceedToLoginFromRedeemFlights);
    }

    @Override
    public void showFingerprintPrompt() {
        FingerprintDialogFragment.Companion.show(requireActivity(), v -> presenter.checkLoginStateAndUpdateRedeemWidget(false), this::proceedToLoginScreen);
    }

    @Override
    public void setRedeemFlightsOptionState(boolean isFingerprintEnabled, boolean isLoggedIn) {
        // The options menu is rebuilt so the toolbar login item reflects the new state.
        requireActivity().invalidateOptionsMenu();
        redeemFlightsWidget.updateLoginState(isFingerprintEnabled);

        // The redeem option can be on only when both flags are true. For example, (true, false)
        // and (false, true) both leave it off.
        if (isFingerprintEnabled) {
            redeemFlightsWidget.setRedeemFlightsOption(isLoggedIn);
        } else {
            redeemFlightsWidget.setRedeemFlightsOption(false);
        }
    }

    @Override
    public int getIdMenu() {
        return R.menu.flight_search_toolbar_menu;
    }

    @Override
    public int getIdMenuItem() {
        return R.id.flight_search_login_avatar;
    }

    @Override
    public int getToolbarTitle() {
        return R.string.search_flight_page_title;
    }

    /**
     * Sends the current form to the presenter, which judges whether a search is possible. Only the
     * "O" and "R" trip types send anything. For any other type the presenter is not called, so the
     * search button keeps its last state.
     */
    private void validateSearch() {
        final String tripType = tripTypesWidget.getTripType();
        String originCityName = odSelectorWidget.getOriginCityName();
        String destinationCityName = odSelectorWidget.getDestinationCitytName();

        if (tripType.equals("O")) {
            presenter.onOnewaySearchUpdated(
                    originCityName,
                    destinationCityName,
                    departureOneWayDateWidget.getDate());
        } else if (tripType.equals("R")) {
            presenter.onSearchUpdated(
                    originCityName,
                    destinationCityName,
                    departureReturnDateWidget.getDepartureDate(),
                    departureReturnDateWidget.getReturnDate()
            );
        }
    }

    private void handleFeatureFlag() {
        // With popular destinations disabled, the trip details are shown right away instead of
        // waiting for a destination pick.
        if (!featureFlagConfiguration.showPopularDestinations()) {
            popularDestinationsContainer.setVisibility(View.GONE);
            tripDetailsContainer.setVisibility(View.VISIBLE);
        }

        if (!featureFlagConfiguration.showFlexibleDate()) {
            flexibleDateCheckboxContainer.setVisibility(View.GONE);
        }

        // Unlike the two checks above, this line runs for every flag value, so multi-city is set
        // explicitly either way.
        tripTypesWidget.enableMultiCity(featureFlagConfiguration.enableMultiCity());
    }

    @Override
    public int getLoginCode() {
        return RequestCodes.LOGIN_AVATAR;
    }

    /**
     * Each value must stay distinct, because onActivityResult picks its branch by matching the
     * code alone.
     */
    static class RequestCodes {
        static final int LOGIN_AVATAR = 301;
        static final int PASSENGER_SELECTION = 201;
        static final int FLIGHT_SEARCH_SELECT_AIRPORT = 302;
        static final int LOGIN_REDEEM_FLIGHTS = 303;
    }
}
