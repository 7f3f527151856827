/*
 * Hosts a two-step date picker for a fare deal: a departure calendar, then a return calendar, with
 * only one visible at a time. The launching intent carries every fare value, written by
 * startInstance under IntentExtras keys and read back by the private getters. onCreate hands the
 * outbound periods, advance purchase, travel completion date and minimum stay to the presenter,
 * which sets the calendar bounds, title and current step through the View methods. The isFirstTime
 * flag decides which date a calendar tap reports and is passed with every Done and back action;
 * the stay confirmation dialogs move on to passenger selection from their positive button.
 */
package com.quavalor.parallel.faredeals.faredetails.calendar;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CalendarView;
import android.widget.TextView;

import butterknife.BindView;

import com.quavalor.parallel.R;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.faredeals.OutboundPeriods;
import com.quavalor.parallel.faredeals.faredetails.passengerselection.FareDetailsPassengerSelectionActivity;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class FareDetailsCalendarActivity extends BaseActivity implements FareDetailsCalendarContract.View, CalendarView.OnDateChangeListener {

    @Inject
    FareDetailsCalendarContract.Presenter presenter;

    @BindView(R.id.fare_deals_fare_details_departure_calendar)
    CalendarView departureCalendar;

    @BindView(R.id.fare_deals_fare_details_return_calendar)
    CalendarView returnCalendar;

    /**
     * true means the departure step is showing; the presenter changes it through setPageStatus. It
     * starts true, so the first date tapped counts as a departure date.
     */
    private boolean isFirstTime = true;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_fare_deals_fare_details_calendar;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.fare_deals_select_departure_date_page_title_android;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before the presenter is used below, because the field is null
        // until then.
        AndroidInjection.inject(this);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        // setView precedes setDates so the presenter has a view to push the calendar bounds to.
        presenter.setView(this);
        presenter.setDates(getOutboundPeriod(), getAdvancedPurchase(), getTravelCompletionDate(), getMinimumStay());
        // Both calendars share this listener; onSelectedDayChange tells them apart by isFirstTime,
        // not by which calendar fired.
        departureCalendar.setOnDateChangeListener(this);
        returnCalendar.setOnDateChangeListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onViewPaused();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Done sends the current step, plus the completion date and both stay limits from the
        // intent, and leaves the next action to the presenter.
        if (item.getItemId() == R.id.toolbar_done_button) {
            presenter.handleDoneButton(
                    isFirstTime,
                    getTravelCompletionDate(),
                    getMinimumStay(),
                    getMaximumStay());
        } else if (item.getItemId() == android.R.id.home) {
            // The toolbar home button, drawn as a close icon in onCreate, goes to the same handler
            // as system back.
            presenter.handleBackButton(isFirstTime);
        }
        // Returns true for every item, including items that match neither branch, so the menu
        // event is always consumed here.
        return true;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so system back never finishes the activity on its own; it closes
        // only when the presenter calls finishActivity.
        presenter.handleBackButton(isFirstTime);
    }

    @Override
    public void setTitle(@StringRes int resId) {
        // Overrides Activity.setTitle(int) so the title is written into the support action bar.
        getSupportActionBar().setTitle(resId);
    }

    @Override
    public void setPageStatus(boolean isFirstTime) {
        this.isFirstTime = isFirstTime;
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void setDepartureCalendarMinDate(long minDate) {
        departureCalendar.setMinDate(minDate);
    }

    @Override
    public void setDepartureCalendarMaxDate(long maxDate) {
        departureCalendar.setMaxDate(maxDate);
    }

    @Override
    public void setDepartureCalendarVisible() {
        departureCalendar.setVisibility(android.view.View.VISIBLE);
        // Hiding the other calendar keeps exactly one on screen; setReturnCalendarVisible mirrors
        // this.
        returnCalendar.setVisibility(android.view.View.GONE);
    }

    @Override
    public void setReturnCalendarVisible() {
        returnCalendar.setVisibility(android.view.View.VISIBLE);
        departureCalendar.setVisibility(android.view.View.GONE);
    }

    @Override
    public void setReturnCalendarMinDate(long minDate) {
        returnCalendar.setMinDate(0); // reset before applying the new min date
        returnCalendar.setMinDate(minDate);
    }

    @Override
    public void setReturnCalendarMaxDate(long maxDate) {
        returnCalendar.setMaxDate(maxDate);
    }

    @Override
    public void showMinimumStayConfirmation(LocalDate departureDate, LocalDate returnDate) {
        // The positive button continues with the same dates the presenter passed in, and the title
        // shows the minimum stay string from the intent.
        DialogInterface.OnClickListener onClickListener = (dialogInterface, i) ->
                proceedToPassengerSelection(departureDate, returnDate);
        getConfirmation(this, R.string.fare_deals_minimum_stay_popup_title, R.string.fare_deals_minimum_stay_popup,
                getMinimumStay(), onClickListener)
                .show();
    }

    @Override
    public void showMaximumStayConfirmation(LocalDate departureDate, LocalDate returnDate) {
        DialogInterface.OnClickListener onClickListener = (dialogInterface, i) ->
                proceedToPassengerSelection(departureDate, returnDate);
        getConfirmation(this, R.string.fare_deals_maximum_stay_popup_title, R.string.fare_deals_maximum_stay_popup,
                getMaximumStay(), onClickListener)
                .show();
    }

    @Override
    public void proceedToPassengerSelection(LocalDate departureDate, LocalDate returnDate) {
        // Passenger selection receives the chosen dates, plus minimum pax, cabin class, airports
        // and cities copied straight from this activity's intent.
        FareDetailsPassengerSelectionActivity.startInstance(this, getMinimumPax(), getCabinClassCode(),
                getOriginAirportCode(), getDestinationAirportCode(), departureDate, returnDate,
                getOriginCity(), getDestinationCity());
    }

    @Override
    public void onSelectedDayChange(@NonNull CalendarView calendarView, int year, int month, int dayOfMonth) {
        // month arrives zero-based, as CalendarView reports it, and reaches the presenter
        // unchanged.
        if (isFirstTime) {
            presenter.setDepartureDate(year, month, dayOfMonth);
        } else {
            presenter.setReturnDate(year, month, dayOfMonth);
        }
    }

    private AlertDialog getConfirmation(Context activityContext, @StringRes int title, @StringRes int message,
                                        String days, DialogInterface.OnClickListener onClickListener) {
        // Builds the dialog without showing it; callers call show(). The stay string fills the
        // title's format specifier, so a title with one %s and days "3" shows 3 in its place. The
        // back button has a null listener, so pressing it only dismisses the dialog.
        AlertDialog dialog
                = new AlertDialog.Builder(activityContext, com.quavalor.baseui.R.style.Dialog_Ok)
                .setTitle(String.format(getResources().getString(title), days))
                .setMessage(message)
                .setPositiveButton(R.string.proceed, onClickListener)
                .setNegativeButton(R.string.back, null)
                .create();

        // The message TextView is looked up once the dialog is shown, when its window content
        // exists; its text size and font are then overridden.
        dialog.setOnShowListener(
                dialogInterface -> {
                    TextView textView = (TextView) ((Dialog) dialogInterface).getWindow().findViewById(android.R.id.message);
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, activityContext.getResources().getDimension(com.quavalor.baseui.R.dimen.text_size_h3));
                    textView.setTypeface(ResourcesCompat.getFont(activityContext, com.quavalor.baseui.R.font.proxima_nova_regular));
                });

        return dialog;
    }

    private List<OutboundPeriods> getOutboundPeriod() {
        // Reads the list stored by startInstance; returns null if the extra is missing.
        return getIntent().getParcelableArrayListExtra(IntentExtras.OUTBOUND_PERIOD);
    }

    private String getAdvancedPurchase() {
        return getIntent().getStringExtra(IntentExtras.ADVANCED_PURCHASE);
    }

    private String getTravelCompletionDate() {
        return getIntent().getStringExtra(IntentExtras.TRAVEL_COMPLETION_DATE);
    }

    private int getMinimumPax() {
        // Falls back to 0 when the extra is absent.
        return getIntent().getIntExtra(IntentExtras.MINIMUM_PAX, 0);
    }

    private String getMinimumStay() {
        // Returns null when absent; the value is also used as the stay dialog's title argument.
        return getIntent().getStringExtra(IntentExtras.MINIMUM_STAY);
    }

    private String getMaximumStay() {
        return getIntent().getStringExtra(IntentExtras.MAXIMUM_STAY);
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

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    /**
     * Each argument becomes one extra under its IntentExtras key.
     */
    public static void startInstance(Context context, List<OutboundPeriods> outboundPeriod, String advancedPurchase,
                                     String travelCompletionDate, String minimumStay, String maximumStay,
                                     int minimumPax, String cabinClassCode, String originAirportCode,
                                     String destinationAirportCode, String originCity, String destinationCity) {
        Intent intent = new Intent(context, FareDetailsCalendarActivity.class);
        // A new ArrayList is built from the given list, so outboundPeriod must not be null;
        // getOutboundPeriod reads this copy back.
        intent.putExtra(IntentExtras.OUTBOUND_PERIOD, new ArrayList<>(outboundPeriod));
        intent.putExtra(IntentExtras.ADVANCED_PURCHASE, advancedPurchase);
        intent.putExtra(IntentExtras.TRAVEL_COMPLETION_DATE, travelCompletionDate);
        intent.putExtra(IntentExtras.MINIMUM_STAY, minimumStay);
        intent.putExtra(IntentExtras.MAXIMUM_STAY, maximumStay);
        intent.putExtra(IntentExtras.MINIMUM_PAX, minimumPax);
        intent.putExtra(IntentExtras.CABIN_CLASS_CODE, cabinClassCode);
        intent.putExtra(IntentExtras.ORIGIN_AIRPORT_CODE, originAirportCode);
        intent.putExtra(IntentExtras.DESTINATION_AIRPORT_CODE, destinationAirportCode);
        intent.putExtra(IntentExtras.ORIGIN_CITY, originCity);
        intent.putExtra(IntentExtras.DESTINATION_CITY, destinationCity);
        context.startActivity(intent);
    }

    @SuppressWarnings("checkstyle:VisibilityModifier")
    public static class IntentExtras {
        public static final String ADVANCED_PURCHASE = "advancedPurchase";
        public static final String TRAVEL_COMPLETION_DATE = "travelCompletionDate";
        public static final String MINIMUM_STAY = "minimumStay";
        public static final String MAXIMUM_STAY = "maximumStay";
        public static final String OUTBOUND_PERIOD = "outboundPeriod";
        public static final String MINIMUM_PAX = "minimumPax";
        public static final String CABIN_CLASS_CODE = "cabinClassCode";
        public static final String ORIGIN_AIRPORT_CODE = "originAirportCode";
        public static final String DESTINATION_AIRPORT_CODE = "destinationAirportCode";
        public static final String ORIGIN_CITY = "originCity";
        public static final String DESTINATION_CITY = "destinationCity";
    }
}
