/*
 * Holds the data access behind the book-list contract and chooses where each answer comes from.
 * Registration looks at network status and SDK registration state to pick a full module
 * initialization, an offline catalogue read or a failure callback. The see-all and
 * downloaded-books queries answer their handlers at once from the local data manager and download
 * provider. Cleanup of downloaded items is passed to the SDK singleton.
 */
package com.quavalor.elibrary.catalogue.model;

import android.app.Application;

import com.tornemex.pax.sdk.APXManager;
import com.quavalor.elibrary.catalogue.ELibraryBookListContract;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.catalogue.receiver.ELibraryDownloadPdfProvider;
import com.quavalor.elibrary.catalogue.receiver.ELibraryPdfProviderInterface;
import com.quavalor.elibrary.common.data.ELibraryMediaDataManager;
import com.quavalor.elibrary.di.DisposableManager;
import com.quavalor.elibrary.util.ELibraryLog;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

public class ELibraryBookListRepository implements ELibraryBookListContract.Repository {

    private final ELibraryPdfProviderInterface eLibraryPdfProviderInterface;
    private final ELibraryDownloadPdfProvider eLibraryDownloadPdfProvider;
    private final ELibraryMediaDataManager eLibraryDataManager;
    /**
     * Only the latest handler is kept; each call to getAllDownloadedBooksList replaces it.
     */
    private ELibraryBookListContract.DownloadedBooksResponseHandler downloadedBooksResponseHandler;

    @Inject
    ELibraryBookListRepository(ELibraryPdfProviderInterface eLibraryPdfProviderInterface,
                               ELibraryMediaDataManager eLibraryDataManager,
                               ELibraryDownloadPdfProvider eLibraryDownloadPdfProvider) {
        this.eLibraryPdfProviderInterface = eLibraryPdfProviderInterface;
        this.eLibraryDataManager = eLibraryDataManager;
        this.eLibraryDownloadPdfProvider = eLibraryDownloadPdfProvider;
    }

    /**
     * There are three outcomes. With a network it initializes the module. Without one, it falls
     * back to cached SDK catalogue data if the SDK is already registered. Otherwise it reports the
     * "NETWORK_NOT_AVAILABLE" failure.
     */
    @Override
    public void getUserRegistered(Application application, ELibraryBookListContract.AllBooksResponseHandler allBooksResponseHandler, DisposableManager disposableManager) {

        // The network check runs once, and that single result drives every branch below.
        boolean networkConnectionAvailable = eLibraryPdfProviderInterface.isNetworkConnectionAvailable(application);//check network available status

        if (networkConnectionAvailable) {

            eLibraryPdfProviderInterface.initializeELibraryModule(application, allBooksResponseHandler, disposableManager);

        } else if (APXManager.getInstance().isRegistered() && !networkConnectionAvailable) {
            //SDK already registered and network not available
            eLibraryPdfProviderInterface.fetchSDKCatalogData(allBooksResponseHandler);

        } else {
            //SDK not registered... no network
            allBooksResponseHandler.onRegistrationFailed("NETWORK_NOT_AVAILABLE");

        }
    }

    /**
     * Runs synchronously: the category lookup result goes straight to the success callback, and no
     * error path exists here.
     */
    @Override
    public void getSeeAllCategoryDetails(ELibraryBookListContract.SeeAllDataResponseHandler seeAllDataResponseHandler, int catalogCategoryID) {
        seeAllDataResponseHandler.onSeeAllCategoryDataResponseSuccess(eLibraryDataManager.getSelectedCategoryDetails(catalogCategoryID));
    }


    @Override
    public void getAllDownloadedBooksList(ELibraryBookListContract.DownloadedBooksResponseHandler downloadedBooksResponseHandler) {

        this.downloadedBooksResponseHandler = downloadedBooksResponseHandler;
        List<Item> downloadedItems = eLibraryDownloadPdfProvider.getAllDownloadedItems();

        // A null list and an empty list are handled alike, so zero downloads reaches the error
        // callback rather than a success with an empty list.
        if (downloadedItems != null && downloadedItems.size() > 0) {
            this.downloadedBooksResponseHandler.onDownloadedBooksResponseSuccess(downloadedItems);
        } else {
            this.downloadedBooksResponseHandler.onDownloadedBooksResponseError("ERROR");
        }
    }

    /**
     * An IOException from cleanup is only logged, so callers get no signal that the deletion
     * failed.
     */
    @Override
    public void deleteDownloadedPublishers() {
        try {
            APXManager.getInstance().cleanupDownloadedItems();
        } catch (IOException e) {
            ELibraryLog.e(e.getMessage());
        }
    }
}
