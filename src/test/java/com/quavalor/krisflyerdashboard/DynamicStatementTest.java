/*
 * Builds the real authentication and statement provider over one Retrofit client aimed at the
 * rule's local server, logs in, fetches a dynamic statement for a tier code and turns it into dial
 * models with the pager item factory. setUp passes that Retrofit instance to both
 * AuthenticationObjectGraph and KfDashboardLibrary, and the in-memory token store is the one the
 * authentication graph is given. The login must finish before getDynamicStatement is called; the
 * last test shows the provider fails when the store holds no token.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.krisflyer.ecard.KrisFlyerTierType;
import com.quavalor.krisflyerdashboard.model.DynamicStatementModel;
import com.quavalor.krisflyerdashboard.pageview.account.pager.KrisFlyerMyAccountPagerItemFactory;
import com.quavalor.krisflyerdashboard.pageview.account.support.KrisFlyerGradientHelper;
import com.quavalor.krisflyerdashboard.pageview.account.support.KrisFlyerMilesHelper;
import com.quavalor.krisflyerdashboard.pageview.account.support.KrisFlyerTierHelper;
import com.quavalor.msl.authentication.Authentication;
import com.quavalor.msl.authentication.AuthenticationObjectGraph;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.authentication.Token;
import com.quavalor.msl.authentication.TokenStore;
import com.quavalor.msl.authentication.TokenStoreResult;
import com.quavalor.msl.kfdashboard.KfDashboardLibrary;
import com.quavalor.msl.kfdashboard.KrisflyerDynamicStatementResponse;
import com.quavalor.network.interceptors.OauthBearerHeaderInterceptor;
import com.quavalor.testing.MslServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Locale;

import io.reactivex.Single;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The account page's dials: the member's statement from the stand-in, turned into pager items. */
@RunWith(RobolectricTestRunner.class)
public class DynamicStatementTest {

    @Rule
    public MslServerRule mslServer = new MslServerRule();

    /**
     * JUnit makes a new test instance per test, so each test starts with an empty store, which
     * withoutALoginNoStatementIsFetched relies on.
     */
    private final InMemoryTokenStore tokenStore = new InMemoryTokenStore();
    private AuthenticationRepository authentication;
    private DynamicStatementProvider provider;
    /**
     * Built from concrete helpers rather than mocks, so the tests cover the real mapping from
     * response to dial models.
     */
    private final KrisFlyerMyAccountPagerItemFactory factory = new KrisFlyerMyAccountPagerItemFactory(
            new KrisFlyerMilesHelper(), new KrisFlyerTierHelper(), new KrisFlyerGradientHelper());

    @Before
    public void setUp() {
        // Pins the default locale so locale-dependent formatting, such as month names in the date
        // strings, matches the expected text on any machine.
        Locale.setDefault(Locale.UK);
        // The bearer interceptor lets calls made after login carry the token; Gson and the RxJava2
        // adapter let services return Single results that the tests block on.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(mslServer.url())
                .client(new OkHttpClient.Builder().addInterceptor(new OauthBearerHeaderInterceptor()).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        authentication = new AuthenticationObjectGraph(retrofit, tokenStore).getAuthenticationProvider();
        // The provider gets the authentication repository as well as the service, which is how a
        // missing token can make the fetch fail.
        provider = new DynamicStatementProviderImpl(authentication, new KfDashboardLibrary(retrofit).kfDashboardService());
    }

    @Test
    public void aPpsClubMemberSeesRequalificationAndTheNextTierWithReserveValues() {
        // blockingGet waits for the login to complete, so the token is in the store before the
        // statement request.
        authentication.authenticate(new Authentication("8812345678", "123456")).blockingGet();

        KrisflyerDynamicStatementResponse response = provider.getDynamicStatement("Q").blockingGet();
        List<DynamicStatementModel> items = factory.generateKrisFlyerMyAccountPagerItem(response);

        // Two dials: the first for the current tier's requalification (type "RQ"), the second for
        // tier T.
        assertEquals(2, items.size());
        DynamicStatementModel requalify = items.get(0);
        assertEquals(KrisFlyerTierType.Q, requalify.getTier());
        assertEquals("RQ", requalify.getQualType());
        assertEquals(18400, requalify.getMilesOrValues());
        assertEquals(6600, requalify.getMilesOrValuesNeed());
        // The expected values agree: 18400 out of 18400 + 6600 = 25000 is 73.6 percent, and 73 is
        // expected.
        assertEquals(73, requalify.getProgress());
        assertEquals("31 Dec 2026", requalify.getByDate());
        assertEquals(R.string.krisflyer_dials_pps_club_requalification_title, requalify.getStatusTitle());
        assertEquals(R.string.krisflyer_dashboard_my_account_pps_rewards_button, requalify.getRewardsLabel());
        assertEquals(3700, requalify.getReserveValues().getTotal());
        assertEquals(2, requalify.getReserveValues().getDetails().size());
        assertEquals(KrisFlyerTierType.T, items.get(1).getTier());
        assertEquals(R.string.krisflyer_dials_pps_solitaire_club_qualification_title, items.get(1).getStatusTitle());
        // Expiring miles are read from the response itself, not from the factory's items, and are
        // expected as an already grouped string.
        assertEquals("1,200", response.getExpiringMiles().getMiles());
    }

    @Test
    public void anEliteMemberWhoReachedTheTierGetsTheAchievedDate() {
        authentication.authenticate(new Authentication("8812345678", "123456")).blockingGet();

        // For tier code "S" the first dial carries an achieved date and a renewal label, while the
        // second (G) has neither an achieved date nor reserve values.
        List<DynamicStatementModel> items = factory.generateKrisFlyerMyAccountPagerItem(provider.getDynamicStatement("S").blockingGet());

        assertEquals(KrisFlyerTierType.S, items.get(0).getTier());
        assertEquals("14 Nov 2026", items.get(0).getAchievedDate());
        // The cast makes the call resolve to the numeric assertEquals overload.
        assertEquals(R.string.krisflyer_dials_renewed_on_tier_elite_silver, (int) items.get(0).getTierLabel());
        assertEquals(KrisFlyerTierType.G, items.get(1).getTier());
        assertNull(items.get(1).getAchievedDate());
        assertNull(items.get(1).getReserveValues());
    }

    @Test
    public void withoutALoginNoStatementIsFetched() {
        // No login here, so the store reports NotFound; the provider's error surfaces from
        // blockingGet as a RuntimeException.
        try {
            provider.getDynamicStatement("Q").blockingGet();
        } catch (RuntimeException expected) {
            assertTrue(expected.getMessage().contains("AccessToken is empty"));
            return;
        }
        // Reached only if the fetch returned a statement without any token, which counts as a
        // failure.
        throw new AssertionError("a statement without a token");
    }

    /**
     * Keeps the token in a field: token() reports NotFound until save is called, and clear resets
     * it; expiry marking does nothing and the profile preference check always answers false.
     */
    private static class InMemoryTokenStore implements TokenStore {
        Token token;

        @Override
        public Single<TokenStoreResult> token() {
            // Single.just captures the field at call time, so each call reflects the token saved
            // so far.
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
