/*
 * Declares the contract for favourite playlists and continue watching: add and remove calls per
 * list, id and item queries in stored order or plain database order, reordering by media class,
 * and the PublishSubjects that carry changed items and preference values to subscribers.
 */
package com.quavalor.krisworld.thales.medialist.db.util;

import com.quavalor.help.companionapp.common.bean.Item;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public interface KrisworldPlaylistAndContinueWatchingManagerInterface {

    boolean isAddedToPlayList(String thalesCmi);

    void addToMoviePlayList(final Item thalesItem);

    void addToTvPlayList(final Item thalesItem);

    void addToMusicPlayList(final Item thalesItem);

    void addToContinueWatchingList(Item item);

    void removeFromMoviePlayList(final Item thalesItem);

    void removeFromTvPlayList(final Item thalesItem);

    void removeFromMusicPlayList(final Item thalesItem);

    void removeFromContinueWatchingList(Item item);

    List<String> getPlayListItemIds();

    void loadPlayListFromDb();

    PublishSubject<Integer> preferenceSyncPublishSubject();

    void publishPreferenceSyncSubject(int preference);

    /**
     * Result is a whole-number percentage worked out from the continue-watching items that belong
     * to the given parent.
     */
    float getParentMediaProgress(String thalesParentCmi);

    PublishSubject<Item> krisWorldPlayListPublishSubject();

    PublishSubject<Item> krisWorldContinueWatchingPublishSubject();

    List<Item> getMovieFavoriteItems();

    List<Item> getTvFavoriteItems();

    List<Item> getMusicFavoriteItems();

    List<Item> getMovieFavoriteItemsWithoutSequence();

    List<Item> getTvFavoriteItemsWithoutSequence();

    List<Item> getMusicFavoriteItemsWithoutSequence();

    List<Item> getContinueWatchingItems();

    /**
     * mediaClass selects the list to reorder by name, and itemList gives the new order from first
     * to last.
     */
    void updateReorderPlaylistItemsWithMediaType(String mediaClass, List<Item> itemList);

    Item getSeriesItem(String seriesId);
}
