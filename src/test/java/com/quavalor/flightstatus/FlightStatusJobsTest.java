/*
 * Drives the flight status screens end to end under Robolectric, then checks the status rules
 * directly. The screen tests tap real views through AppDriver, check each started Intent with
 * open, and read whole lists with all, row, texts and collect. The rule tests feed a
 * FlightStatusByFlightNumberPresenter from numberPresenter into RecordingView and turn the flight
 * it records into rows with FlightStatusFlightDetailsViewModelFactory. Those presenters share one
 * FlightStatusService built in setUp on trampoline schedulers, so the view fields are set by the
 * time onSearchClicked returns. Search dates come from day, counted from today in the
 * Asia/Singapore zone.
 */
package com.quavalor.flightstatus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.jakewharton.threetenabp.AndroidThreeTen;
import com.quavalor.R;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateTimeFormatter;
import com.quavalor.baseui.DateTimeProvider;
import com.quavalor.common.MslApiConfigurationImpl;
import com.quavalor.flightstatus.details.FlightStatusFlightDetailsActivity;
import com.quavalor.flightstatus.details.FlightStatusFlightDetailsItemViewModel;
import com.quavalor.flightstatus.details.FlightStatusFlightDetailsOriginalItineraryViewModel;
import com.quavalor.flightstatus.details.FlightStatusFlightDetailsViewModel;
import com.quavalor.flightstatus.details.FlightStatusFlightDetailsViewModelFactory;
import com.quavalor.flightstatus.details.ProgressBarStatus;
import com.quavalor.flightstatus.details.ProgressBarStatusFinder;
import com.quavalor.flightstatus.selectcity.FlightStatusByFlightNumberSelectCityActivity;
import com.quavalor.flightstatus.selectcity.FlightStatusByFlightNumberSelectCityItemViewModel;
import com.quavalor.flightstatus.selectcity.FlightStatusByFlightNumberSelectCityViewModelFactory;
import com.quavalor.flightstatus.selectflight.FlightStatusByRouteSelectFlightActivity;
import com.quavalor.msl.flightstatus.Flight;
import com.quavalor.msl.flightstatus.FlightStatusService;
import com.quavalor.mytrips.addtrip.MyTripsAddTripActivity;
import com.quavalor.mytrips.contextualjourney.MyTripsContextualJourneyFragment;
import com.quavalor.mytrips.details.MyTripsViewTripDetailsActivity;
import com.quavalor.network.NetworkObjectGraph;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.testing.AppDriver;
import com.quavalor.testing.MslServerRule;
import com.quavalor.testing.Views;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The flight status jobs through the app as joined (real DaggerAppComponent, the Flight status tab,
 * the app's own screens and Intents, the MSL stand-in): the search by flight number and by route, the
 * city of a multi-leg number, a flight of a route, its details; then the status rules under
 * them, through the app's own service wiring and presenters. The stand-in's disruption days count
 * from today at Singapore, where every flight of its data set starts.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightStatusJobsTest {
    @Rule
    public MslServerRule mslServer = new MslServerRule();

    /**
     * Built once per test in setUp; each presenter that numberPresenter makes shares it.
     */
    private FlightStatusService service;
    /**
     * One per test instance and handed to every presenter from numberPresenter, so its fields hold
     * whatever the last search reported.
     */
    private final RecordingView view = new RecordingView();
    /**
     * Shared by the presenter and the details factory so that both format dates with the same
     * formatter.
     */
    private final DateFormatter dateFormatter = new DateFormatter();

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // ThreeTen's time zone data must be loaded before the app's date code runs in any test.
        AndroidThreeTen.init(context);
        // Trampoline runs scheduled work on the calling thread, so the presenter's view callbacks
        // fire inside onSearchClicked and the assertions can read RecordingView's fields at once.
        SchedulerConfiguration schedulers = new SchedulerConfiguration() {
            @Override
            public Scheduler ioScheduler() {
                return Schedulers.trampoline();
            }

            @Override
            public Scheduler mainScheduler() {
                return Schedulers.trampoline();
            }
        };
        // The service comes from FlightStatusModule's provider methods, on the Retrofit that
        // NetworkObjectGraph builds from the cache-dir configuration and the trampoline
        // schedulers.
        service = FlightStatusModule.providesFlightStatusService(FlightStatusModule.providesFlightStatusObjectGraph(
                new NetworkObjectGraph(new MslApiConfigurationImpl(context.getCacheDir()), schedulers, context).retrofit()));
    }

    // By flight number: flight 24 two days ago (the first date of the tab's list) opens its details, landed.
    @Test
    public void aFlightNumberOnAPastDayOpensItsDetailsWithItsTimes() throws Exception {
        AppCompatActivity tab = AppDriver.openTab(R.id.action_flight_status);
        // Views.find locates the tab's label text; the tap goes to its parent, the tab itself.
        AppDriver.tap((View) Views.find(tab.getWindow().getDecorView(), tab.getString(R.string.flight_status_flight_number_tab_label)).getParent());
        ((TextView) tab.findViewById(R.id.flightstatus_flight_number_flight_number_edittext)).setText("24");
        // Tapping the date field opens a list dialog, which the next line finds by the text the
        // field shows now.
        AppDriver.tap(tab.findViewById(R.id.flightstatus_flight_number_date_selection_container));
        // the list of dates shows the field's date among them
        ListView dates = ((AlertDialog) AppDriver.dialog(((TextView) tab.findViewById(R.id.flightstatus_flight_number_date_selection_value)).getText().toString())).getListView();
        // The click is sent with a null row view, and the main looper is then idled so the
        // dialog's handling updates the field before the search starts.
        dates.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        AppDriver.tap(tab.findViewById(R.id.flightstatus_flight_number_search_button));

        // The search starts the details screen straight away, with no city or flight list in
        // between.
        Activity details = open(tab, FlightStatusFlightDetailsActivity.class);
        // all measures the list at full height, so rows below the visible area are part of the
        // text.
        String shown = all(details.findViewById(R.id.flightstatus_flight_details_list));
        assertTrue(shown, shown.contains("Singapore") && shown.contains("New York") && shown.contains("23:35")
                && shown.contains("06:00") && shown.contains("Arrived"));
        AppDriver.upToMainScreen(details);
    }

    // By flight number: a two-leg number today offers the city of each leg; Frankfurt opens the leg to New York.
    @Test
    public void aMultiLegFlightNumberOffersTheCityOfEachLeg() throws Exception {
        AppCompatActivity tab = AppDriver.openTab(R.id.action_flight_status);
        AppDriver.tap((View) Views.find(tab.getWindow().getDecorView(), tab.getString(R.string.flight_status_flight_number_tab_label)).getParent());
        ((TextView) tab.findViewById(R.id.flightstatus_flight_number_flight_number_edittext)).setText("28");
        // No date is picked here, so the search uses the date the field shows by default.
        AppDriver.tap(tab.findViewById(R.id.flightstatus_flight_number_search_button));

        // A number with more than one leg leads to the city list rather than to details.
        Activity cities = open(tab, FlightStatusByFlightNumberSelectCityActivity.class);
        RecyclerView list = cities.findViewById(R.id.flightstatus_by_flight_number_select_city_list);
        assertTrue(all(list), all(list).contains("Singapore (SIN)"));
        // row lays out the list in full before looking for the row, so Frankfurt is found even if
        // it would sit off screen.
        AppDriver.tap(row(list, "Frankfurt (FRA)"));

        Activity details = open(cities, FlightStatusFlightDetailsActivity.class);
        String shown = all(details.findViewById(R.id.flightstatus_flight_details_list));
        assertTrue(shown, shown.contains("New York") && shown.contains("09:05") && shown.contains("11:55"));
        // Back on the cities, their arrow leads up to the main screen.
        AppDriver.upToMainScreen(cities);
    }

    // By route: SIN to JFK (airports from the picker) lists two flights; the connection shows its layover.
    @Test
    public void aRouteListsItsFlightsAndTheChosenOneShowsItsLayover() throws Exception {
        AppCompatActivity tab = AppDriver.openTab(R.id.action_flight_status);
        pickAirport(tab, R.id.odselector_origin_empty_container, "Singapore");
        pickAirport(tab, R.id.odselector_destination_empty_container, "New York");
        AppDriver.tap(tab.findViewById(R.id.flightstatus_route_search_button));

        // The route search leads to a list of flights, from which one is tapped to reach its
        // details.
        Activity flights = open(tab, FlightStatusByRouteSelectFlightActivity.class);
        RecyclerView list = flights.findViewById(R.id.flightstatus_by_route_select_flight_list);
        assertTrue(all(list), all(list).contains("Singapore to New York") && all(list).contains("SQ 24"));
        // Only this connecting flight's details carry the layover line.
        AppDriver.tap(row(list, "SQ 28"));

        Activity details = open(flights, FlightStatusFlightDetailsActivity.class);
        String shown = all(details.findViewById(R.id.flightstatus_flight_details_list));
        assertTrue(shown, shown.contains("Layover in Frankfurt") && shown.contains("00:05") && shown.contains("11:55"));
        // Back on the flights, their arrow leads up to the main screen.
        AppDriver.upToMainScreen(flights);
    }

    // By flight number and by route: a flight that a booking holds (QVD3S7's SQ 221, added in My Trips)
    // shows the times and aircraft that its trip details show.
    @Test
    public void aFlightThatABookingHoldsShowsWhatItsTripDetailsShow() throws Exception {
        AppCompatActivity trips = AppDriver.openTab(R.id.action_my_trips);
        Fragment myTrips = trips.getSupportFragmentManager().findFragmentByTag(MyTripsContextualJourneyFragment.TAG);
        // The add button belongs to the My Trips fragment, so it is found through that fragment's
        // view.
        AppDriver.tap(myTrips.getView().findViewById(R.id.my_trips_contextual_journey_add_trip_floating_button));
        Activity addTrip = open(trips, MyTripsAddTripActivity.class);
        ((TextView) addTrip.findViewById(R.id.add_trip_booking_reference_ticket_number_edittext)).setText("QVD3S7");
        ((TextView) addTrip.findViewById(R.id.add_trip_last_name_edittext)).setText("Brown");
        AppDriver.tap(addTrip.findViewById(R.id.add_trip_button));
        Activity trip = open(addTrip, MyTripsViewTripDetailsActivity.class);
        // Each poll advances the main looper by 20 ms so that posted work runs, until the estimate
        // field exists or 20 seconds pass.
        assertTrue(AppDriver.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return trip.findViewById(R.id.my_trips_view_trip_details_estimate_value) != null;
        }, 20_000));
        // This text is in the form the trip details show; pickDate rebuilds it into the form of
        // the date list.
        String date = ((TextView) trip.findViewById(R.id.my_trips_view_trip_details_estimate_date)).getText().toString();
        // The estimate, actual and aircraft texts that both flight status paths below must show.
        String[] held = {((TextView) trip.findViewById(R.id.my_trips_view_trip_details_estimate_value)).getText().toString(),
                ((TextView) trip.findViewById(R.id.my_trips_view_trip_details_actual_value)).getText().toString(),
                ((TextView) trip.findViewById(R.id.my_trips_view_trip_details_aircraft_value)).getText().toString()};
        AppDriver.upToMainScreen(trip);

        AppCompatActivity tab = AppDriver.openTab(R.id.action_flight_status);
        AppDriver.tap((View) Views.find(tab.getWindow().getDecorView(), tab.getString(R.string.flight_status_flight_number_tab_label)).getParent());
        ((TextView) tab.findViewById(R.id.flightstatus_flight_number_flight_number_edittext)).setText("221");
        // Both searches use the trip's date, so they find the same flight that the booking holds.
        pickDate(tab, R.id.flightstatus_flight_number_date_selection_container, R.id.flightstatus_flight_number_date_selection_value, date);
        AppDriver.tap(tab.findViewById(R.id.flightstatus_flight_number_search_button));
        Activity details = open(tab, FlightStatusFlightDetailsActivity.class);
        assertShows(all(details.findViewById(R.id.flightstatus_flight_details_list)), held);
        AppDriver.upToMainScreen(details);

        // The tab is opened again after the up navigation, so the route page starts from a fresh
        // screen.
        tab = AppDriver.openTab(R.id.action_flight_status);
        pickAirport(tab, R.id.odselector_origin_empty_container, "Singapore");
        pickAirport(tab, R.id.odselector_destination_empty_container, "Sydney");
        pickDate(tab, R.id.flightstatus_route_date_selection_container, R.id.flightstatus_route_date_selection_value, date);
        AppDriver.tap(tab.findViewById(R.id.flightstatus_route_search_button));
        Activity flights = open(tab, FlightStatusByRouteSelectFlightActivity.class);
        AppDriver.tap(row(flights.findViewById(R.id.flightstatus_by_route_select_flight_list), "SQ 221"));
        details = open(flights, FlightStatusFlightDetailsActivity.class);
        assertShows(all(details.findViewById(R.id.flightstatus_flight_details_list)), held);
        AppDriver.upToMainScreen(flights);
    }

    // Leg choice: arriving, a two-leg number offers the city where each leg lands that day.
    @Test
    public void arrivingAMultiLegNumberOffersTheCityWhereEachLegLands() {
        // Arriving on day two: the number has two legs that day, so the presenter asks for the
        // city choice and passes direction, date and flights to RecordingView.
        numberPresenter().onSearchClicked("SQ", "28", "ARRIVING", day(2));

        List<String> cities = new ArrayList<>();
        // Only item rows carry a city name; rows of any other type are skipped.
        for (Object row : new FlightStatusByFlightNumberSelectCityViewModelFactory()
                .generateViewModels(view.direction, view.travelDate, view.flights)) {
            if (row instanceof FlightStatusByFlightNumberSelectCityItemViewModel) {
                cities.add(((FlightStatusByFlightNumberSelectCityItemViewModel) row).getCityName());
            }
        }
        // Arriving lists the cities where the legs land, so Singapore, where the first leg starts,
        // is absent.
        assertEquals(java.util.Arrays.asList("Frankfurt", "New York"), cities);
    }

    // Delay: the estimated time is shown with the scheduled one beside it, and the reason with the status.
    @Test
    public void aDelayedFlightShowsItsEstimatedTimeAndReason() {
        numberPresenter().onSearchClicked("SQ", "308", "DEPARTING", day(1));

        Flight flight = view.detailsFlight;
        // The banner reason is read from the Flight itself, before any rows are made.
        assertNotNull(flight.getReasonBannerMessage());
        // get(0) is the first leg, the first item row once other row types have been filtered out.
        FlightStatusFlightDetailsItemViewModel leg = items(detailsFactory().generateViewModels(flight, "now")).get(0);
        assertEquals("Delayed", leg.getFlightStatus());
        // With an estimate present, the origin time is the estimate, 10:40, and the scheduled
        // 09:05 is kept in its own field.
        assertEquals(OdAESType.ESTIMATED, leg.getOriginStatus());
        assertEquals("10:40", leg.getOriginTime());
        assertEquals("09:05", leg.getOriginScheduleTime());
        assertNotNull(leg.getFlightStatusReasonMessage());
        assertEquals(ProgressBarStatus.DEPARTING, leg.getProgressBarStatus());
    }

    // Cancelled: no estimated or actual time, so the scheduled time stands.
    @Test
    public void aCancelledFlightKeepsItsScheduledTimes() {
        numberPresenter().onSearchClicked("SQ", "318", "DEPARTING", day(1));

        FlightStatusFlightDetailsItemViewModel leg = items(detailsFactory().generateViewModels(view.detailsFlight, "now")).get(0);
        assertEquals("Cancelled", leg.getFlightStatus());
        // With neither an estimated nor an actual time, the origin status falls back to SCHEDULED
        // and the time shown is the scheduled 01:10.
        assertEquals(OdAESType.SCHEDULED, leg.getOriginStatus());
        assertEquals("01:10", leg.getOriginTime());
    }

    // Rescheduled: the details link to the original itinerary, shown on its own with the old times.
    @Test
    public void aRescheduledFlightLinksToItsOriginalItinerary() {
        numberPresenter().onSearchClicked("MI", "238", "DEPARTING", day(2));

        Flight flight = view.detailsFlight;
        boolean linked = false;
        // linked turns true if any row of the details is the link to the original itinerary.
        for (FlightStatusFlightDetailsViewModel row : detailsFactory().generateViewModels(flight, "now")) {
            linked |= row instanceof FlightStatusFlightDetailsOriginalItineraryViewModel;
        }
        assertTrue(linked);
        // The original segments are built into rows separately; their first leg shows the old time
        // 12:20 and carries no status.
        FlightStatusFlightDetailsItemViewModel original =
                items(detailsFactory().generateViewModelsForOriginalItinerary(flight.getOriginalSegments())).get(0);
        assertEquals("12:20", original.getOriginTime());
        assertNull(original.getFlightStatus());
        // The current details show the new time 14:30, not the original one.
        assertEquals("14:30", items(detailsFactory().generateViewModels(flight, "now")).get(0).getOriginTime());
    }

    // Error answer: a number with no flight that day gets the backend's title and message.
    @Test
    public void aNumberWithNoFlightThatDayShowsTheBackendsError() {
        LocalDate date = LocalDate.now(ZoneId.of("Asia/Singapore"));
        // Steps forward past Mondays, Wednesdays and Fridays: a Monday becomes Tuesday, a Friday
        // becomes Saturday, so it takes at most one step; the test expects no SQ 106 flight on the
        // day reached.
        while (date.getDayOfWeek() == DayOfWeek.MONDAY || date.getDayOfWeek() == DayOfWeek.WEDNESDAY
                || date.getDayOfWeek() == DayOfWeek.FRIDAY) {
            date = date.plusDays(1);
        }
        numberPresenter().onSearchClicked("SQ", "106", "DEPARTING", date.toString());

        // The backend's error goes through showMslError, and no flight reaches the details
        // callback.
        assertEquals("Flight not found", view.errorTitle);
        assertNull(view.detailsFlight);
    }

    /** Waits for the screen to start the next one, checks it is the given screen and starts it. */
    private static Activity open(Activity from, Class<? extends Activity> screen) throws Exception {
        // next waits up to 20 seconds for the screen to start an Intent; the Intent is null when
        // nothing starts.
        Intent next = AppDriver.next(from, 20_000);
        assertNotNull("nothing opened from " + from, next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The Intent is started by hand, and the new screen is returned so the test can go on from
        // it.
        return AppDriver.start(next);
    }

    /** Picks the page's date that the trip details show: "15 Jan, Thu" is "Thu, 15 Jan 2026" there. */
    private static void pickDate(Activity tab, int container, int value, String tripDate) {
        AppDriver.tap(tab.findViewById(container));
        ListView dates = ((AlertDialog) AppDriver.dialog(((TextView) tab.findViewById(value)).getText().toString())).getListView();
        String[] dayAndWeekday = tripDate.split(", ");
        for (int i = 0; i < dates.getAdapter().getCount(); i++) {
            // The trailing space makes the match end at the month, leaving the rest of the item
            // free.
            if (String.valueOf(dates.getAdapter().getItem(i)).startsWith(dayAndWeekday[1] + ", " + dayAndWeekday[0] + " ")) {
                dates.performItemClick(null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no item in the list starts with the rebuilt text.
        throw new AssertionError("no date " + tripDate);
    }

    /**
     * Checks each text in turn; a failure names the missing text and shows the whole shown text.
     */
    private static void assertShows(String shown, String... texts) {
        for (String text : texts) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
    }

    /** Opens the airport picker from the route page, searches the city, picks its airport and hands it back. */
    private static void pickAirport(AppCompatActivity tab, int selector, String city) throws Exception {
        AppDriver.tap(tab.findViewById(selector));
        Intent pickerIntent = shadowOf(tab).getNextStartedActivity();
        Activity picker = AppDriver.start(pickerIntent);
        RecyclerView airports = picker.findViewById(R.id.airportpicker_list);
        assertTrue(AppDriver.await(() -> airports.getChildCount() > 0, 20_000)); // typed once the whole list shows
        ((TextView) picker.findViewById(R.id.airportpicker_search_field_edittext)).setText(city);
        // The list lays out its rows on the next frames.
        AppDriver.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return texts(airports).contains(city);
        }, 20_000);
        // The tap on the airport's row makes the picker set its result.
        AppDriver.tap(row(airports, city));
        // The picker was started by AppDriver rather than by the tab, so its result code and
        // Intent are delivered to the tab here.
        shadowOf(tab).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The texts of all the list's rows, laid out at full length as if scrolled through. */
    private static String all(RecyclerView list) {
        // Width is exactly 1080 and height is unspecified, so the list lays out every row instead
        // of one screenful.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return texts(list);
    }

    /** The list's row that shows the text. */
    private static View row(RecyclerView list, String text) {
        // The list is laid out in full first, so every row exists as a child before the search.
        all(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The failure message lists every text in the list, to show what was there instead.
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }

    /** The texts shown in the view and its visible children. */
    private static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        collect(view, texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        // A view that is not VISIBLE is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView, buttons included, adds its text followed by a newline; a TextView is not
        // searched for children.
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * A fresh presenter with its own CompositeDisposable each time, reporting into the shared view
     * and service.
     */
    private FlightStatusByFlightNumberPresenter numberPresenter() {
        FlightStatusByFlightNumberPresenter presenter = new FlightStatusByFlightNumberPresenter(
                new FlightStatusFlightNumberRequestFactory(), service, new CompositeDisposable(), new DateTimeProvider(), dateFormatter);
        // The view must be set before onSearchClicked, because the results go straight to it.
        presenter.setView(view);
        return presenter;
    }

    /**
     * Built the same way in each test, with the shared dateFormatter inside its DateTimeFormatter.
     */
    private FlightStatusFlightDetailsViewModelFactory detailsFactory() {
        return new FlightStatusFlightDetailsViewModelFactory(new ProgressBarStatusFinder(), new OdAESFormatter(),
                new DateTimeFormatter(dateFormatter));
    }

    /**
     * Keeps only the item rows, in order, so get(0) is always the first leg.
     */
    private static List<FlightStatusFlightDetailsItemViewModel> items(List<FlightStatusFlightDetailsViewModel> rows) {
        List<FlightStatusFlightDetailsItemViewModel> items = new ArrayList<>();
        for (FlightStatusFlightDetailsViewModel row : rows) {
            if (row instanceof FlightStatusFlightDetailsItemViewModel) {
                items.add((FlightStatusFlightDetailsItemViewModel) row);
            }
        }
        return items;
    }

    /** The stand-in's day: today at Singapore plus the given days, as the date pickers send it. */
    private static String day(int plusDays) {
        // LocalDate.toString gives an ISO year-month-day text; day(0) is today in the
        // Asia/Singapore zone.
        return LocalDate.now(ZoneId.of("Asia/Singapore")).plusDays(plusDays).toString();
    }

    /** What the presenter hands to the flight-number page. */
    private static class RecordingView implements FlightStatusByFlightNumberContract.View {
        /**
         * Set only when the search goes straight to details; it stays null after an error.
         */
        Flight detailsFlight;
        /**
         * These three fields are set only when the presenter asks for a city choice.
         */
        List<Flight> flights;
        String direction;
        String travelDate;
        /**
         * Holds the backend's title, or "generic" when the presenter reports a generic error.
         */
        String errorTitle;

        /**
         * The spinner calls do nothing, because these tests check only what the presenter reports.
         */
        @Override
        public void showLoadingSpinner() {
        }

        @Override
        public void hideLoadingSpinner() {
        }

        @Override
        public void launchFlightStatusSelectCity(String direction, String departureDate, List<Flight> flights,
                String sessionDate) {
            this.direction = direction;
            this.travelDate = departureDate;
            this.flights = flights;
        }

        @Override
        public void launchFlightStatusFlightDetails(Flight flight, String sessionDate) {
            detailsFlight = flight;
        }

        @Override
        public void showMslError(String errorTitle, String errorMessage) {
            this.errorTitle = errorTitle;
        }

        @Override
        public void showGenericError() {
            errorTitle = "generic";
        }
    }
}
