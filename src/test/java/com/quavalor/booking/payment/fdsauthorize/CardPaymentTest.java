/*
 * Wires FdsAuthorizeProvider and ConfirmPnrProvider from their real factories and transformers
 * over one Retrofit client pointed at the MslServerRule server. Both share a single booking
 * session: a one-adult trip from SIN to LHR under PNR QV4K2P, with a 1250.00 SGD fare. pay turns a
 * card number into the fraud-check result, and confirm passes a successful result's request and
 * details on to PNR confirmation, so confirm needs a pay that succeeded. Each card number selects
 * the server's answer, and each result subtype carries what follows it: a booking reference and an
 * amount, order info, or the issuer's HTML.
 */
package com.quavalor.booking.payment.fdsauthorize;

import android.content.Context;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.ContactDetails;
import com.quavalor.booking.CostBreakdown;
import com.quavalor.booking.Currency;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.FlightModel;
import com.quavalor.booking.LegModel;
import com.quavalor.booking.SegmentModel;
import com.quavalor.booking.Tax;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.booking.passengerdetails.PassengerEdgeCasesHelper;
import com.quavalor.booking.passengerdetails.PassengerMinorHelper;
import com.quavalor.booking.payment.CreditCardIssuerHelper;
import com.quavalor.booking.payment.confirmpnr.BookingConfirmPnrRequestTransformer;
import com.quavalor.booking.payment.confirmpnr.ConfirmPnrProvider;
import com.quavalor.booking.payment.confirmpnr.ConfirmPnrResult;
import com.quavalor.booking.payment.confirmpnr.FdsConfirmationPnrPassengerTransformer;
import com.quavalor.booking.payment.details.AddressInputModel;
import com.quavalor.booking.payment.details.BookingPaymentSeatAmountFactory;
import com.quavalor.booking.payment.details.CreditCardInputModel;
import com.quavalor.common.MslApiConfigurationImpl;
import com.quavalor.featureflag.FeatureFlagConfigProvider;
import com.quavalor.featureflag.booking.BookingFeatureFlagImpl;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.msl.booking.BookingObjectGraph;
import com.quavalor.msl.booking.fdspayment.BookingPaymentObjectGraph;
import com.quavalor.msl.booking.fdspayment.fdsauthorize.BookingPaymentFdsAuthoriseCardRequest;
import com.quavalor.msl.common.CslSession;
import com.quavalor.network.NetworkObjectGraph;
import com.quavalor.saa.country.SaaCountryConverter;
import com.quavalor.saa.country.SaaCountryDialingCodeFormatter;
import com.quavalor.saa.country.SaaCountryProvider;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.testing.MslServerRule;

import org.junit.Before;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The fraud check and authorisation of a card payment, as FdsAuthorizeProvider sends it from
 * the booking session to the MSL stand-in: an accepted card, the declined card, the card the check
 * challenges and the one that needs 3-D Secure; then the PNR's confirmation by ConfirmPnrProvider,
 * and the card whose ticket cannot be issued.
 */
@RunWith(RobolectricTestRunner.class)
public class CardPaymentTest {
    @Rule
    public MslServerRule mslServer = new MslServerRule();

    /**
     * Both providers are rebuilt before every test from a fresh session, so nothing saved by one
     * test reaches another.
     */
    private FdsAuthorizeProvider provider;
    private ConfirmPnrProvider confirmPnrProvider;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // Both schedulers are the trampoline, so every request and its mapping run on the test
        // thread, and blockingFirst returns once the response has been handled.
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
        session.saveTripType("O");
        session.savePnrNumber("QV4K2P");
        session.savePassengerCount(new PassengerCountModel(1, 0, 0));
        // The fare is 1100.00 base plus 150.00 airport tax, giving 1250.00 in SGD; a single ADULT
        // breakdown carries the same figures.
        session.saveFareDetail(new FareDetailModel(new BigDecimal("1250.00"), new BigDecimal("1100.00"), new BigDecimal("150.00"),
                new Currency("SGD", "Singapore Dollar", 2),
                Collections.singletonList(new CostBreakdown("ADULT", false, new BigDecimal("1100.00"), new BigDecimal("1250.00"),
                        Collections.singletonList(new Tax("Airport tax", "SG", new BigDecimal("150.00")))))));
        // The flight leaves from SIN in country SG, matching the Singapore billing address used by
        // pay.
        session.saveFlights(Collections.singletonList(new FlightModel(1, "Singapore", "SIN", LocalDateTime.of(2027, 3, 1, 9, 0),
                "London", "LHR", LocalDateTime.of(2027, 3, 1, 16, 5), "ECOSTD", "Y", "QV322", "Y",
                Collections.singletonList(new SegmentModel("QV", "322",
                        Collections.singletonList(new LegModel("Singapore", "SG", "SIN", "GB", "LHR", "London")))))));
        // The single adult, who is the card holder in the tests' names, has an email address and a
        // mobile number with country code 65. The fraud request's passengers and the
        // confirmation's passenger transformer both read them from this session.
        session.savePassengers(Collections.singletonList(new TravellingPassenger(true, "ADULT", "PT1", "MS", "Ada", "Tan",
                "ada.tan@example.com", false, null, "F", new ContactDetails("MOBILE", "65", null, "91234567"),
                null, null, null, null)));

        // This one DateFormatter is shared by the authorise request factory, the flight details
        // factory, the minor helper and the confirmation passenger transformer.
        DateFormatter dateFormatter = new DateFormatter();
        FdsAuthorizeRequestFactory requestFactory = new FdsAuthorizeRequestFactory(session, new CreditCardIssuerHelper(),
                new FareDetailsRequestTransformer(session, new BookingPaymentSeatAmountFactory()),
                new FlightDetailsRequestFactory(session, dateFormatter), new FdsPaymentPassengersFactory(), dateFormatter);
        // One Retrofit client serves two services: the payment object graph's service for
        // authorisation and the booking object graph's service for confirmation.
        retrofit2.Retrofit retrofit = new NetworkObjectGraph(new MslApiConfigurationImpl(context.getCacheDir()), schedulers, context).retrofit();
        provider = new FdsAuthorizeProvider(requestFactory, new BookingPaymentObjectGraph(retrofit).bookingPaymentService());
        // The minor helper reads the same session, and its edge-case helper takes a feature flag
        // from a fresh config provider; the confirmation's passenger transformer uses it.
        PassengerMinorHelper minorHelper = new PassengerMinorHelper(session, dateFormatter,
                new PassengerEdgeCasesHelper(session, new BookingFeatureFlagImpl(new FeatureFlagConfigProvider())));
        confirmPnrProvider = new ConfirmPnrProvider(new BookingObjectGraph(retrofit).bookingPaymentService(),
                new BookingConfirmPnrRequestTransformer(new FdsConfirmationPnrPassengerTransformer(session, dateFormatter,
                        new SaaCountryConverter(new SaaCountryProvider(context), new SaaCountryDialingCodeFormatter(context)), minorHelper)));
    }

    /**
     * Every payment uses the same holder, expiry, CVV and Singapore billing address, so only the
     * card number changes the server's answer. The 8.00 passed with the card is the card fee,
     * which is added to the fare in the authorised amount.
     */
    private FdsAuthorizationResult pay(String cardNumber) {
        CreditCardInputModel card = new CreditCardInputModel(cardNumber, "ADA TAN", "08/29", "123",
                new AddressInputModel("1 Harbour Road", null, "Singapore", null, "SG", "098632"));
        return provider.fdsAuthorizeCard(card, new BigDecimal("8.00"), null).blockingFirst();
    }

    @Test
    public void anAcceptedCardIsAuthorisedForTheFareAndTheCardFee() {
        FdsAuthorizationResult result = pay("4111111111111111");

        assertTrue(result instanceof FdsAuthorizationResult.Success);
        FdsAuthorizationResult.Success success = (FdsAuthorizationResult.Success) result;
        assertEquals("QV4K2P", success.getBookingReference());
        // The 1250.00 fare plus the 8.00 card fee gives the 1258.00 authorised; compareTo ignores
        // the difference in scale.
        assertEquals(0, new BigDecimal("1258.00").compareTo(success.getDetails().getAuthorizedAmount()));
    }

    @Test
    public void theAuthorisedPaymentConfirmsThePnrForTheCardHoldersTrip() {
        ConfirmPnrResult result = confirm(pay("4111111111111111"));

        assertTrue(result instanceof ConfirmPnrResult.Success);
        ConfirmPnrResult.Success success = (ConfirmPnrResult.Success) result;
        assertEquals("QV4K2P", success.getBookingReference());
        // The Visa number's issuer code, VI, reaches the confirmation through the authorise
        // request taken from the Success result.
        assertEquals("VI", success.getIssuer());
        assertEquals(0, new BigDecimal("1258.00").compareTo(success.getTotalFare().getAmount()));
        // The flag reads false for this Visa payment.
        assertFalse(success.isCcvRequired());
    }

    @Test
    public void aTicketThatCannotBeIssuedIsATicketingFailure() {
        // The payment itself has to succeed here, since confirm casts its result to Success; only
        // the ticket issue fails.
        assertTrue(confirm(pay("4000000000000341")) instanceof ConfirmPnrResult.TicketingFailure);
    }

    private ConfirmPnrResult confirm(FdsAuthorizationResult authorised) {
        // The cast throws ClassCastException for any other result, so a test whose payment fails
        // stops here rather than at its own assertion.
        FdsAuthorizationResult.Success success = (FdsAuthorizationResult.Success) authorised;
        // The request object built for authorisation is reused as the confirmation's input,
        // together with the authorised details and the single-element list.
        return confirmPnrProvider.confirmPnrForCardV2(Collections.singletonList("1"),
                (BookingPaymentFdsAuthoriseCardRequest) success.getRequest(), success.getDetails(), false, false).blockingFirst();
    }

    @Test
    public void theDeclinedCardIsAGenericFailure() {
        assertTrue(pay("4000000000000002") instanceof FdsAuthorizationResult.GenericFailure);
    }

    @Test
    public void aChallengedCardCarriesItsOrder() {
        FdsAuthorizationResult result = pay("4000000000000119");

        assertTrue(result instanceof FdsAuthorizationResult.ChallengeCardFailure);
        // The order info begins with ORD- followed by the session's PNR, QV4K2P, and only that
        // prefix is checked.
        assertTrue(((FdsAuthorizationResult.ChallengeCardFailure) result).getOrderInfo().startsWith("ORD-QV4K2P-"));
    }

    @Test
    public void aCardAskingFor3dSecureCarriesTheIssuersPage() {
        FdsAuthorizationResult result = pay("4000000000003063");

        assertTrue(result instanceof FdsAuthorizationResult.Challenge3dsRequiredFailure);
        // The issuer page carries a form that posts to the same return address that the 3-D Secure
        // screen test watches for.
        assertTrue(((FdsAuthorizationResult.Challenge3dsRequiredFailure) result).getHtmlContent()
                .contains("action=\"https://payment-return.example\""));
    }
}
