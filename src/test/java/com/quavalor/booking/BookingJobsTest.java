/*
 * Drives the booking screens end to end under Robolectric, with the app talking to the server of
 * MslServerRule. Each test opens the Book tab and waits for the origin to read SIN, then fills the
 * form through helpers. click idles the main looper after each tap, pickDate sets the newest date
 * dialog, and pickDestination runs the airport picker. Screens started for a result are handled in
 * pairs: forResult stores the request in a static field and starts it, and returnResult hands that
 * screen's result back to the host. screen and leg start or wait for the next views before the
 * tests read their texts.
 */
package com.quavalor.booking;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.quavalor.R;
import com.quavalor.airport.ui.picker.AirportPickerActivity;
import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.baseui.widgets.DepartureReturnDateWidget;
import com.quavalor.booking.costbreakdown.CostBreakdownActivity;
import com.quavalor.booking.flightsearch.FlightSearchFragment;
import com.quavalor.booking.flightsearch.PassengersCabinClassWidget;
import com.quavalor.booking.flightsearch.flexibledate.FlexibleDateActivity;
import com.quavalor.booking.flightsearch.passengerselection.PassengersSelectionActivity;
import com.quavalor.booking.flightselection.FlightSelectionActivityV2;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.FullFareConditionsActivity;
import com.quavalor.booking.showflights.comparefare.CompareFareTypesActivityV2;
import com.quavalor.booking.showflights.flightdetails.FlightDetailsActivityV2;
import com.quavalor.booking.tripsummary.TripSummaryActivityV2;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity;
import com.quavalor.odpicker.OdPickerActivity;
import com.quavalor.testing.AndroidKeyStoreStandIn;
import com.quavalor.testing.AppDriver;
import com.quavalor.testing.MslServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Booking from the Book tab through the app as joined, against the MSL stand-in: the search form
 * with its airport picker and passengers screen, the search, the flight and fare
 * family of each leg with their details and compared fare types, and the trip
 * summary with its cost breakdown and full fare conditions; a day without
 * flights, the flexible-date grid, multi-city and redemption on the website with the
 * OD picker.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingJobsTest {

    /**
     * The app's calls reach this rule's server; the redemption test compares the web view URL with
     * its url().
     */
    @Rule
    public MslServerRule mslServer = new MslServerRule();

    @Test
    public void aReturnSearchFromTheBookTabReachesTheTripSummary() throws Exception {
        // openTab returns the main screen with the Book tab selected.
        AppCompatActivity foundation = AppDriver.openTab(R.id.action_search);
        View form = foundation.getSupportFragmentManager().findFragmentByTag(FlightSearchFragment.TAG).getView();
        // The form is not edited until its origin reads SIN, with 10_000 ms as the bound given to
        // await.
        assertTrue(AppDriver.await(() -> "SIN".equals(text(form, R.id.odselector_origin_airport_code)), 10_000));

        // pickDestination types the keyword and takes the last row of the results, which must turn
        // out to be LHR.
        pickDestination(foundation, form, "Heathrow");
        assertEquals("LHR", text(form, R.id.odselector_destination_airport_code));

        click(form.findViewById(R.id.flightsearch_passengers_cabin_class_widget));
        Activity passengers = forResult(foundation, PassengersSelectionActivity.class);
        // A single plus on the adult counter; the later checks for "2 ADULTS" and getAdult() == 2
        // rest on this one tap.
        click(passengers.findViewById(R.id.passenger_count_adult_widget).findViewById(R.id.passengerselection_plus));
        // The Done item must finish the screen, because returnResult asserts isFinishing before it
        // hands the result back.
        shadowOf(passengers).clickMenuItem(R.id.toolbar_done_button);
        returnResult(foundation, passengers);

        // Departure is 21 days out and return 10 days after that, 31 days out; the reopened form
        // is later checked for the same return date.
        LocalDate out = LocalDate.now().plusDays(21);
        click(form.findViewById(R.id.departurereturndate_departure_container));
        pickDate(out);
        click(form.findViewById(R.id.departurereturndate_return_container));
        pickDate(out.plusDays(10));

        click(form.findViewById(R.id.flightsearch_search_button));
        // Up to 20_000 ms for the search to start the flight selection.
        Intent selection = AppDriver.next(foundation, 20_000);
        assertEquals(FlightSelectionActivityV2.class.getName(), selection.getComponent().getClassName());
        AppCompatActivity flights = (AppCompatActivity) AppDriver.start(selection);

        // outbound: Economy Standard, then its first flight
        View outbound = leg(flights, "0");
        // The fare family is chosen by the text on its row, so the row's position in the list does
        // not matter.
        click(withText(outbound.findViewById(R.id.flightsearch_fare_families), R.id.farefamily_state, "Economy Standard"));
        RecyclerView outFlights = outbound.findViewById(R.id.flightsearch_flights);
        // The card's details; the families compared, from the stand-in's conditions
        // (their arrow closes them, back to the flights)
        click(outFlights.getChildAt(0).findViewById(R.id.flightinfo_more_details));
        // The details screen is started from the flights activity's next intent, and its content
        // view is returned.
        View details = screen(flights, FlightDetailsActivityV2.class);
        assertTrue(texts(details).containsAll(Arrays.asList("Changi Airport", "Heathrow Airport")));
        // up on a screen whose arrow goes back to the flights finishes it; the next line checks
        // that.
        AppDriver.up((Activity) details.getContext());
        assertTrue(((Activity) details.getContext()).isFinishing());
        click(outbound.findViewById(R.id.flightsearch_compare_fare_types));
        View compared = screen(flights, CompareFareTypesActivityV2.class);
        assertTrue(texts(compared).containsAll(Arrays.asList("Economy Standard", "30kg")));
        AppDriver.up((Activity) compared.getContext());
        assertTrue(((Activity) compared.getContext()).isFinishing());
        // Tapping the first flight's overview selects it for the outbound leg, after which the
        // inbound leg (tag "1") is awaited.
        click(outFlights.getChildAt(0).findViewById(R.id.flightinfo_overview_container));

        View inbound = leg(flights, "1");
        RecyclerView inFlights = inbound.findViewById(R.id.flightsearch_flights);
        click(inFlights.getChildAt(0).findViewById(R.id.flightinfo_overview_container));
        // Choosing the inbound flight is what starts the trip summary.
        Intent summaryIntent = AppDriver.next(flights, 20_000);
        assertEquals(TripSummaryActivityV2.class.getName(), summaryIntent.getComponent().getClassName());
        Activity summary = AppDriver.start(summaryIntent);
        RecyclerView rows = summary.findViewById(R.id.tripsummary_list);
        // The summary's rows fill after a load, so the texts are read only once at least one row
        // is shown.
        assertTrue(AppDriver.await(() -> rows.getChildCount() > 0, 10_000));
        List<String> shown = texts(summary.getWindow().getDecorView());
        // The message lists every shown text when the check fails.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("SIN", "LHR", "Economy Standard", "2 ADULTS")));

        // The total's breakdown; the full fare conditions
        // (their arrow, and the summary's, lead up to the main screen)
        click(summary.findViewById(R.id.trip_summary_total_fare));
        // Tapping the total opens the cost breakdown, with a line per adult and the fuel
        // surcharge.
        View breakdown = screen(summary, CostBreakdownActivity.class);
        assertTrue(texts(breakdown).containsAll(Arrays.asList("1. Adult", "2. Adult", "Fuel surcharge (YQ)")));
        AppDriver.upToMainScreen((Activity) breakdown.getContext());
        // Scrolling to the last item and idling lets the list lay out and bind that row;
        // findViewById only sees bound rows, so the conditions link would not be found otherwise.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(rows.findViewById(R.id.fare_conditions_link));
        View conditions = screen(summary, FullFareConditionsActivity.class);
        assertTrue(texts(conditions).containsAll(Arrays.asList("SIN - LHR", "LHR - SIN", "Fare basis code", "Mileage accrual")));
        AppDriver.upToMainScreen((Activity) conditions.getContext());
        // The summary's own arrow also leads up to the main screen.
        AppDriver.upToMainScreen(summary);

        // The Book tab opened again restores the last search from its store
        View again = AppDriver.openTab(R.id.action_search).getSupportFragmentManager().findFragmentByTag(FlightSearchFragment.TAG).getView();
        // The reopened tab shows the last search: destination LHR, two adults and the same return
        // date.
        assertTrue(AppDriver.await(() -> "LHR".equals(text(again, R.id.odselector_destination_airport_code)), 10_000));
        assertEquals(2, ((PassengersCabinClassWidget) again.findViewById(R.id.flightsearch_passengers_cabin_class_widget)).getAdult());
        assertEquals(out.plusDays(10), ((DepartureReturnDateWidget) again.findViewById(R.id.flightsearch_departure_return_date_widget)).getReturnDate());
    }

    // A day without flights is answered on the form; a flexible search opens the price grid, whose
    // search leads on to the flights; multi-city hands over to the web view.
    @Test
    public void aOneWaySearchWithoutFlightsIsAnsweredAndAFlexibleOneOpensThePriceGrid() throws Exception {
        AppCompatActivity foundation = AppDriver.openTab(R.id.action_search);
        View form = foundation.getSupportFragmentManager().findFragmentByTag(FlightSearchFragment.TAG).getView();
        assertTrue(AppDriver.await(() -> "SIN".equals(text(form, R.id.odselector_origin_airport_code)), 10_000));
        // One way hides the return date, so departure_date_container is the field tapped below.
        click(form.findViewById(R.id.flightsearch_trip_type_one_way_button));
        pickDestination(foundation, form, "New York");
        click(form.findViewById(R.id.departure_date_container));
        pickDate(LocalDate.now().plusDays(30));

        click(form.findViewById(R.id.flightsearch_search_button));
        // The no-flights text comes from the app's strings, and the wait matches a dialog with
        // exactly that text.
        String noFlights = foundation.getString(R.string.search_flight_error_popup);
        assertTrue(AppDriver.await(() -> AppDriver.findDialog(noFlights) instanceof AlertDialog, 20_000));
        // An answered search with no flights must not start any screen.
        assertNull(shadowOf(foundation).getNextStartedActivity());
        // Dismissed so that a later findDialog or pickDate does not pick up this dialog.
        AppDriver.dialog(noFlights).dismiss();

        // The destination is now filled, so pickDestination taps the filled container instead of
        // the empty one.
        pickDestination(foundation, form, "Heathrow");
        click(form.findViewById(R.id.flightsearch_flexible_date_checkbox));
        click(form.findViewById(R.id.flightsearch_search_button));
        // The flexible search opens the price grid rather than the flight list.
        View grid = screen(foundation, FlexibleDateActivity.class);
        assertTrue(texts(grid).containsAll(Arrays.asList("Singapore to London", "980.00")));
        // each departure date's price sits in that date's row of the grid
        RecyclerView prices = grid.findViewById(R.id.flexibledate_list_return_dates);
        // For every departure row r, the price item at position r must sit in span r of the grid's
        // layout.
        for (int row = 0; row < ((RecyclerView) grid.findViewById(R.id.flexibledate_list_departure_dates)).getAdapter().getItemCount(); row++) {
            assertEquals(row, ((GridLayoutManager.LayoutParams) prices.getLayoutManager().findViewByPosition(row).getLayoutParams()).getSpanIndex());
        }
        // Searching from the grid must in turn start the flight selection.
        click(grid.findViewById(R.id.flexibledate_search_button));
        assertEquals(FlightSelectionActivityV2.class.getName(),
                AppDriver.next((Activity) grid.getContext(), 20_000).getComponent().getClassName());
        AppDriver.upToMainScreen((Activity) grid.getContext());
        // The passengers screen left by its arrow
        click(form.findViewById(R.id.flightsearch_passengers_cabin_class_widget));
        // Leaving by the arrow returns no result, so returnResult is not called here.
        AppDriver.upToMainScreen(forResult(foundation, PassengersSelectionActivity.class));

        click(form.findViewById(R.id.flightsearch_trip_type_multi_button));
        // Multi-city starts the web view straight away, so only 5_000 ms are allowed.
        Intent web = AppDriver.next(foundation, 5_000);
        assertEquals(WebViewProgressActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("mobileBooking.form"));
        // The params extra carries the query string the web view posts.
        assertEquals("multiCity=true", web.getStringExtra("params"));
        AppDriver.start(web);
    }

    // Redeeming miles, after the KrisFlyer login the redeem card asks for, takes the
    // destination from the OD picker and hands the search to the booking website.
    @Test
    public void aRedemptionSearchTakesItsCityFromTheOdPickerToTheBookingWebsite() throws Exception {
        AndroidKeyStoreStandIn.install();
        AppCompatActivity foundation = AppDriver.openTab(R.id.action_search);
        View form = foundation.getSupportFragmentManager().findFragmentByTag(FlightSearchFragment.TAG).getView();
        assertTrue(AppDriver.await(() -> "SIN".equals(text(form, R.id.odselector_origin_airport_code)), 10_000));
        click(form.findViewById(R.id.redeem_flights_widget));
        // The redeem card requires a login, so it starts the KrisFlyer login for a result.
        Activity login = forResult(foundation, KrisFlyerLoginActivity.class);
        ((TextView) login.findViewById(R.id.krisflyer_login_number_field)).setText("8812345678");
        ((TextView) login.findViewById(R.id.krisflyer_login_pin_field)).setText("Harbour2026");
        click(login.findViewById(R.id.krisflyer_login_button));
        // The login finishes only after the server has answered, hence the 20_000 ms wait.
        assertTrue(AppDriver.await(login::isFinishing, 20_000));
        returnResult(foundation, login);
        // The logged-in switch is checked only after the login's result has been handed back.
        assertTrue(((CompoundButton) form.findViewById(R.id.redeem_flights_loggedin_switch)).isChecked());

        // No destination has been picked yet in this test, so the empty container is the one
        // shown.
        click(form.findViewById(R.id.odselector_destination_empty_container));
        Activity picker = forResult(foundation, OdPickerActivity.class);
        RecyclerView list = picker.findViewById(R.id.odpicker_list);
        // typed once the whole list shows, as in pickDestination
        assertTrue(AppDriver.await(() -> list.getChildCount() > 0, 20_000));
        ((EditText) picker.findViewById(R.id.odpicker_search_field_edittext)).setText("London");
        // Waits until the last row of the results shows LHR, the row tapped next.
        assertTrue(AppDriver.await(() -> list.getChildCount() > 0 && texts(list.getChildAt(list.getChildCount() - 1)).contains("LHR"), 10_000));
        click(list.getChildAt(list.getChildCount() - 1));
        returnResult(foundation, picker);
        assertEquals("LHR", text(form, R.id.odselector_destination_airport_code));

        // Departure is 40 days out and return 7 days later.
        LocalDate out = LocalDate.now().plusDays(40);
        click(form.findViewById(R.id.departurereturndate_departure_container));
        pickDate(out);
        click(form.findViewById(R.id.departurereturndate_return_container));
        pickDate(out.plusDays(7));
        click(form.findViewById(R.id.flightsearch_search_button));
        Intent web = AppDriver.next(foundation, 5_000);
        assertEquals(WebViewProgressActivity.class.getName(), web.getComponent().getClassName());
        // The URL must be the rule's server URL followed by mobileBooking.form exactly.
        assertEquals(mslServer.url() + "mobileBooking.form", web.getStringExtra("url"));
        // %02d pads the month and day to two digits and %% prints a literal percent, so the slash
        // goes out encoded: month 3 and day 5 give mobileOnwardMonth=03%2F, then the year, then
        // &mobileOnwardDay=05. Only the start of params is compared.
        assertTrue(web.getStringExtra("params"), web.getStringExtra("params").startsWith(
                "mobileSearchType=redemption&mobileOrigin=SIN&mobileDestination=LHR&mobileOnwardMonth="
                        + String.format("%02d%%2F%d&mobileOnwardDay=%02d", out.getMonthValue(), out.getYear(), out.getDayOfMonth())));
        AppDriver.start(web);
    }

    /**
     * Taps the filled destination field if it is shown, otherwise the empty one, so it works both
     * before and after a destination is set.
     */
    public static void pickDestination(Activity host, View form, String keyword) throws Exception {
        click(form.findViewById(R.id.odselector_destination_container).isShown()
                ? form.findViewById(R.id.odselector_destination_container) : form.findViewById(R.id.odselector_destination_empty_container));
        Activity picker = forResult(host, AirportPickerActivity.class);
        RecyclerView list = picker.findViewById(R.id.airportpicker_list);
        // typed once the whole list shows, as a user does (an earlier list may come after a search's)
        assertTrue(AppDriver.await(() -> list.getChildCount() > 0, 20_000));
        ((EditText) picker.findViewById(R.id.airportpicker_search_field_edittext)).setText(keyword);
        // Waits again for rows after the keyword, then takes the last row shown as the match.
        assertTrue(AppDriver.await(() -> list.getChildCount() > 0, 10_000));
        click(list.getChildAt(list.getChildCount() - 1));
        returnResult(host, picker);
    }

    /** The screen the activity opened next, started; its content view. */
    private static View screen(Activity from, Class<? extends Activity> expected) throws Exception {
        // Fails when the next started screen is not the expected class; otherwise starts it.
        Intent next = AppDriver.next(from, 20_000);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // android.R.id.content is the root of the activity's own layout, so texts() reads only
        // that screen.
        return AppDriver.start(next).findViewById(android.R.id.content);
    }

    /** The view of the flight list of the leg with the given index, once its flights are shown. */
    public static View leg(AppCompatActivity flights, String tripIndex) throws Exception {
        // The leg fragment is tagged with its index. Its view and flight rows appear only after
        // the search answers, so all three are awaited before the view is returned.
        assertTrue(AppDriver.await(() -> {
            Fragment leg = flights.getSupportFragmentManager().findFragmentByTag(tripIndex);
            return leg != null && leg.getView() != null
                    && ((RecyclerView) leg.getView().findViewById(R.id.flightsearch_flights)).getChildCount() > 0;
        }, 20_000));
        return flights.getSupportFragmentManager().findFragmentByTag(tripIndex).getView();
    }

    /** The view with the given id inside the list's row that shows the text. */
    private static View withText(RecyclerView list, int id, String text) {
        // Only attached children are searched, so a row scrolled out of view is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i).findViewById(id);
            }
        }
        // The error lists every text the list shows.
        throw new AssertionError(text + " not in " + texts(list));
    }

    /**
     * Collects the text of each TextView that isShown, depth first in child order; EditText is a
     * TextView, so typed text counts too.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    public static void click(View view) throws Exception {
        // Clicks are enabled again before each tap, and idling afterwards runs any work the tap
        // posted to the main thread.
        AppDriver.enableClicks();
        AppDriver.tap(view);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String text(View root, int id) {
        // Assumes the id belongs to a TextView; any other view type fails the cast.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Sets the date in the last date picker dialog shown (a late answer's dialog may have come after it). */
    public static void pickDate(LocalDate date) {
        List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        AlertDialog dialog = null;
        for (int i = shown.size() - 1; dialog == null; i--) {
            dialog = shown.get(i).findViewById(R.id.date_picker) != null ? (AlertDialog) shown.get(i) : null;
        }
        ((DatePicker) dialog.findViewById(R.id.date_picker)).updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        // DatePicker months count from zero, hence getMonthValue() - 1 on the line above; the OK
        // button then applies the date, and idling lets the form update. The scan above goes
        // newest first and throws when no shown dialog has a date picker.
        AppDriver.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The screen the host started for a result, started as the app asked for it. */
    private static ShadowActivity.IntentForResult request;

    /**
     * The request is kept in the static field for the returnResult that follows, so the two must
     * be paired, one forResult before each returnResult.
     */
    public static Activity forResult(Activity host, Class<? extends Activity> expected) throws Exception {
        // The host's next plain started intent is read and discarded before the for-result record
        // is taken.
        shadowOf(host).getNextStartedActivity();
        request = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(expected.getName(), request.intent.getComponent().getClassName());
        return AppDriver.start(request.intent);
    }

    /** Hands the finished screen's result back to the host, as the system does. */
    public static void returnResult(Activity host, Activity finished) {
        assertTrue(finished.isFinishing());
        // The stored request's intent and the finished screen's result code and data go to the
        // host, as the system would; idling then runs the host's follow-up work.
        shadowOf(host).receiveResult(request.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
