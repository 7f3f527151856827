/*
 * Robolectric tests that start SDK services and check their answers against the cabin data in
 * stubs/aircraft/aircraft.json. Before each test the aircraft is loaded and its two binders are
 * registered with the shadow application, so the SDK's bindService calls for Aircraft.DATA_SERVICE
 * and Aircraft.IFE_SERVICE reach them; after each test it is stopped. Most services are started
 * through init, which passes the SDK's static initService call as a ServiceStarter and waits in
 * await, pumping the main looper, until an init callback fires. Tests that need other cabin data
 * edit the JSON, stop the old aircraft and rebind the data service to a new one.
 */
package aero.panasonic.inflight.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import aero.panasonic.inflight.app.seatback.Aircraft;
import aero.panasonic.inflight.services.airportinfo.AirportInfoV1;
import aero.panasonic.inflight.services.extvmetadata.ExtvMetadataV1;
import aero.panasonic.inflight.services.flightdata.FlightDataV1;
import aero.panasonic.inflight.services.flightdata.v2.FlightData;
import aero.panasonic.inflight.services.metadata.v2.Category;
import aero.panasonic.inflight.services.metadata.v2.MediaItem;
import aero.panasonic.inflight.services.metadata.v2.Metadata;
import aero.panasonic.inflight.services.metadata.v2.Request;
import aero.panasonic.inflight.services.recommendation.v1.Recommendation;
import aero.panasonic.inflight.services.recommendation.v1.model.MediaRecommendation;
import aero.panasonic.inflight.services.recommendation.v1.model.RecommendationByCategory;
import aero.panasonic.inflight.services.recommendation.v1.model.RecommendationType;
import aero.panasonic.inflight.services.seatpairing.SeatPairingV1;
import aero.panasonic.inflight.services.seatpairing.SeatRemoteMediaQueueV1;
import aero.panasonic.inflight.services.seatpairing.model.MediaQueueRequestItem;
import aero.panasonic.inflight.services.servicediscovery.ServiceDiscoveryV1;
import aero.panasonic.inflight.services.servicediscovery.ServiceNameV1;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The SDK calls the app makes (discovery, pairing, media queue, catalogue,
 * recommendations, flight data) and two of the others (airport info, live TV), each through the SDK's own entry point against the aircraft stand-in, bound where
 * the SDK looks for the seatback's IFE data service.
 */
@RunWith(RobolectricTestRunner.class)
public class PanasonicSdkTest {

    /**
     * The Robolectric application of the current test; every service under test is started on it.
     */
    private Application app;
    /**
     * Replaced by the tests that edit the cabin data; leaveTheAircraft stops whichever instance is
     * current when the test ends.
     */
    private Aircraft aircraft;
    /** The services handed out, held for the whole test: a SeatPairingV1 collected stops its controller (SeatPairingV1.finalize). */
    private final List<Object> services = new ArrayList<>();

    @Before
    public void boardTheAircraft() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The path is relative to the working directory the tests run in.
        aircraft = Aircraft.load(new File("stubs/aircraft/aircraft.json"));
        ShadowApplication shadow = shadowOf(app);
        // A bindService call with an intent for the component named here is connected to the given
        // binder under that component name.
        shadow.setComponentNameAndServiceForBindServiceForIntent(
                new Intent().setComponent(Aircraft.DATA_SERVICE), Aircraft.DATA_SERVICE, aircraft.dataService());
        shadow.setComponentNameAndServiceForBindServiceForIntent(
                new Intent().setComponent(Aircraft.IFE_SERVICE), Aircraft.IFE_SERVICE, aircraft.ifeService());
    }

    @After
    public void leaveTheAircraft() throws Exception {
        // Stops the aircraft the test ended with, including one a test swapped in.
        aircraft.stop();
    }

    /** Runs the main looper (and gives the SDK's worker threads up to 20 s) until the value is there. */
    private <T> T await(AtomicReference<T> value) throws InterruptedException {
        // The deadline is checked before each pass: idle runs the tasks posted to the main looper,
        // such as callbacks delivered there, and the 5 ms sleep lets worker threads move on. A
        // value that never arrives, for instance because an error callback was left empty, ends
        // the loop after 20 s and fails the assertion below.
        for (long end = System.currentTimeMillis() + 20_000; value.get() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertNotNull("no answer from the SDK", value.get());
        return value.get();
    }

    /**
     * Runs the starter and waits for either init callback: the reference holds the service object
     * on success and the InFlight.Error on failure, so await returns in both cases. On failure
     * type.cast throws ClassCastException naming the error's class, which fails the test right
     * here.
     */
    private <S> S init(final Class<S> type, final ServiceStarter starter) throws InterruptedException {
        final AtomicReference<Object> service = new AtomicReference<>();
        starter.start(new IInFlightCallback() {
            @Override
            public void onInitServiceComplete(Object serviceObject, String serviceName) {
                service.set(serviceObject);
            }

            @Override
            public void onInitServiceFailed(String serviceName, InFlight.Error error) {
                service.set(error);
            }
        });
        // Added to services before the cast, so whatever answer came back is held for the test's
        // length.
        services.add(await(service));
        return type.cast(service.get());
    }

    /**
     * Carries the one static initService call of the service under test, so init can hand it the
     * callback.
     */
    private interface ServiceStarter {
        void start(IInFlightCallback callback);
    }

    @Test
    public void discoveryListsTheCabinServicesWithTheirState() throws Exception {
        ServiceDiscoveryV1 discovery = init(ServiceDiscoveryV1.class, new ServiceStarter() {
            @Override
            public void start(IInFlightCallback callback) {
                ServiceDiscoveryV1.initService(app, callback, null);
            }
        });
        // The five services and their two states here are those listed in the aircraft's JSON.
        assertEquals(5, discovery.getAvailableServices().size());
        assertEquals(ServiceDiscoveryV1.ServiceState.ENABLED, discovery.getServiceState("avod.metadata"));
        assertEquals(ServiceDiscoveryV1.ServiceState.DISABLED, discovery.getServiceState("shopping.metadata"));
        assertTrue(discovery.isServerAvailable());
    }

    @Test
    public void discoveryFindsTheFlightPathServiceByItsName() throws Exception {
        // Appends an enabled flight_path_info entry to the services array of a copy read from the
        // file; the file itself is not changed.
        JSONObject cabin = new JSONObject(new String(Files.readAllBytes(new File("stubs/aircraft/aircraft.json").toPath()), "UTF-8"));
        cabin.getJSONArray("services").put(new JSONObject().put("name", "flight_path_info").put("state", "ENABLED"));
        // The old aircraft is stopped before the new one takes its place; only the data service
        // binding is registered again, the IFE one keeps the binder registered in setup.
        aircraft.stop();
        aircraft = new Aircraft(cabin);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent().setComponent(Aircraft.DATA_SERVICE), Aircraft.DATA_SERVICE, aircraft.dataService());
        ServiceDiscoveryV1 discovery = init(ServiceDiscoveryV1.class, new ServiceStarter() {
            @Override
            public void start(IInFlightCallback callback) {
                ServiceDiscoveryV1.initService(app, callback, null);
            }
        });
        // The state is looked up through the SDK's ServiceNameV1 constant rather than the literal
        // added above, so this checks the constant against the name the aircraft reports.
        assertEquals(ServiceDiscoveryV1.ServiceState.ENABLED, discovery.getServiceState(ServiceNameV1.PaxService.FLIGHT_PATH_INFO));
    }

    @Test
    public void pairingWithTheSeatsPasscodeSucceedsAndAWrongOneIsRefused() throws Exception {
        SeatPairingV1 pairing = init(SeatPairingV1.class, new ServiceStarter() {
            @Override
            public void start(IInFlightCallback callback) {
                SeatPairingV1.initService(app, callback, null);
            }
        });
        // Each attempt gets its own reference, because await returns as soon as one is set.
        final AtomicReference<Object> wrong = new AtomicReference<>();
        // A wrong passcode for seat 31A comes back through onSeatPairingError as the enum value.
        pairing.initiatePairingWithSeatNumber("31A", "Test phone", "0000", listener(wrong));
        assertEquals(SeatPairingV1.Error.SEAT_PAIRING_ERROR_INVALID_PASSCODE, await(wrong));

        final AtomicReference<Object> right = new AtomicReference<>();
        // 4321 is the passcode the aircraft's data holds for 31A; success is recorded by listener
        // as the string paired.
        pairing.initiatePairingWithSeatNumber("31A", "Test phone", "4321", listener(right));
        assertEquals("paired", await(right));
    }

    @Test
    public void thePairedSeatsMediaQueueTakesTheItemsSent() throws Exception {
        ServiceStarter seatPairing = new ServiceStarter() {
            @Override
            public void start(IInFlightCallback callback) {
                SeatPairingV1.initService(app, callback, null);
            }
        };
        final AtomicReference<Object> paired = new AtomicReference<>();
        // Pairs seat 11K in a first SeatPairingV1 instance, which is not kept in a local but stays
        // reachable through services.
        init(SeatPairingV1.class, seatPairing).initiatePairingWithSeatNumber("11K", "Test phone", "8765", listener(paired));
        assertEquals("paired", await(paired));

        // a new session asks the seat for the pair status and takes the seat's auth token
        final SeatPairingV1 session = init(SeatPairingV1.class, seatPairing);
        // isPaired has no callback, so this polls the same way await does, with the same 20 s
        // limit, until the new session reports the pairing.
        for (long end = System.currentTimeMillis() + 20_000; !session.isPaired() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(session.isPaired());

        SeatRemoteMediaQueueV1 queue = session.getSeatRemoteMediaQueue();
        List<MediaQueueRequestItem> items = new ArrayList<>();
        items.add(new MediaQueueRequestItem("/tv/2001/e1"));
        items.add(new MediaQueueRequestItem("/tv/2001/e2"));
        // This call, start index 2 for two items and no listener, returns false; the next, start
        // index 1 with a listener, returns true and only its response is checked.
        assertFalse(queue.loadMediaQueue(items, 2, SeatRemoteMediaQueueV1.RepeatModeType.NONE, false, null));

        final AtomicReference<JSONObject> result = new AtomicReference<>();
        assertTrue(queue.loadMediaQueue(items, 1, SeatRemoteMediaQueueV1.RepeatModeType.NONE, false,
                new SeatRemoteMediaQueueV1.SeatRemoteMediaQueueUpdateCommandListener() {
                    @Override
                    public void onSeatRemoteMediaQueueCommandSendSuccess(JSONObject response) {
                        result.set(response);
                    }

                    // An empty error handler leaves result null, so a failed send shows up as
                    // await's timeout.
                    @Override
                    public void onSeatRemoteMediaQueueCommandSendError(aero.panasonic.inflight.services.seatpairing.Error error) {
                    }
                }));
        // The response carries the seat's queue: both items in the order sent and current_index 1,
        // the same value as the index passed, pointing at /tv/2001/e2.
        JSONObject seatQueue = await(result).getJSONObject("remote_media_queue");
        assertEquals(2, seatQueue.getJSONArray("items").length());
        assertEquals(1, seatQueue.getInt("current_index"));
        assertEquals("/tv/2001/e2", seatQueue.getJSONArray("items").getJSONObject(1).getString("media_uri"));
    }

    @Test
    public void airportInfoNamesTheCitiesOfTheKnownCodesAndTheMissedOnes() throws Exception {
        AirportInfoV1 airports = init(AirportInfoV1.class, new ServiceStarter() {
            @Override
            public void start(IInFlightCallback callback) {
                AirportInfoV1.initService(app, callback, null);
            }
        });
        final AtomicReference<JSONArray> found = new AtomicReference<>();
        final AtomicReference<List<String>> missed = new AtomicReference<>();
        // missed is set before found because await watches found: once found is non-null, missed
        // already holds its value.
        airports.setAirportInfoResponseListener(new AirportInfoV1.AirportInfoResponseListener() {
            @Override
            public void onAirportInfoReceived(JSONArray airportList, List<String> missedIcaos) {
                missed.set(missedIcaos);
                found.set(airportList);
            }

            @Override
            public void onAirportInfoError(AirportInfoV1.AirportInfoError error) {
            }
        });
        // EGLL is in the aircraft's airport data and KJFK is not, so the answer has one airport,
        // London, and KJFK alone in the missed list.
        airports.requestCityNamesByIcao(Arrays.asList("EGLL", "KJFK"));
        assertEquals(1, await(found).length());
        assertEquals("London", found.get().getJSONObject(0).getString("city"));
        assertEquals(Arrays.asList("KJFK"), missed.get());
    }

    @Test
    public void liveTvListsItsStations() throws Exception {
        // Constructed directly rather than through init, so there is no init callback and the
        // instance is not added to services.
        ExtvMetadataV1 liveTv = new ExtvMetadataV1(app);
        final AtomicReference<JSONObject> stations = new AtomicReference<>();
        liveTv.getAvailableStations(new ExtvMetadataV1.AvailableStationInfoListener() {
            @Override
            public void onAvailableStationInfoReceived(JSONObject info) {
                stations.set(info);
            }

            @Override
            public void onExtvMetadataError(ExtvMetadataV1.Error error) {
            }
        });
        // Two stations, the first named World News 24, as held in the aircraft's data.
        assertEquals(2, await(stations).getJSONArray("stations").length());
        assertEquals("World News 24", stations.get().getJSONArray("stations").getJSONObject(0).getString("name"));
    }

    /**
     * Records a pairing outcome in one Object reference: the string paired on success, the
     * SeatPairingV1.Error on failure, so assertEquals can compare against either.
     */
    private static SeatPairingV1.SeatInitiatePairingCompleteListener listener(final AtomicReference<Object> outcome) {
        return new SeatPairingV1.SeatInitiatePairingCompleteListener() {
            @Override
            public void onSeatInitiatePairingComplete() {
                outcome.set("paired");
            }

            @Override
            public void onSeatPairingError(SeatPairingV1.Error errorType) {
                outcome.set(errorType);
            }
        };
    }

    @Test
    public void catalogueGivesARootsCategoriesAndACategorysMedia() throws Exception {
        Metadata metadata = init(Metadata.class, new ServiceStarter() {
            @Override
            public void start(IInFlightCallback callback) {
                Metadata.initService(app, callback, null);
            }
        });
        // The language is set before the queries; anUnknownCategoryIsABadRequest sets none.
        metadata.setLanguage("en");
        final AtomicReference<List<Category>> categories = new AtomicReference<>();
        // getCategories only builds the request; executeAsync sends it and the answer arrives in
        // the listener.
        metadata.getCategories("movies", new Metadata.OnCategoryListReceivedListener() {
            @Override
            public void onCategoryListReceived(List<Category> list, Request request) {
                categories.set(list);
            }

            @Override
            public void onMetadataError(Metadata.Error error) {
            }
        }).executeAsync();
        assertEquals(2, await(categories).size());
        assertEquals("Hollywood", categories.get().get(0).getTitle());

        final AtomicReference<List<MediaItem>> media = new AtomicReference<>();
        // Category 101 holds two media items in the aircraft's data, the first /movie/1001 titled
        // Ocean Crossing.
        metadata.getCategoryMediaByCategoryId("101", "", null, new Metadata.OnMediaItemListReceivedListener() {
            @Override
            public void onMediaItemListReceived(List<MediaItem> list, Request request) {
                media.set(list);
            }

            @Override
            public void onMetadataError(Metadata.Error error) {
            }
        }).executeAsync();
        assertEquals(2, await(media).size());
        assertEquals("/movie/1001", media.get().get(0).getMediaUri());
        assertEquals("Ocean Crossing", media.get().get(0).getTitle());
    }

    @Test
    public void anUnknownCategoryIsABadRequest() throws Exception {
        Metadata metadata = init(Metadata.class, new ServiceStarter() {
            @Override
            public void start(IInFlightCallback callback) {
                Metadata.initService(app, callback, null);
            }
        });
        final AtomicReference<Metadata.Error> error = new AtomicReference<>();
        // Category 999 is not in the catalogue, and the SDK answers with ERROR_BAD_REQUEST through
        // onMetadataError rather than an empty list.
        metadata.getCategoryMediaByCategoryId("999", "", null, new Metadata.OnMediaItemListReceivedListener() {
            @Override
            public void onMediaItemListReceived(List<MediaItem> list, Request request) {
            }

            @Override
            public void onMetadataError(Metadata.Error e) {
                error.set(e);
            }
        }).executeAsync();
        assertEquals(Metadata.Error.ERROR_BAD_REQUEST, await(error));
    }

    @Test
    public void recommendationsNameTheRecommendedMovies() throws Exception {
        Recommendation recommendation = init(Recommendation.class, new ServiceStarter() {
            @Override
            public void start(IInFlightCallback callback) {
                Recommendation.initService(app, callback, null);
            }
        });
        final AtomicReference<List<RecommendationByCategory>> result = new AtomicReference<>();
        recommendation.getEnsembleMedia("movie", null, new Recommendation.OnMediaRecommendationReceivedListener() {
            @Override
            public void onMediaRecommendationReceived(List<RecommendationByCategory> recommendations) {
                result.set(recommendations);
            }

            @Override
            public void onError(Recommendation.Error e) {
            }
        });
        List<String> recommended = new ArrayList<>();
        // Flattens categories, then their recommendation types, keeping only the media of
        // TYPE_RECOMMENDED_MEDIA types in the order received; the aircraft's data yields 11 such
        // URIs, the first /movie/1002.
        for (RecommendationByCategory category : await(result)) {
            for (RecommendationType type : category.getRecommendationType()) {
                if (type.getRecommendationType() == Recommendation.MediaRecommendationType.TYPE_RECOMMENDED_MEDIA) {
                    for (MediaRecommendation media : type.getMediaRecommendations()) {
                        recommended.add(media.getMediaUri());
                    }
                }
            }
        }
        assertEquals(11, recommended.size());
        assertEquals("/movie/1002", recommended.get(0));
    }

    @Test
    public void flightDataTellsFlightRouteAndTimeToDestination() throws Exception {
        FlightDataV1 flight = init(FlightDataV1.class, new ServiceStarter() {
            @Override
            public void start(IInFlightCallback callback) {
                FlightDataV1.initService(app, callback, null);
            }
        });
        // The V1 getters answer synchronously once init has completed, with the flight number,
        // destination and time to destination from the aircraft's data.
        assertEquals("SQ322", flight.getFlightNumber());
        assertEquals("LHR", flight.getDestinationIata());
        assertEquals(410, flight.getTimeToDestination());
    }

    @Test
    public void flightDataWithoutAGroundSpeedHasNone() throws Exception {
        JSONObject cabin = new JSONObject(new String(Files.readAllBytes(new File("stubs/aircraft/aircraft.json").toPath()), "UTF-8"));
        // Removes ground_speed_knots from the flight object of a copy read from the file, then
        // rebuilds and rebinds the aircraft as discoveryFindsTheFlightPathServiceByItsName does.
        cabin.getJSONObject("flight").remove("ground_speed_knots");
        aircraft.stop();
        aircraft = new Aircraft(cabin);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent().setComponent(Aircraft.DATA_SERVICE), Aircraft.DATA_SERVICE, aircraft.dataService());
        // Uses the v2 FlightData, whose getGroundSpeed returns null rather than a number when the
        // aircraft reports no ground speed.
        FlightData flight = init(FlightData.class, new ServiceStarter() {
            @Override
            public void start(IInFlightCallback callback) {
                FlightData.initService(app, callback, null);
            }
        });
        assertEquals("SQ322", flight.getFlightNumber());
        assertNull(flight.getGroundSpeed());
    }
}
