package com.quavalor.parallel;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CalendarView;

import com.quavalor.R;
import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.booking.BookingJobsTest;
import com.quavalor.booking.flightselection.FlightSelectionActivityV2;
import com.quavalor.booking.tripsummary.TripSummaryActivityV2;
import com.quavalor.contactus.HelpContactUsCityOfficeActivity;
import com.quavalor.odpicker.OdPickerActivity;
import com.quavalor.parallel.faredeals.faredetails.FareDetailsActivity;
import com.quavalor.parallel.faredeals.faredetails.calendar.FareDetailsCalendarActivity;
import com.quavalor.parallel.faredeals.faredetails.otherconditions.OtherConditionsActivity;
import com.quavalor.parallel.faredeals.faredetails.passengerselection.FareDetailsPassengerSelectionActivity;
import com.quavalor.parallel.faredeals.farelisting.FareListingActivity;
import com.quavalor.parallel.help.faq.HelpFaqActivity;
import com.quavalor.parallel.help.faq.HelpFaqTopicActivity;
import com.quavalor.testing.AppDriver;
import com.quavalor.testing.MoreRows;
import com.quavalor.testing.MslServerRule;
import com.quavalor.testing.Views;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The More menu's travel features through the app as joined (the More tab's rows, the overflow
 * screen, the app's own intents, the MSL stand-in): fare deals down to the booking search they hand
 * over to, flight schedules, help with its FAQ and contact us.
 */
@RunWith(RobolectricTestRunner.class)
public class ParallelJobsTest {

    @Rule
    public MslServerRule mslServer = new MslServerRule();

    // Singapore to London in Business, its one fare, its conditions, dates in its window and two adults start the flight search.
    // Each of these screens' arrow goes up to the main screen.
    @Test
    public void aFareDealLeadsThroughItsDetailsDatesAndPassengersToTheBookingSearch() throws Exception {
        AppCompatActivity overflow = MoreRows.open(R.string.more_menu_fare_deals);
        View deals = overflow.findViewById(R.id.foundation_overflow_container);
        assertTrue(AppDriver.await(() -> Views.find(deals, "SGD 4988") != null, 20_000));
        View deal = Views.find(deals, "SGD 4988");
        while (!(deal.getParent() instanceof RecyclerView)) {
            deal = (View) deal.getParent();
        }
        AppDriver.tap(deal.findViewById(R.id.faredeals_grid_city_image));

        Activity listing = next(overflow, FareListingActivity.class);
        AppDriver.tap(listing.findViewById(R.id.faredeals_fare_listing_select_button));

        Activity details = next(listing, FareDetailsActivity.class);
        assertTrue(AppDriver.await(() -> Views.find(details.getWindow().getDecorView(), "60 days") != null, 20_000));
        AppDriver.tap(details.findViewById(R.id.faredeals_fare_details_other_conditions_label));
        Activity conditions = next(details, OtherConditionsActivity.class);
        assertTrue(((android.widget.TextView) conditions.findViewById(R.id.faredeals_fare_details_other_conditions_label)).getText()
                .toString().startsWith("Fares are for round trips in Business Class."));
        AppDriver.upToMainScreen(conditions);
        AppDriver.tap(details.findViewById(R.id.faredeals_fare_details_book_button));
        AppDriver.upToMainScreen(next(details, FareDetailsCalendarActivity.class));
        AppDriver.tap(details.findViewById(R.id.faredeals_fare_details_book_button));

        FareDetailsCalendarActivity calendar = (FareDetailsCalendarActivity) next(details, FareDetailsCalendarActivity.class);
        LocalDate departure = LocalDate.now().plusDays(20);
        LocalDate back = departure.plusDays(5);
        calendar.onSelectedDayChange((CalendarView) calendar.findViewById(R.id.fare_deals_fare_details_departure_calendar),
                departure.getYear(), departure.getMonthValue() - 1, departure.getDayOfMonth());
        shadowOf(calendar).clickMenuItem(R.id.toolbar_done_button);
        calendar.onSelectedDayChange((CalendarView) calendar.findViewById(R.id.fare_deals_fare_details_return_calendar),
                back.getYear(), back.getMonthValue() - 1, back.getDayOfMonth());
        shadowOf(calendar).clickMenuItem(R.id.toolbar_done_button);

        Activity passengers = next(calendar, FareDetailsPassengerSelectionActivity.class);
        assertEquals(departure, passengers.getIntent().getSerializableExtra(FareDetailsPassengerSelectionActivity.IntentExtras.DEPARTURE_DATE));
        assertEquals(back, passengers.getIntent().getSerializableExtra(FareDetailsPassengerSelectionActivity.IntentExtras.RETURN_DATE));
        AppDriver.tap(passengers.findViewById(R.id.passenger_count_adult_widget).findViewById(R.id.passengerselection_plus));
        AppDriver.tap(passengers.findViewById(R.id.fare_deals_fare_details_choose_pax_next_button));

        // the deal's price is the booking's lowest fare for its dates: the first flight each way costs the two adults twice it
        AppCompatActivity flights = (AppCompatActivity) next(passengers, FlightSelectionActivityV2.class);
        for (String leg : new String[] {"0", "1"}) {
            AppDriver.tap(((RecyclerView) BookingJobsTest.leg(flights, leg).findViewById(R.id.flightsearch_flights)).getChildAt(0)
                    .findViewById(R.id.flightinfo_overview_container));
        }
        Activity summary = next(flights, TripSummaryActivityV2.class);
        assertTrue(AppDriver.await(() -> Views.find(summary.getWindow().getDecorView(), "9,976.00") != null, 10_000));
        AppDriver.upToMainScreen(passengers);
        AppDriver.upToMainScreen(details);
        AppDriver.upToMainScreen(listing);
    }

    // The schedule page of the route picked, on today's date and a week later, opens in the web view.
    @Test
    public void flightSchedulesOpenTheSchedulePageOfTheRoutePicked() throws Exception {
        AppCompatActivity overflow = MoreRows.open(R.string.more_menu_flight_schedules);
        AppDriver.tap(overflow.findViewById(R.id.odselector_origin_empty_container));
        pick(overflow, "SIN");
        AppDriver.tap(overflow.findViewById(R.id.odselector_destination_empty_container));
        pick(overflow, "LHR");
        AppDriver.tap(overflow.findViewById(R.id.flightschedule_search_button));

        Intent page = AppDriver.next(overflow, 5_000);
        assertEquals(WebViewProgressActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("params").startsWith("BoardingPoint=SIN&DestinationPoint=LHR&"));
    }

    // A FAQ topic's answers, and a city office found through contact us.
    // A topic's arrow goes up to the FAQ, the FAQ's and the office's to the main screen.
    @Test
    public void helpOpensTheFaqAndACityOffice() throws Exception {
        AppCompatActivity overflow = MoreRows.open(R.string.more_menu_help);
        AppDriver.tap(overflow.findViewById(R.id.help_faq_container));
        Activity faq = next(overflow, HelpFaqActivity.class);
        assertTrue(AppDriver.await(() -> Views.find(faq.getWindow().getDecorView(), "Booking") != null, 20_000));
        Views.click(faq.getWindow().getDecorView(), "Booking");
        Activity topic = next(faq, HelpFaqTopicActivity.class);
        assertNotNull(Views.find(topic.getWindow().getDecorView(), "Can I change my booking?"));
        Intent faqAgain = AppDriver.up(topic);
        assertEquals(HelpFaqActivity.class.getName(), faqAgain.getComponent().getClassName());
        Activity faqShown = AppDriver.start(faqAgain);
        assertTrue(AppDriver.await(() -> Views.find(faqShown.getWindow().getDecorView(), "Booking") != null, 20_000));
        AppDriver.upToMainScreen(faq);

        AppDriver.tap(overflow.findViewById(R.id.help_contact_us_container));
        Activity cities = next(overflow, OdPickerActivity.class);
        assertTrue(AppDriver.await(() -> Views.find(cities.getWindow().getDecorView(), "London") != null, 20_000));
        Views.click(cities.getWindow().getDecorView(), "London");
        Activity office = next(cities, HelpContactUsCityOfficeActivity.class);
        assertTrue(AppDriver.await(() -> Views.find(office.getWindow().getDecorView(), "+44 20 0000 0000") != null, 5_000));
        AppDriver.upToMainScreen(office);
    }

    /** Picks the airport in the picker the screen started, and hands the picker's answer back. */
    private static void pick(Activity screen, String airportCode) throws Exception {
        Intent pickerIntent = shadowOf(screen).getNextStartedActivity();
        Activity picker = AppDriver.start(pickerIntent);
        // typed once the whole list shows, as a user does (an earlier list may come after a search's)
        assertTrue(AppDriver.await(() -> ((android.view.ViewGroup) picker.findViewById(R.id.airportpicker_list)).getChildCount() > 0, 20_000));
        ((android.widget.EditText) picker.findViewById(R.id.airportpicker_search_field_edittext)).setText(airportCode);
        View airports = picker.findViewById(R.id.airportpicker_list);
        assertTrue(AppDriver.await(() -> Views.find(airports, airportCode) != null, 20_000));
        Views.click(airports, airportCode);
        assertTrue(AppDriver.await(picker::isFinishing, 5_000));
        shadowOf(screen).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppDriver.enableClicks();
    }

    /** The screen that this one starts next, which must be of the given type. */
    private static Activity next(Activity from, Class<? extends Activity> type) throws Exception {
        Intent intent = AppDriver.next(from, 20_000);
        assertNotNull(from.getClass().getSimpleName() + " started nothing", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return AppDriver.start(intent);
    }
}
