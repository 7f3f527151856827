/*
 * Builds a VersionUpdateProvider through VersionSupportObjectGraph with network Retrofit and a
 * VersionStore whose version() always answers NotFound, so no stored version is available to the
 * provider. The store's persist and clearPersistentStorage write into fields that the tests then
 * assert on. One test checks that an installed version below the minimum yields UpdateRequired
 * with a Play Store URL and persists the minimum. The other checks that a current version yields
 * UpToDate.
 */
package com.quavalor.support.version;

import android.content.Context;

import com.quavalor.common.MslApiConfigurationImpl;
import com.quavalor.common.SchedulerConfigurationImpl;
import com.quavalor.network.NetworkObjectGraph;
import com.quavalor.testing.MslServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The installed version against the lowest one the backend still serves (1.0.0 on the stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class VersionUpdateProviderTest {
    @Rule
    public MslServerRule mslServer = new MslServerRule();

    /**
     * Written only by persist and reset by clearPersistentStorage; null means nothing is
     * persisted.
     */
    private Version persistedVersion;
    private String persistedUrl;
    private VersionUpdateProvider provider;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        VersionStore store = new VersionStore() {
            @Override
            public Single<VersionStoreResult> version() {
                // Always NotFound, so no stored version is offered to the provider.
                return Single.just(new VersionStoreResult.NotFound());
            }

            @Override
            public void persist(Version version, String appUrl) {
                persistedVersion = version;
                persistedUrl = appUrl;
            }

            // The in-memory operations do nothing, so persist is the only store call whose effect
            // the tests can see.
            @Override
            public void clearInMemoryStorage() {
            }

            @Override
            public void saveInMemory(Version value, String appUrl) {
            }

            @Override
            public void clearPersistentStorage() {
                persistedVersion = null;
                persistedUrl = null;
            }
        };
        provider = new VersionSupportObjectGraph(new NetworkObjectGraph(new MslApiConfigurationImpl(context.getCacheDir()),
                new SchedulerConfigurationImpl(), context).retrofit(), store).getVersionUpdateProvider();
    }

    @Test
    public void aVersionBelowTheMinimumMustUpdateFromTheStorePage() throws Exception {
        // "0.9.12" is the installed version under test; the assertions expect UpdateRequired, a
        // Play Store URL, and Version(1, 0, 0) handed to persist.
        VersionCheckResult result = await(provider.checkVersion("0.9.12"));

        assertTrue(result instanceof VersionCheckResult.UpdateRequired);
        assertTrue(((VersionCheckResult.UpdateRequired) result).getUrl().startsWith("https://play.google.com/"));
        assertEquals(new Version(1, 0, 0), persistedVersion);
    }

    @Test
    public void theInstalledVersionIsUpToDate() throws Exception {
        // A null persistedUrl shows that no update URL was persisted for an up-to-date version.
        VersionCheckResult result = await(provider.checkVersion("1.7.0"));

        assertTrue(result instanceof VersionCheckResult.UpToDate);
        assertNull(persistedUrl);
    }

    /**
     * Polls the same way as in the UID test: up to 100 rounds of 50 ms with the main looper idled.
     * It throws from get(0) if no result came.
     */
    private VersionCheckResult await(Single<VersionCheckResult> check) throws InterruptedException {
        TestObserver<VersionCheckResult> observer = check.test();
        for (int i = 0; i < 100 && observer.valueCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return observer.values().get(0);
    }
}
