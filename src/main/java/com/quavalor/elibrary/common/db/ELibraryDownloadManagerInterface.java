/*
 * The contract for download event relaying. The on methods emit events, and the accessors expose
 * the subjects that carry them to subscribers.
 */
package com.quavalor.elibrary.common.db;

import com.quavalor.elibrary.catalogue.beans.ELibraryDownloadableAPXItem;
import com.quavalor.elibrary.catalogue.beans.Item;

import io.reactivex.subjects.PublishSubject;

public interface ELibraryDownloadManagerInterface {

    void onDownloadedCompleted(Item downloadedItem);

    void onDeleteDownloadedItem(Item deletedItem);
    /**
     * Subscribers to this subject receive the items passed to onDownloadedCompleted.
     */
    PublishSubject<Item> eLibraryNewDownloadedPublishSubject();

    PublishSubject<Item> eLibraryDeleteDownloadedPublishSubject();

    /**
     * Carries the items passed to onDownloadItemStateChanged.
     */
    PublishSubject<ELibraryDownloadableAPXItem> eLibraryDownloadProgressPublishSubject();

    void onDownloadItemStateChanged(ELibraryDownloadableAPXItem item);
}
