/*
 * Builds a BookingCardSurchargeProvider against the MslServerRule server, for a session holding
 * one flight whose departure airport and country each test picks. It then reads the first
 * CardSurchargeResult for a Visa number. The subtype tells a fee apart from no fee: Surcharge
 * carries an amount and a currency, and NoSurcharge carries nothing. Both schedulers are the
 * trampoline, so the whole request runs on the test thread and blockingFirst can wait for it.
 */
package com.quavalor.booking.payment.details.surcharge;

import android.content.Context;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.FlightModel;
import com.quavalor.booking.LegModel;
import com.quavalor.booking.SegmentModel;
import com.quavalor.common.MslApiConfigurationImpl;
import com.quavalor.msl.booking.BookingObjectGraph;
import com.quavalor.msl.common.CslSession;
import com.quavalor.network.NetworkObjectGraph;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.testing.MslServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDateTime;

import java.math.BigDecimal;
import java.util.Collections;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The card service fee of a typed card number, for the first flight's departure airport, from
 * the MSL stand-in: charged on a Visa leaving Singapore, not on one leaving London.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingCardSurchargeProviderTest {
    private static final String VISA = "4111111111111111";

    @Rule
    public MslServerRule mslServer = new MslServerRule();

    /**
     * Only the airport and the country vary. The airport fills both the flight's origin code and
     * the leg's departure code, so the provider sees the same departure whichever of the two it
     * reads.
     */
    private BookingCardSurchargeProvider providerLeaving(String airport, String country) {
        Context context = RuntimeEnvironment.getApplication();
        // Using the trampoline for both io and main keeps subscribeOn and observeOn from moving
        // work onto other threads, so the result is emitted on the calling thread before
        // blockingFirst returns.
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
        BookingSessionProvider session = new BookingSessionProvider();
        session.saveSession(new CslSession("S1", "P1"));
        // One flight with one segment and one leg, bound for HKG; a fee depends here only on where
        // this flight leaves from.
        session.saveFlights(Collections.singletonList(new FlightModel(1, "From", airport, LocalDateTime.of(2027, 3, 1, 9, 0),
                "To", "HKG", LocalDateTime.of(2027, 3, 1, 16, 5), "ECOSTD", "Y", "QV1", "Y",
                Collections.singletonList(new SegmentModel("QV", "1",
                        Collections.singletonList(new LegModel("From", country, airport, "HK", "HKG", "To")))))));
        // The provider reads the departure from this session and sends its request through the
        // booking service built on the same Retrofit client the server rule answers.
        return new BookingCardSurchargeProvider(session, new BookingObjectGraph(new NetworkObjectGraph(
                new MslApiConfigurationImpl(context.getCacheDir()), schedulers, context).retrofit()).bookingService(),
                new BookingSurchargeCardRequestFactory());
    }

    @Test
    public void aVisaLeavingSingaporePaysItsFee() {
        CardSurchargeResult result = providerLeaving("SIN", "SG").getCardSurcharge(VISA).blockingFirst();

        assertTrue(result instanceof CardSurchargeResult.Surcharge);
        // The amount is checked with compareTo rather than equals, because BigDecimal.equals also
        // compares scale: 8.00 and 8.0 are unequal by equals, but compareTo returns 0.
        assertEquals(0, new BigDecimal("8.00").compareTo(((CardSurchargeResult.Surcharge) result).getCreditCardSurcharge().getAmount()));
        assertEquals("SGD", ((CardSurchargeResult.Surcharge) result).getCreditCardSurcharge().getCurrencyCode());
    }

    @Test
    public void aVisaLeavingLondonPaysNone() {
        // The card number and scheduling are the same as for Singapore; only the departure of
        // London changes the answer to NoSurcharge.
        assertTrue(providerLeaving("LHR", "GB").getCardSurcharge(VISA).blockingFirst() instanceof CardSurchargeResult.NoSurcharge);
    }
}
