/*
 * Drives check-in confirm through CheckInObjectGraph against a MockWebServer. One canned reply is
 * queued, and then the single recorded request is inspected. The test builds a segment with two
 * passengers on different flight ids and confirms only one of those ids. It then checks the
 * method, path, versioned Accept header and JSON body that were sent.
 */
package com.quavalor.msl.checkin;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quavalor.msl.checkin.confirm.CheckInConfirmResponse;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentAirline;
import com.quavalor.msl.checkin.segment.FlightSegmentAirport;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;

import java.util.Arrays;
import java.util.Collections;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Check-in confirm through the object graph the app builds: the Dagger component hands out the
 * provider, which sends only the passengers whose flights were confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInConfirmTest {

    /**
     * Started in setUp and shut down in tearDown, so each test gets its own port and reply queue.
     */
    private final MockWebServer server = new MockWebServer();
    private CheckInObjectGraph graph;

    @Before
    public void setUp() throws Exception {
        server.start();
        // The base URL is the server's root, so the provider's request path reaches the server
        // unchanged. Gson and the RxJava2 adapter let confirmV2 return an Observable of the parsed
        // response.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        graph = new CheckInObjectGraph(retrofit);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void confirmSendsOnlyTheConfirmedPassengersOfTheSegment() throws Exception {
        // The one reply for the provider's one POST; its code is what the response assertion reads
        // back.
        server.enqueue(new MockResponse().setBody("{\"code\":\"CHECKED_IN\"}"));
        // Both passengers are on this segment but on flights F1 and F2; only F2 is confirmed
        // below, so P1 must be left out of the body.
        FlightSegment segment = new FlightSegment(
                new FlightSegmentAirport("SIN", "3", "Singapore"),
                new FlightSegmentAirport("LHR", "2", "London"),
                new FlightSegmentAirline("SQ", "322"),
                null,
                "2026-12-20T23:35:00",
                "2026-12-21T06:05:00",
                "Y",
                false,
                Arrays.asList(passenger("P1", "F1", "TAN"), passenger("P2", "F2", "LIM")));

        // blockingFirst returns only after the reply arrives, so the request is already recorded
        // when takeRequest runs.
        CheckInConfirmResponse response = graph.checkInConfirmSegmentProvider()
                .confirmV2(Collections.singletonList("F2"), Collections.singletonList(segment), "ABC123")
                .blockingFirst();

        assertEquals("CHECKED_IN", response.getCode());
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/check-in/confirm", request.getPath());
        assertEquals("application/vnd.msl.v5+json", request.getHeader("Accept"));
        // The body is parsed as JSON, so field order and spacing in the sent text do not affect
        // the checks.
        JsonObject body = new JsonParser().parse(request.getBody().readUtf8()).getAsJsonObject();
        assertEquals("ABC123", body.get("bookingRef").getAsString());
        JsonArray segments = body.getAsJsonArray("segments");
        assertEquals(1, segments.size());
        // The first segment sent must be the SIN to LHR one, and it keeps only the confirmed
        // passenger P2 with last name LIM.
        JsonObject sent = segments.get(0).getAsJsonObject();
        assertEquals("SIN", sent.getAsJsonObject("origin").get("airportCode").getAsString());
        JsonArray passengers = sent.getAsJsonArray("passengers");
        assertEquals(1, passengers.size());
        assertEquals("P2", passengers.get(0).getAsJsonObject().get("passengerId").getAsString());
        assertEquals("LIM", passengers.get(0).getAsJsonObject().get("lastName").getAsString());
    }

    /**
     * Only the passenger id, flight id and last name vary; these are the values the provider
     * filters on or the test checks.
     */
    private static FlightSegmentPassenger passenger(String passengerId, String flightId, String lastName) {
        return new FlightSegmentPassenger(passengerId, flightId, "ADULT", "MR", "WEI", lastName, "WEI",
                lastName, "M", "1980-01-01", "SG", null, false, false, null, null, null, null, null, null,
                null, null, null);
    }
}
