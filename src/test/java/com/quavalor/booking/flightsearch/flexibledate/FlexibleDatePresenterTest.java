/*
 * Drives FlexibleDatePresenter with flexible-date data fetched through the app's own Retrofit
 * stack from MslServerRule's server, and records what it hands to a fake view. Each test first
 * calls flexibleSearch, which requests the grid for its search params, maps it and stores the grid
 * and its currency in the session that the presenter reads. Then onViewCreated builds the cells
 * and selects the searched pair, onPriceClicked picks another pair, and onSearchClicked either
 * restarts the search through the view or reports that nothing is selected. Trampoline schedulers
 * make every step finish before the next line runs.
 */
package com.quavalor.booking.flightsearch.flexibledate;

import android.content.Context;

import com.jakewharton.threetenabp.AndroidThreeTen;
import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.flightsearch.flexibledate.list.FlexibleDateViewModel;
import com.quavalor.booking.flightsearch.flexibledate.list.price.PriceViewModel;
import com.quavalor.common.MslApiConfigurationImpl;
import com.quavalor.flightsearch.FlexibleDatesRequestFactory;
import com.quavalor.flightsearch.FlightSearchParams;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.flightsearchresults.FlexibleDatesTripSegment;
import com.quavalor.flightsearchresults.FlexibleDatesTripSegmentModelMapper;
import com.quavalor.msl.flights.FlightObjectGraph;
import com.quavalor.msl.flights.FlightsService;
import com.quavalor.network.NetworkObjectGraph;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.testing.MslServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;

import java.util.List;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The flexible-date grid, from the MSL stand-in's prices: the searched date pair comes
 * selected, a chosen cell is searched again with its dates, and dates with no flight ask for a
 * choice first.
 */
@RunWith(RobolectricTestRunner.class)
public class FlexibleDatePresenterTest {
    /**
     * The rule serves the flexible-dates response that flexibleSearch requests; the service's base
     * address comes from MslApiConfigurationImpl.
     */
    @Rule
    public MslServerRule mslServer = new MslServerRule();

    /**
     * The same formatter builds the request and formats the presenter's cells, so both use the
     * same date text.
     */
    private final DateFormatter dateFormatter = new DateFormatter();
    /**
     * The session is written by flexibleSearch and read by the presenter, so flexibleSearch must
     * run before onViewCreated.
     */
    private final BookingSessionProvider session = new BookingSessionProvider();
    /**
     * The view only stores its last inputs; the tests assert on those fields after each presenter
     * call.
     */
    private final RecordingView view = new RecordingView();
    private FlexibleDatePresenter presenter;
    private FlightsService flightsService;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // threetenabp needs its time-zone data loaded before the LocalDate and formatter calls
        // below use it.
        AndroidThreeTen.init(context);
        // Trampoline runs each task on the calling thread, so blockingFirst returns at once and
        // the view is updated before the asserts.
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
        // The service uses the same NetworkObjectGraph Retrofit as the app, with the cache
        // directory of the Robolectric application.
        flightsService = new FlightObjectGraph(
                new NetworkObjectGraph(new MslApiConfigurationImpl(context.getCacheDir()), schedulers, context).retrofit())
                .flightSearchService();
        // Round-trip and one-way cells come from separate factories; the view must be set before
        // onViewCreated delivers the lists.
        presenter = new FlexibleDatePresenter(session,
                new FlexibleDateViewModelFactory(context, dateFormatter, new CurrencyFormatter()),
                new FlexibleDateViewModelOneWayFactory(context, dateFormatter, new CurrencyFormatter()),
                new FlexibleDatesViewModelManager(), dateFormatter);
        presenter.setView(view);
    }

    @Test
    public void theSearchedDatesComeSelectedAndAnotherCellIsSearchedWithItsDates() {
        // Thirty days ahead keeps the whole grid in the future; the searched stay is six days
        // long.
        LocalDate out = LocalDate.now().plusDays(30);
        FlightSearchParams params = flexibleSearch("R", out, out.plusDays(6));

        // The return-date list is the one recorded, so the selected searched pair is looked for
        // there.
        presenter.onViewCreated("R", out, out.plusDays(6));

        PriceViewModel selected = selectedPrice(view.returnDates);
        assertNotNull(selected);
        assertEquals(out.toString(), selected.getDepartureDate());
        assertEquals(out.plusDays(6).toString(), selected.getReturnDate());

        // With D the searched departure date, the chosen cell is D+1 out and D+8 back, passed as
        // ISO strings from LocalDate.toString.
        presenter.onPriceClicked(out.plusDays(1).toString(), out.plusDays(8).toString(), "R");
        // The original params go in; the presenter must hand the view params carrying the clicked
        // dates instead.
        presenter.onSearchClicked("R", params);

        FlightSearchParams again = view.searched;
        assertEquals(out.plusDays(1), again.getDepartureDate());
        assertEquals(out.plusDays(8), again.getReturnDate());
        // Flexible dates are switched off on the new search, unlike the params flexibleSearch
        // built.
        assertFalse(again.getShowFlexibleDates());
    }

    @Test
    public void aOneWayGridWithNoFlightOnTheSearchedDateAsksForADate() {
        // Tomorrow, so that minusDays(3) below falls before today.
        LocalDate out = LocalDate.now().plusDays(1);
        FlightSearchParams params = flexibleSearch("O", out, null);

        // three days before tomorrow lies in the past: no flight, so no cell is selected
        presenter.onViewCreated("O", out.minusDays(3), null);
        // The grid holds no selected cell, so the search is not restarted.
        presenter.onSearchClicked("O", params);

        // Both asserts are needed: the view was told nothing is selected, and no search was
        // launched.
        assertTrue(view.noFlightSelected);
        assertNull(view.searched);
    }

    /**
     * Builds params for one adult from SIN to SYD in cabin Y with flexible dates on, fetches that
     * grid synchronously, and stores the mapped grid and its currency. It returns the params so
     * the test can pass them on to onSearchClicked.
     */
    private FlightSearchParams flexibleSearch(String tripType, LocalDate out, LocalDate back) {
        FlightSearchParams params = new FlightSearchParams(tripType, "SIN", "SYD", out, back, "Y", true,
                new PassengerCountModel(1, 0, 0));
        com.quavalor.msl.flights.flexibledates.FlexibleDatesResponse response =
                flightsService.getFlexibleDates(new FlexibleDatesRequestFactory(dateFormatter).generate(params)).blockingFirst();
        FlexibleDatesTripSegment grid = new FlexibleDatesTripSegmentModelMapper().mapFrom(response);
        session.saveFlexibleDatesTripSegments(grid);
        session.saveFlexibleDatesCurrency(grid.getCurrency());
        return params;
    }

    /**
     * Returns the first PriceViewModel that is selected, skipping cells of other types, or null
     * when none is, which the first test asserts against.
     */
    private static PriceViewModel selectedPrice(List<FlexibleDateViewModel> cells) {
        for (FlexibleDateViewModel cell : cells) {
            if (cell instanceof PriceViewModel && ((PriceViewModel) cell).isSelected()) {
                return (PriceViewModel) cell;
            }
        }
        return null;
    }

    /**
     * Only setReturnDates, showFlightSearchLoadingFragment and showNoFlightSelected record
     * anything; the other two callbacks are ignored.
     */
    private static final class RecordingView implements FlexibleDateContract.View {
        List<FlexibleDateViewModel> returnDates;
        FlightSearchParams searched;
        boolean noFlightSelected;

        @Override
        public void showSelectedReturnDateAsCenter(int selectedPosition) {
        }

        @Override
        public void setDepartureDates(List<FlexibleDateViewModel> flexibleDates) {
        }

        @Override
        public void setReturnDates(List<FlexibleDateViewModel> flexibleDates) {
            // Each call replaces the earlier list, so the asserts see the latest grid.
            returnDates = flexibleDates;
        }

        @Override
        public void showFlightSearchLoadingFragment(FlightSearchParams flightSearchParams) {
            searched = flightSearchParams;
        }

        @Override
        public void showNoFlightSelected() {
            noFlightSelected = true;
        }
    }
}
