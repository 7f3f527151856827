/*
 * Groups the contracts for an item details screen. The presenter drives a View with item data, the
 * favourite flag and download states. The screen calls a Presenter for details, favourites and
 * download actions. A Repository answers download availability and item lookup, and a response
 * handler receives details or a localized error. The Presenter gets its View and Repository
 * through takeView and takeRepository and releases the view with dropView.
 */
package com.quavalor.elibrary.catalogue.details;

import android.graphics.Bitmap;

import com.tornemex.pax.sdk.APXItem;
import com.quavalor.elibrary.catalogue.beans.ELibraryAPXItem;
import com.quavalor.elibrary.catalogue.details.view.ELibraryDetailsPageActivity;

import io.reactivex.subjects.PublishSubject;

public interface ELibraryCatalogueItemDetailsContract {

  interface View {
    void onItemDetailsAvailable(String author, String date, String publisher, String documentTitle, boolean isFavourite);

    void showNoWifiDialog(String localizedTitle, String localizedMessage, boolean isDownloadOverDataConfigurable);

    void markFavourite(boolean isfavourite);

    void onDownloadPaused();

    /**
     * Paused and downloading states both carry the current progress, so the view can show how far
     * the download got.
     */
    void setItemPausedState(double currentProgress);

    void setItemDownloadedState();

    void setItemDownloadingState(double currentProgress);

    void setNoDownloadAvailableState(String localizedText);

    void setItemNotDownloadedObsoleteState();

    void setItemNotDownloadedState();

    void showItemImage(Bitmap bitmap);
  }

  interface Presenter {

    void takeView(ELibraryCatalogueItemDetailsContract.View view);

    void takeRepository(Repository catalogueDetailRepository);

    void dropView();

    void getItemDetails(String itemId);

    /**
     * Being a PublishSubject, it delivers to each subscriber only the progress values emitted
     * after that subscriber joined.
     */
    PublishSubject<Double> getProgressUpdatePublisher();

    boolean isDownloadAvailable();

    void startDownload();

    void cancelDownload();

    void pauseDownload();

    void resumeDownload();

    void deleteDocument();

    /**
     * Takes the concrete details activity, so opening a document needs that activity instead of
     * the View interface.
     */
    void readDocument(ELibraryDetailsPageActivity activity);

    void startDownloadOnCellularNetwork();

    String getUserDownloadCondition();

    boolean isDownloadPaused();

    boolean isFeatureCategory();

    void toggleFavouriteItemState(String itemId);

    void getFavouriteDeails(String itemId);
  }

  interface CatalogueDetailResponseHandler {

    void onDetailsDataResponseSuccess(ELibraryAPXItem aPXItem);

    /**
     * Errors arrive as text already localized for display, not as an exception.
     */
    void onCatalogueDetailsResponseError(String localizedText);
  }

  interface Repository {

    boolean isDownloadAvailable();

    /**
     * Returns the SDK's APXItem rather than the ELibraryAPXItem that the response handler
     * receives.
     */
    APXItem getAPXItem(String itemId);

  }
}
