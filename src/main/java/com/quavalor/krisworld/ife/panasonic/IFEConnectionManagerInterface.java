/*
 * Declares what the rest of the app calls to work with the in-flight entertainment system: pairing
 * with and unpairing from a seat, fetching media listings and details, launching and controlling
 * playback, and syncing playlists and bookmarks. Most fetch methods return void and hand their
 * results to a response handler from the media list contracts, along with a DisposableManager that
 * the caller passes in. Pairing status, flight information and remote command status are exposed
 * as RxJava subjects that callers subscribe to. The interface holds no state beyond its three
 * constants.
 */
package com.quavalor.krisworld.ife.panasonic;

import android.support.annotation.NonNull;

import com.quavalor.help.companionapp.common.bean.Item;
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

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public interface IFEConnectionManagerInterface {

    /**
     * Interface fields are implicitly public static final, so these three counts are compile-time
     * constants that get inlined into callers, and changing one needs those callers recompiled.
     * How each count is used is left to implementations.
     */
    int MAX_POLL_COUNT_SEAT_CODE = 7;

    int MAX_POLL_COUNT_SEAT_NUMBER= 11;

    int MAX_POLL_IFE_PAIRED_STATUS_ASYNC = 4;

    void initializeIfeSdk();

    /**
     * The synchronous query returns the pairing state directly. The async variant below returns
     * void and takes the caller's DisposableManager, so its outcome cannot come back through the
     * return value.
     */
    boolean isIfePaired();

    void isIfePairedAsync(final DisposableManager baseSystemDisposable);

    void setIfePairedForTest(boolean status);

    boolean isConnectedToKrisWorldNetwork();

    void pairWithSeatPassCode(@NonNull SeatPairRequestInfo seatPairRequestInfo, @NonNull DisposableManager baseSystemDisposable);

    void pairWithSeatNumber(@NonNull SeatPairRequestInfo seatPairRequestInfo, @NonNull DisposableManager baseSystemDisposable);

    void unPairFromSeat();

    void getSeeAllList(@NonNull KrisWorldMediaListContract.SeeAllDataResponseHandler responseHandler,
                       DisposableManager krisWorldMediaListDisposableManager, int limit);

    void getMovieList(@NonNull KrisWorldMediaListContract.MovieResponseHandler responseHandler, @NonNull DisposableManager krisWorldMediaListDisposableManager);

    void getTvList(@NonNull KrisWorldMediaListContract.TvResponseHandler responseHandler, @NonNull DisposableManager krisWorldMediaListDisposableManager);

    void getMusicList(@NonNull KrisWorldMediaListContract.MusicResponseHandler responseHandler, @NonNull DisposableManager krisWorldMediaListDisposableManager);

    void getSearchCategoryItemList(@NonNull KrisWorldMediaListContract.SearchItemResponseHandler responseHandler, DisposableManager krisWorldMediaListDisposableManager, int categoryLimit);

    /**
     * mediaCode is an int passed alongside the Item. The same parameter also appears on the
     * playlist add and remove lookups and on the category fetches.
     */
    void getMediaItemDetails(@NonNull Item item, @NonNull MediaListItemDetailsContract.MediaDetailResponseHandler responseHandler,
                             @NonNull DisposableManager krisWorldMediaListDisposableManager, int mediaCode);

    /**
     * None of the five arguments is annotated, so how a null item, list or track code is handled
     * is not fixed by this declaration.
     */
    void launchMedia(Item item, List<Item> mediaList, String subtitleCode, String audioTrackCode, boolean isFromPlayList);

    void mergeBookMarks(KrisWorldMediaListContract.ContinueWatchingDataResponseHandler continueWatchingDataResponseHandler, DisposableManager krisWorldMediaListDisposableManager);

    void syncMediaPlayList(SyncPlayListResponseListener syncPlayListResponseListener);

    void playOrPauseMedia();

    void playNextMedia();

    void playPreviousMedia();

    void stopMedia();

    void mergePlayList(PlayListSyncListener playListSyncListener);

    void overrideIfePlayList(PlayListSyncListener playListSyncListener);

    void getMediaItemDetailsFromListingForAddingToPlaylist(@NonNull Item itemToAddToPlayList,
                                                           @NonNull KrisWorldMediaListContract.PlayListResponseHandler playListResponseHandler,
                                                           @NonNull DisposableManager krisWorldMediaListDisposableManager, int mediaCode);

    void getMediaItemDetailsFromListingForRemovingFromPlaylist(@NonNull Item itemToRemoveFromToPlayList,
                                                               @NonNull KrisWorldMediaListContract.PlayListResponseHandler playListResponseHandler,
                                                               @NonNull DisposableManager krisWorldMediaListDisposableManager, int mediaCode);

    /**
     * Takes one response handler per media type at once, and getFilteredCategories below adds the
     * applied filters. None of these arguments is annotated.
     */
    void getFeaturedCategories(DisposableManager krisWorldMediaListDisposableManager,
                               List<Category> categoryList, int mediaCode,
                               KrisWorldMediaListContract.MovieResponseHandler movieResponseHandler,
                               KrisWorldMediaListContract.TvResponseHandler tvResponseHandler,
                               KrisWorldMediaListContract.MusicResponseHandler musicResponseHandler);

    void getFilteredCategories(DisposableManager krisWorldMediaListDisposableManager,
                               List<Category> categoryList, int mediaCode,
                               KrisWorldMediaListContract.MovieResponseHandler movieResponseHandler,
                               KrisWorldMediaListContract.TvResponseHandler tvResponseHandler,
                               KrisWorldMediaListContract.MusicResponseHandler musicResponseHandler,
                               KrisWorldAppliedFilters appliedFilters);

    /**
     * A PublishSubject delivers only events emitted after a subscriber joins, so a subscriber that
     * arrives late misses earlier seat pairing statuses.
     */
    PublishSubject<SeatPairStatusInfo> getSeatBackPublisher();

    /**
     * BehaviorSubjects replay their latest value to each new subscriber. Once any value has been
     * emitted, flight information and remote command status are therefore available as soon as a
     * subscriber joins.
     */
    BehaviorSubject<FlightInformation> getFlightInformationPublishSubject();

    BehaviorSubject<RemoteCommandStatus> getRemoteCommandStatusPublishSubject();

    /**
     * setVolume takes a plain int, and setMediaProgress takes a percentage as an int. Neither
     * declaration bounds its value.
     */
    void setVolume(int value);

    void skipForward();

    void skipBackward();

    void toggleShuffleState();

    void toggleRepeatState();

    void setMediaProgress(String mediaId, int progressInPercentage);

    /**
     * Sits in the same interface as isIfePaired, so callers can push a pairing state in as well as
     * query it.
     */
    void onPairStatusChanged(boolean pairStatus);

    /**
     * Two separate connection checks, one per system type, plus a lockout query that callers can
     * consult before trying either pairing method.
     */
    boolean isPanasonicIFEConnected();

    boolean isThalesIFEConnected();

    boolean isSeatPairingLockedOut();
}
