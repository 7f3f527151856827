/*
 * Exercises the push support wiring against the MSL server. setUp builds Retrofit from the network
 * graph, an in-memory UidStore, and PushSharedPrefs over a private SharedPreferences file, then
 * joins them in PushSupportLibrary. One test turns system notifications on, brings the home tab
 * forward through AppDriver, and waits for the stored device-notification state to become true.
 * The other test refreshes a token through the handler and waits for the stored token to be marked
 * accepted. Both poll for about five seconds, since only the main-thread scheduler is made
 * trampoline and the work may finish on another thread.
 */
package com.quavalor.parallel.push;

import android.app.NotificationManager;
import android.content.Context;

import com.quavalor.R;
import com.quavalor.common.MslApiConfigurationImpl;
import com.quavalor.common.SchedulerConfigurationImpl;
import com.quavalor.network.NetworkObjectGraph;
import com.quavalor.support.push.PushSupportLibrary;
import com.quavalor.support.push.devicetoken.DeviceTokenFactory;
import com.quavalor.support.uid.UidStore;
import com.quavalor.support.uid.UidSupportLibrary;
import com.quavalor.testing.AppDriver;
import com.quavalor.testing.MslServerRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A refreshed push token is registered with the push backend and kept once it is accepted.
 * When the main screen comes to the front, a system notification setting that differs
 * from the one last sent reaches the push backend, which the stored state then records.
 */
@RunWith(RobolectricTestRunner.class)
public class PushBackendSyncTest {

    @Rule
    public MslServerRule mslServer = new MslServerRule();

    private Context context;
    private PushSharedPrefs pushSharedPrefs;
    private PushSupportLibrary pushSupportLibrary;
    /**
     * Backs the anonymous UidStore; it is null until saveUid runs, and JUnit creates a new
     * instance of the class for each test.
     */
    private String storedUid;

    @Before
    public void setUp() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        context = RuntimeEnvironment.application;
        Retrofit retrofit = new NetworkObjectGraph(new MslApiConfigurationImpl(context.getCacheDir()),
                new SchedulerConfigurationImpl(), context).retrofit();
        // The uid is kept in memory only, so no uid carries over from one test to the next.
        UidStore uidStore = new UidStore() {
            @Override
            public String getUid() {
                return storedUid;
            }

            @Override
            public void saveUid(String uid) {
                storedUid = uid;
            }
        };
        pushSharedPrefs = new PushSharedPrefs(context.getSharedPreferences("PushSharedPrefs", Context.MODE_PRIVATE));
        pushSupportLibrary = new PushSupportLibrary(retrofit, new PushStoreImp(pushSharedPrefs),
                new UidSupportLibrary(context, retrofit, uidStore).uidSharedRepository());
    }

    @After
    public void tearDown() {
        RxAndroidPlugins.reset();
    }

    @Test
    public void aChangedSystemSettingIsSentAndRecorded() throws Exception {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(notificationManager).setNotificationsEnabled(true);
        // The stored state starts false, so reading true afterwards shows that it changed.
        assertFalse(pushSharedPrefs.getDeviceNotificationState());

        // Opening the home tab brings the main screen forward; the sync starts from that screen,
        // not from this test.
        AppDriver.openTab(R.id.action_home);
        // The helper returns quietly on timeout, so the assertion on the next line is what fails.
        awaitDeviceNotificationState(true);

        assertTrue(pushSharedPrefs.getDeviceNotificationState());
    }

    @Test
    public void aRefreshedTokenIsRegisteredAndKept() throws Exception {
        PushNotificationTokenRefreshHandlerImpl handler = new PushNotificationTokenRefreshHandlerImpl(
                pushSupportLibrary.pushProvider(), new PushStoreImp(pushSharedPrefs), new DeviceTokenFactory());

        handler.onTokenRefresh(context, "fcm-token-1");
        // Up to 100 checks 50 ms apart, about five seconds in all, stopping as soon as the status
        // becomes true.
        for (int i = 0; i < 100 && !pushSharedPrefs.getDeviceToken().getStatus(); i++) {
            Thread.sleep(50);
        }

        assertTrue(pushSharedPrefs.getDeviceToken().getStatus());
        // The kept token must be the refreshed one, not merely carry a true status.
        assertEquals("fcm-token-1", pushSharedPrefs.getDeviceToken().getDeviceToken());
    }

    /**
     * Polls the stored state up to 100 times at 50 ms intervals, about five seconds, and returns
     * either way; callers assert the result themselves.
     */
    private void awaitDeviceNotificationState(boolean expected) throws InterruptedException {
        for (int i = 0; i < 100 && pushSharedPrefs.getDeviceNotificationState() != expected; i++) {
            Thread.sleep(50);
        }
    }
}
