/*
 * Tracks which seat-back IFE the app is paired with and routes playback, media-list and playlist
 * requests to it. Pairing works by polling. Each attempt wraps the provider's current IFE in an
 * Observable that re-emits every second, and counts ticks until the IFE reports paired or a
 * per-kind limit is reached. The attempt then adopts that IFE, moves the provider to its next IFE
 * and polls again, or gives up. The adopted IFE lives in connectedIfe, and changing it resets
 * cached media data and switches the theme. Pair results go out on the seat-back subject, which
 * the communication interface also receives.
 */
package com.quavalor.krisworld.ife.panasonic;

import android.content.Context;
import android.support.annotation.NonNull;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.common.KrisWorldSeatPairLockoutManager;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.receiver.KrisWorldWifiUtilityProviderInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.KWLog;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.model.SeatPairRequestInfo;
import com.quavalor.krisworld.ife.panasonic.model.SeatPairStatusInfo;
import com.quavalor.krisworld.ife.panasonic.remote.RemoteCommandStatus;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;
import com.quavalor.krisworld.medialist.beans.Category;
import com.quavalor.krisworld.medialist.beans.FlightInformation;
import com.quavalor.krisworld.medialist.detail.MediaListItemDetailsContract;
import com.quavalor.krisworld.medialist.interfaces.PlayListSyncListener;
import com.quavalor.krisworld.medialist.interfaces.SyncPlayListResponseListener;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldAppliedFilters;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@SuppressWarnings("ConstantConditions")
@Singleton
public class IFEConnectionManager implements IFEConnectionManagerInterface {

    /**
     * Status codes passed to the playlist handler when an episode cannot be added or removed
     * because no paired IFE is available.
     */
    private static final int TV_EPISODE_ADDED_FAILURE = 2;
    private static final int TV_EPISODE_REMOVED_FAILURE = 4;

    @Inject
    Context context;
    @Inject
    KrisWorldMediaDataManager krisWorldDataManager;
    @Inject
    KrisWorldThemeManager themeManager;
    @Inject
    BaseSchedulerProvider baseSchedulerProvider;
    @Inject
    KrisWorldSeatPairLockoutManager krisWorldSeatPairLockoutManager;
    @Inject
    KrisWorldWifiUtilityProviderInterface krisWorldWifiUtilityProvider;

    /**
     * Created in the constructor and handed to the communication interface, so pair results
     * published here and by that interface reach the same subscribers. Because it is a
     * PublishSubject, subscribers only see events emitted after they subscribe.
     */
    private PublishSubject<SeatPairStatusInfo> seatBackPublishSubject;
    private PublishSubject<List<Category>> listPublishSubject;
    /**
     * BehaviorSubjects replay their latest value to each new subscriber, so a screen that
     * subscribes late still gets the last remote command status and flight information.
     */
    private BehaviorSubject<RemoteCommandStatus> remoteCommandStatusPublishSubject = BehaviorSubject.create();
    private BehaviorSubject<FlightInformation> flightInformationPublishSubject = BehaviorSubject.create();
    private IFECommunicationInterface ifeCommunicationInterface;
    private IFEInterfacesProvider ifeInterfacesProvider;
    /**
     * The IFE adopted after successful pairing, or null when there is none. Only setConnectedIfe
     * assigns it.
     */
    private IFEInterface connectedIfe;
    /**
     * Tick counters for the three polling loops. Each is zeroed when its pairing request starts
     * and again when its limit check fires, so a poll on the next IFE starts from zero.
     */
    private int pairStatusPollCount;
    private int seatNumberStatusPollCount;
    private int seatCodeStatusPollCount;


    /**
     * The subjects must exist before the communication interface is built, because that interface
     * receives the seat-back subject. The SDK is then initialised immediately, so constructing
     * this singleton starts IFE setup.
     */
    @Inject
    public IFEConnectionManager(final IFEInterfacesProvider ifeInterfacesProvider) {
        this.ifeInterfacesProvider = ifeInterfacesProvider;
        seatBackPublishSubject = PublishSubject.create();
        listPublishSubject = PublishSubject.create();
        this.ifeCommunicationInterface = new IFECommunicationInterfaceImp(seatBackPublishSubject, this);
        initializeIfeSdk();
    }

    @Override
    public void initializeIfeSdk() {
        ifeInterfacesProvider.next();
        ifeInterfacesProvider.setIfeCommunicationInterface(ifeCommunicationInterface);
        ifeInterfacesProvider.initializeIfe();
    }

    @Override
    public boolean isPanasonicIFEConnected() {
        // Identity check only: true when the adopted IFE is the provider's instance of this kind,
        // whether or not it currently reports paired.
        return connectedIfe != null && connectedIfe == ifeInterfacesProvider.panasonicIFEInterface();
    }

    @Override
    public boolean isThalesIFEConnected() {
        // Unlike the check above, this one also requires the adopted IFE to report paired right
        // now.
        return connectedIfe != null && connectedIfe == ifeInterfacesProvider.thalesIFEInterface() && connectedIfe.isIfePaired();
    }

    /**
     * The playback controls below forward straight to connectedIfe with no null check, so they may
     * only be called after pairing has adopted an IFE.
     */
    @Override
    public void stopMedia() {
        connectedIfe.stopMedia();
    }

    @Override
    public void skipForward() {
        connectedIfe.skipForward();
    }

    @Override
    public void skipBackward() {
        connectedIfe.skipBackward();
    }

    @Override
    public void playNextMedia() {
        connectedIfe.playNextMedia();
    }

    @Override
    public void playPreviousMedia() {
        connectedIfe.playPreviousMedia();
    }

    @Override
    public void toggleShuffleState() {
        connectedIfe.toggleShuffleState();
    }

    @Override
    public void toggleRepeatState() {
        connectedIfe.toggleRepeatState();
    }

    @Override
    public void setVolume(final int volume) {
        connectedIfe.setVolume(volume);
    }

    @Override
    public boolean isSeatPairingLockedOut() {
        return krisWorldSeatPairLockoutManager.isSeatPairingLockedOut();
    }

    @Override
    public void setMediaProgress(final String mediaId, final int progress) {
        connectedIfe.setMediaProgress(mediaId, progress);
    }

    @Override
    public void launchMedia(final Item item, final List<Item> mediaItems, final String subtitleCode, final String audioTrackCode, boolean isFromPlayList) {
        connectedIfe.launchMedia(item, mediaItems, subtitleCode, audioTrackCode, isFromPlayList);
    }

    @Override
    public void playOrPauseMedia() {
        connectedIfe.playOrPauseMedia();
    }

    private IFEInterface getConnectedIfe() {
        return connectedIfe;
    }

    /**
     * Cached media values are reset only when the IFE instance actually changes, so re-adopting
     * the same IFE keeps the data. The theme is set on every call: dark with an IFE, light with
     * none.
     */
    private void setConnectedIfe(final IFEInterface connectedIfe) {
        if (this.connectedIfe != connectedIfe) {
            krisWorldDataManager.resetValues();
        }
        this.connectedIfe = connectedIfe;
        if (connectedIfe != null) {
            updateTheme(true);
        } else {
            updateTheme(false);
        }
    }

    private void updateTheme(boolean isDarkTheme) {
        if (isDarkTheme) {
            themeManager.setKrisWorldDarkTheme();
        } else {
            themeManager.setKrisWorldLightTheme();
        }
    }

    private int getSeatNumberStatusPollCount() {
        return seatNumberStatusPollCount;
    }

    private void setSeatNumberStatusPollCount(final int seatNumberStatusPollCount) {
        this.seatNumberStatusPollCount = seatNumberStatusPollCount;
    }

    private void incrementSeatNumberPollCount() {
        this.seatNumberStatusPollCount++;
    }

    private int getSeatCodeStatusPollCount() {
        return seatCodeStatusPollCount;
    }

    private void setSeatCodeStatusPollCount(final int seatCodeStatusPollCount) {
        this.seatCodeStatusPollCount = seatCodeStatusPollCount;
    }

    private void incrementSeatCodePollCount() {
        this.seatCodeStatusPollCount++;
    }

    private int getPairStatusPollCount() {
        return pairStatusPollCount;
    }

    private void setPairStatusPollCount(final int pairStatusPollCount) {
        this.pairStatusPollCount = pairStatusPollCount;
    }

    private void incrementPairStatusPollCount() {
        this.pairStatusPollCount++;
    }

    @Override
    public boolean isConnectedToKrisWorldNetwork() {
        return krisWorldWifiUtilityProvider.isConnectedToKrisWorldWifi();
    }

    @Override
    public PublishSubject<SeatPairStatusInfo> getSeatBackPublisher() {
        return seatBackPublishSubject;
    }

    @Override
    public BehaviorSubject<FlightInformation> getFlightInformationPublishSubject() {
        return flightInformationPublishSubject;
    }

    @Override
    public BehaviorSubject<RemoteCommandStatus> getRemoteCommandStatusPublishSubject() {
        return remoteCommandStatusPublishSubject;
    }

    /**
     * With no adopted IFE, the handler gets an immediate error instead of a request.
     */
    @Override
    public void getMediaItemDetails(@NonNull final Item item, @NonNull final MediaListItemDetailsContract.MediaDetailResponseHandler mediaDetailResponseHandler, @NonNull final DisposableManager disposableManager, final int mediaCode) {
        if (connectedIfe != null) {
            connectedIfe.getMediaItemDetails(item, mediaDetailResponseHandler, disposableManager);
        } else {
            mediaDetailResponseHandler.onMediaDetailsResponseError("no connected ife");
        }
    }

    @Override
    public void getMediaItemDetailsFromListingForAddingToPlaylist(@NonNull final Item item, @NonNull final KrisWorldMediaListContract.PlayListResponseHandler playListResponseHandler, @NonNull final DisposableManager disposableManager, final int mediaCode) {
        // Requires both a reported pairing and an adopted IFE. Otherwise the handler is told the
        // add failed, with TV_EPISODE_ADDED_FAILURE.
        if (isIfePaired() && connectedIfe != null) {
            connectedIfe.getMediaItemDetailsFromMediaListingForAddToPlaylist(item, playListResponseHandler, disposableManager);
        } else {
            playListResponseHandler.onEpisodeAddToPlayListCompleted(item, TV_EPISODE_ADDED_FAILURE, "no connected ife");
        }
    }

    @Override
    public void getMediaItemDetailsFromListingForRemovingFromPlaylist(@NonNull final Item item, @NonNull final KrisWorldMediaListContract.PlayListResponseHandler playListResponseHandler, @NonNull final DisposableManager disposableManager, final int mediaCode) {
        if (isIfePaired() && connectedIfe != null) {
            connectedIfe.getMediaItemDetailsFromMediaListingForRemoveFromPlaylist(item, playListResponseHandler, disposableManager);
        } else {
            // This failure is reported through the same completion callback as adding, and is told
            // apart by TV_EPISODE_REMOVED_FAILURE.
            playListResponseHandler.onEpisodeAddToPlayListCompleted(item, TV_EPISODE_REMOVED_FAILURE, "no connected ife");
        }
    }

    @Override
    public void getSearchCategoryItemList(@NonNull KrisWorldMediaListContract.SearchItemResponseHandler searchItemResponseHandler, DisposableManager disposableManager, int seatPairStatus) {
    }

    @Override
    public void getSeeAllList(@NonNull final KrisWorldMediaListContract.SeeAllDataResponseHandler seeAllDataResponseHandler, final DisposableManager disposableManager, final int seatPairStatus) {
    }

    @Override
    public void mergeBookMarks(KrisWorldMediaListContract.ContinueWatchingDataResponseHandler continueWatchingDataResponseHandler, DisposableManager disposableManager) {
        // No null guard, so this requires an adopted IFE.
        connectedIfe.mergeBookMarks(continueWatchingDataResponseHandler, disposableManager);
    }

    /**
     * Called once per poll tick after the counter is incremented, so with a limit of N the Nth
     * tick passes the filter. Reaching the limit also zeroes the counter, so a poll on the next
     * IFE starts fresh.
     */
    private boolean isMaxIfeStatusPollCountLimitReached() {
        KWLog.i("SEATCODETEST" + "getPairStatusPollCount " + getPairStatusPollCount());
        if (getPairStatusPollCount() >= MAX_POLL_IFE_PAIRED_STATUS_ASYNC) {
            setPairStatusPollCount(0);
            return true;
        }
        return false;
    }

    /**
     * Same rule as the pair-status limit, applied to the seat-number loop and its own counter.
     */
    private boolean isMaxSeatNumberPollCountLimitReached() {
        KWLog.i("SEATCODETEST" + "getSeatNumberStatusPollCount " + getSeatNumberStatusPollCount());
        if (getSeatNumberStatusPollCount() >= MAX_POLL_COUNT_SEAT_NUMBER) {
            setSeatNumberStatusPollCount(0);
            return true;
        }
        return false;
    }

    /**
     * Same rule again, applied to the seat-code loop and its own counter.
     */
    private boolean isMaxSeatCodePollCountLimitReached() {
        KWLog.i("SEATCODETEST" + "getSeatCodeStatusPollCount " + getSeatCodeStatusPollCount());
        if (getSeatCodeStatusPollCount() >= MAX_POLL_COUNT_SEAT_CODE) {
            setSeatCodeStatusPollCount(0);
            return true;
        }
        return false;
    }

    @Override
    public boolean isIfePaired() {
        // Null-safe pairing check, used by the playlist guards and by publishIfePairStatus.
        if (connectedIfe == null) {
            return false;
        } else {
            KWLog.i("ISSUEisIfePaired " + String.valueOf(connectedIfe.isIfePaired()));
            return connectedIfe.isIfePaired();
        }
    }

    @Override
    public void isIfePairedAsync(final DisposableManager disposableManager) {
        // Off the network, no polling happens and the current pairing status is published at once.
        if (isConnectedToKrisWorldNetwork()) {
            // The counter is zeroed so this run gets the full tick budget, and the provider is
            // reset before its current IFE is polled.
            setPairStatusPollCount(0);
            ifeInterfacesProvider.reset();
            pollPairStatus(disposableManager);
        } else {
            publishIfePairStatus();
        }
    }

    private void pollPairStatus(@NonNull final DisposableManager disposableManager) {

        // The IFE is captured once. repeatWhen re-subscribes to just() one second after each
        // completion, so the same IFE is re-checked every second. firstElement takes the first
        // tick that passes the filter and ends the repetition. The chain is registered with
        // disposableManager so it can be cancelled.
        disposableManager.add(Observable.just(ifeInterfacesProvider.getCurrentIfeInterface())
                .repeatWhen(observable -> observable.delay(1, TimeUnit.SECONDS))
                .filter((ife) -> {
                    KWLog.i("SEATCODETEST" + "pollPairStatus " + String.valueOf(ife) + " STATUS " + ife.isIfePaired());
                    incrementPairStatusPollCount();
                    return ife.isIfePaired()
                        || isMaxIfeStatusPollCountLimitReached();
                })
                .subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .firstElement() // make use of `filter` predicate
                .subscribe((ife) -> {
                    KWLog.i("SEATCODETEST" + "subscribe called ");
                    // The outcome is read from the provider's current IFE, not the emitted one. If
                    // it is paired, it is adopted and the status published. If another IFE is
                    // available, a fresh poll starts on it. If none is left, the adopted IFE is
                    // cleared (light theme, reset data) before the status is published.
                    if (ifeInterfacesProvider.getCurrentIfeInterface().isIfePaired()) {
                        setConnectedIfe(ifeInterfacesProvider.getCurrentIfeInterface());
                        publishIfePairStatus();
                    } else if (ifeInterfacesProvider.isNextIfeAvailable()) {
                        ifeInterfacesProvider.next();
                        pollPairStatus(disposableManager);
                    } else {
                        setConnectedIfe(null);
                        publishIfePairStatus();
                    }
                }));
    }

    @Override
    public void pairWithSeatNumber(@NonNull final SeatPairRequestInfo seatPairRequestInfo, @NonNull final DisposableManager disposableManager) {
        // Each new seat-number request starts with a zero counter and a reset provider.
        setSeatNumberStatusPollCount(0);
        ifeInterfacesProvider.reset();
        pairSeatNumberAndPollStatus(seatPairRequestInfo, disposableManager);
    }

    private void pairSeatNumberAndPollStatus(@NonNull final SeatPairRequestInfo seatPairRequestInfo, @NonNull final DisposableManager disposableManager) {
        // pairWithSeatNumberAsync runs once per IFE, while the chain is being assembled. The IFE
        // it returns is what each one-second tick re-checks with isSeatNumberPaired.
        disposableManager.add(Observable.just(ifeInterfacesProvider.getCurrentIfeInterface().pairWithSeatNumberAsync(seatPairRequestInfo))
                .repeatWhen(observable -> observable.delay(1, TimeUnit.SECONDS))
                .filter((ife) -> {
                    KWLog.i("SEATCODETEST" + "Checking the seat number pairing status for " + String.valueOf(ife) + " status is " + ife.isSeatNumberPaired());
                    incrementSeatNumberPollCount();
                    return ife.isSeatNumberPaired()
                        || isMaxSeatNumberPollCountLimitReached();
                })
                .subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .firstElement()
                .subscribe((ife) -> {
                    KWLog.i("SEATCODETEST" + "subscribe called ");
                    // A seat-number match resets the lockout counter and notifies, but does not
                    // adopt the IFE. When no IFE is left, the error carries LOCKED_OUT_CASE if
                    // increaseSeatCodeFailureCount returns true, and an empty message otherwise.
                    if (ife.isSeatNumberPaired()) {
                        krisWorldSeatPairLockoutManager.resetCounter();
                        ifeCommunicationInterface.onSeatNumberPairingComplete();
                    } else if (ifeInterfacesProvider.isNextIfeAvailable()){
                        ifeInterfacesProvider.next();
                        pairSeatNumberAndPollStatus(seatPairRequestInfo, disposableManager);
                    } else if (krisWorldSeatPairLockoutManager.increaseSeatCodeFailureCount()) {
                        ifeCommunicationInterface.onSeatNumberPairingError("LOCKED_OUT_CASE");
                    } else {
                        ifeCommunicationInterface.onSeatNumberPairingError("");
                    }
                }));
    }

    @Override
    public void pairWithSeatPassCode(@NonNull final SeatPairRequestInfo seatPairRequestInfo, @NonNull final DisposableManager disposableManager) {
        // Each new passcode request starts with a zero counter and a reset provider.
        setSeatCodeStatusPollCount(0);
        ifeInterfacesProvider.reset();
        pairSeatCodeAndPollStatus(seatPairRequestInfo, disposableManager);
    }

    private void pairSeatCodeAndPollStatus(@NonNull final SeatPairRequestInfo seatPairRequestInfo, @NonNull final DisposableManager disposableManager) {
        // Same loop as the seat-number one, except that pairWithPassCodeAsync is sent and success
        // is judged by isIfePaired.
        disposableManager.add(Observable.just(ifeInterfacesProvider.getCurrentIfeInterface().pairWithPassCodeAsync(seatPairRequestInfo))
                .repeatWhen(observable -> observable.delay(1, TimeUnit.SECONDS))
                .filter((ife) -> {
                    KWLog.i("SEATCODETEST" + "Checking the seat code pairing status for " + String.valueOf(ife) + " status is " + ife.isIfePaired());
                    incrementSeatCodePollCount();
                    return ife.isIfePaired()
                        || isMaxSeatCodePollCountLimitReached();
                })
                .subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .firstElement()
                .subscribe((ife) -> {
                    KWLog.i("SEATCODETEST" + "subscribe called ");
                    // On success the provider's current IFE is adopted. On final failure
                    // connectedIfe is cleared first, so the theme and cached data revert before
                    // the lockout-aware error is reported.
                    if (ife.isIfePaired()) {
                        setConnectedIfe(ifeInterfacesProvider.getCurrentIfeInterface());
                        ifeCommunicationInterface.onSeatCodePairingComplete();
                    } else if (ifeInterfacesProvider.isNextIfeAvailable()) {
                        ifeInterfacesProvider.next();
                        pairSeatCodeAndPollStatus(seatPairRequestInfo, disposableManager);
                    } else {
                        setConnectedIfe(null);
                        if (krisWorldSeatPairLockoutManager.increaseSeatCodeFailureCount()) {
                            ifeCommunicationInterface.onSeatCodePairingError("LOCKED_OUT_CASE");
                        } else {
                            ifeCommunicationInterface.onSeatCodePairingError("");
                        }
                    }
                }));
    }

    @Override
    public void unPairFromSeat() {
        // Does nothing when no IFE is adopted, and leaves connectedIfe unchanged either way.
        if (connectedIfe != null) {
            connectedIfe.unPairFromSeat();
        }
    }

    @Override
    public void setIfePairedForTest(boolean isPaired) {
    }

    @Override
    public void onPairStatusChanged(final boolean isPaired) {
        krisWorldDataManager.resetValues();
        if (isPaired) {
            themeManager.setKrisWorldDarkTheme();
        } else {
            themeManager.setKrisWorldLightTheme();
        }
    }

    private void publishIfePairStatus() {
        // Publishes a snapshot of isIfePaired taken at call time, on the seat-back subject. Every
        // status published from here carries response code 7.
        final SeatPairStatusInfo seatPairStatusInfo = new SeatPairStatusInfo();
        seatPairStatusInfo.setResponseCode(7);
        seatPairStatusInfo.setIsPairedIfe(isIfePaired());
        seatBackPublishSubject.onNext(seatPairStatusInfo);
    }

    @Override
    public void getMovieList(@NonNull final KrisWorldMediaListContract.MovieResponseHandler movieResponseHandler, @NonNull final DisposableManager disposableManager) {
        if (connectedIfe != null) {
            // The caller's handler is wrapped so the categories are stored in the data manager
            // before success is forwarded. Errors pass through unchanged.
            connectedIfe.getMovieList(new KrisWorldMediaListContract.MovieResponseHandler() {
                @Override
                public void onMovieResponseSuccess(final List<Category> categoryList) {
                    krisWorldDataManager.setMovieCategories(categoryList);
                    movieResponseHandler.onMovieResponseSuccess(categoryList);
                }

                @Override
                public void onMovieResponseError(final String error) {
                    movieResponseHandler.onMovieResponseError(error);
                }
            }, disposableManager);
        } else {
            movieResponseHandler.onMovieResponseError("no connected ife");
        }
    }

    @Override
    public void getTvList(@NonNull final KrisWorldMediaListContract.TvResponseHandler tvResponseHandler, @NonNull final DisposableManager disposableManager) {
        if (connectedIfe != null) {
            // Same caching wrapper as the movie list, storing TV categories.
            connectedIfe.getTvList(new KrisWorldMediaListContract.TvResponseHandler() {
                @Override
                public void onTvResponseSuccess(List<Category> categoryList) {
                    krisWorldDataManager.setTvCategories(categoryList);
                    tvResponseHandler.onTvResponseSuccess(categoryList);
                }

                @Override
                public void onTvResponseError(final String error) {
                    tvResponseHandler.onTvResponseError(error);
                }
            }, disposableManager);
        } else {
            tvResponseHandler.onTvResponseError("no connected ife");
        }
    }

    @Override
    public void getMusicList(@NonNull final KrisWorldMediaListContract.MusicResponseHandler musicResponseHandler, @NonNull final DisposableManager disposableManager) {
        if (connectedIfe != null) {
            // Same caching wrapper, storing music categories.
            connectedIfe.getMusicList(new KrisWorldMediaListContract.MusicResponseHandler() {
                @Override
                public void onMusicResponseSuccess(List<Category> categoryList) {
                    krisWorldDataManager.setMusicCategories(categoryList);
                    musicResponseHandler.onMusicResponseSuccess(categoryList);
                }

                @Override
                public void onMusicResponseError(final String error) {
                    musicResponseHandler.onMusicResponseError(error);
                }
            }, disposableManager);
        } else {
            musicResponseHandler.onMusicResponseError("no connected ife");
        }
    }

    @Override
    public void syncMediaPlayList(final SyncPlayListResponseListener syncPlayListResponseListener) {
        // With no adopted IFE the sync request is dropped, and the listener is not invoked here.
        if (connectedIfe != null) {
            connectedIfe.initiatePlayListSync(syncPlayListResponseListener);
        }
    }

    @Override
    public void overrideIfePlayList(final PlayListSyncListener playListSyncListener) {
        if (connectedIfe != null) {
            connectedIfe.overrideIfePlayList(playListSyncListener);
        }
    }

    @Override
    public void mergePlayList(final PlayListSyncListener playListSyncListener) {
        if (connectedIfe != null) {
            connectedIfe.mergePlayList(playListSyncListener);
        }
    }

    @Override
    public void getFeaturedCategories(final DisposableManager disposableManager, final List<Category> categories, final int mediaCode,
                                      final KrisWorldMediaListContract.MovieResponseHandler panasonicMovieResponseHandler,
                                      final KrisWorldMediaListContract.TvResponseHandler panasonicTvResponseHandler,
                                      final KrisWorldMediaListContract.MusicResponseHandler panasonicMusicResponseHandler) {
        // Forwarded without a null check, so this requires an adopted IFE.
        connectedIfe.getFeaturedCategories(disposableManager, categories, mediaCode, panasonicMovieResponseHandler, panasonicTvResponseHandler, panasonicMusicResponseHandler);
    }

    @Override
    public void getFilteredCategories(final DisposableManager disposableManager, final List<Category> categories,
                                      final int mediaCode, final KrisWorldMediaListContract.MovieResponseHandler panasonicMovieResponseHandler,
                                      final KrisWorldMediaListContract.TvResponseHandler panasonicTvResponseHandler,
                                      final KrisWorldMediaListContract.MusicResponseHandler panasonicMusicResponseHandler,
                                      final KrisWorldAppliedFilters krisWorldAppliedFilters) {
        // Also forwarded without a null check; the applied filters are passed through unchanged.
        connectedIfe.getFilteredCategories(disposableManager, categories, mediaCode, panasonicMovieResponseHandler, panasonicTvResponseHandler, panasonicMusicResponseHandler, krisWorldAppliedFilters);
    }
}
