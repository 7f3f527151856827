/*
 * Drives an e-library item detail screen. It loads an item from the media data manager and the
 * repository, then pushes title, date, languages, size, cover and download state to a weakly held
 * view. Download, pause, resume, cancel, delete and read requests go to the download provider with
 * this presenter as the listener. The provider's callbacks update the item's stored state and
 * progress through setDownloadedItemState, which reports every change to the download manager, and
 * then refresh the view, notify the user and log analytics events. Call takeView and
 * takeRepository before getItemDetails, because getItemDetails fills the item and apxItem fields
 * that the download and state methods read.
 */
package com.quavalor.elibrary.catalogue.details.presenter;

import android.content.Context;

import com.tornemex.adr.ADRListener;
import com.tornemex.pax.sdk.APXCoverLoadingAsyncTaskListener;
import com.tornemex.pax.sdk.APXDownloadCoverAsyncTaskResult;
import com.tornemex.pax.sdk.APXDownloadableItem;
import com.tornemex.pax.sdk.APXItem;
import com.tornemex.pax.sdk.APXItemChangesListener;
import com.tornemex.pax.sdk.APXManager;
import com.tornemex.pax.sdk.exceptions.APXException;
import com.quavalor.elibrary.R;
import com.quavalor.elibrary.catalogue.beans.ELibraryAPXItem;
import com.quavalor.elibrary.catalogue.beans.ELibraryDownloadableAPXItem;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.catalogue.beans.UserDownloadPolicy;
import com.quavalor.elibrary.catalogue.details.ELibraryCatalogueItemDetailsContract;
import com.quavalor.elibrary.catalogue.details.view.ELibraryDetailsPageActivity;
import com.quavalor.elibrary.catalogue.receiver.ELibraryDownloadProviderInterface;
import com.quavalor.elibrary.common.data.ELibraryMediaDataManager;
import com.quavalor.elibrary.common.db.ELibraryDownloadManagerInterface;
import com.quavalor.elibrary.common.notification.NotificationHandler;
import com.quavalor.elibrary.firebase.FirebaseEventsTracking;
import com.quavalor.elibrary.manager.ELibraryFavouritesManager;
import com.quavalor.elibrary.util.ELibraryLog;
import com.quavalor.elibrary.util.NetworkConnectivityUtil;
import com.quavalor.elibrary.util.Utils;

import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;

import javax.inject.Inject;

public class ELibraryDetailPresenter implements ELibraryCatalogueItemDetailsContract.Presenter,
        APXItemChangesListener, ELibraryCatalogueItemDetailsContract.CatalogueDetailResponseHandler,
        ADRListener, APXCoverLoadingAsyncTaskListener {

    /**
     * Prefix for the error messages logged when a cover request throws in downloadItemImage.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Held weakly so the presenter does not keep a closed screen alive. get() returns null once
     * the view is collected, which the download, pause and cover callbacks check before using it.
     */
    private WeakReference<ELibraryCatalogueItemDetailsContract.View> detailView;
    private ELibraryCatalogueItemDetailsContract.Repository repository;
    private final ELibraryDownloadProviderInterface eLibraryDownloadProviderInterface;
    private final NetworkConnectivityUtil networkConnectivityUtil;
    private final NotificationHandler notificationHandler;
    private Context context;
    /**
     * Created anew in takeView, so it is null until a view is taken. A subscriber from an earlier
     * view stops receiving values after the next takeView.
     */
    private PublishSubject<Double> progressUpdatePublishSubject;
    private final ELibraryMediaDataManager eLibraryMediaDataManager;
    /**
     * App-side model whose ELibraryAPXItem holds the download state and progress that the
     * callbacks update; set by getItemDetails or setItem.
     */
    private Item item;
    /**
     * The platform item passed to the download provider and the cover loader; set only by
     * getItemDetails.
     */
    private APXItem apxItem;
    private final ELibraryFavouritesManager eLibraryFavouritesManager;
    private final UserDownloadPolicy userDownloadPolicy;
    private final FirebaseEventsTracking firebaseEventsTracking;
    private ELibraryDownloadManagerInterface eLibraryDownloadManagerInterface;

    @Inject
    public ELibraryDetailPresenter(ELibraryDownloadProviderInterface eLibraryDownloadProviderInterface,
                                   ELibraryDownloadManagerInterface eLibraryDownloadManagerInterface,
                                   NetworkConnectivityUtil networkConnectivityUtil,
                                   NotificationHandler notificationHandler,
                                   Context context,
                                   ELibraryMediaDataManager eLibraryMediaDataManager,
                                   ELibraryFavouritesManager eLibraryFavouritesManager,
                                   UserDownloadPolicy userDownloadPolicy,
                                   FirebaseEventsTracking firebaseEventsTracking) {
        this.eLibraryDownloadProviderInterface = eLibraryDownloadProviderInterface;
        this.eLibraryDownloadManagerInterface = eLibraryDownloadManagerInterface;
        this.networkConnectivityUtil = networkConnectivityUtil;
        this.notificationHandler = notificationHandler;
        this.context = context;
        this.eLibraryMediaDataManager = eLibraryMediaDataManager;
        this.eLibraryFavouritesManager = eLibraryFavouritesManager;
        this.userDownloadPolicy = userDownloadPolicy;
        this.firebaseEventsTracking = firebaseEventsTracking;
    }

    @Override
    public void takeView(ELibraryCatalogueItemDetailsContract.View view) {
        // The progress subject is replaced together with the view, so each newly taken view starts
        // with a fresh stream.
        detailView = new WeakReference<>(view);
        progressUpdatePublishSubject = PublishSubject.create();
    }

    @Override
    public void takeRepository(ELibraryCatalogueItemDetailsContract.Repository repository) {
        this.repository = repository;
    }

    @Override
    public void getItemDetails(String itemId) {
        // Both lookups use the same id. The item is rendered only when the repository returns an
        // apxItem; if apxItem is null, nothing is shown.
        item = eLibraryMediaDataManager.getItem(itemId);
        apxItem = repository.getAPXItem(itemId);
        // The catalogue no longer has the item but the repository still does. The item is rebuilt
        // from apxItem and flagged obsolete, and onItemWasDeleted later reads that flag to pick
        // the obsolete not-downloaded view state.
        if (item == null && apxItem != null) {
            item = eLibraryMediaDataManager.getELibraryItem(apxItem);
            item.setCatalogObsolete(true);
            onDetailsDataResponseSuccess(item.geteLibraryAPXItem());
        } else if (item != null && apxItem != null) {
            onDetailsDataResponseSuccess(item.geteLibraryAPXItem());
        }
    }

    @Override
    public void dropView() {
    }

    @Override
    public void startDownload() {
        // Wi-Fi is checked first and downloads at once. On cellular, a dialog is shown with true
        // as its last argument; with no network, an offline dialog is shown with false.
        // startDownloadOnCellularNetwork starts the same download with no network check.
        if (networkConnectivityUtil.isWifiAvailable(context)) {
            // Emits zero before the provider starts, so subscribers see progress restart from zero
            // rather than keep an older value.
            progressUpdatePublishSubject.onNext(0.0d);
            eLibraryDownloadProviderInterface.startDownload(apxItem, this);
        } else if (networkConnectivityUtil.isCellularNetworkAvailable(context)) {
            String dialogTitleString = context.getResources().getString(R.string.elibrary_no_wifi_download_popup_title);
            String dialogMessageString = context.getResources().getString(R.string.elibrary_no_wifi_download_popup_message);
            detailView.get().showNoWifiDialog(dialogTitleString, dialogMessageString, true);
        } else {
            String dialogTitleString = context.getResources().getString(R.string.elibrary_details_page_offline_popup_title);
            String dialogMessageString = context.getResources().getString(R.string.elibrary_details_page_offline_popup_text);
            detailView.get().showNoWifiDialog(dialogTitleString, dialogMessageString, false);
        }
    }

    @Override
    public void startDownloadOnCellularNetwork() {
        progressUpdatePublishSubject.onNext(0.0d);
        eLibraryDownloadProviderInterface.startDownload(apxItem, this);
    }

    @Override
    public void deleteDocument() {
        eLibraryDownloadProviderInterface.deleteDocument(apxItem, this);
    }

    @Override
    public void cancelDownload() {
        // Emits zero before cancelling so progress subscribers fall back to an empty bar; the
        // state change itself arrives through the provider's callbacks.
        progressUpdatePublishSubject.onNext(0.0d);
        eLibraryDownloadProviderInterface.cancelDownload(apxItem);
    }

    @Override
    public void pauseDownload() {
        eLibraryDownloadProviderInterface.pauseDownload(apxItem);
    }

    @Override
    public void resumeDownload() {
        // The state is set to Downloading before the provider resumes, so the stored progress is
        // kept and the download manager sees the change before any progress callback.
        setDownloadedItemState(ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateDownloading);
        eLibraryDownloadProviderInterface.resumeDownload(apxItem, this);
    }

    @Override
    public void onItemWasDeleted() {
        // The listeners are detached because no further callbacks are expected for the deleted
        // item. InCatalog also resets the stored progress to zero before the download manager is
        // told of the deletion.
        eLibraryDownloadProviderInterface.clearListeners(apxItem);
        setDownloadedItemState(ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateInCatalog);
        if (item.isCatalogObsolete()) {
            detailView.get().setItemNotDownloadedObsoleteState();
        } else {
            detailView.get().setItemNotDownloadedState();
        }
        eLibraryDownloadManagerInterface.onDeleteDownloadedItem(item);
    }

    @Override
    public void onItemInstallationStarted() {
        //no implementation
    }

    @Override
    public void onItemDownloadStarted() {
        setDownloadedItemState(ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateDownloading);
        ELibraryCatalogueItemDetailsContract.View view = detailView.get();
        if (view != null) {
            // Uses the stored progress, which is non-zero when a paused download restarts, because
            // the Downloading state keeps the progress.
            view.setItemDownloadingState(((ELibraryDownloadableAPXItem) item.geteLibraryAPXItem()).getDownloadProgress());
        }
    }

    @Override
    public void onDownloadProgressChange(double V) {
        // The raw value is published first and then stored on the item.
        // setDownloadedItemState(Downloading) leaves progress unchanged, so a value such as 0.4
        // stays stored for a later setDownloadState or a paused view.
        progressUpdatePublishSubject.onNext(V);
        ((ELibraryDownloadableAPXItem) item.geteLibraryAPXItem()).setDownloadProgress(V);
        setDownloadedItemState(ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateDownloading);
    }

    @Override
    public void onItemReadyToOpen() {
        // The download finished, so the listeners are cleared. The Downloaded state resets the
        // stored progress to zero, and the notification text is filled with the item's title.
        eLibraryDownloadProviderInterface.clearListeners(apxItem);
        setDownloadedItemState(ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateDownloaded);
        ELibraryCatalogueItemDetailsContract.View view = detailView.get();
        if (view != null) {
            view.setItemDownloadedState();
        }
        notificationHandler.notifyUser(
                context.getString(
                        R.string.elibrary_notification_download_completed,
                        item.geteLibraryAPXItem().getTitle()));
        eLibraryDownloadManagerInterface.onDownloadedCompleted(item);
        firebaseEventsTracking.logEvent("elibrary_download_success");
        firebaseEventsTracking.logEvent("elibrary_deep_link");
    }

    @Override
    public void onDownloadDidFailed(APXException apxException) {
        // A failure drops the item back to InCatalog with zero progress and shows the
        // not-downloaded state.
        eLibraryDownloadProviderInterface.clearListeners(apxItem);
        setDownloadedItemState(ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateInCatalog);
        ELibraryCatalogueItemDetailsContract.View view = detailView.get();
        if (view != null) {
            view.setItemNotDownloadedState();
        }
        // A cancellation reaches this callback too, but it does not notify the user. The error
        // analytics event is still logged for every cause, including cancellation.
        if (!apxException.getAPXCause().equals(APXException.APXCause.CANCELED)) {
            notificationHandler.notifyUser(
                    context.getString(
                            R.string.elibrary_notification_download_failed,
                            item.geteLibraryAPXItem().getTitle()));
        }
        firebaseEventsTracking.logEvent("elibrary_download_error");
    }

    @Override
    public void onItemDownloadPaused() {
        // Unlike the Downloaded and InCatalog states, InPause keeps the stored progress, so
        // setDownloadState can later show the paused bar at that value. resumeDownload passes this
        // presenter as the listener again.
        eLibraryDownloadProviderInterface.clearListeners(apxItem);
        setDownloadedItemState(ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateInPause);
        ELibraryCatalogueItemDetailsContract.View view = detailView.get();
        if (view != null) {
            view.onDownloadPaused();
        }
    }

    /**
     * Callbacks from the reader opened by readDocument are accepted but do nothing, and the same
     * holds for the issue callbacks below.
     */
    @Override
    public void onDocumentOpened(int i) {
        //no implementation
    }

    @Override
    public void onDocumentClosed() {
        //no implementation
    }

    @Override
    public void onPageDisplayed(int i) {
        //no implementation
    }

    @Override
    public void onDocumentIssue(String s) {
        //no implementation
    }

    @Override
    public void onUnknownDocumentIssue(String s) {
        //no implementation
    }

    @Override
    public void onPasswordIssue() {
        //no implementation
    }

    @Override
    public void onEncryptionIssue() {
        //no implementation
    }

    @Override
    public void onIOIssue(String s) {
        //no implementation
    }

    @Override
    public PublishSubject<Double> getProgressUpdatePublisher() {
        return progressUpdatePublishSubject;
    }

    @Override
    public String getUserDownloadCondition() {
        // "KF" selects the week-after text; "GUEST" and any other tier select the hours-after
        // text.
        switch (userDownloadPolicy.getkFTier()) {
            case "KF":
                return context.getString(R.string.elibrary_download_week_after);
            case "GUEST":
                return context.getString(R.string.elibrary_download_hours_after);
            default:
                return context.getString(R.string.elibrary_download_hours_after);
        }
    }

    @Override
    public boolean isFeatureCategory() {
        // True only when the category map contains "SIA_FEATURED" as a value, not as a key. A null
        // item model or a null map gives false.
        ELibraryAPXItem eLibraryItem = item.geteLibraryAPXItem();
        return eLibraryItem != null && eLibraryItem.getCategories() != null
                && eLibraryItem.getCategories().containsValue("SIA_FEATURED");
    }

    @Override
    public boolean isDownloadAvailable() {
        return repository.isDownloadAvailable();
    }

    @Override
    public void readDocument(ELibraryDetailsPageActivity activity) {
        eLibraryDownloadProviderInterface.readDocument(apxItem, activity, this);
    }

    @Override
    public void getFavouriteDeails(String itemUuid) {
        // This is a local lookup that shadows the field. An unknown uuid leaves the favourite
        // marker untouched.
        Item item = eLibraryMediaDataManager.getItem(itemUuid);
        if (item != null) {
            detailView.get().markFavourite(item.isAddedToFavorites());
        }
    }

    @Override
    public void toggleFavouriteItemState(String uuid) {
        // Flips the favourite state in both the favourites manager and the media data manager,
        // using the state the media data manager reports.
        Item item = eLibraryMediaDataManager.getItem(uuid);
        if (item.isAddedToFavorites()) {
            eLibraryFavouritesManager.removeItemFromFavorites(item);
            eLibraryMediaDataManager.setItemAsFavourite(item.getUuid(), false);
        } else {
            eLibraryFavouritesManager.addItemToFavorites(item);
            eLibraryMediaDataManager.setItemAsFavourite(item.getUuid(), true);
        }
    }

    @Override
    public void onDetailsDataResponseSuccess(ELibraryAPXItem eLibraryAPXItem) {
        if (eLibraryAPXItem != null) {
            String headline = eLibraryAPXItem.getTitle();
            ELibraryDownloadableAPXItem elibraryDownloadableAPXItem = (ELibraryDownloadableAPXItem) eLibraryAPXItem;
            // The item is cast to the downloadable type because the release date, media size and
            // download state exist only there.
            String releaseDate = Utils.getFormattedDate(elibraryDownloadableAPXItem.getReleaseDate());

            String languageSet = null;
            // Language names are joined with ", ", so two codes give "name1, name2". An empty list
            // leaves languageSet null.
            for (String languageCode : eLibraryAPXItem.getLanguages()) {
                if (languageSet == null) {
                    languageSet = Utils.getLanguageNameFromLanguaeCode(languageCode);
                } else {
                    languageSet += ", " + Utils.getLanguageNameFromLanguaeCode(languageCode);
                }
            }
            String fileSize;
            DecimalFormat dec = new DecimalFormat("##.#");
            Long mediaSize = elibraryDownloadableAPXItem.getMediaSize();
            // Sizes above 1,048,576 bytes show in megabytes, otherwise in kilobytes, with at most
            // one decimal. For example, 3,670,016 bytes becomes "3.5MB", and exactly 1,048,576
            // bytes becomes "1024KB".
            if (mediaSize > 1024 * 1024) {
                fileSize = dec.format(mediaSize / (1024 * 1024f)) + "MB";
            } else {
                fileSize = dec.format(mediaSize / (1024f)) + "KB";
            }
            // The "is_new" metadata entry is cast and unboxed, so it must be present and Boolean.
            boolean isNewIAmine = (boolean) eLibraryAPXItem.getMetadata().get("is_new");

            // When a download is already running, earlier listeners are dropped and this presenter
            // is registered, so its progress reaches this screen and the presenter is registered
            // only once.
            if (elibraryDownloadableAPXItem.getDownloadableItemState() == ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateDownloading) {
                eLibraryDownloadProviderInterface.clearListeners(apxItem);
                eLibraryDownloadProviderInterface.addDownloadListener(apxItem, this);
            }
            detailView.get().onItemDetailsAvailable(headline, releaseDate, languageSet, fileSize, isNewIAmine);

        }
        // These run even when the details argument is null. They fetch the cover and set the
        // download controls for the item.
        downloadItemImage(apxItem);
        setDownloadState(((ELibraryDownloadableAPXItem) eLibraryAPXItem));
    }

    private boolean isDownloadEnabled() {
        // Featured items are always downloadable; any other item follows the repository's
        // availability.
        return isFeatureCategory() ? true : isDownloadAvailable();
    }

    private void setDownloadState(ELibraryDownloadableAPXItem eLibraryAPXItem) {
        if (isDownloadEnabled()) {
            ELibraryDownloadableAPXItem.APXDownloadableItemState downloadItemState = eLibraryAPXItem.getDownloadableItemState();
            if (downloadItemState == ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateInPause) {
                // The paused bar reads its progress from the item field rather than from the
                // argument; the field kept that value because the pause keeps progress.
                detailView.get().setItemPausedState(((ELibraryDownloadableAPXItem) item.geteLibraryAPXItem()).getDownloadProgress());
            } else if (downloadItemState == ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateInCatalog) {
                detailView.get().setItemNotDownloadedState();
            } else if (downloadItemState == ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateDownloading) {
                // Any state outside the handled ones leaves the view unchanged.
                detailView.get().setItemDownloadingState(eLibraryAPXItem.getDownloadProgress());
            } else if (downloadItemState == ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateDownloaded
                    || downloadItemState == ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateUnread) {
                detailView.get().setItemDownloadedState();
            }
        } else {
            // With downloads disabled, the view gets the tier-dependent availability text from
            // getUserDownloadCondition.
            detailView.get().setNoDownloadAvailableState(getUserDownloadCondition());
        }
    }


    private void downloadItemImage(APXItem apxItem) {

        // Only downloadable items request a cover. The bitmap arrives later in onCoverDownloaded,
        // and an exception is only logged, so the cover is simply not shown.
        if (apxItem instanceof APXDownloadableItem) {
            try {
                APXManager.getInstance().getCoverAsync(apxItem, this);
            } catch (NullPointerException e) {
                ELibraryLog.e(TAG + ": " + e.getMessage());
            } catch (APXException e1) {
                ELibraryLog.e(TAG + ": " + e1.getMessage());
            }
        }
    }

    @Override
    public void onCatalogueDetailsResponseError(String errorMsg) {
    }

    @Override
    public void onCoverDownloadStart(APXItem apxItem) {
        //no implementation
    }

    @Override
    public void onCoverDownloaded(APXDownloadCoverAsyncTaskResult apxDownloadCoverAsyncTaskResult) {
        ELibraryCatalogueItemDetailsContract.View view = detailView.get();
        // The cover is shown only when a bitmap came back and the view is still alive.
        if (apxDownloadCoverAsyncTaskResult.bitmap != null && view != null)
            view.showItemImage(apxDownloadCoverAsyncTaskResult.bitmap);
    }

    @Override
    public boolean isDownloadPaused() {
        return ((ELibraryDownloadableAPXItem) item.geteLibraryAPXItem()).getDownloadableItemState() == ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateInPause;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    /**
     * Synchronized on the presenter, so the state write, progress reset and manager report from
     * callbacks on different threads do not interleave. Downloading and InPause keep the stored
     * progress; the three states checked below reset it to zero.
     */
    private synchronized void setDownloadedItemState(ELibraryDownloadableAPXItem.APXDownloadableItemState itemState) {
        ((ELibraryDownloadableAPXItem) item.geteLibraryAPXItem()).setDownloadableItemState(itemState);
        if (itemState == ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateInCatalog
                || itemState == ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateUnread
                || itemState == ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateDownloaded)
            ((ELibraryDownloadableAPXItem) item.geteLibraryAPXItem()).setDownloadProgress(0.0d);
        eLibraryDownloadManagerInterface.onDownloadItemStateChanged((ELibraryDownloadableAPXItem) item.geteLibraryAPXItem());
    }
}
