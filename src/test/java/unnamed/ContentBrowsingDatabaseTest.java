/*
 * Tests content browsing end to end against a PED server run as a JUnit rule. Each test pairs the
 * PedController with a seat code, builds a PedDataFetcher, downloads the metadata file named by
 * the server's metadata info and receives a ContentBrowsingDatabase through the fetcher's
 * callback. The store is then queried for categories, items and track PIDs, and its JSON answers
 * are flattened to lists of one key for comparison. Waiting runs the main looper because answers
 * arrive there. A trending store created per test is attached to the catalogue before use.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.common.collect.ImmutableMap;
import com.quavalor.stub.ped.PedServer;
import com.thalesifec.commonapps.pedlib.android.PedController;
import com.thalesifec.commonapps.pedlib.android.cb.internal.restclient.MetaDataInfo;
import com.thalesifec.commonapps.pedlib.android.cb.internal.trending.TrendItem;
import com.thalesifec.commonapps.pedlib.android.cb.support.ContentBrowsingException;
import com.thalesifec.commonapps.pedlib.android.cb.support.Error;
import com.thalesifec.commonapps.pedlib.android.cb.support.LanguageLocaleType;
import com.thalesifec.commonapps.pedlib.android.cb.support.MediaType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The PED server's metadata file, downloaded by PedDataFetcher, answers content browsing through
 * ContentBrowsingDatabase for the paired seat (class, parental rating, route) and the trending list.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentBrowsingDatabaseTest {

    /**
     * These are seat codes the server pairs with; each one selects a seat whose class, rating or
     * route changes what the catalogue shows.
     */
    private static final String BUSINESS_SEAT_CODE = "1234";
    private static final String ECONOMY_SEAT_CODE = "4321";
    /** A seat on the Singapore - Sydney flight, where M1005 may not be shown. */
    private static final String SYDNEY_SEAT_CODE = "2468";

    @Rule
    public PedServer pedServer = new PedServer();

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void metadataFileFromThePedServerBecomesTheCatalogue() throws Exception {
        PedDataFetcher fetcher = pairAndFetcher(BUSINESS_SEAT_CODE);
        ContentStore store = download(fetcher);

        // These are the business seat's movie categories, in the order the store returns them.
        assertEquals(list("Recommended", "Hollywood", "Asian Cinema"),
                values(store.getCategories(MediaType.Movie, "all"), "genre_name"));

        // TV rows nest as series > seasons > episodes; the exclusive episode is left out
        JSONArray series = new JSONArray(store.getItemsForCategory(MediaType.TV, "201", "exclusive"));
        // Category 201 with the exclusive filter gives one series with one season.
        assertEquals(1, series.length());
        assertEquals("Tides", series.getJSONObject(0).getString("series_title"));
        JSONArray seasons = series.getJSONObject(0).getJSONArray("seasons");
        assertEquals(1, seasons.length());
        assertEquals(list("E2101", "E2103"), values(seasons.getJSONObject(0).getJSONArray("episodes").toString(), "cmi"));

        // an album comes with its tracks
        JSONArray tracks = new org.json.JSONObject(store.getContentItemInfo("A3001", MediaType.CD)).getJSONArray("audio_tracks");
        // The tracks come back in album order inside the content item info.
        assertEquals(list("Neon Street", "Last Train", "Rooftops"), values(tracks.toString(), "track_title"));
    }

    @Test
    public void trendingListOrdersTheTrendingCategoryByCount() throws Exception {
        PedDataFetcher fetcher = pairAndFetcher(BUSINESS_SEAT_CODE);
        ContentStore store = download(fetcher);

        // Trending counts from the fetcher create the Trending category, which then leads the
        // movie categories.
        store.updateTrending(fetcher.getTrendingInfo().getTrendItems());

        assertEquals("Trending", values(store.getCategories(MediaType.Movie, "all"), "genre_name").get(0));
        // Category 900 holds the trending titles, ordered by count.
        assertEquals(list("M1001", "M1004"), values(store.getItemsForCategory(MediaType.Movie, "900", "all"), "cmi"));
    }

    @Test
    public void trendingListWithOneTitleInTwoLanguagesIsKept() throws Exception {
        PedDataFetcher fetcher = pairAndFetcher(BUSINESS_SEAT_CODE);
        ContentStore store = download(fetcher);
        List<TrendItem> items = new ArrayList<>(fetcher.getTrendingInfo().getTrendItems());
        // Adds a second-language entry with a count of 40. The list must still hold the same two
        // titles, with no duplicate or extra row.
        items.add(new TrendItem("CMS1001_FR", 40));

        store.updateTrending(items);

        assertEquals(list("M1001", "M1004"), values(store.getItemsForCategory(MediaType.Movie, "900", "all"), "cmi"));
    }

    @Test
    public void seatClassParentalRatingAndExclusivityFilterTheCatalogue() throws Exception {
        ContentStore store = download(pairAndFetcher(ECONOMY_SEAT_CODE));

        // With exclusive content filtered, the economy seat sees only Hollywood.
        assertEquals(list("Hollywood"), values(store.getCategories(MediaType.Movie, "exclusive"), "genre_name"));
        assertEquals(list("M1001", "M1005"), values(store.getItemsForCategory(MediaType.Movie, "101", "exclusive"), "cmi"));
    }

    @Test
    public void contentRestrictedOnTheFlightsRouteIsLeftOut() throws Exception {
        ContentStore store = download(pairAndFetcher(SYDNEY_SEAT_CODE));

        // For this seat, M1005 is absent from category 101.
        assertEquals(list("M1001", "M1002"), values(store.getItemsForCategory(MediaType.Movie, "101", "all"), "cmi"));
    }

    @Test
    public void chosenAudioAndSubtitleLanguagesGiveTheirTrackPids() throws Exception {
        ContentStore store = download(pairAndFetcher(BUSINESS_SEAT_CODE));

        // Audio and subtitle choices map to the keys auidoTrackLocale and captionTitleLocale,
        // spelled exactly as the store writes them.
        Map<String, Integer> pids = store.getPidsForLocales(ImmutableMap.of(
                LanguageLocaleType.AUDIOTRACK, "fr", LanguageLocaleType.SUBTITLE, "zh"));
        assertEquals(Integer.valueOf(104), pids.get("auidoTrackLocale"));
        assertEquals(Integer.valueOf(202), pids.get("captionTitleLocale"));

        // The DVS track and closed caption fill the same two keys.
        pids = store.getPidsForLocales(ImmutableMap.of(LanguageLocaleType.DVSTRACK, "en", LanguageLocaleType.CLOSEDCAPTION, "fr"));
        assertEquals(Integer.valueOf(401), pids.get("auidoTrackLocale"));
        assertEquals(Integer.valueOf(304), pids.get("captionTitleLocale"));

        try {
            // Subtitle and closed caption both claim the caption key, so the store rejects the
            // pair with TECHNICAL_FAILURE.
            store.getPidsForLocales(ImmutableMap.of(LanguageLocaleType.SUBTITLE, "en", LanguageLocaleType.CLOSEDCAPTION, "en"));
            fail("subtitle and closed caption together");
        } catch (ContentBrowsingException e) {
            assertEquals(Error.TECHNICAL_FAILURE, e.getError());
        }
    }

    @Test
    public void metadataFileThatCannotBeFetchedReportsContentBrowsingNotInitiated() throws Exception {
        PedDataFetcher fetcher = pairAndFetcher(BUSINESS_SEAT_CODE);
        // Pairing has already succeeded, so only the metadata download finds the server gone.
        pedServer.shutdown();

        AtomicReference<Object> answer = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        fetcher.downloadMetaDataFile(callback(answer, done), "metadata_v1.db");
        assertTrue(await(done));
        // The failure arrives through onError(Error) as CONTENT_BROWSING_NOT_INITIATED.
        assertEquals(Error.CONTENT_BROWSING_NOT_INITIATED, answer.get());
    }

    private PedDataFetcher pairAndFetcher(String code) throws InterruptedException {
        // Pairing completes asynchronously, so the loop polls isPaired up to 100 times at 50 ms,
        // about 5 seconds, before the assertion decides.
        PedController controller = PedController.getInstance(context);
        controller.pairWithCode(code);
        for (int i = 0; i < 100 && !controller.isPaired(); i++) {
            Thread.sleep(50);
        }
        assertTrue("paired with seat " + code, controller.isPaired());
        return new PedDataFetcher(context);
    }

    private ContentStore download(PedDataFetcher fetcher) throws Exception {
        MetaDataInfo info = fetcher.getMetaDataInfo();
        assertNotNull(info);
        // the trending store of this test's application (the shared one keeps the first test's files); the
        // catalogue attaches its table, so it exists before the download
        TrendingDatabase trendStore = TrendingDatabase.newInstanceForTesting(context);
        // Opening the writable database creates the trending store's file before the download
        // needs it.
        trendStore.getWritableDatabase();
        AtomicReference<Object> answer = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        fetcher.downloadMetaDataFile(callback(answer, done), info.getFileName());
        assertTrue(await(done));
        // Success comes through the ContentStore overload of onError. Any other answer, such as an
        // Error, fails here with that answer in the message.
        assertTrue("catalogue opened: " + answer.get(), answer.get() instanceof ContentBrowsingDatabase);
        ContentBrowsingDatabase database = (ContentBrowsingDatabase) answer.get();
        // The catalogue gets this test's trending store, so trending updates and queries use it.
        database.setTrendStore(trendStore);
        return database;
    }

    /** Retrofit hands its answers to the main thread, so the main looper runs while waiting. */
    private static boolean await(CountDownLatch done) throws InterruptedException {
        // Runs up to 200 rounds of 50 ms, about 10 seconds. Each round idles the main looper first
        // so the answer can be delivered, then waits on the latch. It returns false on timeout,
        // which callers assert.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.await(50, TimeUnit.MILLISECONDS)) {
                return true;
            }
        }
        return false;
    }

    private static ErrorCallback callback(AtomicReference<Object> answer, CountDownLatch done) {
        // Both results arrive through methods named onError: one with an Error on failure, one
        // with the opened ContentStore. Either records the answer and releases the latch once.
        return new ErrorCallback() {
            @Override
            public void onError(Error error) {
                answer.set(error);
                done.countDown();
            }

            @Override
            public void onError(ContentStore contentStore) {
                answer.set(contentStore);
                done.countDown();
            }
        };
    }

    private static List<String> values(String jsonArray, String key) throws Exception {
        // An empty answer string is read as an empty array. Every element must carry the key, or
        // getString throws.
        JSONArray array = new JSONArray(jsonArray.isEmpty() ? "[]" : jsonArray);
        List<String> values = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            values.add(array.getJSONObject(i).getString(key));
        }
        return values;
    }

    private static List<String> list(String... values) {
        // Copies the arguments into an ArrayList, so assertEquals compares them element by element
        // with the list that values returns.
        List<String> list = new ArrayList<>();
        for (String value : values) {
            list.add(value);
        }
        return list;
    }
}
