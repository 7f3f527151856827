// Stand-in for the airline backend ("MSL"): an okhttp3 MockWebServer whose dispatcher hands each request to the route classes below.
package com.quavalor.stub.msl;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Answers the MSL REST calls of the app from the request and the data set in
 * {@code stubs/msl-server/data/<part>/}. Each part adds its endpoints as one {@code <Part>Routes}
 * class beside this one and one line in {@link #ROUTES}. A path no route knows gets 404 with the
 * backend's error body.
 */
public final class MslServer {

    /** The routes of every part, asked in this order; one line per part. */
    static final List<Routes> ROUTES = Arrays.asList(
            new VersionRoutes(),
            new UidRoutes(),
            new PushRoutes(),
            new SettingsRoutes(),
            new AirportRoutes(),
            new AuthenticationRoutes(),
            new KrisFlyerRoutes(),
            new InboxRoutes(),
            new TripsRoutes(),
            new SeatMapRoutes(),
            new CheckInRoutes(),
            new ELibraryRoutes(),
            new HelpRoutes(),
            new ContactUsRoutes(),
            new FlightStatusRoutes(),
            new KrisWorldRoutes(),
            new FareDealsRoutes(),
            new BookingRoutes(),
            new PassengerRoutes(),
            new PaymentRoutes()
    );

    public static final int DEFAULT_PORT = 8089;

    private final MockWebServer server = new MockWebServer();

    public MslServer() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest recorded) {
                MslRequest request = new MslRequest(recorded);
                try {
                    for (Routes routes : ROUTES) {
                        MockResponse response = routes.answer(request);
                        if (response != null) {
                            return response;
                        }
                    }
                    return MslResponses.notFound(request);
                } catch (RuntimeException e) {
                    return MslResponses.error("500", "Server error", String.valueOf(e.getMessage()));
                }
            }
        });
    }

    /** Starts on the given port of this machine (0 = any free port). */
    public void start(int port) throws IOException {
        for (Routes routes : ROUTES) {
            routes.reset();
        }
        server.start(InetAddress.getByName("localhost"), port);
    }

    /** The base URL the app takes as {@code msl.base.url}, with its trailing slash. */
    public String url() {
        return server.url("/").toString();
    }

    /** How many requests have reached the stand-in so far. */
    public int requestCount() {
        return server.getRequestCount();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        MslServer mslServer = new MslServer();
        mslServer.start(port);
        System.out.println("MSL stand-in listening on " + mslServer.url());
    }
}
