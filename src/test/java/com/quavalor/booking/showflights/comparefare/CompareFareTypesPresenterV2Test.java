/*
 * Builds CompareFareTypesPresenterV2 from real transformers, factories and a
 * BookingSessionProvider, then feeds it data from the server MslServerRule provides. A one-way SIN
 * to HKG search fills the session's trip segments. The fare conditions for the first segment are
 * then fetched with FareConditionsService. The presenter answers through RecordingView, which
 * keeps the last conditions, family cards and scroll position it was given. The test hands the
 * presenter its conditions, opens the view with ECOSTD selected, then taps ECOFLEXI and reads the
 * booking change value after each step.
 */
package com.quavalor.booking.showflights.comparefare;

import android.content.Context;

import com.jakewharton.threetenabp.AndroidThreeTen;
import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FareConditionTypeConverter;
import com.quavalor.booking.showflights.CurrentTripFinder;
import com.quavalor.booking.showflights.FareFamilyCardSorter;
import com.quavalor.booking.showflights.FareFamilyViewModelV2Provider;
import com.quavalor.booking.showflights.FareFamilyViewModelsV2Factory;
import com.quavalor.booking.showflights.comparefare.list.FareConditionsViewModel;
import com.quavalor.booking.showflights.comparefare.list.FareConditionsViewModelTransformerV2;
import com.quavalor.booking.showflights.comparefare.list.farecondition.FareConditionsConditionViewModel;
import com.quavalor.booking.flightselection.FareFamilyMinimumFareFinder;
import com.quavalor.common.MslApiConfigurationImpl;
import com.quavalor.featureflag.FeatureFlagConfigProvider;
import com.quavalor.featureflag.booking.BookingFeatureFlagImpl;
import com.quavalor.flights.support.FareFamilyCodeConverter;
import com.quavalor.flightsearch.flightselection.list.farefamily.FareFamilyBackgroundConverter;
import com.quavalor.flightsearch.v1.searchresults.list.farefamily.FareFamilyViewModelV2;
import com.quavalor.flightsearchresults.FlightSearchInput;
import com.quavalor.flightsearchresults.FlightSearchRequestFactory;
import com.quavalor.flightsearchresults.FlightSearchResultModelMapperV3;
import com.quavalor.flightsearchresults.FlightSearchResultProvider;
import com.quavalor.msl.fareconditions.FareConditionsObjectGraph;
import com.quavalor.msl.fareconditions.FareConditionsService;
import com.quavalor.msl.flights.FlightObjectGraph;
import com.quavalor.network.NetworkObjectGraph;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.testing.MslServerRule;

import org.junit.Test;
import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Compare fare types: the conditions the MSL stand-in gives for the searched segment's fare
 * families, shown for the family the flight list had selected and for the one tapped next.
 */
@RunWith(RobolectricTestRunner.class)
public class CompareFareTypesPresenterV2Test {
    @Rule
    public MslServerRule mslServer = new MslServerRule();

    @Test
    public void theConditionsFollowTheChosenFareFamily() {
        Context context = RuntimeEnvironment.getApplication();
        // threetenabp must be initialised before LocalDate.now() below.
        AndroidThreeTen.init(context);
        // Trampoline schedulers run every Rx step on the test thread, so blocking calls and
        // presenter updates finish in order.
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
        // One Retrofit serves both the flight search and the fare conditions services.
        Retrofit retrofit = new NetworkObjectGraph(new MslApiConfigurationImpl(context.getCacheDir()), schedulers, context).retrofit();
        BookingSessionProvider session = new BookingSessionProvider();
        // The search result has to be in the session before the conditions request is built,
        // because that request is made from the session's first trip segment.
        session.saveSearchResult(new FlightSearchResultProvider(new FlightObjectGraph(retrofit).flightSearchService(),
                new FlightSearchRequestFactory(new DateFormatter()), new FlightSearchResultModelMapperV3(),
                new BookingFeatureFlagImpl(new FeatureFlagConfigProvider()))
                .provideV2(new FlightSearchInput.OneWay("Y", new FlightSearchInput.PassengerCountModel(1, 0, 0), "SIN", "HKG",
                        LocalDate.now().plusDays(9)))
                .blockingGet().getTripSegments());
        FareConditionsService service = new FareConditionsObjectGraph(retrofit).fareConditionsService();
        // The same code converter goes to the conditions transformer and the fare family factory,
        // so both turn family codes into names the same way.
        FareFamilyCodeConverter names = new FareFamilyCodeConverter();
        CompareFareTypesPresenterV2 presenter = new CompareFareTypesPresenterV2(
                new FareConditionsViewModelTransformerV2(names, new FareConditionTypeConverter()),
                new FareConditionViewHelperV2(), new CurrentTripFinder(),
                new FareFamilyViewModelV2Provider(new FareFamilyViewModelsV2Factory(context, new FareFamilyBackgroundConverter(),
                        new CurrencyFormatter(), new FareFamilyMinimumFareFinder(), names), new FareFamilyCardSorter()),
                session);
        RecordingView view = new RecordingView();
        presenter.setView(view);

        // blockingFirst takes the first emission of the conditions call and passes it to the
        // presenter before the view is created.
        presenter.setFareConditions(service.getFareConditions(new FareConditionRequestParamHelperV2()
                .getFareConditionRequestParams(session.getTripSegment().get(0))).blockingFirst());
        // ECOSTD is the family the flight list had selected, with trip index 0, no recommendation
        // ids and a zero fare.
        presenter.onViewCreated("ECOSTD", 0, new ArrayList<Integer>(), BigDecimal.ZERO);

        // Three family cards are expected, and the scroll position must land on the selected
        // ECOSTD card after the cards are sorted.
        assertEquals(3, view.families.size());
        assertTrue(view.families.get(view.scrolledTo).isSelected());
        assertEquals("ECOSTD", view.families.get(view.scrolledTo).getFareFamilyCode());
        // The booking change row for ECOSTD should read "SGD 50".
        assertEquals("SGD 50", value(view.conditions, com.quavalor.R.string.trip_summary_fare_conditions_booking_change_label));

        // Tapping another family makes the presenter show conditions again, and RecordingView
        // replaces its list with the new one.
        presenter.onFareFamilyClicked("ECOFLEXI");
        assertEquals("Complimentary", value(view.conditions, com.quavalor.R.string.trip_summary_fare_conditions_booking_change_label));
    }

    /**
     * Returns the value of the first condition row whose title resource id matches and skips rows
     * of any other view model type. If no row matches, the error reports how many rows there were.
     */
    private static String value(List<FareConditionsViewModel> conditions, int title) {
        for (FareConditionsViewModel condition : conditions) {
            if (condition instanceof FareConditionsConditionViewModel
                    && ((FareConditionsConditionViewModel) condition).getTitle() == title) {
                return ((FareConditionsConditionViewModel) condition).getValue();
            }
        }
        throw new AssertionError("No condition " + title + " in " + conditions.size());
    }

    /**
     * Keeps the last list and position passed to each method, so the asserts always read the most
     * recent state.
     */
    private static final class RecordingView implements CompareFareTypesContractV2.View {
        List<FareConditionsViewModel> conditions;
        List<FareFamilyViewModelV2> families;
        int scrolledTo;

        @Override
        public void showFareConditions(List<FareConditionsViewModel> fareConditions) {
            conditions = fareConditions;
        }

        @Override
        public void showFareFamilies(List<FareFamilyViewModelV2> fareFamilies) {
            families = fareFamilies;
        }

        @Override
        public void scrollToAdapterPosition(int position) {
            scrolledTo = position;
        }
    }
}
