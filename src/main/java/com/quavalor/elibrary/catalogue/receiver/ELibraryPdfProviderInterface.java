/*
 * Contract the catalogue screens use to start the e-library SDK session, to receive catalogue
 * categories through a response handler, and to check network connectivity before calling it.
 */
package com.quavalor.elibrary.catalogue.receiver;

import android.app.Application;
import android.content.Context;

import com.quavalor.elibrary.catalogue.ELibraryBookListContract;
import com.quavalor.elibrary.di.DisposableManager;

public interface ELibraryPdfProviderInterface {

    void initializeELibraryModule(Application application, ELibraryBookListContract.AllBooksResponseHandler responseHandler, DisposableManager disposableManager);

    void fetchSDKCatalogData(ELibraryBookListContract.AllBooksResponseHandler responseHandler);

    void getCatalogItems(ELibraryBookListContract.AllBooksResponseHandler responseHandler);

    boolean isNetworkConnectionAvailable(Context context);

}
