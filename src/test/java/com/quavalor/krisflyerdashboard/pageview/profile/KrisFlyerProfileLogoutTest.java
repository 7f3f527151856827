/*
 * Builds the profile presenter with real authentication, inbox, trip and profile storage, seeds a
 * token the server never issued plus one inbox message, then calls logout and checks the local
 * state is cleared. The recording view counts spinner show and hide calls and notes finish, so the
 * test can check the spinner was balanced and the screen closed. No waiting follows logout, so the
 * checks expect it to finish on the calling thread even though the revoke fails.
 */
package com.quavalor.krisflyerdashboard.pageview.profile;

import android.content.Context;

import com.quavalor.database.trip.TripDatabaseLibrary;
import com.quavalor.inbox.database.InboxDBMessage;
import com.quavalor.inbox.database.InboxDatabaseObjectGraph;
import com.quavalor.inbox.database.InboxRepository;
import com.quavalor.krisflyer.store.KrisFlyerProfileInMemoryStorageImpl;
import com.quavalor.krisflyerdashboard.common.TripRefreshProvider;
import com.quavalor.msl.authentication.AuthenticationObjectGraph;
import com.quavalor.msl.authentication.Token;
import com.quavalor.msl.authentication.TokenStore;
import com.quavalor.msl.authentication.TokenStoreResult;
import com.quavalor.network.interceptors.OauthBearerHeaderInterceptor;
import com.quavalor.testing.MslServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Logging out clears the session on this device even when the backend refuses to revoke the token. */
@RunWith(RobolectricTestRunner.class)
public class KrisFlyerProfileLogoutTest {

    /**
     * The server the revoke request goes to; the token it receives is one the server does not
     * know.
     */
    @Rule
    public MslServerRule mslServer = new MslServerRule();

    @Test
    public void aRefusedRevokeStillLogsOutLocally() {
        Context context = RuntimeEnvironment.application;
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(mslServer.url())
                .client(new OkHttpClient.Builder().addInterceptor(new OauthBearerHeaderInterceptor()).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        InMemoryTokenStore tokenStore = new InMemoryTokenStore();
        // The expiry is Long.MAX_VALUE, the largest value the field holds.
        tokenStore.token = new Token("AT-not-issued", "RT-not-issued", Long.MAX_VALUE);
        InboxRepository inbox = new InboxDatabaseObjectGraph(context).getInboxRepository();
        // One message in the inbox, so a count of zero after logout shows the inbox was emptied.
        inbox.insertMessages(Collections.singletonList(new InboxDBMessage("m1", "Miles", "You earned miles", "1 Dec", 0, "2026-12-01T08:00:00")));
        KrisFlyerProfileInMemoryStorageImpl profileStorage = new KrisFlyerProfileInMemoryStorageImpl();
        RecordingView view = new RecordingView();
        // The same token store goes to the authentication graph and directly to the presenter, so
        // the revoke and the local clearing act on one token.
        KrisFlyerProfilePresenter presenter = new KrisFlyerProfilePresenter(new AuthenticationObjectGraph(retrofit, tokenStore),
                new CompositeDisposable(), new TripRefreshProvider(new TripDatabaseLibrary(context).tripRepository()),
                profileStorage, inbox, tokenStore);
        presenter.setView(view);

        // No blocking call or looper idling follows, so the assertions see only what logout
        // completed synchronously.
        presenter.logout();

        assertNull(tokenStore.token);
        // Set through setTokenExpired(true), recorded by this store's field.
        assertTrue(tokenStore.expired);
        assertNull(profileStorage.getProfile());
        assertEquals(0, inbox.getMessages().size());
        assertTrue(view.finished);
        // Zero means each showLoadingSpinner was matched by a hideLoadingSpinner, including on the
        // refused revoke.
        assertEquals(0, view.spinners);
    }

    /**
     * Records only what the test checks; setData and showConfirmationDialog do nothing.
     */
    private static class RecordingView implements KrisFlyerProfileContract.View {
        int spinners;
        boolean finished;

        @Override
        public void setData() {
        }

        @Override
        public void showConfirmationDialog() {
        }

        @Override
        public void showLoadingSpinner() {
            spinners++;
        }

        @Override
        public void hideLoadingSpinner() {
            spinners--;
        }

        @Override
        public void finish() {
            finished = true;
        }
    }

    private static class InMemoryTokenStore implements TokenStore {
        Token token;
        boolean expired;

        @Override
        public Single<TokenStoreResult> token() {
            // Single.just captures the field at call time, so after clear() later calls report
            // NotFound.
            return Single.just(token == null ? new TokenStoreResult.NotFound() : new TokenStoreResult.Success(token));
        }

        @Override
        public boolean isProfileInSharedPreference() {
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
