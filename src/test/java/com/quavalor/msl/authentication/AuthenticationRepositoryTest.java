/*
 * Tests the authentication repository built by AuthenticationObjectGraph against the MSL test
 * server. An in-memory TokenStore is used, and the tests read and overwrite its token field
 * directly. The cases cover a login that saves the issued token with an expiry at least an hour
 * ahead, and a wrong PIN that fails and saves nothing. They also cover an expired token that
 * getToken refreshes and stores, and an unknown refresh token that yields RefreshFailed with the
 * server's reason.
 */
package com.quavalor.msl.authentication;

import com.quavalor.testing.MslServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Single;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AuthenticationRepositoryTest {
    /**
     * Used both to log in and to check the issued access token, which the server prefixes with
     * "AT-" and this number.
     */
    private static final String KF_NUMBER = "8812345678";

    @Rule
    public MslServerRule mslServer = new MslServerRule();

    private final InMemoryTokenStore tokenStore = new InMemoryTokenStore();
    private AuthenticationRepository repository;

    @Before
    public void setUp() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(mslServer.url())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        repository = new AuthenticationObjectGraph(retrofit, tokenStore).getAuthenticationProvider();
    }

    @Test
    public void aLoginStoresTheIssuedTokenWithItsExpiry() {
        // Taken before the call, so the check expiresAt >= before + 3_600_000 ms (one hour) holds
        // however long the login takes.
        long before = System.currentTimeMillis();
        AuthenticationResult result = repository.authenticate(new Authentication(KF_NUMBER, "123456")).blockingGet();

        assertTrue(result instanceof AuthenticationResult.Success);
        assertTrue(tokenStore.token.getAccessToken().startsWith("AT-" + KF_NUMBER));
        assertTrue(tokenStore.token.getExpiresAt() >= before + 3_600_000L);
    }

    @Test
    public void aWrongPinFailsAndStoresNothing() {
        AuthenticationResult result = repository.authenticate(new Authentication(KF_NUMBER, "000000")).blockingGet();

        assertTrue(result instanceof AuthenticationResult.Failure);
        assertNull(tokenStore.token);
    }

    @Test
    public void anExpiredTokenIsRefreshedBeforeUse() {
        repository.authenticate(new Authentication(KF_NUMBER, "123456")).blockingGet();
        Token issued = tokenStore.token;
        // Keeps both tokens but sets expiresAt to 1 ms after the epoch, so the token is long
        // expired and getToken must refresh it rather than return it.
        tokenStore.token = new Token(issued.getAccessToken(), issued.getRefreshToken(), 1L);

        TokenResult result = repository.getToken().blockingGet();

        assertTrue(result instanceof TokenResult.Success);
        assertNotEquals(issued.getAccessToken(), ((TokenResult.Success) result).getToken().getAccessToken());
        // The returned token must equal the one now in the store, which shows the refreshed token
        // was saved.
        assertEquals(tokenStore.token, ((TokenResult.Success) result).getToken());
    }

    @Test
    public void aRefusedRefreshTellsWhy() {
        // An expired token whose refresh token the server does not know, placed in the store
        // without any login.
        tokenStore.token = new Token("AT-" + KF_NUMBER + "-0", "RT-unknown", 1L);

        TokenResult result = repository.getToken().blockingGet();

        assertTrue(result instanceof TokenResult.RefreshFailed);
        assertTrue(((TokenResult.RefreshFailed) result).getError().contains("Invalid refresh token"));
    }

    /**
     * A TokenStore held in one field: token() reports NotFound while the field is null, save
     * replaces it and clear nulls it.
     */
    private static class InMemoryTokenStore implements TokenStore {
        Token token;

        @Override
        public Single<TokenStoreResult> token() {
            return Single.just(token == null ? new TokenStoreResult.NotFound() : new TokenStoreResult.Success(token));
        }

        @Override
        public boolean isProfileInSharedPreference() {
            return false;
        }

        /**
         * Left empty because none of these tests read the expired flag.
         */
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
