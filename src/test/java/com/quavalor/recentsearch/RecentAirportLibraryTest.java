/*
 * Fills the recent-airport store from the library with twelve origin and destination pairs and one
 * repeated search, then reads the list back. It checks that the list holds twenty codes with the
 * newest first and the oldest trimmed.
 */
package com.quavalor.recentsearch;

import com.quavalor.recentsearch.entity.RecentAirport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The airports of past searches, kept in Room for the airport picker.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentAirportLibraryTest {

    @Test
    public void theLatestTwentyAirportsAreKeptLatestFirstAndASearchAgainMovesAnAirportUp() throws Exception {
        RecentAirportStore store = new RecentAirportLibrary(RuntimeEnvironment.getApplication()).recentAirportProvider();
        // Twelve pairs give twenty-four distinct codes; blockingFirst waits for each save, and the
        // short sleep gives each pair its own time stamp.
        for (int i = 0; i < 12; i++) {
            store.saveRecentAirports(String.format("O%02d", i), String.format("D%02d", i)).blockingFirst();
            Thread.sleep(2);
        }
        // Re-saving O00 and D11 moves them to the top. The other twenty-two codes keep their
        // order, so the trim to twenty drops the four oldest: D00, O01, D01, and one of O02 and
        // D02.
        store.saveRecentAirports("O00", "D11").blockingFirst();

        List<String> codes = new ArrayList<>();
        for (RecentAirport airport : store.getRecentAirports().blockingFirst()) {
            codes.add(airport.getAirportCode());
        }

        assertEquals(20, codes.size());
        assertEquals(new HashSet<>(Arrays.asList("O00", "D11")), new HashSet<>(codes.subList(0, 2)));
        assertFalse(codes.contains("D00"));
        assertFalse(codes.contains("O01"));
        assertFalse(codes.contains("D01"));
        // O02 and D02 were saved together (one time stamp): the trim to twenty keeps one of them
        assertEquals(1, (codes.contains("O02") ? 1 : 0) + (codes.contains("D02") ? 1 : 0));
    }
}
