/*
 * Checks how the Retrofit client built by NetworkObjectGraph reports failing answers to callers.
 * Each test queues one MockWebServer response, calls an endpoint of the Calls interface, and reads
 * the first error the TestObserver recorded. setUp has to start the server and publish its URL as
 * the base-URL system property before the graph is built. tearDown undoes both, so no later test
 * sees this server's port. Both schedulers are trampoline, so the whole call has ended by the time
 * test() returns.
 */
package com.quavalor.network;

import android.content.Context;
import android.net.ConnectivityManager;

import com.quavalor.common.MslApiConfigurationImpl;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.network.interceptors.NoConnectivityException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import retrofit2.HttpException;
import retrofit2.http.GET;
import retrofit2.http.POST;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * How the MSL client built by NetworkObjectGraph turns error answers into the app's exceptions.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkErrorMappingTest {

    /**
     * Two endpoints whose paths resolve under the base URL; the token path lets the 401 tests show
     * that the same status is mapped differently for log-in than for other calls.
     */
    interface Calls {
        @GET("trips")
        Observable<ResponseBody> trips();

        @POST("oauth/token")
        Observable<ResponseBody> token();
    }

    private final MockWebServer server = new MockWebServer();
    private Calls calls;

    @Before
    public void setUp() throws Exception {
        server.start();
        // The property is set before the graph is built below. url("/") ends in a slash, which
        // Retrofit needs so that relative paths such as "trips" resolve under the server root.
        System.setProperty(MslApiConfigurationImpl.MSL_BASE_URL_PROPERTY, server.url("/").toString());
        Context context = RuntimeEnvironment.getApplication();
        SchedulerConfiguration schedulers = new SchedulerConfiguration() {
            @Override
            public Scheduler ioScheduler() {
                // Trampoline runs the work on the calling thread, so errors() is already filled
                // when get(0) is read; on a background scheduler the list could still be empty and
                // get(0) would throw.
                return Schedulers.trampoline();
            }

            @Override
            public Scheduler mainScheduler() {
                return Schedulers.trampoline();
            }
        };
        calls = new NetworkObjectGraph(new MslApiConfigurationImpl(context.getCacheDir()), schedulers, context)
                .retrofit()
                .create(Calls.class);
    }

    @After
    public void tearDown() throws Exception {
        // Cleared before shutdown so a later test in the same JVM cannot pick up a URL pointing at
        // a dead server.
        System.clearProperty(MslApiConfigurationImpl.MSL_BASE_URL_PROPERTY);
        server.shutdown();
    }

    @Test
    public void aServerErrorCarriesTheBackendsErrorModel() {
        // Each JSON field of the 500 body should reach the matching getter of the
        // MslExceptionModel; code, title, message and cslErrorCode are checked one by one below.
        server.enqueue(new MockResponse().setResponseCode(500)
                .setBody("{\"code\":\"TRIP_NOT_FOUND\",\"title\":\"No trip\",\"message\":\"We cannot find this booking\",\"cslErrorCode\":\"E12\"}"));

        Throwable error = calls.trips().test().errors().get(0);

        assertTrue(error instanceof MslException);
        MslExceptionModel model = ((MslException) error).getExceptionModel();
        assertEquals("TRIP_NOT_FOUND", model.getCode());
        assertEquals("No trip", model.getTitle());
        assertEquals("We cannot find this booking", model.getMessage());
        assertEquals("E12", model.getCslErrorCode());
    }

    @Test
    public void aGatewayTimeoutBecomesAnMslErrorWithCode504() {
        // The body is HTML rather than the error JSON, so the model's code can only come from the
        // status: 504 becomes the string "504".
        server.enqueue(new MockResponse().setResponseCode(504).setBody("<html>gateway</html>"));

        Throwable error = calls.trips().test().errors().get(0);

        assertTrue(error instanceof MslException);
        assertEquals("504", ((MslException) error).getExceptionModel().getCode());
    }

    @Test
    public void aRefusedLogInBecomesAnAuthenticationErrorWithTheServersDescription() {
        // An OAuth-style refusal: the error_description value "Bad credentials" must become the
        // exception message, not the error value "invalid_grant".
        server.enqueue(new MockResponse().setResponseCode(401)
                .setBody("{\"error\":\"invalid_grant\",\"error_description\":\"Bad credentials\"}"));

        Throwable error = calls.token().test().errors().get(0);

        assertTrue(error instanceof AuthenticationMslException);
        assertEquals("Bad credentials", error.getMessage());
    }

    @Test
    public void anUnauthorizedAnswerOutsideLogInStaysAnHttpError() {
        // The same 401 on the trips path is not turned into an AuthenticationMslException; the
        // caller gets retrofit's HttpException with the raw status.
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{}"));

        Throwable error = calls.trips().test().errors().get(0);

        assertTrue(error instanceof HttpException);
        assertEquals(401, ((HttpException) error).code());
    }

    @Test
    public void withoutANetworkNoRequestLeavesAndTheCallerSeesNoConnectivity() {
        ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network stands for the device being offline. A request count of 0 shows
        // that the call fails before anything is sent.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);

        Throwable error = calls.trips().test().errors().get(0);

        assertTrue(error instanceof NoConnectivityException);
        assertEquals(0, server.getRequestCount());
    }
}
