package com.quavalor.flightstatus;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jakewharton.threetenabp.AndroidThreeTen;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateTimeFormatter;
import com.quavalor.baseui.DateTimeProvider;
import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.common.MslApiConfigurationImpl;
import com.quavalor.flightstatus.details.FlightStatusFlightDetailsAdapter;
import com.quavalor.flightstatus.details.FlightStatusFlightDetailsItemViewModel;
import com.quavalor.flightstatus.details.FlightStatusFlightDetailsLayoverViewModel;
import com.quavalor.flightstatus.details.FlightStatusFlightDetailsOriginalItineraryViewModel;
import com.quavalor.flightstatus.details.FlightStatusFlightDetailsViewModel;
import com.quavalor.flightstatus.details.FlightStatusFlightDetailsViewModelFactory;
import com.quavalor.flightstatus.details.ProgressBarStatus;
import com.quavalor.flightstatus.details.ProgressBarStatusFinder;
import com.quavalor.flightstatus.selectcity.FlightStatusByFlightNumberSelectCityAdapter;
import com.quavalor.flightstatus.selectcity.FlightStatusByFlightNumberSelectCityItemViewModel;
import com.quavalor.flightstatus.selectcity.FlightStatusByFlightNumberSelectCityViewModelFactory;
import com.quavalor.flightstatus.selectflight.FlightStatusByRouteSelectFlightAdapter;
import com.quavalor.flightstatus.selectflight.FlightStatusByRouteSelectFlightItemViewModel;
import com.quavalor.flightstatus.selectflight.FlightStatusByRouteSelectFlightViewModelFactory;
import com.quavalor.msl.flightstatus.Flight;
import com.quavalor.msl.flightstatus.FlightStatusResponse;
import com.quavalor.msl.flightstatus.FlightStatusService;
import com.quavalor.network.NetworkObjectGraph;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.testing.MslServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.DayOfWeek;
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

/**
 * The flight status jobs against the MSL stand-in, through the app's own service wiring
 * (NetworkObjectGraph, FlightStatusModule), presenters and view-model factories. The stand-in's
 * days count from today at Singapore, where every flight of its data set starts.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightStatusJobsTest {
    @Rule
    public MslServerRule mslServer = new MslServerRule();

    private FlightStatusService service;
    private final RecordingView view = new RecordingView();
    private final DateFormatter dateFormatter = new DateFormatter();

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        AndroidThreeTen.init(context);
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
        service = FlightStatusModule.providesFlightStatusService(FlightStatusModule.providesFlightStatusObjectGraph(
                new NetworkObjectGraph(new MslApiConfigurationImpl(context.getCacheDir()), schedulers, context).retrofit()));
    }

    // S-1 by flight number: one flight that day opens its details; a past flight has landed.
    @Test
    public void aFlightNumberWithOneFlightThatDayOpensItsDetails() {
        numberPresenter().onSearchClicked("SQ", "322", "DEPARTING", day(-2));

        Flight flight = view.detailsFlight;
        assertNotNull(flight);
        assertEquals("Arrived", flight.getSegments().get(0).getFlightStatus());
        assertEquals("LHR", flight.getSegments().get(0).getDestination().getAirportCode());
        assertEquals(day(-2) + "T23:35", flight.getSegments().get(0).getOrigin().getActualTime());
        assertEquals(ProgressBarStatus.ARRIVING, new ProgressBarStatusFinder().getProgressBarStatus(flight.getSegments().get(0)));
    }

    // S-1 by route, then S-3: several flights on the route open the flight chooser, earliest first.
    @Test
    public void aRouteWithSeveralFlightsListsThemToChooseFrom() {
        routePresenter().onSearchClicked("SIN", "LHR", "DEPARTING", day(2));

        assertEquals("Singapore", view.originCityName);
        assertEquals("London", view.destinationCityName);
        List<?> rows = new FlightStatusByRouteSelectFlightViewModelFactory()
                .generateViewModels(view.originCityName, view.destinationCityName, view.direction, view.travelDate, view.flights);
        List<String> numbers = new ArrayList<>();
        for (Object row : rows) {
            if (row instanceof FlightStatusByRouteSelectFlightItemViewModel) {
                numbers.add(((FlightStatusByRouteSelectFlightItemViewModel) row).getFlight().getSegments().get(0).getFlightNumber());
            }
        }
        assertEquals(java.util.Arrays.asList("318", "308", "322"), numbers);
        assertEquals(1, view.flights.get(2).getSegments().get(0).getDestination().getDateOffset());
    }

    // S-2: a multi-leg flight number offers one city per leg departing (or arriving) that day.
    @Test
    public void aMultiLegFlightNumberOffersTheCityOfEachLeg() {
        numberPresenter().onSearchClicked("SQ", "26", "ARRIVING", day(2));

        assertEquals("A", view.direction);
        List<String> cities = new ArrayList<>();
        for (Object row : new FlightStatusByFlightNumberSelectCityViewModelFactory()
                .generateViewModels(view.direction, view.travelDate, view.flights)) {
            if (row instanceof FlightStatusByFlightNumberSelectCityItemViewModel) {
                cities.add(((FlightStatusByFlightNumberSelectCityItemViewModel) row).getCityName());
            }
        }
        assertEquals(java.util.Arrays.asList("Frankfurt", "New York"), cities);
    }

    // S-4: a connection shows both legs with the layover city between them.
    @Test
    public void aConnectionShowsItsLegsWithTheLayoverBetween() {
        routePresenter().onSearchClicked("SIN", "JFK", "DEPARTING", day(2));

        Flight connection = view.flights.get(0);
        List<FlightStatusFlightDetailsViewModel> rows = detailsFactory().generateViewModels(connection, "10:00, 1 Jan 2027");
        List<FlightStatusFlightDetailsItemViewModel> legs = items(rows);
        assertEquals(2, legs.size());
        assertEquals("Singapore", legs.get(0).getOriginCityName());
        assertEquals("00:05", legs.get(0).getOriginTime());
        assertEquals("New York", legs.get(1).getDestinationCityName());
        FlightStatusFlightDetailsLayoverViewModel layover = null;
        for (FlightStatusFlightDetailsViewModel row : rows) {
            if (row instanceof FlightStatusFlightDetailsLayoverViewModel) {
                layover = (FlightStatusFlightDetailsLayoverViewModel) row;
            }
        }
        assertEquals("Frankfurt", layover.getCityName());
    }

    // Delay: the estimated time is shown with the scheduled one beside it, and the reason with the status.
    @Test
    public void aDelayedFlightShowsItsEstimatedTimeAndReason() {
        numberPresenter().onSearchClicked("SQ", "308", "DEPARTING", day(1));

        Flight flight = view.detailsFlight;
        assertNotNull(flight.getReasonBannerMessage());
        FlightStatusFlightDetailsItemViewModel leg = items(detailsFactory().generateViewModels(flight, "now")).get(0);
        assertEquals("Delayed", leg.getFlightStatus());
        assertEquals(OdAESType.ESTIMATED, leg.getOriginStatus());
        assertEquals("10:45", leg.getOriginTime());
        assertEquals("09:10", leg.getOriginScheduleTime());
        assertNotNull(leg.getFlightStatusReasonMessage());
        assertEquals(ProgressBarStatus.DEPARTING, leg.getProgressBarStatus());
    }

    // Cancelled: no estimated or actual time, so the scheduled time stands.
    @Test
    public void aCancelledFlightKeepsItsScheduledTimes() {
        numberPresenter().onSearchClicked("SQ", "318", "DEPARTING", day(1));

        FlightStatusFlightDetailsItemViewModel leg = items(detailsFactory().generateViewModels(view.detailsFlight, "now")).get(0);
        assertEquals("Cancelled", leg.getFlightStatus());
        assertEquals(OdAESType.SCHEDULED, leg.getOriginStatus());
        assertEquals("01:10", leg.getOriginTime());
    }

    // Rescheduled: the details link to the original itinerary, shown on its own with the old times.
    @Test
    public void aRescheduledFlightLinksToItsOriginalItinerary() {
        numberPresenter().onSearchClicked("MI", "238", "DEPARTING", day(2));

        Flight flight = view.detailsFlight;
        boolean linked = false;
        for (FlightStatusFlightDetailsViewModel row : detailsFactory().generateViewModels(flight, "now")) {
            linked |= row instanceof FlightStatusFlightDetailsOriginalItineraryViewModel;
        }
        assertTrue(linked);
        FlightStatusFlightDetailsItemViewModel original =
                items(detailsFactory().generateViewModelsForOriginalItinerary(flight.getOriginalSegments())).get(0);
        assertEquals("12:20", original.getOriginTime());
        assertNull(original.getFlightStatus());
        assertEquals("14:30", items(detailsFactory().generateViewModels(flight, "now")).get(0).getOriginTime());
    }

    // Error answer: a number with no flight that day gets the backend's title and message.
    @Test
    public void aNumberWithNoFlightThatDayShowsTheBackendsError() {
        LocalDate date = LocalDate.now(ZoneId.of("Asia/Singapore"));
        while (date.getDayOfWeek() == DayOfWeek.MONDAY || date.getDayOfWeek() == DayOfWeek.WEDNESDAY
                || date.getDayOfWeek() == DayOfWeek.FRIDAY) {
            date = date.plusDays(1);
        }
        numberPresenter().onSearchClicked("SQ", "106", "DEPARTING", date.toString());

        assertEquals("Flight not found", view.errorTitle);
        assertNull(view.detailsFlight);
    }

    // S-2, S-3, S-4 screens: their lists render every row kind with the layouts their holders bind.
    @Test
    public void theChooserAndDetailsListsRenderTheirRows() {
        Context context = RuntimeEnvironment.getApplication();
        FlightNumberFormatter flightNumberFormatter = new FlightNumberFormatter(context);
        routePresenter().onSearchClicked("SIN", "JFK", "DEPARTING", day(2));
        FlightStatusByRouteSelectFlightAdapter flightsAdapter = new FlightStatusByRouteSelectFlightAdapter(
                flightNumberFormatter, new DateTimeFormatter(dateFormatter), dateFormatter);
        flightsAdapter.setViewModels(new FlightStatusByRouteSelectFlightViewModelFactory()
                .generateViewModels(view.originCityName, view.destinationCityName, view.direction, view.travelDate, view.flights));
        String flightsText = render(context, flightsAdapter);
        assertTrue(flightsText, flightsText.contains("Singapore to New York") && flightsText.contains("SQ 26")
                && flightsText.contains("FRA") && flightsText.contains("+1"));

        numberPresenter().onSearchClicked("SQ", "26", "DEPARTING", day(2));
        FlightStatusByFlightNumberSelectCityAdapter citiesAdapter =
                new FlightStatusByFlightNumberSelectCityAdapter(flightNumberFormatter, dateFormatter);
        citiesAdapter.setViewModels(new FlightStatusByFlightNumberSelectCityViewModelFactory()
                .generateViewModels(view.direction, view.travelDate, view.flights));
        String citiesText = render(context, citiesAdapter);
        assertTrue(citiesText, citiesText.contains("Singapore (SIN)") && citiesText.contains("Frankfurt (FRA)")
                && citiesText.contains("SQ 26 departs"));

        routePresenter().onSearchClicked("SIN", "JFK", "DEPARTING", day(2));
        FlightStatusFlightDetailsAdapter detailsAdapter = new FlightStatusFlightDetailsAdapter(flightNumberFormatter);
        detailsAdapter.setViewModels(detailsFactory().generateViewModels(view.flights.get(0), "10:00, 1 Jan 2027"));
        String detailsText = render(context, detailsAdapter);
        assertTrue(detailsText, detailsText.contains("Layover in Frankfurt") && detailsText.contains("Terminal 3")
                && detailsText.contains("On schedule") && detailsText.contains("Last updated 10:00, 1 Jan 2027"));
    }

    /** Creates and binds a holder for every row, as a RecyclerView would, and gathers the texts shown. */
    private static String render(Context context, RecyclerView.Adapter adapter) {
        StringBuilder texts = new StringBuilder();
        FrameLayout parent = new FrameLayout(context);
        for (int position = 0; position < adapter.getItemCount(); position++) {
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
            adapter.onBindViewHolder(holder, position);
            collect(holder.itemView, texts);
        }
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private FlightStatusByFlightNumberPresenter numberPresenter() {
        FlightStatusByFlightNumberPresenter presenter = new FlightStatusByFlightNumberPresenter(
                new FlightStatusFlightNumberRequestFactory(), service, new CompositeDisposable(), new DateTimeProvider(), dateFormatter);
        presenter.setView(view);
        return presenter;
    }

    private FlightStatusByRoutePresenter routePresenter() {
        FlightStatusByRoutePresenter presenter = new FlightStatusByRoutePresenter(
                new FlightStatusRouteRequestFactory(dateFormatter), service, new CompositeDisposable(), new DateTimeProvider(), dateFormatter);
        presenter.setView(view);
        return presenter;
    }

    private FlightStatusFlightDetailsViewModelFactory detailsFactory() {
        return new FlightStatusFlightDetailsViewModelFactory(new ProgressBarStatusFinder(), new OdAESFormatter(),
                new DateTimeFormatter(dateFormatter));
    }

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
        return LocalDate.now(ZoneId.of("Asia/Singapore")).plusDays(plusDays).toString();
    }

    /** What the presenters hand to the search pages. */
    private static class RecordingView implements FlightStatusByFlightNumberContract.View, FlightStatusByRouteContract.View {
        Flight detailsFlight;
        List<Flight> flights;
        String originCityName;
        String destinationCityName;
        String direction;
        String travelDate;
        String errorTitle;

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
        public void launchFlightStatusSelectFlight(String originCityName, String destinationCityName, String direction,
                String travelDate, List<Flight> flights, String currentDateTime) {
            this.originCityName = originCityName;
            this.destinationCityName = destinationCityName;
            this.direction = direction;
            this.travelDate = travelDate;
            this.flights = flights;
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
