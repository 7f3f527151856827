/*
 * Contract for downloading and opening catalogue items from the details page; apart from listing
 * downloads, every method returns nothing, and results reach the caller through the listeners
 * passed in.
 */
package com.quavalor.elibrary.catalogue.receiver;

import com.tornemex.adr.ADRListener;
import com.tornemex.pax.sdk.APXItem;
import com.tornemex.pax.sdk.APXItemChangesListener;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.catalogue.details.view.ELibraryDetailsPageActivity;

import java.util.List;

public interface ELibraryDownloadProviderInterface {
    void addDownloadListener(APXItem apxItem, APXItemChangesListener changesListener);
    void clearListeners(APXItem apxItem);
    void startDownload(APXItem apxItem, APXItemChangesListener changesListener);
    void cancelDownload(APXItem apxItem);
    void pauseDownload(APXItem apxItem);
    void resumeDownload(APXItem apxItem, APXItemChangesListener changesListener);
    void deleteDocument(APXItem apxItem, APXItemChangesListener changesListener);
    void readDocument(APXItem apxItem, ELibraryDetailsPageActivity activity, ADRListener listener);
    /**
     * The PDF implementation returns null instead of an empty list when nothing is downloaded or
     * when reading the downloads fails.
     */
    List<Item> getAllDownloadedItems();
}
