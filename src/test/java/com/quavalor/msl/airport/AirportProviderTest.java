/*
 * Tests AirportProvider against the MSL test server through a real Retrofit AirportService. The
 * provider's fetch function is wrapped so that each category it asks for is recorded in
 * fetchedCategories. The tests check that the same category data is split into origin and
 * destination lists, that a category fetched once is reused for a code lookup, and that an unknown
 * code comes back as not found.
 */
package com.quavalor.msl.airport;

import com.quavalor.testing.MslServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AirportProviderTest {
    @Rule
    public MslServerRule mslServer = new MslServerRule();

    /**
     * Each category passed to the fetch function is added here in call order, so its size counts
     * the fetches. JUnit makes a new test instance per method, so every test starts with an empty
     * list.
     */
    private final List<String> fetchedCategories = new ArrayList<>();
    private AirportProvider airportProvider;

    @Before
    public void setUp() {
        AirportService service = new Retrofit.Builder()
                .baseUrl(mslServer.url())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(AirportService.class);
        // This lambda is the provider's only way to reach the service, so recording here sees
        // every fetch it makes.
        airportProvider = new AirportProvider(category -> {
            fetchedCategories.add(category);
            return service.getAirportsByCategory(category);
        });
    }

    @Test
    public void originAndDestinationListsKeepOnlyTheAirportsOfThatSide() {
        List<String> origins = codes(airportProvider.getOriginAirportsByCategory("BO"));
        // The same category "BO" is used for both lists; CPT must appear among destinations but
        // not among origins.
        List<String> destinations = codes(airportProvider.getDestinationAirportsByCategory("BO"));

        assertTrue(origins.contains("SIN"));
        assertFalse(origins.contains("CPT"));
        assertTrue(destinations.contains("CPT"));
    }

    @Test
    public void aCategoryIsFetchedOnceAndThenServedFromMemory() {
        // blockingFirst waits until the category is loaded, so the later lookup can reuse it; the
        // size of 1 below shows it did.
        airportProvider.getOriginAirportsByCategory("BO").blockingFirst();
        AirportSearchResult result = airportProvider.findByAirportCode("BO", "LHR").blockingFirst();

        assertTrue(result.isFound());
        assertEquals("London", result.getAirport().getCityName());
        assertEquals(1, fetchedCategories.size());
    }

    @Test
    public void anUnknownCodeIsNotFound() {
        AirportSearchResult result = airportProvider.findAirport("BO", "XXX").blockingFirst();

        assertFalse(result.isFound());
    }

    /**
     * Blocks for the first emitted list and keeps only the airport codes, in the list's order.
     */
    private static List<String> codes(Observable<List<Airport>> airports) {
        List<String> codes = new ArrayList<>();
        for (Airport airport : airports.blockingFirst()) {
            codes.add(airport.getAirportCode());
        }
        return codes;
    }
}
