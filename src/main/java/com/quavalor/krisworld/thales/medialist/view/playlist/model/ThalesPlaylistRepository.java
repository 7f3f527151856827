/*
 * Serves the playlist screens: it reads and edits the locally stored Movie, Music, TV and Continue
 * Watching lists. Each load reads the store through getItemFromLocalDB on the io scheduler and
 * passes every item through thalesMediaDataManager to get its image URL. It collects the results
 * into one list and hands that list to a playlistResponseHandler callback on the main thread.
 * Deletes and reorders run synchronously on the caller's thread and write to the playlist store
 * and to preferences; deletes also clear local flags. Every load subscription goes into
 * mDisposable, which onViewDestory disposes, and the remaining methods pass straight through to
 * the IFE connection manager.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.model;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.thales.common.baseui.ThalesRemoteCommand;
import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.common.util.helper.TLog;
import com.quavalor.krisworld.thales.di.ActivityScoped;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.ThalesIFEConnectionManagerInterface;
import com.quavalor.krisworld.thales.ife.thales.preference.ThalesPreferenceDataManagerInterface;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.model.ThalesMediaDataManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScoped
public class ThalesPlaylistRepository implements ThalesMediaListContract.playlistRepository {

    private final String TAG = getClass().getSimpleName();
    @Inject
    ThalesIFEConnectionManagerInterface thalesIFEConnectionManagerInterface;
    @Inject
    CompositeDisposableManager mDisposable;
    @Inject
    ThalesMediaDataManager thalesMediaDataManager;
    @Inject
    KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface;
    @Inject
    ThalesPreferenceDataManagerInterface thalesPreferenceDataManagerInterface;
    @Inject
    ThalesSchedulerProviderInterface thalesSchedulerProviderInterface;

    @Inject
    public ThalesPlaylistRepository() {
    }

    @Override
    public void getPlaylistForSeeAll(String type, ThalesMediaListContract.playlistResponseHandler onPlaylistResponseHandler) {
        // The switch matches the exact, case-sensitive string, and any other type falls to the
        // default with no callback at all.
        switch (type) {
            case "Movie":
            case "TV":
            case "Music":
                // fromCallable holds back the store read until subscription, so it runs on the io
                // scheduler. toList then emits the mapped items as one list, which is empty if the
                // store holds none. Errors are only logged, and the handler gets no call for them.
                mDisposable.add(Observable.fromCallable(() -> getItemFromLocalDB(type))
                        .flatMapIterable(itemList -> itemList)
                        // Map the Item into a glideItem
                        .map(item -> thalesMediaDataManager.syncLocalIndividualFavouriteItemToGetGlideUrl(item))
                        .toList()
                        .subscribeOn(thalesSchedulerProviderInterface.io())
                        .observeOn(thalesSchedulerProviderInterface.mainThread())
                        .subscribe(onPlaylistResponseHandler::onGetPlaylistForSeeAllSuccess, throwable -> TLog.wtf(throwable.toString())));
                break;
            // Continue Watching uses its own mapping and its own success callback, unlike the
            // three favourite types above.
            case "Continue Watching":
                mDisposable.add(Observable.fromCallable(() -> getItemFromLocalDB(type))
                        .flatMapIterable(itemList -> itemList)
                        // Map the Item into a glideItem
                        .map(item -> thalesMediaDataManager.syncLocalIndividualContinueWatchingItemToGetGlideUrl(item))
                        .toList()
                        .subscribeOn(thalesSchedulerProviderInterface.io())
                        .observeOn(thalesSchedulerProviderInterface.mainThread())
                        .subscribe(onPlaylistResponseHandler::onGetPlaylistForContinueWatchingSeeAllSuccess, throwable -> TLog.wtf(throwable.toString())));
                break;
            default:
                break;
        }
    }

    /**
     * Removes each item from its media type's store and clears its local flag, then drops the
     * whole list from the playlist preference. A null or empty list returns before any write. An
     * unmatched media type skips every loop but still reaches the preference removal.
     */
    @Override
    public void deleteItemsFromPlaylist(List<Item> itemList, String mediaType) {
        if (itemList == null || itemList.size() <= 0) {
            return;
        }
        switch (mediaType) {
            case "Movie":
                for (Item itemToDelete : itemList) {
                    krisworldPlaylistAndContinueWatchingManagerInterface.removeFromMoviePlayList(itemToDelete);
                    thalesMediaDataManager.addRemoveLocalItemInMovieListFavourite(itemToDelete.getThalesCmi(), false);
                }
                break;
            case "Music":
                // For each song, the store entry is removed first and then the local favourite
                // flag by CMI.
                for (Item itemToDelete : itemList) {
                    krisworldPlaylistAndContinueWatchingManagerInterface.removeFromMusicPlayList(itemToDelete);
                    thalesMediaDataManager.addRemoveLocalItemInMusicListFavourite(itemToDelete.getThalesCmi(), false);

                    // Also remove the parent item if one is stored, e.g. the album of a song.
                    Item parentItem = krisworldPlaylistAndContinueWatchingManagerInterface.getSeriesItem(itemToDelete.getThalesParentCmi());
                    // The parent is looked up by the item's parent CMI. When it is found, its
                    // favourite flag is cleared before its store entry, so one deleted child also
                    // removes the stored parent.
                    if (parentItem != null) {
                        thalesMediaDataManager.addRemoveLocalItemInMusicListFavourite(parentItem.getThalesCmi(), false);
                        krisworldPlaylistAndContinueWatchingManagerInterface.removeFromMusicPlayList(parentItem);
                    }
                }
                break;
            case "TV":
                for (Item itemToDelete : itemList) {
                    krisworldPlaylistAndContinueWatchingManagerInterface.removeFromTvPlayList(itemToDelete);
                    thalesMediaDataManager.addRemoveLocalChildItemInTvListFavourite(itemToDelete.getThalesCmi(), false);

                    // Also remove the parent item if one is stored, e.g. the series of an episode.
                    Item parentItem = krisworldPlaylistAndContinueWatchingManagerInterface.getSeriesItem(itemToDelete.getThalesParentCmi());
                    // The TV parent is cleared with the parent-specific favourite call, while the
                    // child above used the child-specific one.
                    if (parentItem != null) {
                        krisworldPlaylistAndContinueWatchingManagerInterface.removeFromTvPlayList(parentItem);
                        thalesMediaDataManager.addRemoveLocalParentItemInTvListFavourite(parentItem.getThalesCmi(), false);
                    }
                }
                break;
            case "Continue Watching":
                // Continue Watching entries clear their local continue-watching record rather than
                // a favourite flag.
                for (Item itemToDelete : itemList) {
                    krisworldPlaylistAndContinueWatchingManagerInterface.removeFromContinueWatchingList(itemToDelete);
                    thalesMediaDataManager.removeLocalContinueWatching(itemToDelete.getThalesCmi());
                }
                break;
            default:
                break;
        }
        // Remove the deleted items from the stored playlist preference.
        thalesPreferenceDataManagerInterface.removePlaylistPreference(mediaType, itemList);
    }

    /**
     * Writes the new order to the playlist store first and then to preferences, so both hold the
     * same sequence. The mediaType is not checked here.
     */
    @Override
    public void updateReorderPlaylistItems(String mediaType, List<Item> playListItems) {
        krisworldPlaylistAndContinueWatchingManagerInterface.updateReorderPlaylistItemsWithMediaType(mediaType, playListItems);
        thalesPreferenceDataManagerInterface.updateReorderPlaylistItemsWithMediaType(mediaType, playListItems);
    }

    /**
     * Returns the connection manager's subject as is; this class adds no filtering.
     */
    @Override
    public PublishSubject<ThalesRemoteCommand> getRemoteCommandStatusPublishSubject() {
        return thalesIFEConnectionManagerInterface.getRemoteCommandStatusPublishSubject();
    }

    /**
     * Finds an item by CMI using a case-insensitive match on the caller's thread. The loop does
     * not stop at a hit, so with duplicates the last match wins. With no match, or with an unknown
     * type that leaves the list empty, the result is a fresh empty Item, never null.
     */
    @Override
    public Item getPlaylistItemForCmi(String mediaType, String thalesCmi) {
        Item thalesItem = new Item();
        List<Item> playListItems = new ArrayList<>();
        switch (mediaType) {
            case "Movie":
                playListItems = krisworldPlaylistAndContinueWatchingManagerInterface.getMovieFavoriteItems();
                break;
            // Only Music runs the whole list through the image URL mapping here; the other types
            // return the store items unmapped.
            case "Music":
                playListItems = thalesMediaDataManager.syncLocalFavouriteItemToGetGlideUrl(krisworldPlaylistAndContinueWatchingManagerInterface.getMusicFavoriteItems());
                break;
            case "TV":
                playListItems = krisworldPlaylistAndContinueWatchingManagerInterface.getTvFavoriteItems();
                break;
            case "Continue Watching":
                playListItems = krisworldPlaylistAndContinueWatchingManagerInterface.getContinueWatchingItems();
                break;
            default:
                break;
        }

        for (Item item : playListItems) {
            if (item.getThalesCmi().equalsIgnoreCase(thalesCmi)) {
                thalesItem = item;
            }
        }

        return thalesItem;
    }

    /**
     * Runs the same pipeline as the Movie see-all case but reports to onGetMoviePlaylistItem.
     */
    @Override
    public void getPlaylistItemForMovie(ThalesMediaListContract.playlistResponseHandler onHandleResponse) {
        mDisposable.add(Observable.fromCallable(() -> getItemFromLocalDB("Movie"))
                .flatMapIterable(itemList -> itemList)
                // Map the Item into a glideItem
                .map(item -> thalesMediaDataManager.syncLocalIndividualFavouriteItemToGetGlideUrl(item))
                .toList()
                .subscribeOn(thalesSchedulerProviderInterface.io())
                .observeOn(thalesSchedulerProviderInterface.mainThread())
                .subscribe(onHandleResponse::onGetMoviePlaylistItem, throwable -> TLog.wtf(throwable.toString())));
    }

    /**
     * Same pipeline with the Music favourites and the Music callback.
     */
    @Override
    public void getPlaylistItemForMusic(ThalesMediaListContract.playlistResponseHandler onHandleResponse) {
        mDisposable.add(Observable.fromCallable(() -> getItemFromLocalDB("Music"))
                .flatMapIterable(itemList -> itemList)
                // Map the Item into a glideItem
                .map(item -> thalesMediaDataManager.syncLocalIndividualFavouriteItemToGetGlideUrl(item))
                .toList()
                .subscribeOn(thalesSchedulerProviderInterface.io())
                .observeOn(thalesSchedulerProviderInterface.mainThread())
                .subscribe(onHandleResponse::onGetMusicPlaylistItem, throwable -> TLog.wtf(throwable.toString())));
    }

    /**
     * Same pipeline with the TV favourites and the TV callback.
     */
    @Override
    public void getPlaylistItemForTv(ThalesMediaListContract.playlistResponseHandler onHandleResponse) {
        mDisposable.add(Observable.fromCallable(() -> getItemFromLocalDB("TV"))
                .flatMapIterable(itemList -> itemList)
                // Map the Item into a glideItem
                .map(item -> thalesMediaDataManager.syncLocalIndividualFavouriteItemToGetGlideUrl(item))
                .toList()
                .subscribeOn(thalesSchedulerProviderInterface.io())
                .observeOn(thalesSchedulerProviderInterface.mainThread())
                .subscribe(onHandleResponse::onGetTvPlaylistItem, throwable -> TLog.wtf(throwable.toString())));
    }

    /**
     * Uses the continue-watching mapping rather than the favourite one.
     */
    @Override
    public void getPlaylistItemForContinueWatching(ThalesMediaListContract.playlistResponseHandler onHandleResponse) {
        mDisposable.add(Observable.fromCallable(() -> getItemFromLocalDB("Continue Watching"))
                .flatMapIterable(itemList -> itemList)
                // Map the Item into a glideItem
                .map(item -> thalesMediaDataManager.syncLocalIndividualContinueWatchingItemToGetGlideUrl(item))
                .toList()
                .subscribeOn(thalesSchedulerProviderInterface.io())
                .observeOn(thalesSchedulerProviderInterface.mainThread())
                .subscribe(onHandleResponse::onGetContinueWatchingItem, throwable -> TLog.wtf(throwable.toString())));
    }

    /**
     * Disposes the shared container that holds every subscription the load methods added; it is
     * called when the view is destroyed.
     */
    @Override
    public void onViewDestory() {
        mDisposable.dispose();
    }

    /**
     * This method and the two after it simply forward to the IFE connection manager and keep no
     * state here.
     */
    @Override
    public boolean isAudioVideoPlaying() {
        return thalesIFEConnectionManagerInterface.isAudioVideoPlaying();
    }

    @Override
    public boolean isMediaPlaying() {
        return thalesIFEConnectionManagerInterface.isMediaPlaying();
    }

    @Override
    public void sendPromptAction(boolean status) {
        thalesIFEConnectionManagerInterface.sendPromptAction(status);
    }

    /**
     * Maps a media-type string to the matching store query. An unknown type returns a new empty
     * list, which the load pipelines turn into an empty result. It is only called inside
     * fromCallable, so the read stays on the io scheduler.
     */
    private List<Item> getItemFromLocalDB(String mediaType) {
        List<Item> playListItems = new ArrayList<>();
        switch (mediaType) {
            case "Movie":
                playListItems = krisworldPlaylistAndContinueWatchingManagerInterface.getMovieFavoriteItems();
                break;
            case "Music":
                playListItems = krisworldPlaylistAndContinueWatchingManagerInterface.getMusicFavoriteItems();
                break;
            case "TV":
                playListItems = krisworldPlaylistAndContinueWatchingManagerInterface.getTvFavoriteItems();
                break;
            case "Continue Watching":
                playListItems = krisworldPlaylistAndContinueWatchingManagerInterface.getContinueWatchingItems();
                break;
            default:
                break;
        }
        return playListItems;
    }
}
