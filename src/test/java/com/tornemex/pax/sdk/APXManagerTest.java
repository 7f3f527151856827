/*
 * Exercises the SDK's manager against a local content server on a free port. Each test sets the
 * manager up afresh with that server as its catalogue, signs in, then drives asynchronous calls
 * whose results come back through callbacks. Results are captured in AtomicReferences and awaited
 * by running the main looper, where the callbacks are delivered. The download test follows one
 * item through catalogue refresh, cover, download, a refused open and removal, while a listener
 * records each outcome as a short string.
 */
package com.tornemex.pax.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.quavalor.stub.elibrary.ELibraryContentServer;
import com.tornemex.pax.sdk.exceptions.APXException;
import com.tornemex.pax.sdk.filters.APXPressItemCriteria;

import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The SDK against the content service stand-in: sign in, catalogue, download, open, delete.
 */
@RunWith(RobolectricTestRunner.class)
public class APXManagerTest {

    private final ELibraryContentServer server = new ELibraryContentServer(null);
    /**
     * The manager comes from getInstance, so setUp configures it again with this test's server
     * before every test.
     */
    private final APXManager manager = APXManager.getInstance();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port, and its url() then carries the chosen one.
        server.start(0);
        Application application = RuntimeEnvironment.getApplication();
        APXSetupParameter parameters = manager.getNewOpenOpeningParameter();
        parameters.setApplication(application);
        parameters.setAppId("test-app");
        parameters.addServer(new APXServer(new URL(server.url()), "test-catalog"));
        parameters.getADRSetupParameter().setLicenceKey("YOUR_PDF_LICENSE_KEY");
        manager.setup(parameters);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * Polls for up to 10 seconds, idling the main looper each round so callbacks posted there run.
     * A null reference counts as no answer yet, and the final assertion fails the test on timeout.
     */
    private static <T> T await(AtomicReference<T> result) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no answer in time", result.get());
        return result.get();
    }

    private APXRegisterAsyncTaskResult signIn(String username, String token) throws Exception {
        Map<String, String> credentials = new HashMap<>();
        credentials.put("username", username);
        credentials.put("token", token);
        AtomicReference<APXRegisterAsyncTaskResult> registered = new AtomicReference<>();
        // The method reference stores the result when the sign-in callback fires.
        manager.signInAsync(credentials, registered::set);
        return await(registered);
    }

    @Test
    public void downloadsACatalogueDocumentThatTheRefusedReaderCannotOpenAndDeletesIt() throws Exception {
        assertTrue(signIn("user", "token").success);
        assertTrue(manager.isRegistered());

        AtomicReference<APXRefreshCatalogAsyncTaskResult> refreshed = new AtomicReference<>();
        manager.refreshCatalogAsync(refreshed::set);
        assertTrue(await(refreshed).success);
        List<APXItem> items = manager.getItems(new APXPressItemCriteria());
        // The server's catalogue holds 15 items, and the first one is checked by its title and its
        // is_new metadata.
        assertEquals(15, items.size());
        APXPressItem item = (APXPressItem) items.get(0);
        assertEquals("Sky Travel Monthly", item.getTitle());
        assertEquals(Boolean.TRUE, item.getMetadata().get("is_new"));

        AtomicReference<APXDownloadCoverAsyncTaskResult> cover = new AtomicReference<>();
        manager.getCoverAsync(item, new APXCoverLoadingAsyncTaskListener() {
            @Override
            public void onCoverDownloadStart(APXItem started) {
            }

            @Override
            public void onCoverDownloaded(APXDownloadCoverAsyncTaskResult result) {
                cover.set(result);
            }
        });
        assertNotNull(await(cover).bitmap);
        // This checks identity, not equality: the cover result must carry the same item instance
        // that the manager returns for that uuid.
        assertTrue(cover.get().item == manager.getItem(item.getUuid()));

        AtomicReference<String> outcome = new AtomicReference<>();
        RecordingListener listener = new RecordingListener(outcome);
        // The listener is held weakly, so the local variable must keep it alive; the assertNotNull
        // at the end is a later use that keeps it reachable until then.
        manager.addItemWeakListener(item, listener);
        manager.downloadItem(item);
        assertEquals("ready", await(outcome));
        assertEquals(APXDownloadableItem.APXDownloadableItemState.APXItemStateDownloaded, item.getState());
        File document = item.getMediaComponentFile(item.media, item.media.mComponents.get("PDF"), false);
        // The downloaded PDF component file must be exactly as long as the item's media size.
        assertEquals((long) item.getMediaSize(), document.length());
        assertEquals(1, manager.getAllDownloadedItems().size());

        try {
            // With the licence key given in setUp, the test expects the reader to refuse opening
            // with a SecurityException.
            manager.open((APXPressItem.OpenInfo) item.getOpenInfo(), null, null);
            fail("the reader's licence must be refused");
        } catch (SecurityException expected) {
        }

        // Clears the earlier ready so that await waits for the delete callback instead of
        // returning at once.
        outcome.set(null);
        manager.removeItem(item);
        assertEquals("deleted", await(outcome));
        assertFalse(document.exists());
        assertTrue(manager.getAllDownloadedItems().isEmpty());
        manager.clearListeners(item);
        assertNotNull(listener);
    }

    @Test
    public void aDownloadThatLosesTheServerFailsAndLeavesTheItemInTheCatalogue() throws Exception {
        assertTrue(signIn("user", "token").success);
        AtomicReference<APXRefreshCatalogAsyncTaskResult> refreshed = new AtomicReference<>();
        manager.refreshCatalogAsync(refreshed::set);
        assertTrue(await(refreshed).success);
        APXPressItem item = (APXPressItem) manager.getItems(new APXPressItemCriteria()).get(1);

        // The server stops after the catalogue is in memory, so only the download request meets no
        // server.
        server.stop();
        AtomicReference<String> outcome = new AtomicReference<>();
        RecordingListener listener = new RecordingListener(outcome);
        manager.addItemWeakListener(item, listener);
        manager.downloadItem(item);
        assertTrue(await(outcome).startsWith("failed"));
        // A failed download leaves the item in the catalogue state and nothing in the downloaded
        // list.
        assertEquals(APXDownloadableItem.APXDownloadableItemState.APXItemStateInCatalog, item.getState());
        assertTrue(manager.getAllDownloadedItems().isEmpty());
        manager.clearListeners(item);
    }

    @Test
    public void signInWithoutCredentialsIsRefused() throws Exception {
        // Both keys are present in the map, but their values are empty strings.
        APXRegisterAsyncTaskResult result = signIn("", "");
        assertFalse(result.success);
        assertEquals(APXRegisterResult.APXRegisterStatus.REFUSED, result.registerResult.getStatus());
    }

    /**
     * Keeps one outcome slot holding ready, deleted, or failed with the exception's message, and
     * each write replaces the last. The other callbacks are ignored.
     */
    private static final class RecordingListener implements APXItemChangesListener {

        private final AtomicReference<String> outcome;

        RecordingListener(AtomicReference<String> outcome) {
            this.outcome = outcome;
        }

        @Override
        public void onItemWasDeleted() {
            outcome.set("deleted");
        }

        @Override
        public void onItemInstallationStarted() {
        }

        @Override
        public void onItemDownloadStarted() {
        }

        @Override
        public void onDownloadProgressChange(double progress) {
        }

        @Override
        public void onItemReadyToOpen() {
            outcome.set("ready");
        }

        @Override
        public void onDownloadDidFailed(APXException exception) {
            outcome.set("failed " + exception.getMessage());
        }

        @Override
        public void onItemDownloadPaused() {
        }
    }
}
