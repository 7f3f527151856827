/*
 * Drives the flight-search loading presenter through the app's real network graph, Retrofit
 * service, request factories, result mappers and recent-search database. The view and the scope
 * are replaced by recorders. Schedulers run inline, so each `onViewResumed` call finishes before
 * its assertions. Three scenarios are covered: a return search that proceeds to the flight list, a
 * one-way route that ends in an error, and a flexible-dates search that proceeds to the date grid.
 */
package com.quavalor.flightsearch.loading;

import android.content.Context;

import com.jakewharton.threetenabp.AndroidThreeTen;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.common.MslApiConfigurationImpl;
import com.quavalor.database.flightsearch.FlightSearchDatabaseLibrary;
import com.quavalor.database.flightsearch.RecentFlightSearch;
import com.quavalor.database.flightsearch.RecentFlightSearchStore;
import com.quavalor.featureflag.FeatureFlagConfigProvider;
import com.quavalor.featureflag.booking.BookingFeatureFlagImpl;
import com.quavalor.flightsearch.FlexibleDatesRequestFactory;
import com.quavalor.flightsearch.FlightSearchInputFactory;
import com.quavalor.flightsearch.FlightSearchParams;
import com.quavalor.flightsearch.FlightSearchResultCache;
import com.quavalor.flightsearch.FlightSearchScopeManager;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.flightsearchresults.Currency;
import com.quavalor.flightsearchresults.FlexibleDatesTripSegment;
import com.quavalor.flightsearchresults.FlexibleDatesTripSegmentModelMapper;
import com.quavalor.flightsearchresults.FlightSearchRequestFactory;
import com.quavalor.flightsearchresults.FlightSearchResultModelMapperV3;
import com.quavalor.flightsearchresults.FlightSearchResultProvider;
import com.quavalor.flightsearchresults.TripSegment;
import com.quavalor.msl.common.CslSession;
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

import java.math.BigDecimal;
import java.util.List;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The search in progress: the loading presenter against the MSL stand-in, through the app's
 * own network wiring, providers, mappers and the Room store of recent searches.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightSearchLoadingPresenterTest {
    /**
     * The rule is applied around every test, and the responses the assertions rely on come from
     * it.
     */
    @Rule
    public MslServerRule mslServer = new MslServerRule();

    /**
     * Both recorders are created once per test instance and only record calls, so every test
     * starts with null fields and false flags.
     */
    private final RecordingView view = new RecordingView();
    private final RecordingScope scope = new RecordingScope();
    private RecentFlightSearchStore recentSearches;
    private FlightSearchLoadingPresenter presenter;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // The time-zone data has to be initialised before `LocalDate.now()` and the date
        // formatters are used.
        AndroidThreeTen.init(context);
        // Trampoline runs work on the calling thread for both IO and main, so the whole request
        // chain completes inside `onViewResumed`.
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
        // The flights service comes from the same Retrofit instance the app's network graph
        // builds, with a cache under the context's cache directory.
        FlightsService flightsService = new FlightObjectGraph(
                new NetworkObjectGraph(new MslApiConfigurationImpl(context.getCacheDir()), schedulers, context).retrofit())
                .flightSearchService();
        // One flag instance built on a fresh provider is shared by the result provider and the
        // presenter, so both read the default flags.
        BookingFeatureFlagImpl featureFlag = new BookingFeatureFlagImpl(new FeatureFlagConfigProvider());
        recentSearches = new FlightSearchDatabaseLibrary(context).recentFlightSearchRepository();
        presenter = new FlightSearchLoadingPresenter(flightsService,
                new FlexibleDatesRequestFactory(new DateFormatter()),
                new FlightSearchResultProvider(flightsService, new FlightSearchRequestFactory(new DateFormatter()),
                        new FlightSearchResultModelMapperV3(), featureFlag),
                new FlightSearchInputFactory(),
                scope,
                recentSearches,
                new RecentFlightSearchFactory(),
                new FlexibleDatesTripSegmentModelMapper(),
                featureFlag,
                new CompositeDisposable());
        // The view must be set before `onViewResumed`, because the presenter reports its outcome
        // through it.
        presenter.setView(view);
    }

    @Test
    public void aReturnSearchForTwoAdultsReachesTheFlightListWithBothDirections() {
        // Dates are taken relative to today so the search always lies in the future.
        LocalDate out = LocalDate.now().plusDays(14);
        // Round trip SIN to LHR, returning seven days later, not flexible, for two adults.
        presenter.onViewResumed(params("R", "SIN", "LHR", out, out.plusDays(7), false, 2), false);

        assertEquals("R", view.proceededWith);
        assertTrue(scope.created);
        assertEquals(2, scope.passengerCount.getAdultCount());
        // The session saved into the scope must carry an id taken from the search response.
        assertNotNull(scope.session.getSessionId());
        // The first segment is the outbound leg and the second the return, which is why London is
        // the destination of one and LHR the origin of the other.
        List<TripSegment> segments = scope.searchResult;
        assertEquals(2, segments.size());
        assertEquals("London", segments.get(0).getDestination().getCityName());
        assertEquals("LHR", segments.get(1).getOrigin().getAirportCode());
        TripSegment.Flight first = segments.get(0).getAvailableFlights().get(0);
        // `LocalDate.toString()` gives yyyy-MM-dd, so the departure date-time string must begin
        // with the requested outbound date.
        assertTrue(first.getDepartureDateTime().startsWith(out.toString()));
        assertEquals("308", first.getFlightSegments().get(0).getMarketingAirline().getFlightNumber());
        TripSegment.FareFamily lite = segments.get(0).getFareFamilies().get(0);
        assertEquals("ECOLITE", lite.getFareFamilyCode());
        // the cheapest round trip of the family, adult fare
        BigDecimal cheapest = null;
        for (TripSegment.AllowedFlight allowed : lite.getAllowedFlights()) {
            for (TripSegment.Recommendation recommendation : allowed.getRecommendations()) {
                if (cheapest == null || recommendation.getAdultFare().compareTo(cheapest) < 0) {
                    cheapest = recommendation.getAdultFare();
                }
            }
        }
        assertEquals(0, cheapest.compareTo(lite.getMinimumFare()));

        // The presenter stores the search in the recent-search database, and reading it back
        // checks destination and adult count.
        RecentFlightSearch recent = recentSearches.getRecentFlightSearch();
        assertEquals("LHR", recent.getDestinationAirportCode());
        assertEquals(2, recent.getAdultCount());
    }

    @Test
    public void aRouteWithNoFlightsShowsTheErrorAndCreatesNoScope() {
        // One way with no return date (null), for one adult. The test expects no flights on this
        // route.
        presenter.onViewResumed(params("O", "SIN", "JFK", LocalDate.now().plusDays(5), null, false, 1), false);

        // On failure the view gets `showError`, neither proceed callback fires and no search
        // component is created.
        assertTrue(view.error);
        assertNull(view.proceededWith);
        assertFalse(scope.created);
    }

    @Test
    public void flexibleDatesLeadToTheDateGridWithTheCheapestCellMarked() {
        // Round trip SIN to SYD returning five days later, with the flexible flag on.
        LocalDate out = LocalDate.now().plusDays(20);
        presenter.onViewResumed(params("R", "SIN", "SYD", out, out.plusDays(5), true, 1), false);

        assertEquals("R", view.flexibleDatesWith);
        FlexibleDatesTripSegment grid = scope.flexibleDates;
        assertEquals("SYD", grid.getDestinationAirportCode());
        // the header row, then one row per return date two days either side
        assertEquals(6, grid.getFlexibleDates().size());
        // The grid's currency is saved to the scope separately from the grid itself.
        assertEquals("SGD", scope.flexibleCurrency.getCurrencyCode());
        // Counts the cells flagged as lowest price in every row except row 0, the header. The test
        // needs at least one such cell.
        int lowest = 0;
        for (int row = 1; row < grid.getFlexibleDates().size(); row++) {
            for (com.quavalor.flightsearchresults.Column column : grid.getFlexibleDates().get(row).getColumns()) {
                lowest += column.getLowestPrice() ? 1 : 0;
            }
        }
        assertTrue(lowest > 0);
    }

    /**
     * Every search uses cabin code "Y" and the given number of adults, with the other two
     * passenger counts set to zero.
     */
    private static FlightSearchParams params(String tripType, String origin, String destination, LocalDate departure,
                                             LocalDate back, boolean flexible, int adults) {
        return new FlightSearchParams(tripType, origin, destination, departure, back, "Y", flexible,
                new PassengerCountModel(adults, 0, 0));
    }

    /**
     * Each callback only records that it happened. A null trip type afterwards means the matching
     * proceed call never came.
     */
    private static final class RecordingView implements FlightSearchLoadingContract.View {
        String proceededWith;
        String flexibleDatesWith;
        boolean error;

        @Override
        public void proceed(String tripType) {
            proceededWith = tripType;
        }

        @Override
        public void proceedToFlexibleDates(String tripType) {
            flexibleDatesWith = tripType;
        }

        @Override
        public void showError() {
            error = true;
        }
    }

    /**
     * Implements both the scope manager and its cache. `scopeCache()` returns this same object, so
     * results the presenter saves through the cache land in fields the test can read. `created`
     * becomes true on create and false again on release.
     */
    private static final class RecordingScope implements FlightSearchScopeManager, FlightSearchResultCache {
        boolean created;
        CslSession session;
        PassengerCountModel passengerCount;
        List<TripSegment> searchResult;
        Currency flexibleCurrency;
        FlexibleDatesTripSegment flexibleDates;

        @Override
        public void createFlightSearchComponent() {
            created = true;
        }

        @Override
        public void releaseFlightSearchComponent() {
            created = false;
        }

        @Override
        public FlightSearchResultCache scopeCache() {
            return this;
        }

        @Override
        public void saveSession(CslSession cslSession) {
            session = cslSession;
        }

        @Override
        public void savePassengerCount(PassengerCountModel passengerCount) {
            this.passengerCount = passengerCount;
        }

        @Override
        public void saveSearchResult(List<TripSegment> tripSegment) {
            searchResult = tripSegment;
        }

        @Override
        public void saveFlexibleDatesCurrency(Currency currency) {
            flexibleCurrency = currency;
        }

        @Override
        public void saveFlexibleDatesTripSegments(FlexibleDatesTripSegment tripSegment) {
            flexibleDates = tripSegment;
        }
    }
}
