/*
 * Builds the flight-number page of a view pager, where the user searches flight status by carrier
 * code, flight number, direction and date. setup inflates the layout, binds the widgets, fills the
 * date field with a default display date and builds a map from display dates to request dates. It
 * also wires two validators to the flight-number text stream and registers itself with the
 * presenter. A search click reads the widgets and the map and passes the values to the presenter.
 * The presenter calls back through the contract methods to show or hide the spinner, show errors
 * or open the city chooser or the details screen.
 */
package com.quavalor.flightstatus;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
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
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.SqLoadingDialog;
import com.quavalor.baseui.ViewPagerAdapter;
import com.quavalor.flightstatus.details.FlightStatusFlightDetailsActivity;
import com.quavalor.flightstatus.selectcity.FlightStatusByFlightNumberSelectCityActivity;
import com.quavalor.flightstatus.widget.FlightCarrierCodesWidget;
import com.quavalor.flightstatus.widget.FlightDirectionWidget;
import com.quavalor.msl.flightstatus.Flight;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FlightStatusByFlightNumberView extends LinearLayout implements ViewPagerAdapter.PageContainer,
        FlightStatusByFlightNumberContract.View, SearchButtonEnableCallback, FlightNumberStyleCallback {

    private final FragmentActivity activity;
    private final DateSelectionFactory dateSelectionFactory;
    private final AlertDialogFactory alertDialogFactory;
    private final SearchButtonValidator validator;
    private final FlightNumberStyleValidator flightNumberStyleValidator;
    private final FlightStatusByFlightNumberContract.Presenter presenter;

    @BindView(R.id.flightstatus_flight_number_carrier_codes_widget) FlightCarrierCodesWidget flightCarrierCodesWidget;
    @BindView(R.id.flightstatus_flight_number_flight_number_edittext) TextInputEditText flightNumberEditText;
    @BindView(R.id.flightstatus_flight_number_flight_direction_widget) FlightDirectionWidget flightDirectionWidget;
    @BindView(R.id.flightstatus_flight_number_date_selection_value) TextView dateSelectionValue;
    @BindView(R.id.flightstatus_flight_number_search_button) AppCompatButton searchButton;

    /**
     * Keys are the display strings shown in the date field and the picker dialog, and values are
     * the same dates in yyyy-MM-dd form. It is filled in setup, so it is set before any click can
     * read it.
     */
    private Map<String, String> dateSelectionList;
    /**
     * Created on the first showLoadingSpinner and reused for later searches, so a hide that comes
     * before any show does nothing.
     */
    private SqLoadingDialog sqLoadingDialog;

    public FlightStatusByFlightNumberView(FragmentActivity activity, DateSelectionFactory dateSelectionFactory,
            AlertDialogFactory alertDialogFactory, SearchButtonValidator validator,FlightNumberStyleValidator flightNumberStyleValidator,
            FlightStatusByFlightNumberContract.Presenter presenter) {
        // The superclass gets the application context, but inflation, dialogs, the loading
        // spinner and the screens it opens all use the activity.
        super(activity.getApplicationContext());
        this.activity = activity;
        this.dateSelectionFactory = dateSelectionFactory;
        this.alertDialogFactory = alertDialogFactory;
        this.validator = validator;
        this.flightNumberStyleValidator = flightNumberStyleValidator;
        this.presenter = presenter;
        // setup reads the activity, the factory, both validators and the presenter, so it must run
        // after all of them are assigned.
        setup();
    }

    @Override
    public String getTitle() {
        // Tab label for the pager; getContext() here is the application context passed to the
        // superclass.
        return getContext().getString(R.string.flight_status_flight_number_tab_label);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The presenter is told first, while the view and its children are still attached, and
        // only then does the superclass handle the detach.
        presenter.onViewDetachedFromWindow();
        super.onDetachedFromWindow();
    }

    @Override
    public void setButtonEnabled(boolean isEnabled) {
        // Called back by SearchButtonValidator, which setup subscribes to the flight-number text
        // changes.
        searchButton.setEnabled(isEnabled);
    }

    @Override
    public void setStyleEnabled(boolean isEnabled) {
        // Called back by FlightNumberStyleValidator. True switches the input to the bold font and
        // blue colour, and false returns it to the regular font and dark grey. Each call loads the
        // font and colour again from resources.
        if(isEnabled) {
            Typeface tf = ResourcesCompat.getFont(getContext(), R.font.proxima_nova_bold);
            flightNumberEditText.setTypeface(tf);
            int textColor = ContextCompat.getColor(getContext(), R.color.sia_blue);
            flightNumberEditText.setTextColor(textColor);
        }else {
            Typeface tf = ResourcesCompat.getFont(getContext(), R.font.proxima_nova_regular);
            flightNumberEditText.setTypeface(tf);
            int textColor = ContextCompat.getColor(getContext(), R.color.dark_grey);
            flightNumberEditText.setTextColor(textColor);
        }
    }

    @Override
    public void showLoadingSpinner() {
        if (sqLoadingDialog == null) {
            // One dialog instance is kept so that hideLoadingSpinner dismisses the same dialog
            // that was shown.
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
    public void launchFlightStatusSelectCity(String originCityName, String destinationCityName, List<Flight> flights,
            String currentDateTime) {
        FlightStatusByFlightNumberSelectCityActivity.startInstance(activity, originCityName, destinationCityName, flights,
                currentDateTime);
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

    @OnClick(R.id.flightstatus_flight_number_search_button)
    public void clickSearchButton() {
        // The date is looked up by the text the field shows now, so the presenter gets the
        // yyyy-MM-dd value for that display key. Text that is not a key in the map yields null.
        presenter.onSearchClicked(flightCarrierCodesWidget.getFlightCarrierCode(), flightNumberEditText.getText().toString(),
                flightDirectionWidget.getFlightDirection(), dateSelectionList.get(dateSelectionValue.getText().toString()));
    }

    @OnClick(R.id.flightstatus_flight_number_date_selection_container)
    public void onClick() {
        // The dialog lists the map keys in the map's own iteration order, which depends on the Map
        // implementation the factory returns.
        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<>(activity, R.layout.view_dialog_list_item,
                new ArrayList<>(dateSelectionList.keySet()));
        // Picking a row writes that key into the date field, and the next search maps it to the
        // request date.
        alertDialogFactory.getDialog(activity, stringArrayAdapter,
                getDropDownOnClickListener(stringArrayAdapter)).show();
    }

    private void setup() {
        // With attachToRoot set to true, the layout's children become children of this
        // LinearLayout. Binding must come after this line so that the ids can be found.
        LayoutInflater.from(activity).inflate(R.layout.view_flight_status_flight_number, this, true);
        // Binding assigns the annotated fields and attaches the click listeners for the search
        // button and the date container.
        ButterKnife.bind(this);

        // One display format is used for both the default text and the map keys. The second format
        // passed on the next lines is the form sent to the presenter.
        String displayDateFormat = activity.getApplicationContext().getString(R.string.flight_status_date_format);
        dateSelectionValue.setText(dateSelectionFactory.getDefaultDate(displayDateFormat));
        dateSelectionList = dateSelectionFactory.getDateSelectionList(displayDateFormat, "yyyy-MM-dd");

        // Each validator gets its own textChanges stream of the same field and reports back
        // through setButtonEnabled or setStyleEnabled on this view.
        validator.validateSearchButton(this, RxTextView.textChanges(flightNumberEditText));
        flightNumberStyleValidator.validateFlightNumber(this, RxTextView.textChanges(flightNumberEditText));

        // The view is handed over last, after every widget is bound and initialised.
        presenter.setView(this);
    }

    private DialogInterface.OnClickListener getDropDownOnClickListener(ArrayAdapter<String> stringArrayAdapter) {
        return (dialog, which) -> {
            // which is the index of the tapped row, so getItem returns the display key at that
            // position.
            String value = stringArrayAdapter.getItem(which);
            dateSelectionValue.setText(value);
        };
    }
}
