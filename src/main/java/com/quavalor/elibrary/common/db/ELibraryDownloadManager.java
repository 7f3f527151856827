/*
 * Relays download events to subscribers through three RxJava PublishSubjects: one for new
 * downloads, one for deletions and one for progress or state changes. Producers call the on
 * methods, and consumers subscribe through the matching accessors.
 */
package com.quavalor.elibrary.common.db;

import com.quavalor.elibrary.catalogue.beans.ELibraryDownloadableAPXItem;
import com.quavalor.elibrary.catalogue.beans.Item;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ELibraryDownloadManager implements ELibraryDownloadManagerInterface {

    /**
     * PublishSubject does not replay events, so a subscriber only receives events emitted after it
     * subscribed.
     */
    private PublishSubject<Item> eLibraryNewDownloadedPublishSubject;
    private PublishSubject<Item> eLibraryDeleteDownloadedPublishSubject;

    private PublishSubject<ELibraryDownloadableAPXItem> eLibraryDownloadProgressChangedSubject;


    @Inject
    ELibraryDownloadManager(){
        eLibraryNewDownloadedPublishSubject = PublishSubject.create();
        eLibraryDeleteDownloadedPublishSubject = PublishSubject.create();
        eLibraryDownloadProgressChangedSubject = PublishSubject.create();
    }
    /**
     * The only synchronized emitter, so calls to it are serialised on this instance. The other
     * emitters are not.
     */
    @Override
    public synchronized void onDownloadedCompleted(Item downloadedItem){

        eLibraryNewDownloadedPublishSubject.onNext(downloadedItem);
    }

    @Override
    public void onDeleteDownloadedItem(Item deletedItem) {

        eLibraryDeleteDownloadedPublishSubject.onNext(deletedItem);
    }

    @Override
    public PublishSubject<Item> eLibraryNewDownloadedPublishSubject(){
        return eLibraryNewDownloadedPublishSubject;
    }
    @Override
    public PublishSubject<Item> eLibraryDeleteDownloadedPublishSubject(){
        return eLibraryDeleteDownloadedPublishSubject;
    }

    @Override
    public PublishSubject<ELibraryDownloadableAPXItem> eLibraryDownloadProgressPublishSubject(){
        return eLibraryDownloadProgressChangedSubject;
    }

    @Override
    public void onDownloadItemStateChanged(ELibraryDownloadableAPXItem item) {
        eLibraryDownloadProgressChangedSubject.onNext(item);
    }
}
