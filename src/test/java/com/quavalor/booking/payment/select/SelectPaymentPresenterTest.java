/*
 * Builds SelectPaymentPresenter from its real collaborators over the MslServerRule server, with a
 * KrisFlyer provider that keeps its token in memory. Everything the presenter sends is recorded by
 * a hand-written view. The session holds one adult flying SIN to LHR, a 1250.00 SGD fare, three
 * accepted card types, an 8.00 potential card fee and Google Pay switched on. Tests call presenter
 * entry points, idle the main looper so that posted callbacks reach the view, and then read the
 * recorded fields. A test makes the user a member by logging in through krisFlyerProvider first;
 * otherwise the token store stays empty.
 */
package com.quavalor.booking.payment.select;

import android.content.Context;

import com.google.android.gms.wallet.Wallet;
import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.ContactDetails;
import com.quavalor.booking.CostBreakdown;
import com.quavalor.booking.Currency;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.FareViewModel;
import com.quavalor.booking.FareViewModelProvider;
import com.quavalor.booking.FlightModel;
import com.quavalor.booking.LegModel;
import com.quavalor.booking.SegmentModel;
import com.quavalor.booking.Tax;
import com.quavalor.booking.TravellingPassenger;
import com.quavalor.booking.payment.SurchargeDetails;
import com.quavalor.booking.payment.TokenPaymentDetail;
import com.quavalor.booking.payment.TokenPaymentDetailConverter;
import com.quavalor.booking.payment.select.paymenttypes.PaymentCardTypeFactory;
import com.quavalor.booking.payment.select.paymenttypes.PaymentTypeViewModel;
import com.quavalor.booking.review.seatmap.SeatSelectedAmountFactory;
import com.quavalor.booking.surcharge.BookingSurchargeObjectGraph;
import com.quavalor.common.MslApiConfigurationImpl;
import com.quavalor.featureflag.FeatureFlagConfigProvider;
import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlagImpl;
import com.quavalor.flightsearch.PassengerCountModel;
import com.quavalor.googlepay.GooglePayApi;
import com.quavalor.krisflyer.Address;
import com.quavalor.krisflyer.KrisFlyerObjectGraph;
import com.quavalor.krisflyer.KrisFlyerProvider;
import com.quavalor.krisflyer.store.KrisFlyerProfileInMemoryStorageImpl;
import com.quavalor.moremenu.settings.SettingsPreferencesSharedPrefs;
import com.quavalor.moremenu.settings.SettingsPreferencesStoreImpl;
import com.quavalor.msl.authentication.Token;
import com.quavalor.msl.authentication.TokenStore;
import com.quavalor.msl.authentication.TokenStoreResult;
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
import org.robolectric.shadows.ShadowLooper;
import org.threeten.bp.LocalDateTime;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Choosing the payment method with the presenter's own collaborators over the MSL stand-in:
 * the fee and card logos of the booking, Google Pay hidden when it is not ready, a member's stored
 * cards with the card service fee, and a guest going straight to the card form.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectPaymentPresenterTest {
    @Rule
    public MslServerRule mslServer = new MslServerRule();

    /**
     * Each field of the view keeps the last value passed to it, and a null field means that
     * callback never ran.
     */
    private final RecordingView view = new RecordingView();
    /**
     * Kept as a field so a test can log in through the same instance that the stored-card
     * providers use.
     */
    private KrisFlyerProvider krisFlyerProvider;
    private SelectPaymentPresenter presenter;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // The trampoline on both io and main keeps every network call and callback on the test
        // thread, so results are in place once the looper is idled.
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
        Retrofit retrofit = new NetworkObjectGraph(new MslApiConfigurationImpl(context.getCacheDir()), schedulers, context).retrofit();
        // MemoryTokenStore and in-memory profile storage keep login state inside this test
        // instance rather than in shared preferences.
        krisFlyerProvider = new KrisFlyerObjectGraph(retrofit, new MemoryTokenStore(), new KrisFlyerProfileInMemoryStorageImpl(),
                new KrisFlyerFeatureFlagImpl(new FeatureFlagConfigProvider()), context).krisFlyerProvider();

        BookingSessionProvider session = new BookingSessionProvider();
        session.saveSession(new CslSession("S1", "P1"));
        session.savePassengerCount(new PassengerCountModel(1, 0, 0));
        // The fare detail is the only place SGD is saved, so the currency shown with the card fee
        // comes from it.
        session.saveFareDetail(new FareDetailModel(new BigDecimal("1250.00"), new BigDecimal("1100.00"), new BigDecimal("150.00"),
                new Currency("SGD", "Singapore Dollar", 2),
                Collections.singletonList(new CostBreakdown("ADULT", false, new BigDecimal("1100.00"), new BigDecimal("1250.00"),
                        Collections.singletonList(new Tax("Airport tax", "SG", new BigDecimal("150.00")))))));
        session.saveFlights(Collections.singletonList(new FlightModel(1, "Singapore", "SIN", LocalDateTime.of(2027, 3, 1, 9, 0),
                "London", "LHR", LocalDateTime.of(2027, 3, 1, 16, 5), "ECOSTD", "Y", "QV322", "Y",
                Collections.singletonList(new SegmentModel("QV", "322",
                        Collections.singletonList(new LegModel("Singapore", "SG", "SIN", "GB", "LHR", "London")))))));
        session.savePassengers(Collections.singletonList(new TravellingPassenger(true, "ADULT", "PT1", "MS", "Ada", "Tan",
                "ada.tan@example.com", false, null, "F", new ContactDetails("MOBILE", "65", null, "91234567"),
                null, null, null, null)));
        // These three card codes become the three entries passed to showPaymentCardList.
        session.savePaymentCardTypeSupports(Arrays.asList("VI", "MC", "AX"));
        // This amount is the card fee the first test expects to see through
        // showCreditCardSurchargeFee.
        session.savePotentialCreditCardSurcharge(new BigDecimal("8.00"));
        // The flag is on, yet the first test expects Google Pay to be unavailable, so this session
        // flag alone does not make it available.
        session.saveGooglePayEnabled(true);

        TokenPaymentDetailConverter converter = new TokenPaymentDetailConverter();
        // Stored cards come from the same krisFlyerProvider the member test logs in with, and card
        // fees come from the surcharge service on the shared Retrofit client. One converter serves
        // both the with-fee and without-fee result providers.
        GroupedTokenPaymentDetailsProvider groupedProvider = new GroupedTokenPaymentDetailsProvider(krisFlyerProvider,
                new TokenPaymentDetailsProvider(krisFlyerProvider, new BookingSurchargeObjectGraph(retrofit).surchargeProvider(), session,
                        new TokensWithoutSurchargeResultSingleProvider(converter), new TokensWithSurchargeResultProvider(converter)),
                new GroupedPaymentDetailsWithSurchargeSingleProvider(), new GroupedPaymentDetailsSingleProvider());
        // The settings-backed URL formatter gets the application's own shared preferences file,
        // and the CompositeDisposable holds the presenter's subscriptions.
        presenter = new SelectPaymentPresenter(session, new FareViewModelProvider(new CurrencyFormatter()), groupedProvider,
                new GooglePayApi(Wallet.getPaymentsClient(context, new Wallet.WalletOptions.Builder().build())),
                new GooglePaySupportCardTransformer(), new SeatSelectedAmountFactory(), new PaymentCardTypeFactory(),
                new CcsfLanguageUrlFormatter(new SettingsPreferencesStoreImpl(new SettingsPreferencesSharedPrefs(
                        context.getSharedPreferences("SettingsPreferencesSharedPrefs", Context.MODE_PRIVATE)))),
                new CompositeDisposable());
        // The view has to be attached before any presenter call, since every result the tests read
        // is delivered to it.
        presenter.setView(view);
    }

    @Test
    public void theScreenShowsTheCardFeeTheAcceptedCardsAndNoGooglePay() {
        // The first test covers only these three calls; none of them depends on login.
        presenter.onViewCreated();
        presenter.setupPaymentTypes();
        presenter.setupGooglePay();
        // This runs the tasks posted to the main looper, so callbacks delivered there reach the
        // view before the assertions.
        ShadowLooper.idleMainLooper();

        assertEquals("SGD", view.feeCurrency);
        assertEquals(0, new BigDecimal("8.00").compareTo(view.fee));
        assertEquals(3, view.paymentTypes.size());
        // Compared with Boolean.FALSE rather than through assertFalse, because the field stays
        // null unless showGooglePayAvailable ran; this also checks that the call happened.
        assertEquals(Boolean.FALSE, view.googlePayAvailable);
    }

    @Test
    public void aMembersStoredCardsComeWithTheCardFeeOfTheDepartureAirport() {
        // blockingGet waits for the login result, which must be true before the presenter is asked
        // for payment details.
        assertTrue(krisFlyerProvider.login("8812345678", "123456").blockingGet());

        // With a member logged in, this call delivers the stored cards, the card fee and the
        // address together through showPaymentDetails.
        presenter.onPaymentDetailsClicked();
        ShadowLooper.idleMainLooper();

        assertEquals(2, view.tokens.size());
        // The first stored card is marked as one the card service fee applies to, and the fee
        // matches the 8.00 for the SIN departure.
        assertTrue(view.tokens.get(0).isCcsfApplicable());
        assertNotNull(view.surchargeDetails);
        assertEquals(0, new BigDecimal("8.00").compareTo(view.surchargeDetails.getAmount()));
        // The billing address comes back with the member's details, not from the session, which
        // holds none.
        assertEquals("1 Harbour Road", view.address.getAddressLine1());
    }

    @Test
    public void aGuestGoesToTheCardForm() {
        // Without a login the token store is empty, and the same call leads to the guest callback
        // instead of showPaymentDetails.
        presenter.onPaymentDetailsClicked();
        ShadowLooper.idleMainLooper();

        assertTrue(view.guest);
        // The guest path has to be reached without showError being called.
        assertFalse(view.errorShown);
    }

    /**
     * Records only the callbacks the tests assert on; the banner, spinner, hide-fee and navigation
     * callbacks are left empty because no test reads them.
     */
    private static class RecordingView implements SelectPaymentContract.View {
        String feeCurrency;
        BigDecimal fee;
        List<PaymentTypeViewModel> paymentTypes;
        Boolean googlePayAvailable;
        List<TokenPaymentDetail> tokens;
        SurchargeDetails surchargeDetails;
        Address address;
        boolean guest;
        boolean errorShown;

        @Override
        public void updateTopBanner(PassengerCountModel passengerCountModel, FareViewModel fareViewModel) {
        }

        @Override
        public void showPaymentDetails(List<TokenPaymentDetail> tokenPaymentDetails, SurchargeDetails surchargeDetails, Address address) {
            this.tokens = tokenPaymentDetails;
            this.surchargeDetails = surchargeDetails;
            this.address = address;
        }

        @Override
        public void showPaymentDetailsForNotLoggedInUser() {
            guest = true;
        }

        @Override
        public void showError(String errorMessage) {
            errorShown = true;
        }

        @Override
        public void showLoadingSpinner() {
        }

        @Override
        public void hideLoadingSpinner() {
        }

        @Override
        public void showCreditCardSurchargeFee(String currency, BigDecimal fee) {
            this.feeCurrency = currency;
            this.fee = fee;
        }

        @Override
        public void hideCreditCardSurchargeFee() {
        }

        @Override
        public void proceedToCreditCardSurcharge(String surchargeInfoUrl) {
        }

        @Override
        public void proceedToCostBreakdown(List<TravellingPassenger> travellingPassengers, FareDetailModel fareDetailModel,
                                           com.quavalor.seatmap.SeatSelectedData seatSelectedData) {
        }

        @Override
        public void showPaymentCardList(List<PaymentTypeViewModel> viewModels) {
            paymentTypes = viewModels;
        }

        @Override
        public void showGooglePayAvailable(boolean available) {
            googlePayAvailable = available;
        }
    }

    /**
     * Keeps one token in memory. It starts empty, so token() yields NotFound until save is called;
     * clear empties it again. It never reports a profile in shared preferences and ignores expiry.
     */
    private static class MemoryTokenStore implements TokenStore {
        private Token token;

        @Override
        public Single<TokenStoreResult> token() {
            // Single.just captures the result when token() is called, so a Single obtained before
            // save keeps emitting NotFound.
            return Single.just(token == null ? new TokenStoreResult.NotFound() : new TokenStoreResult.Success(token));
        }

        @Override
        public boolean isProfileInSharedPreference() {
            return false;
        }

        @Override
        public void setTokenExpired(boolean isExpired) {
        }

        @Override
        public void save(Token token) {
            this.token = token;
        }

        @Override
        public void clear() {
            token = null;
        }
    }
}
