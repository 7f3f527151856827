/*
 * Drives a real InboxProvider against the backend served by the JUnit rule, after logging in
 * through an AuthenticationRepository that keeps its token in memory. setUp makes Rx main-thread
 * work synchronous and signs the member in, so each test can block on the provider's streams. The
 * tests check the unread counts (also pushed into the shared session), what a fetch writes to the
 * inbox database, and that marking an item read lowers the counts locally and on the backend. The
 * database repository is shared by the provider, its factory and the assertions, so the tests read
 * back what the provider wrote.
 */
package com.quavalor.moremenu.inbox;

import android.content.Context;

import com.quavalor.common.MslApiConfigurationImpl;
import com.quavalor.common.SchedulerConfigurationImpl;

import com.quavalor.inbox.database.InboxDatabaseObjectGraph;
import com.quavalor.inbox.database.InboxRepository;
import com.quavalor.moremenu.UnreadMessageCountSession;
import com.quavalor.moremenu.inbox.support.InboxFactory;
import com.quavalor.msl.authentication.Authentication;
import com.quavalor.msl.authentication.AuthenticationObjectGraph;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.authentication.Token;
import com.quavalor.msl.authentication.TokenStore;
import com.quavalor.msl.authentication.TokenStoreResult;
import com.quavalor.msl.inbox.MslInboxObjectGraph;
import com.quavalor.network.NetworkObjectGraph;
import com.quavalor.testing.MslServerRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

import static org.junit.Assert.assertEquals;

/**
 * The inbox of a logged-in member as the stand-in holds it: unread counts, the list kept in the
 * inbox database, and reading a message.
 */
@RunWith(RobolectricTestRunner.class)
public class InboxProviderTest {
    private static final String KF_NUMBER = "8812345678";

    @Rule
    public MslServerRule mslServer = new MslServerRule();

    /**
     * The session is handed to the provider, so the test can read back the total the provider
     * stores there.
     */
    private final UnreadMessageCountSession session = new UnreadMessageCountSession();
    private InboxRepository inboxRepository;
    private InboxProvider inboxProvider;

    @Before
    public void setUp() {
        // Swaps AndroidSchedulers.mainThread() for a trampoline, so work the provider observes on
        // the main thread runs on the test thread and blockingGet or blockingFirst returns without
        // a running Looper.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Context context = RuntimeEnvironment.application;
        Retrofit retrofit = new NetworkObjectGraph(new MslApiConfigurationImpl(context.getCacheDir()),
                new SchedulerConfigurationImpl(), context).retrofit();
        AuthenticationRepository authenticationRepository =
                new AuthenticationObjectGraph(retrofit, new InMemoryTokenStore()).getAuthenticationProvider();
        // Blocks until login finishes, so the token is in the in-memory store before the provider
        // makes any inbox call.
        authenticationRepository.authenticate(new Authentication(KF_NUMBER, "123456")).blockingGet();
        inboxRepository = new InboxDatabaseObjectGraph(context).getInboxRepository();
        inboxProvider = new InboxProvider(new MslInboxObjectGraph(retrofit).inboxService(), authenticationRepository,
                inboxRepository, new InboxFactory(inboxRepository), session);
    }

    @After
    public void tearDown() {
        // Removes the scheduler override so later tests in the same JVM get the normal main-thread
        // scheduler again.
        RxAndroidPlugins.reset();
    }

    @Test
    public void theUnreadCountReachesTheSession() {
        InboxMessageUnreadCount count = inboxProvider.getUnreadInboxCount().blockingGet();

        assertEquals(1, count.getUnreadNotificationsCount());
        assertEquals(2, count.getUnreadMessagesCount());
        // The session is expected to hold the sum of both counts: 1 notification + 2 messages = 3.
        assertEquals(3, session.getUnreadMessageCount());
    }

    @Test
    public void theFetchedInboxIsKeptInTheDatabase() {
        InboxGetMessageResult saved = inboxProvider.getInboxItems()
                .concatMap(inboxProvider::saveDataToDatabase)
                .blockingFirst();

        assertEquals(2, saved.getInboxGetMessagesResponse().getNotifications().size());
        assertEquals(2, saved.getInboxGetMessagesResponse().getMessages().size());
        assertEquals(1, inboxRepository.getUnreadCountNotification());
        assertEquals(2, inboxRepository.getUnreadCountMessage());
    }

    @Test
    public void readingAMessageMarksItReadHereAndOnTheBackend() {
        inboxProvider.getInboxItems().concatMap(inboxProvider::saveDataToDatabase).blockingFirst();

        String body = inboxProvider.markMessageRead("201")
                .flatMap(marked -> inboxProvider.getMessage(marked.getMessageId()))
                .blockingFirst();

        assertEquals("You earned 2,400 miles this month.", body);
        assertEquals(1, inboxRepository.getUnreadCountMessage());
        // The backend count is checked as well: two unread messages drop to one, both in the
        // database and in the fresh count.
        assertEquals(1, inboxProvider.getUnreadInboxCount().blockingGet().getUnreadMessagesCount());
    }

    @Test
    public void aNotificationMarkedReadStaysReadAfterTheNextFetch() {
        inboxProvider.getInboxItems().concatMap(inboxProvider::saveDataToDatabase).blockingFirst();

        InboxMarkReadNotification marked = inboxProvider.markReadNotification(101L).blockingFirst();
        // A second fetch and save after the mark: the unread notification count must stay at 0, so
        // saving fresh data keeps the read state.
        inboxProvider.getInboxItems().concatMap(inboxProvider::saveDataToDatabase).blockingFirst();

        assertEquals(true, marked.getRead());
        assertEquals(0, inboxRepository.getUnreadCountNotification());
    }

    /**
     * token() answers NotFound until save() stores a token and again after clear(); expiry is not
     * tracked, only whether a token is held.
     */
    private static class InMemoryTokenStore implements TokenStore {
        private Token token;

        @Override
        public Single<TokenStoreResult> token() {
            return Single.just(token == null ? new TokenStoreResult.NotFound() : new TokenStoreResult.Success(token));
        }

        @Override
        public boolean isProfileInSharedPreference() {
            return token != null;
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
