/*
 * Wires the fare deals presenter to the real network graph, the settings store and the airport
 * lookup, then drives it and reads what it pushed into a recording view. The test sets global Rx
 * scheduler hooks first so that each presenter call has finished when it returns, and tearDown
 * removes them again. The steps run in order: setupFareDeals loads the default origin's deals,
 * filterFareDealsByDestination narrows the shown rows, and getFareDeals switches to an origin with
 * no deals. names() flattens the rows into one string so that a single assertion checks both order
 * and content.
 */
package com.quavalor.parallel.faredeals;

import android.app.Application;
import android.content.Context;

import com.quavalor.common.MslApiConfigurationImpl;
import com.quavalor.common.SchedulerConfigurationImpl;
import com.quavalor.faredeals.FareDealsObjectGraph;
import com.quavalor.featureflag.FeatureFlagConfigProvider;
import com.quavalor.featureflag.moremenu.MoreMenuFeatureFlagImpl;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.moremenu.settings.SettingsPreferencesSharedPrefs;
import com.quavalor.moremenu.settings.SettingsPreferencesStoreImpl;
import com.quavalor.msl.airport.Airport;
import com.quavalor.msl.airport.AirportProvider;
import com.quavalor.msl.airport.AirportService;
import com.quavalor.mslsettingspreference.MslSettingsPreferencesService;
import com.quavalor.network.NetworkObjectGraph;
import com.quavalor.parallel.faredeals.list.FareDealsListViewModel;
import com.quavalor.parallel.faredeals.list.FareDealsListViewModelFactory;
import com.quavalor.parallel.faredeals.list.FareDealsTransformer;
import com.quavalor.parallel.faredeals.list.items.FareDealsItemViewModel;
import com.quavalor.support.preferences.OriginAirportFinder;
import com.quavalor.support.preferences.SettingsPreferenceProvider;
import com.quavalor.testing.MslServerRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Fare deals by origin: the deals the backend has from the default origin fill the grid, one
 * item per destination and cabin then the best fare guarantee (its flag is on by default) and terms rows; picking a destination narrows them; an origin
 * without deals shows the empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class FareDealsTest {

    @Rule
    public MslServerRule mslServer = new MslServerRule();

    @After
    public void tearDown() {
        // Both plugin hooks are global to the JVM; resetting them keeps the trampoline override
        // from leaking into other test classes.
        RxAndroidPlugins.reset();
        RxJavaPlugins.reset();
    }

    @Test
    public void dealsFromTheDefaultOriginAreShownAndFilteredByDestination() {
        // Set before any graph or presenter is built, so work sent to the main or io scheduler
        // runs on the test thread and the assertions right after each call see its result.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Application context = RuntimeEnvironment.application;
        Retrofit retrofit = new NetworkObjectGraph(new MslApiConfigurationImpl(context.getCacheDir()),
                new SchedulerConfigurationImpl(), context).retrofit();
        AirportProvider airportProvider = new AirportProvider(retrofit.create(AirportService.class));
        // The settings provider reads the origin from these shared preferences and from the
        // airport and settings services; OriginAirportFinder uses it to choose the default origin,
        // SIN here.
        SettingsPreferenceProvider settings = new SettingsPreferenceProvider(
                new SettingsPreferencesStoreImpl(new SettingsPreferencesSharedPrefs(
                        context.getSharedPreferences("SettingsPreferencesSharedPrefs", Context.MODE_PRIVATE))),
                airportProvider, retrofit.create(MslSettingsPreferencesService.class));
        // The feature flag instance decides whether the guarantee row is added; with its default
        // the grid ends with guarantee then terms, as the expected strings show.
        FareDealsPresenter presenter = new FareDealsPresenter(
                new FareDealsListViewModelFactory(new FareDealsTransformer(), new CabinClassCodeConverter(),
                        new MoreMenuFeatureFlagImpl(new FeatureFlagConfigProvider())),
                new FareDealsObjectGraph(retrofit).fareDealsService(), new OriginAirportFinder(settings, airportProvider),
                settings, new CompositeDisposable());
        RecordingView view = new RecordingView();
        // The view must be attached before setupFareDeals, since the presenter reports through it.
        presenter.setView(view);

        presenter.setupFareDeals();
        assertEquals("SIN", view.origin.getAirportCode());
        // Five deal items come first, then the two fixed rows; London appears twice because its
        // Economy and Business deals are separate items.
        assertEquals("London Economy, London Business, Sydney, Tokyo, Hong Kong, guarantee, terms", names(view.shown));
        // Four destinations: the two London items count once, next to Sydney, Tokyo and Hong Kong.
        assertEquals(4, view.destinations.size());

        // Filtering by city keeps both London cabins and still appends the guarantee and terms
        // rows.
        presenter.filterFareDealsByDestination("London");
        assertEquals("London Economy, London Business, guarantee, terms", names(view.shown));

        // SYD has no deals, so the presenter calls setEmptyState, which sets the flag.
        presenter.getFareDeals("SYD");
        assertTrue(view.empty);
        // With no deals loaded, filtering gives an empty list, not just the two fixed rows.
        presenter.filterFareDealsByDestination("London");
        assertTrue(view.shown.isEmpty());
    }

    /**
     * Labels each row for comparison: type 1 is a deal item, type 2 is the terms row, and any
     * other type counts as the guarantee row. Only London gets its cabin name resolved from the
     * string resource, because the two London items differ only in cabin.
     */
    private static String names(List<FareDealsListViewModel> rows) {
        List<String> names = new ArrayList<>();
        for (FareDealsListViewModel row : rows) {
            if (row.getType() != 1) {
                names.add(row.getType() == 2 ? "terms" : "guarantee");
                continue;
            }
            FareDealsItemViewModel item = (FareDealsItemViewModel) row;
            String cabin = RuntimeEnvironment.application.getString(item.getCabinClass());
            names.add(item.getCityName().equals("London") ? item.getCityName() + " " + cabin : item.getCityName());
        }
        return String.join(", ", names);
    }

    /**
     * Keeps the latest value of each view call, so the assertions see the state after the most
     * recent presenter action.
     */
    private static class RecordingView implements FareDealsContract.View {
        Airport origin;
        List<FareDealsListViewModel> shown = new ArrayList<>();
        List<Airport> destinations = new ArrayList<>();
        boolean empty;

        @Override
        public void showFareDeals(List<FareDealsListViewModel> fareDeals) {
            // Replaces the list rather than adding to it, so the filter's result is not mixed with
            // the earlier rows.
            shown = fareDeals;
        }

        @Override
        public void hideLoadingSpinner() {
        }

        @Override
        public void resetDestination() {
        }

        @Override
        public void setEmptyState() {
            empty = true;
        }

        @Override
        public void hideEmptyState() {
            empty = false;
        }

        @Override
        public void showDefaultOrigin(Airport currentOrigin) {
            origin = currentOrigin;
        }

        @Override
        public void setAirportList(ArrayList<Airport> airportList) {
            destinations = airportList;
        }

        @Override
        public void showError(String message) {
            // Any error the presenter reports fails the test at once, with the presenter's
            // message.
            throw new AssertionError(message);
        }

        @Override
        public void showLoadingSpinner() {
        }
    }
}
