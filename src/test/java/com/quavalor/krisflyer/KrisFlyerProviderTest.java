/*
 * Builds KrisFlyerProvider through KrisFlyerObjectGraph on a Retrofit aimed at the MslServerRule's
 * url. A RecordingTokenStore and an in-memory profile storage go into the graph, and the tests
 * read them directly to see what login, profile, e-card, a refused refresh and logout leave
 * behind. Each call is made blocking, so every assertion sees a finished result.
 */
package com.quavalor.krisflyer;

import com.quavalor.featureflag.FeatureFlagConfigProvider;
import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlagImpl;
import com.quavalor.krisflyer.ecard.KrisFlyerECardResult;
import com.quavalor.krisflyer.ecard.KrisFlyerTierType;
import com.quavalor.krisflyer.store.KrisFlyerProfileInMemoryStorageImpl;
import com.quavalor.msl.authentication.Token;
import com.quavalor.msl.authentication.TokenStore;
import com.quavalor.msl.authentication.TokenStoreResult;
import com.quavalor.network.interceptors.OauthBearerHeaderInterceptor;
import com.quavalor.testing.MslServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.Single;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * KrisFlyerProvider as its object graph builds it, against the MSL stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class KrisFlyerProviderTest {
    private static final String KF_NUMBER = "8812345678";
    /**
     * The right PIN for KF_NUMBER; the wrong-PIN test uses a different one.
     */
    private static final String PIN = "123456";

    @Rule
    public MslServerRule mslServer = new MslServerRule();

    private final RecordingTokenStore tokenStore = new RecordingTokenStore();
    private final KrisFlyerProfileInMemoryStorageImpl profileStorage = new KrisFlyerProfileInMemoryStorageImpl();
    private KrisFlyerProvider provider;

    @Before
    public void setUp() {
        // Gson converts the bodies and the RxJava2 adapter lets the service methods return Single
        // and Completable, which the tests then block on.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(mslServer.url())
                .client(new OkHttpClient.Builder().addInterceptor(new OauthBearerHeaderInterceptor()).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // The app's feature flag implementation and the application context complete the graph,
        // alongside the recording stores the tests inspect.
        provider = new KrisFlyerObjectGraph(retrofit, tokenStore, profileStorage,
                new KrisFlyerFeatureFlagImpl(new FeatureFlagConfigProvider()),
                RuntimeEnvironment.getApplication()).krisFlyerProvider();
    }

    @Test
    public void aLoginWithPinGivesTheMembersProfileWithNominees() {
        assertTrue(provider.login(KF_NUMBER, PIN).blockingGet());

        KrisFlyerProfileResult result = provider.getProfile().blockingGet();

        assertTrue(result.isLoggedIn());
        assertEquals("Ada", result.getKrisFlyerProfile().getFirstName());
        assertEquals("Q", result.getKrisFlyerProfile().getKfTier());
        assertEquals("E7654321B", result.getKrisFlyerProfile().getNominees().get(0).getPassportInfo().getPassportNumber());
        // The profile that is returned is also the one held in the in-memory storage.
        assertEquals(result.getKrisFlyerProfile(), profileStorage.getProfile());
    }

    @Test
    public void aWrongPinIsNoLogin() {
        assertFalse(provider.login(KF_NUMBER, "000000").blockingGet());
        // After a refused login there is no session, so the profile call reports not logged in.
        assertFalse(provider.getProfile().blockingGet().isLoggedIn());
    }

    @Test
    public void aRefusedRefreshEndsTheSession() {
        provider.login(KF_NUMBER, PIN).blockingGet();
        provider.getProfile().blockingGet();
        // Swaps the saved token for one with a refresh token the server does not know, so the
        // refresh on the next profile call is refused.
        tokenStore.token = new Token("AT-" + KF_NUMBER + "-0", "RT-unknown", 1L);

        KrisFlyerProfileResult result = provider.getProfile().blockingGet();

        assertFalse(result.isLoggedIn());
        // A refused refresh marks the token expired, clears it, and empties the stored profile.
        assertTrue(tokenStore.expired);
        assertNull(tokenStore.token);
        assertNull(profileStorage.getProfile());
    }

    @Test
    public void theECardCarriesTheMembersTier() {
        provider.login(KF_NUMBER, PIN).blockingGet();

        KrisFlyerECardResult result = provider.getECardInfo().blockingGet();

        assertTrue(result.isLoggedIn());
        assertEquals(KrisFlyerTierType.Q, result.getKrisFlyer().getTierCode());
        assertEquals(KF_NUMBER, result.getKrisFlyer().getKfNumber());
        // The e-card is also kept in the in-memory storage.
        assertEquals(result.getKrisFlyer(), profileStorage.getECard());
    }

    @Test
    public void logoutForgetsTheMember() {
        provider.login(KF_NUMBER, PIN).blockingGet();
        provider.getProfile().blockingGet();

        // blockingAwait waits until the logout has completed, so the next checks see its result.
        provider.logout().blockingAwait();

        assertNull(profileStorage.getProfile());
        assertNull(tokenStore.token);
        // With the token cleared, isLoggedIn reports false.
        assertFalse(provider.isLoggedIn().blockingGet());
    }

    /**
     * Holds the token in a field: token answers NotFound while it is null and Success otherwise,
     * save sets it and clear empties it. expired keeps the last value passed to setTokenExpired.
     */
    private static class RecordingTokenStore implements TokenStore {
        Token token;
        boolean expired;

        @Override
        public Single<TokenStoreResult> token() {
            return Single.just(token == null ? new TokenStoreResult.NotFound() : new TokenStoreResult.Success(token));
        }

        @Override
        public boolean isProfileInSharedPreference() {
            // Answers false on every call.
            return false;
        }

        @Override
        public void setTokenExpired(boolean isExpired) {
            expired = isExpired;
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
