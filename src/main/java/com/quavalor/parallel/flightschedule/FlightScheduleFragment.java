/*
 * Lets the user pick an origin, a destination and a departure and return date pair, then opens the
 * schedule search in a web view. Injection happens in onAttach. Once the view is created, the
 * fragment registers itself with the presenter and with both widgets, fills in default dates and
 * asks the presenter to check the search button again. Each change flows through
 * validateSearchButton to the presenter, which calls back toggleSearchButton; a change is either
 * an airport returned from the picker activity through onActivityResult or a date chosen in a
 * dialog. A search click packs the widget values into FlightScheduleParams, and the presenter
 * turns them into a query string and calls proceed, which starts the web view activity.
 */
package com.quavalor.parallel.flightschedule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalor.parallel.R;
import com.quavalor.airport.ui.picker.AirportPickerActivity;
import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.baseui.BaseFragment;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DatePickerDialogFactory;
import com.quavalor.baseui.DateProvider;
import com.quavalor.baseui.widgets.DepartureReturnDateWidget;
import com.quavalor.baseui.widgets.OdSelectorWidget;
import com.quavalor.msl.airport.Airport;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

@SuppressWarnings("PMD.GodClass")
public class FlightScheduleFragment extends BaseFragment implements FlightScheduleContract.View, OdSelectorWidget.OnOdClickedCallback, DepartureReturnDateWidget.OnDateClickedCallback {

    /**
     * Upper bound, in days after today, for both date pickers: if today is day 0, the last
     * selectable day is day 355.
     */
    public static final int MAX_DAYS_LATER = 355;
    private final String FLIGHT_SCHEDULE_URL = "https://www.airline.example/getFlightSchedule.form";

    @Inject
    FlightScheduleContract.Presenter presenter;
    @Inject
    DateFormatter dateFormatter;
    @Inject
    DatePickerDialogFactory datePickerDialogFactory;
    @Inject
    DateProvider dateProvider;

    @BindView(R.id.flightschedule_search_button)
    AppCompatButton searchButton;
    @BindView(R.id.flightschedule_odselector_widget)
    OdSelectorWidget odSelectorWidget;
    @BindView(R.id.flightschedule_departure_return_date_widget)
    DepartureReturnDateWidget dateWidget;


    public static FlightScheduleFragment newInstance() {
        return new FlightScheduleFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_flight_schedule;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.flight_schedules_page_title;
    }

    @Override
    public void onAttach(final Context context) {
        // Injects the fields before calling super, so presenter, formatter and providers are
        // already set when onViewCreated uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(@NonNull final android.view.View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must hold this view before setDefaultDates runs, because that method ends
        // in validateSearchButton, which makes the presenter call toggleSearchButton on the view.
        presenter.setView(this);
        // Registering as callback routes the widgets' taps to onOriginClicked,
        // onDestinationClicked and the two date handlers below.
        odSelectorWidget.setCallback(this);
        dateWidget.setCallback(this);
        dateWidget.setDateFormatter(dateFormatter);
        setDefaultDates();
    }

    @Override
    public void onOriginClicked() {
        // Both pickers share one request code, so onAirportSelected tells them apart only by the
        // pickerType extra, which it matches against "origin" or "destination".
        AirportPickerActivity.startInstanceForResult(this,
                "origin",
                odSelectorWidget.getOriginAirportCode(),
                "SC",
                RequestCodes.FLIGHT_SCHEDULE_SELECT_ORIGIN_DESTINATION);
    }

    @Override
    public void onDestinationClicked() {
        // Uses the same request code as the origin picker; only the "destination" tag differs.
        AirportPickerActivity.startInstanceForResult(this,
                "destination",
                odSelectorWidget.getOriginAirportCode(),
                "SC",
                RequestCodes.FLIGHT_SCHEDULE_SELECT_ORIGIN_DESTINATION);
    }

    @Override
    @SuppressWarnings("all")
    public void onDepartureDateClicked() {
        // The departure picker spans today to today plus MAX_DAYS_LATER and opens on the current
        // departure date.
        LocalDate today = dateProvider.today();
        LocalDate maxDate = today.plusDays(MAX_DAYS_LATER);
        LocalDate departureDate = dateWidget.getDepartureDate();
        datePickerDialogFactory.getDatePickerDialog(getContext(), today, maxDate, departureDate, (dialog, which) -> {
            // After a pick, the widget stores the formatted date, and validateSearchButton lets
            // the presenter check the button again before the dialog closes.
            String formattedDate = dateWidget.getFormattedDate(dialog);
            dateWidget.setDepartureDate(formattedDate);
            validateSearchButton();
            dialog.dismiss();
        }).show();
    }

    @Override
    @SuppressWarnings("all")
    public void onReturnDateClicked() {
        // The return picker starts at the chosen departure date, so a return earlier than the
        // departure cannot be picked here, while its end stays tied to today; a departure on day
        // 10 allows days 10 to 355.
        LocalDate departureDate = dateWidget.getDepartureDate();
        LocalDate maxDate = dateProvider.today().plusDays(MAX_DAYS_LATER);
        LocalDate returnDate = dateWidget.getReturnDate();

        datePickerDialogFactory.getDatePickerDialog(getContext(), departureDate, maxDate, returnDate, (dialog, which) -> {
            String formattedDate = dateWidget.getFormattedDate(dialog);
            dateWidget.setReturnDate(formattedDate);
            validateSearchButton();
            dialog.dismiss();
        }).show();
    }

    @OnClick(R.id.flightschedule_search_button)
    public void onSearchClicked() {
        String originAirportCode = odSelectorWidget.getOriginAirportCode();
        String destinationAirportCode = odSelectorWidget.getDestinationAirportCode();

        // The trip type is always the fixed "Round Trip" label, and both dates are read from the
        // widget at the moment of the click.
        FlightScheduleParams params = new FlightScheduleParams(originAirportCode, destinationAirportCode, "Round Trip",
                dateWidget.getDepartureDate(), dateWidget.getReturnDate());

        presenter.onSearchClicked(params);
    }

    @Override
    public void proceed(String params) {
        // The query string from FlightScheduleParamFactory is the third argument; the remaining
        // arguments are fixed values.
        WebViewProgressActivity.Companion.startInstance(getActivity(), FLIGHT_SCHEDULE_URL, params, "", "SQAPPTYPE=mobile", 3);
    }

    @Override
    public void toggleSearchButton(boolean value) {
        searchButton.setEnabled(value);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and results without data are ignored, and a result whose Airport extra
        // is missing also leaves the widgets unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == RequestCodes.FLIGHT_SCHEDULE_SELECT_ORIGIN_DESTINATION) {
            Airport airport = data.getParcelableExtra("airport");
            String pickerType = data.getStringExtra("pickerType");
            if (airport != null) {
                this.onAirportSelected(pickerType, airport);
            }
        }
    }

    /**
     * Sets the side named by pickerType to the airport's code and city name, then checks the
     * button again; any other picker type throws UnsupportedOperationException.
     */
    private void onAirportSelected(String pickerType, Airport airport) {
        switch (pickerType) {
            case "origin":
                odSelectorWidget.setOriginAirport(airport.getAirportCode(), airport.getCityName());
                validateSearchButton();
                break;
            case "destination":
                odSelectorWidget.setDestinationAirport(airport.getAirportCode(), airport.getCityName());
                validateSearchButton();
                break;
            default:
                throw new UnsupportedOperationException("No such airport picker type");
        }
    }

    private void setDefaultDates() {
        LocalDate today = dateProvider.today();
        // Defaults to a one-week round trip, departing on day 0 and returning on day 7; the
        // validation that follows enables the button only after both airports have city names.
        LocalDate defaultReturnDate = today.plusDays(7);
        dateWidget.setDepartureDate(today);
        dateWidget.setReturnDate(defaultReturnDate);
        validateSearchButton();
    }

    /**
     * Passes city names, not airport codes, to the presenter, which enables the button only when
     * both names are non-empty and both dates are set.
     */
    private void validateSearchButton() {
        String originCityName = odSelectorWidget.getOriginCityName();
        String destinationCitytName = odSelectorWidget.getDestinationCitytName();
        presenter.onSearchUpdated(originCityName, destinationCitytName, dateWidget.getDepartureDate(), dateWidget.getReturnDate());
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    /**
     * Request code shared by the origin and destination pickers and checked in onActivityResult.
     */
    public static class RequestCodes {
        public static final int FLIGHT_SCHEDULE_SELECT_ORIGIN_DESTINATION = 101;
    }
}
