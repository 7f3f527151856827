/*
 * Builds the route page of a view pager, where the user searches flight status by origin and
 * destination airports, direction and date. setOriginAirport and setDestinationAirport store the
 * codes used by the search and show them on the OdSelectorWidget. Tapping either side of that
 * widget opens the airport picker for a result, started from the fragment found by tag. The search
 * button is enabled according to the two city-name text streams. A search click passes the stored
 * codes, the direction and the mapped date to the presenter, which calls back through the contract
 * to show the spinner, errors, the flight chooser or details.
 */
package com.quavalor.flightstatus;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatButton;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.quavalor.R;
import com.quavalor.airport.ui.picker.AirportPickerActivity;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.SqLoadingDialog;
import com.quavalor.baseui.ViewPagerAdapter;
import com.quavalor.baseui.widgets.OdSelectorWidget;
import com.quavalor.flightstatus.details.FlightStatusFlightDetailsActivity;
import com.quavalor.flightstatus.selectflight.FlightStatusByRouteSelectFlightActivity;
import com.quavalor.flightstatus.widget.FlightDirectionWidget;
import com.quavalor.msl.flightstatus.Flight;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FlightStatusByRouteView extends LinearLayout implements ViewPagerAdapter.PageContainer,
        FlightStatusByRouteContract.View, OdSelectorWidget.OnOdClickedCallback, SearchButtonEnableCallback {

    private final FragmentActivity activity;
    private final DateSelectionFactory dateSelectionFactory;
    private final AlertDialogFactory alertDialogFactory;
    private final SearchButtonValidator validator;
    private final FlightStatusByRouteContract.Presenter presenter;

    @BindView(R.id.flightstatus_route_od_selector_widget) OdSelectorWidget odSelectorWidget;
    @BindView(R.id.flightstatus_route_origin_city_name) TextView originCityName;
    @BindView(R.id.flightstatus_route_destination_city_name) TextView destinationCityName;
    @BindView(R.id.flightstatus_route_flight_direction_widget) FlightDirectionWidget flightDirectionWidget;
    @BindView(R.id.flightstatus_route_date_selection_value) TextView dateSelectionValue;
    @BindView(R.id.flightstatus_route_search_button) AppCompatButton searchButton;

    /**
     * Keys are display dates and values are yyyy-MM-dd dates. The map is built in setup and read
     * by both the date dialog and the search.
     */
    private Map<String, String> dateSelectionList;
    /**
     * Created on the first show and reused afterwards; a hide that comes before any show does
     * nothing.
     */
    private SqLoadingDialog sqLoadingDialog;

    /**
     * These codes are only written by the two setters, and the search sends them as they are, so
     * either one is null until its setter has run.
     */
    private String originAirportCode;
    private String destinationAirportCode;

    public FlightStatusByRouteView(FragmentActivity activity, DateSelectionFactory dateSelectionFactory,
            AlertDialogFactory alertDialogFactory, SearchButtonValidator validator,
            FlightStatusByRouteContract.Presenter presenter) {
        // Only the superclass gets the application context; inflation, dialogs, the spinner and
        // screen launches use the activity.
        super(activity.getApplicationContext());
        this.activity = activity;
        this.dateSelectionFactory = dateSelectionFactory;
        this.alertDialogFactory = alertDialogFactory;
        this.validator = validator;
        this.presenter = presenter;
        // setup reads every dependency assigned above, so it must run after them.
        setup();
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.flight_status_route_tab_label);
    }

    @Override
    protected void onDetachedFromWindow() {
        // With FlightStatusByRoutePresenter this clears its subscriptions before the superclass
        // handles the detach.
        presenter.onViewDetachedFromWindow();
        super.onDetachedFromWindow();
    }

    public void setOriginAirport(String airportCode, String cityName) {
        // The stored code is what the search sends; the widget call only updates what is shown.
        originAirportCode = airportCode;
        odSelectorWidget.setOriginAirport(airportCode, cityName);
    }

    public void setDestinationAirport(String airportCode, String cityName) {
        // The same pattern as the origin: the field feeds the search and the widget shows the
        // choice.
        destinationAirportCode = airportCode;
        odSelectorWidget.setDestinationAirport(airportCode, cityName);
    }

    @Override
    public void showLoadingSpinner() {
        if (sqLoadingDialog == null) {
            sqLoadingDialog = new SqLoadingDialog();
        }
        sqLoadingDialog.show(activity);
    }

    @Override
    public void hideLoadingSpinner() {
        if (sqLoadingDialog != null) {
            sqLoadingDialog.dismiss();
        }
    }

    @Override
    public void launchFlightStatusSelectFlight(String originCityName, String destinationCityName, String direction,
            String travelDate, List<Flight> flights, String currentDateTime) {
        FlightStatusByRouteSelectFlightActivity.startInstance(activity, originCityName, destinationCityName,
                direction, travelDate, flights, currentDateTime);
    }

    @Override
    public void launchFlightStatusFlightDetails(Flight flight, String currentDateTime) {
        FlightStatusFlightDetailsActivity.startInstance(activity, flight, currentDateTime, false);
    }

    @Override
    public void showGenericError() {
        alertDialogFactory.getGenericErrorDialog(activity).show();
    }

    @Override
    public void showMslError(String title, String message) {
        alertDialogFactory.getOkDialog(activity, title, message).show();
    }

    @Override
    public void onOriginClicked() {
        // The picker is started for a result from the fragment tagged FlightStatusFragment.TAG
        // rather than from the activity. If no fragment carries that tag, null is passed on.
        Fragment fragment = activity.getSupportFragmentManager()
                .findFragmentByTag(FlightStatusFragment.TAG);
        AirportPickerActivity.startInstanceForResult(fragment, "origin",
                odSelectorWidget.getOriginAirportCode(), "ST",
                FlightStatusByRouteView.RequestCodes.FLIGHT_STATUS_ORIGIN_DESTINATION);
    }

    @Override
    public void onDestinationClicked() {
        Fragment fragment = activity.getSupportFragmentManager()
                .findFragmentByTag(FlightStatusFragment.TAG);
        // Both pickers use the same request code and differ only in the string label passed with
        // it.
        AirportPickerActivity.startInstanceForResult(fragment,
                "destination", odSelectorWidget.getOriginAirportCode(),
                "ST",
                FlightStatusByRouteView.RequestCodes.FLIGHT_STATUS_ORIGIN_DESTINATION);
    }

    @Override
    public void setButtonEnabled(boolean isEnabled) {
        // Called back by SearchButtonValidator, which setup subscribes to the origin and
        // destination city-name text.
        searchButton.setEnabled(isEnabled);
    }

    @OnClick(R.id.flightstatus_route_date_selection_container)
    public void onClick() {
        // The rows are the map keys in the map's own iteration order.
        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<>(activity, R.layout.view_dialog_list_item,
                new ArrayList<>(dateSelectionList.keySet()));
        alertDialogFactory.getDialog(activity, stringArrayAdapter,
                getDropDownOnClickListener(stringArrayAdapter)).show();
    }

    @OnClick(R.id.flightstatus_route_search_button)
    public void clickSearchButton() {
        // The date is looked up by the text the field shows now. Text that is not a key yields
        // null, and unset airport codes are sent as null.
        presenter.onSearchClicked(originAirportCode, destinationAirportCode, flightDirectionWidget.getFlightDirection(),
                dateSelectionList.get(dateSelectionValue.getText().toString()));
    }

    private void setup() {
        // Inflating with attachToRoot set to true must come before binding so that the ids exist
        // under this layout.
        LayoutInflater.from(activity).inflate(R.layout.view_flight_status_route, this, true);
        ButterKnife.bind(this);
        // Registering the callback routes taps on the widget's two sides to onOriginClicked and
        // onDestinationClicked.
        odSelectorWidget.setCallback(this);

        String displayDateFormat = activity.getApplicationContext().getString(R.string.flight_status_date_format);
        dateSelectionValue.setText(dateSelectionFactory.getDefaultDate(displayDateFormat));
        // The same display format produces the default text and the map keys; yyyy-MM-dd is the
        // form sent to the presenter.
        dateSelectionList = dateSelectionFactory.getDateSelectionList(displayDateFormat, "yyyy-MM-dd");

        // The validator gets the destination stream first and the origin stream second, and it
        // reports through setButtonEnabled.
        validator.validateSearchButton(this, RxTextView.textChanges(destinationCityName),
                RxTextView.textChanges(originCityName));
        // The view is handed to the presenter last, after everything else is bound and
        // initialised.
        presenter.setView(this);
    }

    private DialogInterface.OnClickListener getDropDownOnClickListener(ArrayAdapter<String> stringArrayAdapter) {
        return (dialog, which) -> {
            // which is the tapped row's index, so the key at that position replaces the date text.
            String value = stringArrayAdapter.getItem(which);
            dateSelectionValue.setText(value);
        };
    }

    /**
     * Holds the single request code shared by the origin and destination picker launches. It is
     * public so that the code handling the result can match it.
     */
    public static class RequestCodes {
        public static final int FLIGHT_STATUS_ORIGIN_DESTINATION = 201;
    }
}
