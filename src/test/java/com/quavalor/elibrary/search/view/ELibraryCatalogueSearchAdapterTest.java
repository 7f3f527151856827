/*
 * Runs the search adapter's filter with three queries and checks how many titles remain after
 * each. The helper waits for the asynchronous filter to publish its results before the test reads
 * the item count.
 */
package com.quavalor.elibrary.search.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quavalor.elibrary.search.model.SearchItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Search keeps the titles holding the typed text, whatever its case; an empty query shows all.
 */
@RunWith(RobolectricTestRunner.class)
public class ELibraryCatalogueSearchAdapterTest {

    /**
     * Starts filtering, then repeatedly sleeps 10 ms and drains the main looper until the
     * completion listener fires or five seconds pass. The listener is delivered only when the main
     * looper runs, so without the idle call the loop would simply time out. On timeout it returns
     * without failing, and the assertion that follows reports the mismatch.
     */
    private static void filter(ELibraryCatalogueSearchAdapter adapter, String query) throws InterruptedException {
        AtomicBoolean published = new AtomicBoolean();
        // The filter runs off the main thread and publishes on it.
        adapter.getFilter().filter(query, count -> published.set(true));
        long end = System.currentTimeMillis() + 5000;
        while (!published.get() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void matchesTitlesContainingTheQueryIgnoringCase() throws Exception {
        // Three titles with ids 1 to 3; the last two constructor arguments are not needed for
        // filtering.
        ELibraryCatalogueSearchAdapter adapter = new ELibraryCatalogueSearchAdapter(new ArrayList<>(Arrays.asList(
                new SearchItem("The Island Times", "1"), new SearchItem("Sky Travel Monthly", "2"), new SearchItem("Golf and Court", "3"))),
                RuntimeEnvironment.getApplication(), null, null);

        // Only "The Island Times" contains "time" once case is ignored.
        filter(adapter, "TIME");
        assertEquals(1, adapter.getItemCount());

        // "Sky Travel Monthly" and "Golf and Court" contain an "o" and "The Island Times" does
        // not, giving 2.
        filter(adapter, "o");
        assertEquals(2, adapter.getItemCount());

        // An empty query brings back all three items, not zero.
        filter(adapter, "");
        assertEquals(3, adapter.getItemCount());
    }
}
