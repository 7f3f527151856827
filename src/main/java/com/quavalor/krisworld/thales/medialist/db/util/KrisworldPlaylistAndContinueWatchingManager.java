/*
 * Keeps three favourite playlists (movie, TV, music) and a continue-watching list in memory,
 * writes every add or remove through to the persistence service, and pushes the changed item to
 * subscribers on one of two PublishSubjects. Each list has a matching LinkedList of order strings,
 * stored as Gson JSON under the list's number 1 to 4 and used to select and order the items read
 * back from the database. One database row can belong to a playlist and to continue watching at
 * once, so removing it from one side keeps the row while the other side still holds its cmi. The
 * constructor loads everything from the database, while thalesMediaDataManager is set by field
 * injection afterwards and only getParentMediaProgress needs it.
 */
package com.quavalor.krisworld.thales.medialist.db.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.bean.KrisWorldPlayListSequence;
import com.quavalor.help.companionapp.common.db.KrisWorldPersistenceDaoService;
import com.quavalor.krisworld.thales.common.util.helper.TLog;
import com.quavalor.krisworld.thales.medialist.model.ThalesMediaDataManager;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class KrisworldPlaylistAndContinueWatchingManager implements KrisworldPlaylistAndContinueWatchingManagerInterface {

    private final String TAG = this.getClass().getSimpleName();
    /**
     * The numbers 1 to 4 are used together as media code, item type, playlist id and key of the
     * stored sequence row, so changing one value changes all of these meanings.
     */
    private static final int MOVIE_PLAYLIST = 1;
    private static final int TV_PLAYLIST = 2;
    private static final int MUSIC_PLAYLIST = 3;
    private static final int CONTINUE_WATCHING_LIST = 4;
    /**
     * Item lists in display order, rebuilt by loadPlayListFromDb; membership is decided by
     * thalesCmi, not by object identity.
     */
    private List<Item> moviePlayList;
    private List<Item> tvPlayList;
    private List<Item> musicPlayList;
    private List<Item> continueWatchingList;
    /**
     * One flat id list shared by all three playlists, so a cmi is held once and removing it from
     * any playlist drops it; isAddedToPlayList reads only this list.
     */
    private List<String> playListItemIds;
    /**
     * Cmis of continue-watching items, checked by the playlist add and remove methods to keep the
     * continue-watching flag and to decide whether a database row may be deleted.
     */
    private List<String> continueWatchingItemIds;
    /**
     * Only relays values handed to publishPreferenceSyncPublishSubject; nothing else in this class
     * emits on it.
     */
    private PublishSubject<Integer> preferenceSyncPublishSubject;
    private LinkedList<String> movieIdSequence;
    private LinkedList<String> tvIdSequence;
    private LinkedList<String> musicIdSequence;
    private LinkedList<String> continueWatchingIdSequence;
    /**
     * Carries the generic LinkedList<String> type so Gson can rebuild the order lists from JSON
     * despite type erasure.
     */
    private TypeToken<LinkedList<String>> listTypeToken;
    private Gson gson;
    private KrisWorldPersistenceDaoService krisWorldPersistenceDaoService;
    private PublishSubject<Item> krisWorldPlayListUpdatePublishSubject;
    private PublishSubject<Item> krisWorldContinueWatchingPublishSubject;
    /**
     * Set by field injection after the constructor has run, so it is still null while
     * loadPlayListFromDb runs from the constructor.
     */
    @Inject
    ThalesMediaDataManager thalesMediaDataManager;

    @Inject
    KrisworldPlaylistAndContinueWatchingManager(final KrisWorldPersistenceDaoService krisWorldPersistenceDaoService) {
        this.krisWorldPersistenceDaoService = krisWorldPersistenceDaoService;
        // The id lists must exist before loadPlayListFromDb below, because loading fills them;
        // moviePlayList itself is replaced by the load.
        moviePlayList = new ArrayList<>();
        playListItemIds = new ArrayList<>();
        continueWatchingItemIds = new ArrayList<>();
        krisWorldPlayListUpdatePublishSubject = PublishSubject.create();
        krisWorldContinueWatchingPublishSubject = PublishSubject.create();
        preferenceSyncPublishSubject = PublishSubject.create();
        // The anonymous subclass is what lets TypeToken capture the full generic type.
        listTypeToken = new TypeToken<LinkedList<String>>() {
        };
        gson = new Gson();
        // Runs last so the Gson instance, type token and id lists it uses are already in place.
        loadPlayListFromDb();
    }

    /**
     * Matches on thalesCmi, so a new Item object for content already listed counts as present; the
     * scan is linear in list size.
     */
    private boolean isItemInList(List<Item> playList, Item item) {
        for (Item playListItem : playList) {
            if (playListItem.getThalesCmi().equals(item.getThalesCmi())) {
                return true;
            }
        }
        return false;
    }

    private void addToList(List<Item> playList, Item item) {
        playList.add(item);
    }

    /**
     * Removes every entry with the same thalesCmi, not only the first, using the iterator so the
     * list can shrink during the loop.
     */
    private void removeFromList(List<Item> playList, Item item) {
        Iterator<Item> iterator = playList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getThalesCmi().equals(item.getThalesCmi())) {
                iterator.remove();
            }
        }
    }

    @Override
    public boolean isAddedToPlayList(String thalesCmi) {
        return playListItemIds.contains(thalesCmi);
    }

    @Override
    public synchronized void addToMoviePlayList(final Item thalesItem) {
        thalesItem.setIsAddedToPlayList(true);
        thalesItem.setMediaCode(MOVIE_PLAYLIST);
        thalesItem.setItemType(MOVIE_PLAYLIST);
        thalesItem.setPlayListId(MOVIE_PLAYLIST);
        // An item already in continue watching keeps that flag, so the row inserted below carries
        // both states.
        if (continueWatchingItemIds.contains(thalesItem.getThalesCmi())) {
            thalesItem.setContinueWatchingFlag(true);
        }
        addToFavItemIDList(thalesItem);
        if (!isItemInList(moviePlayList, thalesItem)) {
            addToList(moviePlayList, thalesItem);
            TLog.i("FAV TEST Item added in Db thalescmi: " + thalesItem.getThalesCmi());
            krisWorldPersistenceDaoService.insertItem(thalesItem);
            addSequenceInPlayList(MOVIE_PLAYLIST, thalesItem);
        }
        // Emits on every call, whether or not anything was inserted.
        krisWorldPlayListUpdatePublishSubject.onNext(thalesItem);
    }

    @Override
    public synchronized void addToTvPlayList(final Item thalesItem) {
        thalesItem.setIsAddedToPlayList(true);
        thalesItem.setMediaCode(TV_PLAYLIST);
        if (continueWatchingItemIds.contains(thalesItem.getThalesCmi())) {
            thalesItem.setContinueWatchingFlag(true);
        }
        thalesItem.setPlayListId(TV_PLAYLIST);
        addToFavItemIDList(thalesItem);
        if (!isItemInList(tvPlayList, thalesItem)) {
            addToList(tvPlayList, thalesItem);
            TLog.i("FAV TEST Item added in Db thalesCmi: " + thalesItem.getThalesCmi());
            krisWorldPersistenceDaoService.insertItem(thalesItem);
            addSequenceInPlayList(TV_PLAYLIST, thalesItem);
        }
        krisWorldPlayListUpdatePublishSubject.onNext(thalesItem);
    }

    @Override
    public synchronized void addToMusicPlayList(final Item thalesItem) {
        thalesItem.setIsAddedToPlayList(true);
        thalesItem.setMediaCode(MUSIC_PLAYLIST);
        thalesItem.setPlayListId(MUSIC_PLAYLIST);
        addToFavItemIDList(thalesItem);
        if (!isItemInList(musicPlayList, thalesItem)) {
            addToList(musicPlayList, thalesItem);
            TLog.i("FAV TEST Item added in Db thalesCmi: " + thalesItem.getThalesCmi());
            krisWorldPersistenceDaoService.insertItem(thalesItem);
            addSequenceInPlayList(MUSIC_PLAYLIST, thalesItem);
        }
        krisWorldPlayListUpdatePublishSubject.onNext(thalesItem);
    }

    @Override
    public synchronized void addToContinueWatchingList(Item item) {
        item.setContinueWatchingFlag(true);
        if (playListItemIds.contains(item.getThalesCmi())) {
            item.setPlayListId(item.getMediaCode());
            item.setIsAddedToPlayList(true);
        }
        addToContinueWatchingIdList(item);
        if (!isItemInList(continueWatchingList, item)) {
            addToList(continueWatchingList, item);
            TLog.i("CONT TEST Item added in Db : " + item.getThalesCmi());
            krisWorldPersistenceDaoService.insertItem(item);
            addSequenceInPlayList(CONTINUE_WATCHING_LIST, item);
        } else {
            TLog.i("CONT TEST Item updated in Db : " + item.getThalesCmi());
            krisWorldPersistenceDaoService.updateElapsedTimeThales(item.getThalesCmi(), item.getElapsedTime(), item.getMediaProgress());
        }
        krisWorldContinueWatchingPublishSubject.onNext(item);
    }


    @Override
    public synchronized void removeFromMoviePlayList(final Item thalesItem) {
        thalesItem.setIsAddedToPlayList(false);
        thalesItem.setMediaCode(MOVIE_PLAYLIST);
        thalesItem.setItemType(MOVIE_PLAYLIST);
        removeToFavItemIDList(thalesItem);
        if (continueWatchingItemIds.contains(thalesItem.getThalesCmi())) {
            thalesItem.setContinueWatchingFlag(true);
        }
        if (isItemInList(moviePlayList, thalesItem)) {
            removeFromList(moviePlayList, thalesItem);
            TLog.i("FAV TEST Item removed from Db : " + thalesItem.getThalesCmi());
            if (!continueWatchingItemIds.contains(thalesItem.getThalesCmi())) {
                krisWorldPersistenceDaoService.deleteItemThales(thalesItem.getThalesCmi());
            } else {
                thalesItem.setPlayListId(CONTINUE_WATCHING_LIST);
                krisWorldPersistenceDaoService.removeFavouriteForContinueWatchingItemThales(thalesItem.getThalesCmi(), thalesItem.getPlayListId());
            }
            removeSequenceFromPlayList(1, thalesItem);
        }
        krisWorldPlayListUpdatePublishSubject.onNext(thalesItem);
    }

    @Override
    public synchronized void removeFromTvPlayList(final Item thalesItem) {
        thalesItem.setIsAddedToPlayList(false);
        thalesItem.setMediaCode(TV_PLAYLIST);
        if (continueWatchingItemIds.contains(thalesItem.getThalesCmi())) {
            thalesItem.setContinueWatchingFlag(true);
        }
        removeToFavItemIDList(thalesItem);
        if (isItemInList(tvPlayList, thalesItem)) {
            removeFromList(tvPlayList, thalesItem);
            TLog.i("FAV TEST Item removed from Db : " + thalesItem.getThalesCmi());
            if (!continueWatchingItemIds.contains(thalesItem.getThalesCmi())) {
                krisWorldPersistenceDaoService.deleteItemThales(thalesItem.getThalesCmi());
            } else {
                thalesItem.setPlayListId(CONTINUE_WATCHING_LIST);
                krisWorldPersistenceDaoService.removeFavouriteForContinueWatchingItemThales(thalesItem.getThalesCmi(), thalesItem.getPlayListId());
            }
            removeSequenceFromPlayList(TV_PLAYLIST, thalesItem);
        }
        krisWorldPlayListUpdatePublishSubject.onNext(thalesItem);
    }

    @Override
    public synchronized void removeFromMusicPlayList(final Item thalesItem) {
        thalesItem.setIsAddedToPlayList(false);
        thalesItem.setMediaCode(MUSIC_PLAYLIST);
        removeToFavItemIDList(thalesItem);
        if (isItemInList(musicPlayList, thalesItem)) {
            removeFromList(musicPlayList, thalesItem);
            TLog.i("FAV TEST Item removed from Db : " + thalesItem.getThalesCmi());
            krisWorldPersistenceDaoService.deleteItemThales(thalesItem.getThalesCmi());
            removeSequenceFromPlayList(MUSIC_PLAYLIST, thalesItem);
        }
        krisWorldPlayListUpdatePublishSubject.onNext(thalesItem);
    }

    @Override
    public synchronized void removeFromContinueWatchingList(Item item) {
        item.setElapsedTime(0f);
        item.setContinueWatchingFlag(false);
        removeToContinueWatchingIdList(item);
        if (playListItemIds.contains(item.getThalesCmi())) {
            item.setPlayListId(item.getMediaCode());
            item.setIsAddedToPlayList(true);
        }
        if (isItemInList(continueWatchingList, item)) {
            removeFromList(continueWatchingList, item);
            TLog.i("CONT TEST Item removed from Db : " + item.getThalesCmi());
            if (!item.getIsAddedToPlayList()) {
                krisWorldPersistenceDaoService.deleteItemThales(item.getThalesCmi());
            } else {
                krisWorldPersistenceDaoService.resetContinueWatchingForFavouriteItemThales(item.getThalesCmi());
            }
            removeSequenceFromPlayList(CONTINUE_WATCHING_LIST, item);
        }
        krisWorldContinueWatchingPublishSubject.onNext(item);
    }

    @Override
    public List<String> getPlayListItemIds() {
        return playListItemIds;
    }

    /**
     * The add helpers check before adding, so the id lists never hold repeats and the matching
     * remove helpers only need to drop one entry.
     */
    private void addToFavItemIDList(Item item) {
        if (!playListItemIds.contains(item.getThalesCmi())) {
            playListItemIds.add(item.getThalesCmi());
        }
    }

    private void removeToFavItemIDList(Item item) {
        if (playListItemIds.contains(item.getThalesCmi())) {
            playListItemIds.remove(item.getThalesCmi());
        }
    }

    private void addToContinueWatchingIdList(Item item) {
        if (!continueWatchingItemIds.contains(item.getThalesCmi())) {
            continueWatchingItemIds.add(item.getThalesCmi());
        }
    }

    private void removeToContinueWatchingIdList(Item item) {
        if (continueWatchingItemIds.contains(item.getThalesCmi())) {
            continueWatchingItemIds.remove(item.getThalesCmi());
        }
    }

    private void addSequenceInPlayList(int mediaType, Item item) {
        LinkedList<String> linkedList = null;
        boolean isEditMode = false;
        if (mediaType == MOVIE_PLAYLIST) {
            linkedList = movieIdSequence;
        } else if (mediaType == TV_PLAYLIST) {
            linkedList = tvIdSequence;
        } else if (mediaType == MUSIC_PLAYLIST) {
            linkedList = musicIdSequence;
        } else if (mediaType == CONTINUE_WATCHING_LIST) {
            linkedList = continueWatchingIdSequence;
        }

        if (linkedList != null && linkedList.size() != 0) {
            isEditMode = true;
        } else if (linkedList == null) {
            linkedList = new LinkedList();
        }

        // Index 0 becomes the first item once applySequenceOnModels orders the lists.
        linkedList.add(0, "thales://" + item.getThalesCmi());

        KrisWorldPlayListSequence krisWorldPlayListSequence = new KrisWorldPlayListSequence();
        krisWorldPlayListSequence.mediaType = mediaType;
        krisWorldPlayListSequence.sequenceString = gson.toJson(linkedList);
        // An empty sequence has no row yet, so it is inserted before updating
        if (!isEditMode) {
            krisWorldPersistenceDaoService.insertSequence(krisWorldPlayListSequence);
            krisWorldPersistenceDaoService.updatePlayListSequence(krisWorldPlayListSequence.mediaType,krisWorldPlayListSequence.sequenceString);
        } else {
            krisWorldPersistenceDaoService.updatePlayListSequence(krisWorldPlayListSequence.mediaType, krisWorldPlayListSequence.sequenceString);
        }
    }

    /**
     * Drops the first entry equal to the item's getMediaUri() and writes the remaining list back
     * as JSON; if no entry matches, the stored list is rewritten unchanged.
     */
    private void removeSequenceFromPlayList(int mediaType, Item item) {
        LinkedList<String> linkedList = null;
        if (mediaType == MOVIE_PLAYLIST) {
            linkedList = movieIdSequence;
        } else if (mediaType == TV_PLAYLIST) {
            linkedList = tvIdSequence;
        } else if (mediaType == MUSIC_PLAYLIST) {
            linkedList = musicIdSequence;
        } else if (mediaType == CONTINUE_WATCHING_LIST) {
            linkedList = continueWatchingIdSequence;
        }
        if (linkedList != null) {
            linkedList.remove(item.getMediaUri());
        }
        krisWorldPersistenceDaoService.updatePlayListSequence(mediaType, gson.toJson(linkedList));
    }

    @Override
    public void loadPlayListFromDb() {
        String movieSequence = krisWorldPersistenceDaoService.getMediaSequence(MOVIE_PLAYLIST);
        if (movieSequence != null) {
            movieIdSequence = gson.fromJson(movieSequence, listTypeToken.getType());
        } else {
            movieIdSequence = new LinkedList<>();
        }
        String tvSequence = krisWorldPersistenceDaoService.getMediaSequence(TV_PLAYLIST);
        if (tvSequence != null) {
            tvIdSequence = gson.fromJson(tvSequence, listTypeToken.getType());
        } else {
            tvIdSequence = new LinkedList<>();
        }
        String musicSequence = krisWorldPersistenceDaoService.getMediaSequence(MUSIC_PLAYLIST);
        if (musicSequence != null) {
            musicIdSequence = gson.fromJson(musicSequence, listTypeToken.getType());
        } else {
            musicIdSequence = new LinkedList<>();
        }
        String continueWatchingSequence = krisWorldPersistenceDaoService.getMediaSequence(CONTINUE_WATCHING_LIST);
        if (continueWatchingSequence != null) {
            continueWatchingIdSequence = gson.fromJson(continueWatchingSequence, listTypeToken.getType());
        } else {
            continueWatchingIdSequence = new LinkedList<>();
        }

        moviePlayList = applySequenceOnModels(krisWorldPersistenceDaoService.getPlayListItems(MOVIE_PLAYLIST), MOVIE_PLAYLIST);
        tvPlayList = applySequenceOnModels(krisWorldPersistenceDaoService.getPlayListItems(TV_PLAYLIST), TV_PLAYLIST);
        musicPlayList = applySequenceOnModels(krisWorldPersistenceDaoService.getPlayListItems(MUSIC_PLAYLIST), MUSIC_PLAYLIST);
        continueWatchingList = applySequenceOnModels(krisWorldPersistenceDaoService.getContinueWatchingItems(true), CONTINUE_WATCHING_LIST);
        // Ids are only added here, never cleared, with repeats skipped by the helpers.
        for (Item item : moviePlayList) {
            addToFavItemIDList(item);
        }
        for (Item item : tvPlayList) {
            addToFavItemIDList(item);
        }
        for (Item item : musicPlayList) {
            addToFavItemIDList(item);
        }
        for (Item item : continueWatchingList) {
            addToContinueWatchingIdList(item);
        }
    }

    @Override
    public PublishSubject<Integer> preferenceSyncPublishSubject() {
        return preferenceSyncPublishSubject;
    }

    @Override
    public void publishPreferenceSyncSubject(int preference) {
        preferenceSyncPublishSubject.onNext(preference);
    }

    @Override
    public float getParentMediaProgress(String thalesParentCmi) {
        // Uses the injected thalesMediaDataManager, so this only works once field injection is
        // done; the list it is given is in stored order.
        List<Item> seriesList = thalesMediaDataManager.syncLocalContinueWatchingItemToGetGlideUrl(getContinueWatchingItems());
        int progressCount = 0;
        int totalSize = 0;
        if ( seriesList != null && seriesList.size() > 0 ) {
            for (Item item : seriesList) {
                if (item.getThalesParentCmi() != null && item.getThalesParentCmi().equalsIgnoreCase(thalesParentCmi)) {
                    if (item.getSiblingItemsCount() != null) {
                        totalSize = item.getSiblingItemsCount();
                    }
                    progressCount++;
                }
            }
        }

        return totalSize == 0 ? 0 : (progressCount * 100) / totalSize;
    }


    /**
     * Builds a new list by walking the order ids and taking, for each, the first database item
     * whose cmi or media URI equals it. Items not named in the order are dropped, ids with no item
     * are skipped, and a repeated id adds the same item twice. For the three playlists every item
     * scanned on the way gets that list's media code; continue-watching items keep their own.
     */
    private synchronized LinkedList<Item> applySequenceOnModels(List<Item> moviePlayListFromDb, int mediaType) {
        LinkedList<String> linkedList = null;
        int mediaCode = 0;
        if (mediaType == MOVIE_PLAYLIST) {
            linkedList = movieIdSequence;
            mediaCode = 1;
        } else if (mediaType == TV_PLAYLIST) {
            linkedList = tvIdSequence;
            mediaCode = 2;
        } else if (mediaType == MUSIC_PLAYLIST) {
            linkedList = musicIdSequence;
            mediaCode = 3;
        } else if (mediaType == CONTINUE_WATCHING_LIST) {
            linkedList = continueWatchingIdSequence;
        }
        LinkedList<Item> tempList = new LinkedList<>();
        if (linkedList != null) {
            for (String id : linkedList) {
                for (Item item : moviePlayListFromDb) {
                    if (mediaType != CONTINUE_WATCHING_LIST) {
                        item.setMediaCode(mediaCode);
                    }
                    // Order entries may hold either form, so both are compared.
                    if (id.equals(item.getThalesCmi()) || id.equals(item.getMediaUri())) {
                        tempList.add(item);
                        break;
                    }
                }
            }
        }
        return tempList;
    }

    @Override
    public PublishSubject<Item> krisWorldPlayListPublishSubject() {
        return krisWorldPlayListUpdatePublishSubject;
    }

    @Override
    public PublishSubject<Item> krisWorldContinueWatchingPublishSubject() {
        return krisWorldContinueWatchingPublishSubject;
    }

    @Override
    public List<Item> getMovieFavoriteItems() {
        return applySequenceOnModels(krisWorldPersistenceDaoService.getPlayListItems(MOVIE_PLAYLIST), MOVIE_PLAYLIST);
    }

    @Override
    public List<Item> getTvFavoriteItems() {
        return applySequenceOnModels(krisWorldPersistenceDaoService.getPlayListItems(TV_PLAYLIST), TV_PLAYLIST);
    }

    @Override
    public List<Item> getMusicFavoriteItems() {
        return applySequenceOnModels(krisWorldPersistenceDaoService.getPlayListItems(MUSIC_PLAYLIST), MUSIC_PLAYLIST);
    }

    @Override
    public List<Item> getMovieFavoriteItemsWithoutSequence() {
        return krisWorldPersistenceDaoService.getPlayListItems(MOVIE_PLAYLIST);
    }

    @Override
    public List<Item> getTvFavoriteItemsWithoutSequence() {
        return krisWorldPersistenceDaoService.getPlayListItems(TV_PLAYLIST);
    }

    @Override
    public List<Item> getMusicFavoriteItemsWithoutSequence() {
        return krisWorldPersistenceDaoService.getPlayListItems(MUSIC_PLAYLIST);
    }

    @Override
    public List<Item> getContinueWatchingItems() {
        return applySequenceOnModels(krisWorldPersistenceDaoService.getContinueWatchingItems(true), CONTINUE_WATCHING_LIST);
    }

    @Override
    public void updateReorderPlaylistItemsWithMediaType(String mediaClass, List<Item> itemList) {
        switch (mediaClass) {
            case "Movie":
                krisWorldPersistenceDaoService.deleteItemFromSequence(MOVIE_PLAYLIST);
                movieIdSequence = new LinkedList<>();
                for (int i = itemList.size() - 1; i >= 0; i--) {
                    addSequenceInPlayList(MOVIE_PLAYLIST, itemList.get(i));
                }
                break;
            case "TV":
                krisWorldPersistenceDaoService.deleteItemFromSequence(TV_PLAYLIST);
                tvIdSequence = new LinkedList<>();
                for (int i = itemList.size() - 1; i >= 0; i--) {
                    addSequenceInPlayList(TV_PLAYLIST, itemList.get(i));
                }
                break;
            case "Music":
                krisWorldPersistenceDaoService.deleteItemFromSequence(MUSIC_PLAYLIST);
                musicIdSequence = new LinkedList<>();
                for (int i = itemList.size() - 1; i >= 0; i--) {
                    addSequenceInPlayList(MUSIC_PLAYLIST, itemList.get(i));
                }
                break;
        }
    }

    @Override
    public Item getSeriesItem(String thalesParentCmi) {
        return krisWorldPersistenceDaoService.getParentItemThales(thalesParentCmi);
    }

}
