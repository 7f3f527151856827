/*
 * Drives the real airport picker presenter without any screen. The presenter takes its airports
 * from the server that MslServerRule serves, through Retrofit, and its recent airports from the
 * store built in setUp. A recording view keeps every list the presenter pushes, and open() returns
 * the newest one. Each test may first seed the recent store, then sets the picker type, origin and
 * keyword through open(), and checks the order and content of the rows.
 */
package com.quavalor.airport.ui.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.quavalor.airport.ui.picker.list.AirportPickerListViewModel;
import com.quavalor.airport.ui.picker.list.airport.AirportPickerAirportViewModel;
import com.quavalor.airport.ui.picker.list.header.AirportPickerHeaderViewModel;
import com.quavalor.airport.ui.picker.list.recentairports.RecentAirportPickerAirportViewModel;
import com.quavalor.msl.airport.AirportProvider;
import com.quavalor.msl.airport.AirportService;
import com.quavalor.recentsearch.RecentAirportLibrary;
import com.quavalor.recentsearch.RecentAirportStore;
import com.quavalor.testing.MslServerRule;

import io.reactivex.disposables.CompositeDisposable;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The rules the airport picker rests on, with the airports from the MSL stand-in and the
 * recent airports in Room: recent airports on top, the full list by city with letter headers, a
 * typed airport code first, and the origin's excluded destinations left out.
 */
@RunWith(RobolectricTestRunner.class)
public class AirportPickerPresenterTest {

    /**
     * The rule's server answers at url(), which setUp uses as the Retrofit base URL, so every
     * AirportService call in these tests goes to it.
     */
    @Rule
    public MslServerRule mslServer = new MslServerRule();

    /**
     * Holds every list passed to updateAirports, oldest first; only the last entry counts as what
     * is on screen.
     */
    private final List<List<AirportPickerListViewModel>> shown = new ArrayList<>();
    private AirportPickerPresenter presenter;
    /**
     * Kept as a field so a test can save recent airports before it opens the picker.
     */
    private RecentAirportStore recentAirportStore;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // Gson turns the JSON bodies into objects and the RxJava2 adapter lets the service methods
        // return reactive types, which AirportProvider consumes.
        AirportService service = new Retrofit.Builder()
                .baseUrl(mslServer.url())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(AirportService.class);
        AirportProvider airportProvider = new AirportProvider(service);
        recentAirportStore = new RecentAirportLibrary(context).recentAirportProvider();
        // The one airportProvider feeds the list provider, the recent-airport view models and the
        // presenter itself, so all three read the same server data.
        presenter = new AirportPickerPresenter(airportProvider, new AirportPickerViewModelFactory(),
                new AirportInfoKeywordMatcher(), new AirportSortingTransformer(), new AirportListProvider(airportProvider),
                new RecentAirportViewModelFactory(context, new RecentAirportViewModelProvider(recentAirportStore, airportProvider)),
                new CompositeDisposable());
        presenter.setView(new AirportPickerContract.View() {
            @Override
            public void updateAirports(List<AirportPickerListViewModel> viewModels) {
                shown.add(viewModels);
            }

            @Override
            public void showError(String message) {
                // Any error the presenter reports fails the test at once, carrying the presenter's
                // message.
                throw new AssertionError(message);
            }
        });
    }

    /**
     * Sets the type and the origin before onViewResumed, which starts the load with the keyword.
     * It returns the newest list, so it expects at least one update before it returns; with none,
     * the index is -1 and get throws.
     */
    private List<AirportPickerListViewModel> open(String type, String origin, String keyword) {
        presenter.setPickerType(type);
        presenter.setOriginAirportCode(origin);
        presenter.onViewResumed("BO", keyword);
        return shown.get(shown.size() - 1);
    }

    @Test
    public void recentAirportsComeFirstThenEveryOriginByCityUnderLetterHeaders() {
        // blockingFirst waits until the save has emitted, so the recent rows exist before the
        // picker loads.
        recentAirportStore.saveRecentAirports("NRT", "SYD").blockingFirst();

        // An empty keyword asks for the full list rather than a search.
        List<AirportPickerListViewModel> rows = open("origin", null, "");

        assertEquals("Recent searches", ((AirportPickerHeaderViewModel) rows.get(0)).getTitle());
        List<String> recents = new ArrayList<>();
        // Row 0 is the header, so the scan starts at 1. The loop stops at the first row that is
        // not a recent airport, and i stays there for the city scan below.
        int i = 1;
        for (; rows.get(i) instanceof RecentAirportPickerAirportViewModel; i++) {
            recents.add(((RecentAirportPickerAirportViewModel) rows.get(i)).getAirport().getAirportCode());
        }
        // Only presence is checked; the order of the recent rows is not.
        assertTrue(recents.contains("NRT") && recents.contains("SYD"));

        List<String> cities = new ArrayList<>();
        // Stays null until the first header, so an airport row that came before any header would
        // fail the check below.
        String lastHeader = null;
        for (; i < rows.size(); i++) {
            if (rows.get(i) instanceof AirportPickerHeaderViewModel) {
                lastHeader = ((AirportPickerHeaderViewModel) rows.get(i)).getTitle();
            } else {
                String city = ((AirportPickerAirportViewModel) rows.get(i)).getAirport().getCityName();
                // Each city must sit under the header of its first letter, e.g. "London" under
                // "L".
                assertEquals(city.substring(0, 1), lastHeader);
                cities.add(city);
            }
        }
        // A sorted copy equals the list only if the rows were already in String order by city
        // name.
        List<String> sorted = new ArrayList<>(cities);
        java.util.Collections.sort(sorted);
        assertEquals(sorted, cities);
        assertFalse("Cape Town takes no departures", cities.contains("Cape Town"));
    }

    @Test
    public void aTypedAirportCodeComesFirstWithoutHeaders() {
        // "fra" is in San Francisco (listed first by the server) and is Frankfurt's code
        List<AirportPickerListViewModel> rows = open("origin", null, "fra");

        // A typed code gives exactly two rows, with no header rows and no recent section.
        assertEquals(2, rows.size());
        assertEquals("FRA", ((AirportPickerAirportViewModel) rows.get(0)).getAirport().getAirportCode());
        assertEquals("SFO", ((AirportPickerAirportViewModel) rows.get(1)).getAirport().getAirportCode());
    }

    @Test
    public void destinationsLeaveOutWhatTheOriginCannotReach() {
        recentAirportStore.saveRecentAirports("LHR", "SIN").blockingFirst();

        // LHR was saved as a recent airport, so both the recent rows and the full rows are checked
        // for it when MAN is the origin.
        List<AirportPickerListViewModel> rows = open("destination", "MAN", "");

        for (AirportPickerListViewModel row : rows) {
            if (row instanceof AirportPickerAirportViewModel) {
                assertFalse("LHR".equals(((AirportPickerAirportViewModel) row).getAirport().getAirportCode()));
            } else if (row instanceof RecentAirportPickerAirportViewModel) {
                assertFalse("LHR".equals(((RecentAirportPickerAirportViewModel) row).getAirport().getAirportCode()));
            }
        }
    }
}
