/*
 * Runs flight selection end to end against the server from MslServerRule, with real mappers and
 * formatters. search() asks FlightSearchResultProvider for a one-way or return SIN to LHR search.
 * The tests save the result into a shared BookingSessionProvider, and FlightSelectionPresenterV2
 * reads it from there. The presenter answers only through RecordingView, which keeps the arguments
 * of the last call of each kind for the asserts. FlightViewModelsV2Factory builds the cards that
 * are picked and passed to onFlightSelected, while the third test gives a connection card to
 * FlightDetailsPresenterV2 and checks the layover text. Every scheduler is trampoline, so each Rx
 * chain finishes before the call that started it returns.
 */
package com.quavalor.booking.showflights;

import android.content.Context;

import com.jakewharton.threetenabp.AndroidThreeTen;
import com.quavalor.baseui.CarrierIconMapper;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.CostBreakdown;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.FlightDepartureArrivalDateFormatter;
import com.quavalor.booking.FlightStopTypeFormatter;
import com.quavalor.booking.flightsearch.FareDetailModelMapper;
import com.quavalor.booking.flightselection.FlightSelectionContractV2;
import com.quavalor.booking.flightselection.FlightSelectionPresenterV2;
import com.quavalor.booking.flightselection.RecommendationIdFinder;
import com.quavalor.booking.flightselection.TripSummaryRequestFactory;
import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.common.MslApiConfigurationImpl;
import com.quavalor.featureflag.FeatureFlagConfigProvider;
import com.quavalor.featureflag.booking.BookingFeatureFlagImpl;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.flightsearchresults.FlightSearchInput;
import com.quavalor.flightsearchresults.FlightSearchRequestFactory;
import com.quavalor.flightsearchresults.FlightSearchResultModelMapperV3;
import com.quavalor.flightsearchresults.FlightSearchResultProvider;
import com.quavalor.flightsearchresults.FlightSearchResultV2;
import com.quavalor.flightsearchresults.TripSegment;
import com.quavalor.flightsearchresults.trip.FareFamilyFinder;
import com.quavalor.flightsearchresults.trip.TripFlightFinder;
import com.quavalor.msl.flights.FlightObjectGraph;
import com.quavalor.msl.flights.FlightsService;
import com.quavalor.msl.flights.summary.FareCondition;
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
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The flight selection and the summary it ends with: a return search on the MSL stand-in, the flight cards the app
 * builds for each leg, the inbound leg narrowed to the outbound's recommendations, and the trip
 * summary priced for the searched passengers.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightSelectionFlowTest {
    @Rule
    public MslServerRule mslServer = new MslServerRule();

    private FlightsService flightsService;
    private BookingFeatureFlagImpl featureFlag;
    private FlightViewModelsV2Factory flightViewModelsFactory;
    /**
     * JUnit 4 creates a new test instance for each test method, so the session and recorded view
     * start empty in each test.
     */
    private final BookingSessionProvider session = new BookingSessionProvider();
    private final RecordingView view = new RecordingView();
    private FlightSelectionPresenterV2 presenter;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // threetenabp needs init before LocalDate.now() or any zone lookup, which the search dates
        // and formatters rely on.
        AndroidThreeTen.init(context);
        // Both schedulers run work on the calling thread, so presenter calls finish synchronously
        // and the RecordingView fields are already set when the asserts read them.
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
        // This client is built the way the app builds it, through NetworkObjectGraph and
        // FlightObjectGraph, rather than by a hand-made Retrofit.
        flightsService = new FlightObjectGraph(
                new NetworkObjectGraph(new MslApiConfigurationImpl(context.getCacheDir()), schedulers, context).retrofit())
                .flightSearchService();
        featureFlag = new BookingFeatureFlagImpl(new FeatureFlagConfigProvider());
        DateFormatter dateFormatter = new DateFormatter();
        FlightDateTimeViewModelFactory dateTimes = new FlightDateTimeViewModelFactory(new FlightDepartureArrivalDateFormatter(dateFormatter));
        FlightPlaneInfoViewModelFactory planes = new FlightPlaneInfoViewModelFactory(new FlightNumberFormatter(context), new CarrierIconMapper());
        FlightStopInfoViewModelFactory stops = new FlightStopInfoViewModelFactory(new FlightStopTypeFormatter(context));
        // The same featureFlag instance goes to this factory, the presenter and search(), so all
        // of them read one set of flags.
        flightViewModelsFactory = new FlightViewModelsV2Factory(dateTimes, planes, stops,
                new TripFlightFinder(new FareFamilyFinder()), new AllowedFlightHelper(), new PriceInfoHelper(),
                new RecommendedFlightFinder(dateFormatter), new FareFamilyHelper(), new RemainingSeatInfoFactory(),
                new RecommendationFactory(), new FlightNotAvailableViewModelsFactory(stops, dateTimes, planes), featureFlag);
        // TripSummaryRequestFactory gets the same session as the presenter, so the summary request
        // is built from what the presenter stored during selection.
        presenter = new FlightSelectionPresenterV2(session, new CurrentTripFinder(), new RecommendationIdFinder(),
                flightsService, new TripSummaryRequestFactory(session), new FareDetailModelMapper(),
                new FlightModelConverterV2(dateFormatter, new FlightNumberFormatter(context)), featureFlag,
                new CompositeDisposable());
        // The view is set before any presenter call, so every callback lands in RecordingView.
        presenter.setView(view);
    }

    @Test
    public void choosingBothLegsOfATwoAdultReturnTripGetsItsSummary() {
        // Dates are relative to today, so the search is always for a future day; the return is 10
        // days after the outbound.
        LocalDate out = LocalDate.now().plusDays(21);
        FlightSearchResultV2 result = search(out, out.plusDays(10), 2);
        // The session must hold the CSL session, passenger count and trip segments before
        // onViewCreated, because the presenter reads them from there. The count of 2 adults
        // matches the search.
        session.saveSession(result.getCslSession());
        session.savePassengerCount(new PassengerCountModel(2, 0, 0));
        session.saveSearchResult(result.getTripSegments());
        presenter.onViewCreated("R");
        presenter.onFlightSelectionFragmentCreated();
        // The first trip is shown under the tag "0".
        assertEquals("0", view.shownTripTag);

        // outbound: every flight of the day in the family, each priced from its cheapest round trip
        TripSegment outbound = session.getTripSegment().get(0);
        // The two-argument create builds the first leg's cards; at least two are expected so there
        // is a real choice.
        List<FlightViewModelV2> outCards = flightViewModelsFactory.create(outbound, "ECOSTD");
        assertTrue(outCards.size() >= 2);
        FlightViewModelV2 chosenOut = outCards.get(0);
        assertEquals("ECOSTD", chosenOut.getFareFamily().getFareFamilyCode());
        assertEquals("SGD", chosenOut.getPriceInfo().getCurrency());
        // Choosing the outbound makes the presenter call addFragment for the next trip.
        // RecordingView keeps its trip index, fare family text and recommendation ids.
        presenter.onFlightSelected(chosenOut);

        // the inbound leg is offered with the outbound's recommendations only
        assertEquals(1, view.addedTripIndex);
        assertEquals("ECOSTD", view.addedFareFamily);
        assertTrue(view.addedRecommendationIds.size() >= 1);
        TripSegment inbound = session.getTripSegment().get(1);
        // The five-argument create builds the inbound cards from the outbound price and the
        // recommendation ids that addFragment passed, and the next assert checks the chosen card
        // belongs to them.
        List<FlightViewModelV2> inCards = flightViewModelsFactory.create(false, inbound, "ECOSTD",
                chosenOut.getPriceInfo().getPrice(), view.addedRecommendationIds);
        FlightViewModelV2 chosenIn = inCards.get(0);
        assertTrue(view.addedRecommendationIds.contains(chosenIn.getRecommendationId()));
        // With both legs chosen, this selection is expected to end in proceedToTripSummary.
        presenter.onFlightSelected(chosenIn);

        // the summary: both flights kept, two adults priced, taxes of both legs in the total
        assertNotNull(view.summaryFlights);
        assertEquals(2, session.getFlights().size());
        // First flight arriving in LHR and last in SIN shows that the outbound and inbound are
        // kept in that order.
        assertEquals("LHR", session.getFirstFlight().getArrivalAirportCode());
        assertEquals("SIN", session.getLastFlight().getArrivalAirportCode());
        assertEquals(chosenIn.getRecommendationId(), session.getRecommendationId());
        FareDetailModel fare = session.getFareDetail();
        assertEquals(1, fare.getCostBreakdown().size());
        CostBreakdown adult = fare.getCostBreakdown().get(0);
        assertEquals("ADULT", adult.getTravellerType());
        // The fare is the single ADULT line times two: an adult fare of 400 gives 800. The total
        // adds tax, so with 120 tax it is 920. compareTo ignores differences in scale.
        assertEquals(0, fare.getFareAmount().compareTo(adult.getFareAmount().multiply(BigDecimal.valueOf(2))));
        assertEquals(0, fare.getTotalAmount().compareTo(fare.getFareAmount().add(fare.getTaxAmount())));
        assertEquals(2, view.summaryConditions.size());
        assertEquals("ECOSTD", view.summaryConditions.get(0).getFareFamilyCode());
    }

    @Test
    public void aSummaryForAnEndedSessionAsksToSearchAgain() {
        // back is null, so search() builds a OneWay input.
        LocalDate out = LocalDate.now().plusDays(30);
        FlightSearchResultV2 result = search(out, null, 1);
        // The search is done first, and only then is the session replaced with one the server
        // should not recognise, so only the summary request uses it. No passenger count is saved
        // in this test.
        session.saveSession(new com.quavalor.msl.common.CslSession("no-such-session", "1"));
        session.saveSearchResult(result.getTripSegments());
        // "O" is passed here for a one-way search, where the return test passes "R".
        presenter.onViewCreated("O");

        List<FlightViewModelV2> cards = flightViewModelsFactory.create(session.getTripSegment().get(0), "ECOLITE");
        // On a one-way trip this single selection is the last one, so it leads straight to the
        // summary request.
        presenter.onFlightSelected(cards.get(0));

        // RecordingView stores String.valueOf(message), so this passes whenever the timeout popup
        // was shown, even with a null message.
        assertNotNull(view.sessionTimeout);
    }

    // A connection's details list both segments, each leg and the wait between them.
    @Test
    public void aConnectionsDetailsShowBothLegsAndTheLayover() {
        LocalDate out = LocalDate.now().plusDays(7);
        // Moves forward until the ISO day number is odd (Mon 1, Wed 3, Fri 5, Sun 7). A Tuesday,
        // day 2, moves to Wednesday.
        while (out.getDayOfWeek().getValue() % 2 == 0) {
            out = out.plusDays(1);
        }
        TripSegment outbound = search(out, null, 1).getTripSegments().get(0);
        FlightViewModelV2 connection = null;
        // Keeps the last card with two segments, not the first.
        for (FlightViewModelV2 card : flightViewModelsFactory.create(outbound, "ECOLITE")) {
            if (card.getSegmentInfos().size() == 2) {
                connection = card;
            }
        }
        assertNotNull(connection);
        final List<Object> rows = new ArrayList<>();
        Context context = RuntimeEnvironment.getApplication();
        com.quavalor.booking.showflights.flightdetails.FlightDetailsPresenterV2 details =
                new com.quavalor.booking.showflights.flightdetails.FlightDetailsPresenterV2(
                        new com.quavalor.booking.showflights.flightdetails.FlightDetailsListViewModelFactoryV2(context,
                                new com.quavalor.common.DurationFormatter(), new FlightStopTypeFormatter(context),
                                new FlightDepartureArrivalDateFormatter(new DateFormatter()),
                                new com.quavalor.flights.support.CabinClassCodeConverter()));
        // The view is a lambda that appends every row list the presenter shows to rows.
        details.setView(rows::addAll);
        details.onViewCreated("Singapore", "London", connection);

        int legs = 0;
        String layover = null;
        // Counts leg rows and keeps the text of the last layover row seen.
        for (Object row : rows) {
            if (row instanceof com.quavalor.booking.showflights.flightdetails.list.leg.FlightDetailsLegViewModel) {
                legs++;
            }
            if (row instanceof com.quavalor.booking.showflights.flightdetails.list.layover.FlightDetailsLayoverTimeViewModel) {
                layover = ((com.quavalor.booking.showflights.flightdetails.list.layover.FlightDetailsLayoverTimeViewModel) row).getLayoverTime();
            }
        }
        assertEquals(2, legs);
        // SIN 23:55 plus 12h50 in the air, then the FRA flight at 08:45 local the next morning
        java.time.ZonedDateTime landed = java.time.ZonedDateTime.of(java.time.LocalDate.parse(out.toString()),
                java.time.LocalTime.of(23, 55), java.time.ZoneId.of("Asia/Singapore")).plusMinutes(770);
        java.time.ZonedDateTime leaves = java.time.ZonedDateTime.of(java.time.LocalDate.parse(out.plusDays(1).toString()),
                java.time.LocalTime.of(8, 45), java.time.ZoneId.of("Europe/Berlin"));
        int seconds = (int) java.time.Duration.between(landed, leaves).getSeconds();
        // Comparing against DurationFormatter's own output keeps the test from depending on how
        // durations are worded.
        assertEquals(new com.quavalor.common.DurationFormatter().getDuration(seconds), layover);
    }

    /**
     * Both trips search SIN to LHR for the given number of adults, with no children or infants.
     * blockingGet waits for the single result.
     */
    private FlightSearchResultV2 search(LocalDate out, LocalDate back, int adults) {
        FlightSearchInput.PassengerCountModel passengers = new FlightSearchInput.PassengerCountModel(adults, 0, 0);
        FlightSearchInput input = back == null
                ? new FlightSearchInput.OneWay("Y", passengers, "SIN", "LHR", out)
                : new FlightSearchInput.Return("Y", passengers, "SIN", "LHR", out, back);
        return new FlightSearchResultProvider(flightsService, new FlightSearchRequestFactory(new DateFormatter()),
                new FlightSearchResultModelMapperV3(), featureFlag).provideV2(input).blockingGet();
    }

    /**
     * Records only the last call of each kind; the methods with empty bodies ignore their calls.
     */
    private static final class RecordingView implements FlightSelectionContractV2.View {
        String shownTripTag;
        /**
         * -1 shows that addFragment has not been called yet.
         */
        int addedTripIndex = -1;
        String addedFareFamily;
        /**
         * Starts as an empty list so size() and contains() work before addFragment replaces it.
         */
        List<Integer> addedRecommendationIds = new ArrayList<>();
        List<FlightViewModelV2> summaryFlights;
        List<FareCondition> summaryConditions;
        String sessionTimeout;

        @Override
        public void addFragment(int tripIndex, boolean isOnwardFlightSelection, String flightInfo,
                                BigDecimal fareFamilyFare, List<Integer> recommendationIds, String currentSorting) {
            addedTripIndex = tripIndex;
            // The flightInfo argument is stored as the fare family, which the flow test expects to
            // be "ECOSTD".
            addedFareFamily = flightInfo;
            addedRecommendationIds = recommendationIds;
        }

        @Override
        public void updateTitle(int stringResId) {
        }

        @Override
        public void proceedToTripSummary(List<FlightViewModelV2> selectedFlights, ArrayList<FareCondition> fareConditions) {
            summaryFlights = selectedFlights;
            summaryConditions = fareConditions;
        }

        @Override
        public void showLoadingSpinner() {
        }

        @Override
        public void hideLoadingSpinner() {
        }

        @Override
        public void showError() {
        }

        @Override
        public void showTripDetails(TripSegment tripSegment, String fragmentTag) {
            shownTripTag = fragmentTag;
        }

        @Override
        public void showSessionTimeoutErrorPopUp(String errorMessage) {
            // String.valueOf turns a null message into "null", so the field is non-null once the
            // popup is requested.
            sessionTimeout = String.valueOf(errorMessage);
        }
    }
}
