/*
 * Checks that MslUidHeaderInterceptor copies the UID held in a UidStore into the X_MSL_UID header
 * of each outgoing request. Each test sets the test's storedUid field or leaves it null, makes one
 * GET to /trips through an OkHttpClient built with the interceptor, and reads the header of the
 * request that MockWebServer recorded.
 */
package com.quavalor.support.uid;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The device's UID goes with each request once the backend has issued one.
 */
public class MslUidHeaderInterceptorTest {

    /**
     * Each test instance gets its own server, started in setUp and shut down in tearDown, so
     * takeRequest only ever sees that test's request.
     */
    private final MockWebServer server = new MockWebServer();
    private String storedUid;
    private OkHttpClient client;

    @Before
    public void setUp() throws IOException {
        server.start();
        // The store reads and writes storedUid, so a test chooses the UID by assigning that field
        // before call().
        UidStore uidStore = new UidStore() {
            @Override
            public String getUid() {
                return storedUid;
            }

            @Override
            public void saveUid(String uid) {
                storedUid = uid;
            }
        };
        client = new OkHttpClient.Builder().addInterceptor(new MslUidHeaderInterceptor(uidStore)).build();
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    @Test
    public void aStoredUidIsSent() throws Exception {
        storedUid = "5f1c-uid";

        call();

        assertEquals("5f1c-uid", server.takeRequest().getHeader(MslUidHeaderInterceptor.X_MSL_UID));
    }

    @Test
    public void beforeAUidIsIssuedNoneIsSent() throws Exception {
        // storedUid is left null here, which is the state before any UID has been saved, so the
        // header is expected to be absent.
        call();

        assertNull(server.takeRequest().getHeader(MslUidHeaderInterceptor.X_MSL_UID));
    }

    private void call() throws IOException {
        // One response is enqueued per call, so the single request made below gets an answer.
        server.enqueue(new MockResponse().setBody("{}"));
        // The response is closed to release its connection; the request the server recorded
        // includes any headers that interceptors added.
        client.newCall(new Request.Builder().url(server.url("/trips")).build()).execute().close();
    }
}
