/*
 * Declares the operations for movie, music and TV playlists and a continue-watching list of Item
 * objects, including sequence ordering by media type and lookups by media URI, plus two RxJava
 * PublishSubjects through which implementations emit items to subscribers.
 */
package com.quavalor.help.companionapp.common.db;

import com.quavalor.help.companionapp.common.bean.Item;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public interface KrisWorldPlayListAndContinueWatchingManagerInterface {

    boolean isAddedToPlayList(String mediaUri);

    void addToContinueWatchingList(Item item);

    void addToMoviePlayList(Item item);

    void addToMusicPlayList(Item item);

    void addToTvPlayList(Item item);

    void removeFromContinueWatchingList(Item item);

    void removeFromMoviePlayList(Item item);

    void removeFromMusicPlayList(Item item);

    void removeFromTvPlayList(Item item);

    void updateElapsedTimeInDataBase(Item item);

    List<Item> getMovieFavoriteItems();

    List<Item> getMusicFavoriteItems();

    List<Item> getTvFavoriteItems();

    List<Item> getContinueWatchingItems();

    void updateContinueWatchingItems(Item item);

    void updatePlaylistMediaItems(Item item);

    Item getItemFromCw(String mediaUri);

    /**
     * Takes a raw List, so the compiler does not check its element type.
     */
    void sortAndUpdateSequence(List list, int mediaType);

    boolean isAddedToCWList(String pacMediaUri);

    Item getSeriesItem(String mediaUri);

    float getParentMediaProgress(Item item);

    void updateReorderPlaylistItems(int mediaType,List<Item> items);

    /**
     * A PublishSubject gives each subscriber only the items emitted after it subscribes; earlier
     * items are not replayed.
     */
    PublishSubject<Item> krisWorldPlayListPublishSubject();

    PublishSubject<Item> krisWorldContinueWatchingPublishSubject();

    void updateTheSequenceInDb(List<Item> items, int mediaType);

    List<String> getPlayListMediaUriList();
}
