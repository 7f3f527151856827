/*
 * Declares the operations the app needs from an in-flight entertainment system: fetching movie, TV
 * and music listings and item details, adding and removing playlist entries, seat pairing, remote
 * playback control, bookmark and playlist sync, and raw metadata lookups. The listing and detail
 * calls return nothing and hand their results to the supplied handler, each taking a
 * DisposableManager alongside it. IFEInterfacesProvider holds one implementation per system,
 * passes the same communication interface to all of them and calls initialize on each.
 */
package com.quavalor.krisworld.ife.panasonic;

import aero.panasonic.inflight.services.metadata.v2.MediaItem;
import aero.panasonic.inflight.services.metadata.v2.Metadata;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.model.SeatPairRequestInfo;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;
import com.quavalor.krisworld.medialist.beans.Category;
import com.quavalor.krisworld.medialist.detail.MediaListItemDetailsContract;
import com.quavalor.krisworld.medialist.interfaces.PlayListSyncListener;
import com.quavalor.krisworld.medialist.interfaces.SyncPlayListResponseListener;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldAppliedFilters;

import java.util.List;

public interface IFEInterface {

    /**
     * Operation codes with the distinct values 1 and 2, so an add request can be told apart from a
     * remove request.
     */
    int ADD_TO_IFE_PLAYLIST = 1;
    int REMOVE_FROM_IFE_PLAYLIST = 2;

    /**
     * IFEInterfacesProvider passes one shared object to every registered implementation through
     * this method.
     */
    void setIfeCommunicationInterface(IFECommunicationInterface ifeCommunicationInterface);

    void initialize();

    void getMovieList(KrisWorldMediaListContract.MovieResponseHandler movieListResponseHandler, DisposableManager disposableManager);

    void getTvList(KrisWorldMediaListContract.TvResponseHandler tvResponseHandler, DisposableManager disposableManager);

    void getMusicList(KrisWorldMediaListContract.MusicResponseHandler musicResponseHandler, DisposableManager disposableManager);

    void getMediaItemDetailsFromMediaListingForAddToPlaylist(final Item item, final KrisWorldMediaListContract.PlayListResponseHandler playListResponseHandler, DisposableManager disposableManager);

    void getMediaItemDetailsFromMediaListingForRemoveFromPlaylist(final Item item, final KrisWorldMediaListContract.PlayListResponseHandler playListResponseHandler, DisposableManager disposableManager);

    /**
     * Takes both the item to start with and the list of items to play; the subtitle and audio
     * track are passed as string codes, and isFromPlayList flags whether the launch came from the
     * playlist.
     */
    void launchMedia(final Item startingItem, final List<Item> playlistItems, final String subtitleCode, final String audioTrackCode, final boolean isFromPlayList);

    void mergeBookMarks(final KrisWorldMediaListContract.ContinueWatchingDataResponseHandler continueWatchingDataResponseHandler, DisposableManager disposableManager);

    /**
     * Pairing by pass code and by seat number share one request type and return an IFEInterface
     * rather than a pairing result; pairing state is read back through isSeatNumberPaired and
     * isIfePaired.
     */
    IFEInterface pairWithPassCodeAsync(SeatPairRequestInfo seatPairRequestInfo);

    IFEInterface pairWithSeatNumberAsync(SeatPairRequestInfo seatPairRequestInfo);

    boolean isSeatNumberPaired();

    boolean isIfePaired();

    void unPairFromSeat();

    void playNextMedia();

    void playPreviousMedia();

    void playOrPauseMedia();

    void stopMedia();

    void toggleShuffleState();

    void toggleRepeatState();

    void skipForward();

    void skipBackward();

    void setVolume(int volume);

    /**
     * The elapsed time is an int in milliseconds, so it tops out at 2,147,483,647 ms, about 24.8
     * days.
     */
    void setMediaProgress(String mediaUri, int totalElapsedTimeMs);

    /**
     * Takes all three response handlers in one call, together with mediaCode and the categories;
     * getFilteredCategories below takes the same arguments plus the applied filters.
     */
    void getFeaturedCategories(DisposableManager disposableManager, List<Category> categories, int mediaCode, KrisWorldMediaListContract.MovieResponseHandler movieListResponseHandler, KrisWorldMediaListContract.TvResponseHandler tvResponseHandler, KrisWorldMediaListContract.MusicResponseHandler musicResponseHandler);

    void initiatePlayListSync(final SyncPlayListResponseListener syncPlayListResponseListener);

    void overrideIfePlayList(final PlayListSyncListener playListSyncListener);

    void mergePlayList(final PlayListSyncListener playListSyncListener);

    void getMediaItemDetails(final Item item, final MediaListItemDetailsContract.MediaDetailResponseHandler mediaDetailResponseHandler, DisposableManager disposableManager);

    /**
     * These two lookups are synchronous: they return metadata directly and signal a failed lookup
     * with Metadata.MetadataException instead of going through a handler.
     */
    MediaItem getMetaDataFromMediaUri(String mediaUri) throws Metadata.MetadataException;

    List<MediaItem> getChildMediaDataFromMediaUri(String mediaUri) throws Metadata.MetadataException;

    void getFilteredCategories(DisposableManager disposableManager, List<Category> categories, int mediaCode, KrisWorldMediaListContract.MovieResponseHandler movieListResponseHandler, KrisWorldMediaListContract.TvResponseHandler tvResponseHandler, KrisWorldMediaListContract.MusicResponseHandler musicResponseHandler, KrisWorldAppliedFilters krisWorldAppliedFilters);

    void createOrRemoveBookMark(Item item);
}
