/*
 * Builds UidSupportLibrary with the Retrofit from NetworkObjectGraph under Robolectric and with a
 * UidStore kept in a field, then asks its repository for the UID twice. The first answer must be a
 * UidSuccess whose UID was also saved through the store. The second answer must carry the same
 * UID.
 */
package com.quavalor.support.uid;

import android.content.Context;

import com.quavalor.common.MslApiConfigurationImpl;
import com.quavalor.common.SchedulerConfigurationImpl;
import com.quavalor.network.NetworkObjectGraph;
import com.quavalor.testing.MslServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.observers.TestObserver;
import retrofit2.Retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The device UID is asked of the backend once, kept, and served from the store afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class UidSupportLibraryTest {
    @Rule
    public MslServerRule mslServer = new MslServerRule();

    /**
     * Stays null until the library calls saveUid, so the test can check what was stored.
     */
    private String storedUid;

    @Test
    public void theIssuedUidIsStoredAndLaterCallsUseIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Retrofit retrofit = new NetworkObjectGraph(new MslApiConfigurationImpl(context.getCacheDir()),
                new SchedulerConfigurationImpl(), context).retrofit();
        UidStore store = new UidStore() {
            @Override
            public String getUid() {
                return storedUid;
            }

            @Override
            public void saveUid(String uid) {
                storedUid = uid;
            }
        };
        UidSharedRepository repository = new UidSupportLibrary(context, retrofit, store).uidSharedRepository();

        // Both requests go through the same repository, so the second one runs after the first has
        // stored its UID.
        UidResult first = await(repository);
        UidResult second = await(repository);

        assertTrue(first instanceof UidResult.UidSuccess);
        String uid = ((UidResult.UidSuccess) first).getUid();
        assertNotNull(uid);
        assertEquals(uid, storedUid);
        assertEquals(uid, ((UidResult.UidSuccess) second).getUid());
    }

    /**
     * Subscribes and polls up to 100 times at 50 ms (about 5 s), idling the main looper each round
     * so that results posted to the main thread are delivered. If nothing arrived, values().get(0)
     * throws and the test fails.
     */
    private UidResult await(UidSharedRepository repository) throws InterruptedException {
        TestObserver<UidResult> observer = repository.getUid().test();
        for (int i = 0; i < 100 && observer.valueCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return observer.values().get(0);
    }
}
