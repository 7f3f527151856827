/*
 * Wraps the shared APXManager singleton so that the details page can download, pause, resume,
 * cancel, delete and open items, and can list what is on the device. Each method that takes a
 * changes listener registers it with the manager before acting, so progress and state changes
 * reach the caller through that listener rather than through a return value. Failures are logged
 * and not rethrown. Delete and open also send success or error events to Firebase tracking. The
 * listing path converts the SDK items with the injected parser and then flags the ones saved as
 * favourites, so both injected fields must be set before it runs.
 */
package com.quavalor.elibrary.catalogue.receiver;

import com.tornemex.adr.ADRListener;
import com.tornemex.pax.sdk.APXDownloadableItem;
import com.tornemex.pax.sdk.APXItem;
import com.tornemex.pax.sdk.APXItemChangesListener;
import com.tornemex.pax.sdk.APXManager;
import com.tornemex.pax.sdk.APXPressItem;
import com.tornemex.pax.sdk.exceptions.APXDownloadMediaException;
import com.tornemex.pax.sdk.exceptions.APXException;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.catalogue.details.view.ELibraryDetailsPageActivity;
import com.quavalor.elibrary.firebase.FirebaseEventsTracking;
import com.quavalor.elibrary.manager.ELibraryFavouritesManager;
import com.quavalor.elibrary.util.ELibraryLog;
import com.quavalor.elibrary.util.parser.ELibraryDataParser;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ELibraryDownloadPdfProvider implements ELibraryDownloadProviderInterface {

    /**
     * Minimum gap in milliseconds between two accepted open requests, tested with a strict
     * greater-than: after an accepted open at t, a request at t+1000 is rejected and one at t+1001
     * is accepted.
     */
    private static final int MIN_TIME_TO_LAUNCH_OPEN_ITEM = 1000;
    /**
     * Field injection fills this after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    ELibraryDataParser eLibraryDataParser;
    @Inject
    ELibraryFavouritesManager eLibraryFavouritesManager;
    private final FirebaseEventsTracking firebaseEventsTracking;
    /**
     * Time of the last accepted open, shared by every readDocument call on this instance; starting
     * at 0 lets the first request pass, since the current epoch time is far above 1000 ms.
     */
    private long lastReadItemTick = 0;

    @Inject
    public ELibraryDownloadPdfProvider(FirebaseEventsTracking firebaseEventsTracking) {
        this.firebaseEventsTracking = firebaseEventsTracking;
    }

    @Override
    public void addDownloadListener(APXItem apxItem, APXItemChangesListener changesListener) {
        APXManager.getInstance().addItemWeakListener(apxItem, changesListener);
    }

    @Override
    public void clearListeners(APXItem apxItem) {
        APXManager.getInstance().clearListeners(apxItem);
    }

    @Override
    public void startDownload(APXItem apxItem, APXItemChangesListener changesListener) {
        try {
            // The listener is added before the download starts so that it can receive the first
            // change events.
            addDownloadListener(apxItem, changesListener);
            // Callers must pass an APXDownloadableItem; any other item makes this cast throw
            // ClassCastException, which neither catch below handles.
            APXManager.getInstance().downloadItem((APXDownloadableItem) apxItem);
        } catch (APXDownloadMediaException e) {
            ELibraryLog.e(e.getMessage());
        } catch (APXException e) {
            ELibraryLog.e(e.getMessage());
        }
    }

    @Override
    public void cancelDownload(APXItem apxItem) {
        APXManager.getInstance().cancelDownload((APXDownloadableItem) apxItem);
    }

    @Override
    public void pauseDownload(APXItem apxItem) {
        APXManager.getInstance().pauseDownload((APXDownloadableItem) apxItem);
    }

    @Override
    public void resumeDownload(APXItem apxItem, APXItemChangesListener changesListener) {
        try {
            addDownloadListener(apxItem, changesListener);
            APXManager.getInstance().resumeDownloadItem((APXDownloadableItem) apxItem);
        } catch (APXDownloadMediaException | APXException e) {
            ELibraryLog.e(e.getMessage());
        }
    }

    @Override
    public void deleteDocument(APXItem displayedItem, APXItemChangesListener changesListener) {
        try {
            addDownloadListener(displayedItem, changesListener);
            APXManager.getInstance().removeItem((APXDownloadableItem) displayedItem);
            firebaseEventsTracking.logEvent("elibrary_delete_item_success");
        } catch (IOException | APXException e) {
            ELibraryLog.e(e.getMessage());
            firebaseEventsTracking.logEvent("elibrary_delete_item_error");
        }
    }

    @Override
    public void readDocument(APXItem apxItem, ELibraryDetailsPageActivity activity, ADRListener listener) {
        // Items that are not press items are ignored without a log entry or tracking event.
        if (apxItem instanceof APXPressItem) {
            try {
                long currentTime = new Date().getTime();
                // Ignore open requests that follow the previous one too closely
                if ((currentTime - lastReadItemTick) > MIN_TIME_TO_LAUNCH_OPEN_ITEM) {
                    lastReadItemTick = currentTime;
                    APXManager.getInstance().open((APXPressItem.OpenInfo) apxItem.getOpenInfo(), listener, activity);
                    firebaseEventsTracking.logEvent("elibrary_open_content_success");
                } else {
                    ELibraryLog.w("This is not recommendable to open an item before " + MIN_TIME_TO_LAUNCH_OPEN_ITEM + " ms");
                    firebaseEventsTracking.logEvent("elibrary_open_content_error");
                }
            } catch (Exception e) {
                ELibraryLog.e(e.getMessage());
                firebaseEventsTracking.logEvent("elibrary_open_content_error");
            }
        }
    }

    @Override
    public List<Item> getAllDownloadedItems() {
        // Stays null, and not an empty list, when the manager reports no downloads or throws
        // IOException, so callers must handle null.
        List<Item> downloadedItems = null;
        try {
            List<APXDownloadableItem> downloadedApxItems = APXManager.getInstance().getAllDownloadedItems();
            if (downloadedApxItems != null && downloadedApxItems.size() > 0) {
                downloadedItems = eLibraryDataParser.buildListOfDownloadedItems(downloadedApxItems);
                downloadedItems = getFavouriteDownloadedItems(downloadedItems);
            }
        } catch (IOException e) {
            ELibraryLog.i(e.getMessage());
        }
        return downloadedItems;
    }

    /**
     * Marks matching items in place and returns the same list. For each favourite id, the inner
     * loop stops at the first item whose uuid matches it, ignoring case. For example, ids ["ab"]
     * with items "AB" and "cd" flag only "AB". If two items share a uuid, only the first is
     * flagged. Flags that are already set are never cleared.
     */
    private List<Item> getFavouriteDownloadedItems(List<Item> downloadedItems) {
        List<String> favItemsIds = eLibraryFavouritesManager.getAllFavItemsIDs();
        if (favItemsIds != null && favItemsIds.size() > 0) {
            for (String favItemId : favItemsIds) {
                for (Item downloadedItem : downloadedItems) {
                    if (downloadedItem.getUuid().equalsIgnoreCase(favItemId)) {
                        downloadedItem.setAddedToFavorites(true);
                        break;
                    }
                }
            }
        }
        return downloadedItems;
    }
}
