/*
 * Gets BookingSurchargeProvider from BookingSurchargeObjectGraph on top of the app's
 * NetworkObjectGraph client. It calls getSurchargeDetailsForTokens with a CSL session, a departure
 * airport and a list of stored card tokens, and each test expects a different SurchargeResult
 * kind: Surcharge for SIN with two tokens, NoSurcharge for LHR with the same tokens, and NoTokens
 * for an empty list.
 */
package com.quavalor.booking.surcharge;

import android.content.Context;

import com.quavalor.common.MslApiConfigurationImpl;
import com.quavalor.msl.common.CslSession;
import com.quavalor.network.NetworkObjectGraph;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.testing.MslServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The card service fee on a member's stored cards, as BookingSurchargeObjectGraph builds its
 * provider over the app's MSL client, against the MSL stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingSurchargeProviderTest {
    /**
     * The two tokens are also the keys looked up in isApplicableForToken.
     */
    private static final String VISA_TOKEN = "TK-8812345678-1";
    private static final String MASTERCARD_TOKEN = "TK-8812345678-2";

    @Rule
    public MslServerRule mslServer = new MslServerRule();

    private BookingSurchargeProvider provider;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // Trampoline schedulers keep the provider's work on the test thread, so blockingGet
        // returns once the whole chain is done.
        SchedulerConfiguration schedulers = new SchedulerConfiguration() {
            @Override
            public Scheduler ioScheduler() {
                return Schedulers.trampoline();
            }

            @Override
            public Scheduler mainScheduler() {
                return Schedulers.trampoline();
            }
        };
        provider = new BookingSurchargeObjectGraph(new NetworkObjectGraph(new MslApiConfigurationImpl(context.getCacheDir()),
                schedulers, context).retrofit()).surchargeProvider();
    }

    @Test
    public void storedCardsLeavingSingaporeCarryItsFeeForEachToken() {
        SurchargeResult result = provider.getSurchargeDetailsForTokens(new CslSession("S1", "P1"), "SIN",
                Arrays.asList(VISA_TOKEN, MASTERCARD_TOKEN)).blockingGet();

        assertTrue(result instanceof SurchargeResult.Surcharge);
        TokenSurchargeDetails details = ((SurchargeResult.Surcharge) result).getTokenSurchargeDetails();
        // compareTo ignores scale, so a fee sent back as 8 or 8.0 also passes.
        assertEquals(0, new BigDecimal("8.00").compareTo(details.getAmount()));
        assertEquals("SGD", details.getCurrencyCode());
        // Comparing to Boolean.TRUE means a token missing from the map gives null and fails, so
        // each token must be present and marked applicable.
        assertEquals(Boolean.TRUE, details.isApplicableForToken().get(VISA_TOKEN));
        assertEquals(Boolean.TRUE, details.isApplicableForToken().get(MASTERCARD_TOKEN));
    }

    @Test
    public void noFeeWhereTheDepartureAirportChargesNoneOnTheseCards() {
        // Same session and tokens as the SIN test; only the departure airport differs.
        SurchargeResult result = provider.getSurchargeDetailsForTokens(new CslSession("S1", "P1"), "LHR",
                Arrays.asList(VISA_TOKEN, MASTERCARD_TOKEN)).blockingGet();

        assertTrue(result instanceof SurchargeResult.NoSurcharge);
    }

    @Test
    public void noStoredCardsAskNothing() {
        // An empty token list is expected to give NoTokens rather than NoSurcharge.
        SurchargeResult result = provider.getSurchargeDetailsForTokens(new CslSession("S1", "P1"), "SIN",
                Collections.<String>emptyList()).blockingGet();

        assertTrue(result instanceof SurchargeResult.NoTokens);
    }
}
