/*
 * Keeps movie, TV and music playlists plus a continue-watching list in memory and mirrors them
 * through a persistence DAO. Each list type has a stored JSON sequence of media URIs that fixes
 * its order. The constructor loads the sequences first, then reads the items and orders them by
 * those sequences. Each add or remove first updates the matching catalog items in
 * KrisWorldMediaDataManager, then the URI index, the in-memory list, the database row and the
 * sequence, and finally emits on one of two PublishSubjects. The list getters re-read the database
 * on every call instead of returning the in-memory lists.
 */
package com.quavalor.krisworld.common.util.manger;

import aero.panasonic.inflight.services.seatpairing.model.MediaQueueItem;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.bean.KrisWorldPlayListSequence;
import com.quavalor.help.companionapp.common.db.KrisWorldPersistenceDaoService;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.common.util.Constants;
import com.quavalor.krisworld.common.util.KWLog;
import com.quavalor.krisworld.medialist.beans.Category;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

// List types: 1 = movie, 2 = tv, 3 = music, 4 = continue watching.
// IFE sync identifier: 1 = added to playlist, 2 = removed from playlist.
@Singleton
public class KrisWorldPlayListAndContinueWatchingManager implements KrisWorldPlayListAndContinueWatchingManagerInterface {

    /**
     * Every read and write to the database, for items and for sequences, goes through this DAO.
     */
    private KrisWorldPersistenceDaoService krisWorldPersistenceDaoService;
    /**
     * The four item lists are replaced in loadPlayListFromDb by LinkedLists in stored order, so
     * they are non-null once the constructor returns.
     */
    private List<Item> moviePlayList;
    private List<Item> tvPlayList;
    private List<Item> musicPlayList;
    private List<Item> continueWatchingList;
    /**
     * Holds one entry per URI for all three playlists together. isAddedToPlayList and the remove
     * paths check this index instead of the database.
     */
    private List<String> playListMediaUriList;
    private List<String> continueWatchingMediaUriList;
    /**
     * Holds URIs in display order, with the newest at index 0. Each sequence is saved as JSON
     * under its list-type code.
     */
    private LinkedList<String> movieIdSequence;
    private LinkedList<String> tvIdSequence;
    private LinkedList<String> musicIdSequence;
    private LinkedList<String> continueWatchingIdSequence;

    /**
     * A PublishSubject delivers only to observers that are subscribed at the moment of onNext, and
     * it keeps no replay.
     */
    private PublishSubject<Item> krisWorldPlayListUpdatePublishSubject;
    private PublishSubject<Item> krisWorldContinueWatchingPublishSubject;
    /**
     * Gson needs a TypeToken to rebuild the generic LinkedList<String>, because type erasure
     * removes the element type at runtime.
     */
    private TypeToken<LinkedList<String>> listTypeToken;
    private Gson gson;


    /**
     * This field is injected after the constructor runs. Only methods called after construction
     * use it, and loadPlayListFromDb does not.
     */
    @Inject
    KrisWorldMediaDataManager krisWorldDataManager;

    @Inject
    BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    KrisWorldPlayListAndContinueWatchingManager(KrisWorldPersistenceDaoService krisWorldPersistenceDaoService) {
        this.krisWorldPersistenceDaoService = krisWorldPersistenceDaoService;
        moviePlayList = new ArrayList<>();
        playListMediaUriList = new ArrayList<>();
        continueWatchingMediaUriList =new ArrayList<>();
        krisWorldPlayListUpdatePublishSubject = PublishSubject.create();
        krisWorldContinueWatchingPublishSubject = PublishSubject.create();
        listTypeToken = new TypeToken<LinkedList<String>>() {

        };
        gson = new Gson();
        // Sequences and items are loaded at construction, so the lists and indexes are ready as
        // soon as the singleton exists.
        loadPlayListFromDb();
    }

    /**
     * Matches by exact, case-sensitive mediaUri, unlike getItemFromCw and applySequenceOnModels,
     * which ignore case.
     */
    private boolean isItemInList(List<Item> list, Item newItem) {
        for (Item item : list) {
            if (item.getMediaUri().equals(newItem.getMediaUri())) {
                return true;
            }
        }
        return false;
    }

    private void addToList(List<Item> list, Item newItem) {
        list.add(newItem);
    }

    /**
     * Removes every entry with the same URI, not just the first. Going through the Iterator avoids
     * ConcurrentModificationException while deleting.
     */
    private void removeFromList(List<Item> items, Item item) {
        Iterator<Item> iterator = items.iterator();
        while (iterator.hasNext()) {
            Item temp = iterator.next();
            if (temp.getMediaUri().equals(item.getMediaUri())) {
                iterator.remove();
            }
        }
    }

    /**
     * Counts continue-watching rows whose parent URI equals this item's URI, ignoring case. It
     * takes the sibling count from the last match and returns an integer percentage. For example,
     * 3 matching episodes with a sibling count of 8 give 300/8 = 37, returned as 37.0. With no
     * match, siblingCount stays 0 and the result is 0. The rows are re-read from the database on
     * each call.
     */
    @Override
    public float getParentMediaProgress(Item item) {
        List<Item> items = getContinueWatchingItems();
        int itemRepeatCount = 0;
        int count = 0;
        int siblingCount = 0;
        if (items != null && items.size()>0) {
            for (Item cwItem : items) {
                if (cwItem.getParentMediaUri() != null && cwItem.getParentMediaUri().equalsIgnoreCase(item.getMediaUri())) {
                    siblingCount = cwItem.getSiblingItemsCount();
                    count = count+1;
                }
            }
            itemRepeatCount = count;
        }
        return siblingCount==0? 0:((itemRepeatCount*100)/siblingCount);
    }

    @Override
    public boolean isAddedToPlayList(String mediaUri) {
        return playListMediaUriList.contains(mediaUri);
    }

    @Override
    public boolean isAddedToCWList(String mediaUri) {
        return continueWatchingMediaUriList.contains(mediaUri);
    }

    /**
     * The catalog update, playlist tag, sync identifier 1 and URI index happen on every call. The
     * list append, row insert and sequence prepend happen only the first time a URI is added. The
     * subject emits even for a duplicate.
     */
    @Override
    public synchronized void addToMoviePlayList(Item mediaContent) {
        updateInKrisWorldDataManager(mediaContent, 1);
        mediaContent.setPlayListId(Constants.MOVIE_PLAYLIST);
        mediaContent.setPlayListIdentifierForIfeSync(1);
        addToFavItemIDList(mediaContent);
        if (!isItemInList(moviePlayList, mediaContent)) {
            addToList(moviePlayList, mediaContent);
            KWLog.i("FAV TEST Item added in Db : "+mediaContent.getMediaUri());
            krisWorldPersistenceDaoService.insertItem(mediaContent);
            addSequenceInPlayList(1, mediaContent);
        }
        krisWorldPlayListUpdatePublishSubject.onNext(mediaContent);
    }

    @Override
    public PublishSubject<Item> krisWorldContinueWatchingPublishSubject() {
        return krisWorldContinueWatchingPublishSubject;
    }

    /**
     * The list must hold MediaQueueItem elements, or the loop throws ClassCastException. Items are
     * sorted by the position of their URI in the queue. A URI missing from the queue gets index -1
     * and sorts first. For example, queue [b,a] and list [a,c,b] become [c,b,a]. Type 4 or an
     * unknown type leaves everything unchanged.
     */
    @Override
    public void sortAndUpdateSequence(List list, int type) {
        List<String> ids = new ArrayList<>();
        ArrayList<MediaQueueItem> queueItems = new ArrayList<>(list);
        for (MediaQueueItem mediaQueueItem : queueItems) {
            ids.add(mediaQueueItem.getMediaUri());
        }
        List<Item> tempList = null;
        if(type==1) {
            tempList = moviePlayList;
        }else if(type==3) {
            tempList = musicPlayList;
        }else if(type==2) {
            tempList = tvPlayList;
        }
        if(tempList!=null && tempList.size()>0) {
            Collections.sort(tempList, (item1, item2) -> {
                return Integer.compare(ids.indexOf(item1.getMediaUri()), ids.indexOf(item2.getMediaUri()));
            });
            // Writes the new order into the sequence field and its stored JSON.
            updateTheSequenceInDb(tempList, type);
        }
    }

    @Override
    public void addToTvPlayList(Item mediaContent) {
        updateInKrisWorldDataManager(mediaContent, 2);
        mediaContent.setPlayListId(Constants.TV_PLAYLIST);
        mediaContent.setPlayListIdentifierForIfeSync(1);
        addToFavItemIDList(mediaContent);
        if (!isItemInList(tvPlayList, mediaContent)) {
            addToList(tvPlayList, mediaContent);
            KWLog.i("FAV TEST Item added in Db : "+mediaContent.getMediaUri());
            krisWorldPersistenceDaoService.insertItem(mediaContent);
            addSequenceInPlayList(2, mediaContent);
        }
        krisWorldPlayListUpdatePublishSubject.onNext(mediaContent);
    }

    /**
     * Only the database row is updated here. The in-memory continue-watching list and the catalog
     * items keep their old elapsed time and progress.
     */
    @Override
    public void updateElapsedTimeInDataBase(Item mediaContent) {
        krisWorldPersistenceDaoService.updateElapsedTime(mediaContent.getMediaUri(), mediaContent.getElapsedTime(), mediaContent.getMediaProgress());
        krisWorldContinueWatchingPublishSubject.onNext(mediaContent);
    }

    @Override
    public synchronized void addToMusicPlayList(Item mediaContent) {
        updateInKrisWorldDataManager(mediaContent, 3);
        mediaContent.setPlayListId(Constants.MUSIC_PLAYLIST);
        mediaContent.setPlayListIdentifierForIfeSync(1);
        addToFavItemIDList(mediaContent);
        if (!isItemInList(musicPlayList, mediaContent)) {
            addToList(musicPlayList, mediaContent);
            KWLog.i("FAV TEST Item added in Db : "+mediaContent.getMediaUri());
            krisWorldPersistenceDaoService.insertItem(mediaContent);
            addSequenceInPlayList(3, mediaContent);
        }
        krisWorldPlayListUpdatePublishSubject.onNext(mediaContent);
    }

    /**
     * A removed item may still be in continue watching, which shares the same database row. In
     * that case the row is rewritten with sync identifier 2 instead of being deleted. The URI is
     * then removed from the movie sequence.
     */
    @Override
    public synchronized void removeFromMoviePlayList(Item mediaContent) {
        updateInKrisWorldDataManager(mediaContent, 1);
        removeToFavItemIDList(mediaContent);
        mediaContent.setPlayListIdentifierForIfeSync(2);
        if (isItemInList(moviePlayList, mediaContent)) {
            removeFromList(moviePlayList, mediaContent);
            KWLog.i("FAV TEST  Item removed from Db : "+mediaContent.getMediaUri());
            if(!continueWatchingMediaUriList.contains(mediaContent.getMediaUri())) {
                krisWorldPersistenceDaoService.deleteItem(mediaContent.getMediaUri());
            }else {
                krisWorldPersistenceDaoService.insertItem(mediaContent);
            }
            removeSequenceFromPlayList(1, mediaContent);
        }
        krisWorldPlayListUpdatePublishSubject.onNext(mediaContent);
    }

    @Override
    public synchronized void removeFromTvPlayList(Item mediaContent) {
        updateInKrisWorldDataManager(mediaContent, 2);
        removeToFavItemIDList(mediaContent);
        mediaContent.setPlayListIdentifierForIfeSync(2);
        if (isItemInList(tvPlayList, mediaContent)) {
            removeFromList(tvPlayList, mediaContent);
            KWLog.i("FAV TEST Item removed from Db : "+mediaContent.getMediaUri());
            if(!continueWatchingMediaUriList.contains(mediaContent.getMediaUri())) {
                krisWorldPersistenceDaoService.deleteItem(mediaContent.getMediaUri());
            }else {
                krisWorldPersistenceDaoService.insertItem(mediaContent);
            }
            removeSequenceFromPlayList(2, mediaContent);
        }
        krisWorldPlayListUpdatePublishSubject.onNext(mediaContent);
    }

    @Override
    public synchronized void removeFromMusicPlayList(Item mediaContent) {
        updateInKrisWorldDataManager(mediaContent, 3);
        removeToFavItemIDList(mediaContent);
        // Unlike the movie and TV removals, this one sets sync identifier 2 only when the item was
        // found in the music list.
        if (isItemInList(musicPlayList, mediaContent)) {
            removeFromList(musicPlayList, mediaContent);
            mediaContent.setPlayListIdentifierForIfeSync(2);
            KWLog.i("FAV TEST Item removed from Db : "+mediaContent.getMediaUri());
            if(!continueWatchingMediaUriList.contains(mediaContent.getMediaUri())) {
                krisWorldPersistenceDaoService.deleteItem(mediaContent.getMediaUri());
            }else {
                krisWorldPersistenceDaoService.insertItem(mediaContent);
            }
            removeSequenceFromPlayList(3, mediaContent);
        }
        krisWorldPlayListUpdatePublishSubject.onNext(mediaContent);
    }

    @Override
    public synchronized void addToContinueWatchingList(Item mediaContent) {
        // Type 4 searches the movie, music and TV catalogs together, because a continue-watching
        // item can come from any of them.
        updateInKrisWorldDataManager(mediaContent, 4);
        addToContinueWatchingMediaUriList(mediaContent);
        if (!isItemInList(continueWatchingList, mediaContent)) {
            addToList(continueWatchingList, mediaContent);
            KWLog.i("FAV TEST Item continue watching added in Db : "+mediaContent.getMediaUri()+" sibling count "+mediaContent.getSiblingItemsCount());
            krisWorldPersistenceDaoService.insertItem(mediaContent);
            addSequenceInPlayList(4, mediaContent);
        }
        krisWorldContinueWatchingPublishSubject.onNext(mediaContent);
    }

    @Override
    public synchronized void removeFromContinueWatchingList(Item mediaContent) {
        // Progress and elapsed time are cleared before the catalog update, so the catalog copies
        // show the reset values.
        mediaContent.setMediaProgress(0.0F);
        mediaContent.setElapsedTime(0.0F);
        updateInKrisWorldDataManager(mediaContent, 4);
        removeToContinueWatchingIdList(mediaContent);
        if (isItemInList(continueWatchingList, mediaContent)) {
            removeFromList(continueWatchingList, mediaContent);
            KWLog.i(" Item removed from continue watching from Db : "+mediaContent.getMediaUri());
            // The row is kept, with progress cleared, if the URI is still in any playlist. It is
            // deleted only when no playlist refers to it.
            if(!isAddedToPlayList(mediaContent.getMediaUri())) {
                krisWorldPersistenceDaoService.deleteItem(mediaContent.getMediaUri());
            }else {
                krisWorldPersistenceDaoService.insertItem(mediaContent);
            }
            removeSequenceFromPlayList(4, mediaContent);
        }
        krisWorldContinueWatchingPublishSubject.onNext(mediaContent);
    }

    @Override
    public void updateContinueWatchingItems(Item mediaContent) {
        // Passes the item's PAC URI and its media URI to the DAO. Continue-watching subscribers
        // are then notified with the same item.
        krisWorldPersistenceDaoService.updateContinueWatchingOnGround(mediaContent.getPacMediaUri(),mediaContent.getMediaUri());
        krisWorldContinueWatchingPublishSubject().onNext(mediaContent);
    }

    @Override
    public void updatePlaylistMediaItems(Item mediaContent) {
        // The playlist version also passes the CMI value, then notifies playlist subscribers.
        krisWorldPersistenceDaoService.updatePlaylistMediaOnGround(mediaContent.getPacMediaUri(), mediaContent.getThalesCmi(), mediaContent.getMediaUri());
        krisWorldPlayListPublishSubject().onNext(mediaContent);
    }

    @Override
    public List<String> getPlayListMediaUriList() {
        // Returns the live index itself, so a caller that changes it changes what
        // isAddedToPlayList reports.
        return playListMediaUriList;
    }

    private void addToFavItemIDList(Item mediaContent) {
        // The contains check keeps each URI in the index at most once.
        if (!playListMediaUriList.contains(mediaContent.getMediaUri()))
            playListMediaUriList.add(mediaContent.getMediaUri());
    }

    private void removeToFavItemIDList(Item mediaContent) {
        if (playListMediaUriList.contains(mediaContent.getMediaUri()))
            playListMediaUriList.remove(mediaContent.getMediaUri());
    }

    private void addToContinueWatchingMediaUriList(Item mediaContent) {
        if (!continueWatchingMediaUriList.contains(mediaContent.getMediaUri()))
            continueWatchingMediaUriList.add(mediaContent.getMediaUri());
    }

    private void removeToContinueWatchingIdList(Item mediaContent) {
        if (continueWatchingMediaUriList.contains(mediaContent.getMediaUri()))
            continueWatchingMediaUriList.remove(mediaContent.getMediaUri());
    }



    /**
     * Picks the sequence for the type and puts the new URI at index 0. For example, [b,a] plus c
     * gives [c,b,a]. An empty sequence is treated as having no stored row, so insertSequence
     * creates one. Otherwise the stored JSON is replaced with updatePlayListSequence.
     */
    private void addSequenceInPlayList(int type, Item mediaContent) {

        LinkedList<String> tempIdSequence = null;
        if (type == 1)
            tempIdSequence = movieIdSequence;
        else if (type == 2)
            tempIdSequence = tvIdSequence;
        else if (type == 3)
            tempIdSequence = musicIdSequence;
        else if (type == 4)
            tempIdSequence = continueWatchingIdSequence;
        boolean shouldInsertNew = false;
        if (tempIdSequence == null || tempIdSequence.size() == 0) {
            shouldInsertNew = true;
            if (tempIdSequence == null)
                tempIdSequence = new LinkedList<>();
        }

        tempIdSequence.add(0, mediaContent.getMediaUri());

        KrisWorldPlayListSequence krisWorldPlayListSequence = new KrisWorldPlayListSequence();
        krisWorldPlayListSequence.mediaType = type;
        krisWorldPlayListSequence.sequenceString = gson.toJson(tempIdSequence);
        if (shouldInsertNew) {
            krisWorldPersistenceDaoService.insertSequence(krisWorldPlayListSequence);
        } else {
            krisWorldPersistenceDaoService.updatePlayListSequence(krisWorldPlayListSequence.mediaType, krisWorldPlayListSequence.sequenceString);
        }
    }

    /**
     * Removes the first occurrence of the URI and stores the whole sequence again. The type must
     * be 1 to 4, or the sequence is null and the remove throws.
     */
    private void removeSequenceFromPlayList(int type, Item mediaContent) {

        LinkedList<String> tempIdSequence = null;
        if (type == 1)
            tempIdSequence = movieIdSequence;
        else if (type == 2)
            tempIdSequence = tvIdSequence;
        else if (type == 3)
            tempIdSequence = musicIdSequence;
        else if (type == 4)
            tempIdSequence = continueWatchingIdSequence;

        tempIdSequence.remove(mediaContent.getMediaUri());

        krisWorldPersistenceDaoService.updatePlayListSequence(type, gson.toJson(tempIdSequence));

    }


    /**
     * Clears the field's own list and refills it in the order of items, so the field keeps the
     * same object. The type must be 1 to 4, because each of those replaces the starting empty list
     * with the field.
     */
    @Override
    public void updateTheSequenceInDb(List<Item> items, int file) {
        LinkedList<String> tempIdSequence = new LinkedList<>();
        if (file == 1)
            tempIdSequence = movieIdSequence;
        else if (file == 2)
            tempIdSequence = tvIdSequence;
        else if (file == 3)
            tempIdSequence = musicIdSequence;
        else if (file == 4)
            tempIdSequence = continueWatchingIdSequence;

        tempIdSequence.clear();
        for (Item item : items) {
            tempIdSequence.add(item.getMediaUri());
        }

        krisWorldPersistenceDaoService.updatePlayListSequence(file, gson.toJson(tempIdSequence));
    }

    /**
     * Searches only the in-memory continue-watching list, ignoring case. It returns null when
     * nothing matches.
     */
    @Override
    public Item getItemFromCw(String uri){
        for (Item item:continueWatchingList){
            if (item.getMediaUri().equalsIgnoreCase(uri))
                return item;
        }
        return null;
    }

    /**
     * The sequences must be read before applySequenceOnModels runs, because that method orders by
     * these fields. A missing sequence becomes an empty list, so its items load as an empty list.
     */
    private void loadPlayListFromDb() {
        String myMovieIdSequence = krisWorldPersistenceDaoService.getMediaSequence(Constants.MOVIE_PLAYLIST);
        if (myMovieIdSequence != null)
            movieIdSequence = gson.fromJson(myMovieIdSequence, listTypeToken.getType());
        else
            movieIdSequence = new LinkedList<>();

        String myTvIdSequence = krisWorldPersistenceDaoService.getMediaSequence(Constants.TV_PLAYLIST);
        if (myTvIdSequence != null)
            tvIdSequence = gson.fromJson(myTvIdSequence, listTypeToken.getType());
        else
            tvIdSequence = new LinkedList<>();

        String myMusicIdSequence = krisWorldPersistenceDaoService.getMediaSequence(Constants.MUSIC_PLAYLIST);
        if (myMusicIdSequence != null)
            musicIdSequence = gson.fromJson(myMusicIdSequence, listTypeToken.getType());
        else
            musicIdSequence = new LinkedList<>();

        // Continue watching is stored under the literal code 4 rather than a constant.
        String myCWSequence = krisWorldPersistenceDaoService.getMediaSequence(4);
        if (myCWSequence != null)
            continueWatchingIdSequence = gson.fromJson(myCWSequence, listTypeToken.getType());
        else
            continueWatchingIdSequence = new LinkedList<>();

        moviePlayList = applySequenceOnModels(krisWorldPersistenceDaoService.getPlayListItems(Constants.MOVIE_PLAYLIST), Constants.MOVIE_PLAYLIST);
        tvPlayList = applySequenceOnModels(krisWorldPersistenceDaoService.getPlayListItems(Constants.TV_PLAYLIST), Constants.TV_PLAYLIST);
        musicPlayList = applySequenceOnModels(krisWorldPersistenceDaoService.getPlayListItems(Constants.MUSIC_PLAYLIST), Constants.MUSIC_PLAYLIST);
        continueWatchingList = applySequenceOnModels(krisWorldPersistenceDaoService.getContinueWatchingItems(true), 4);

        // Rebuilds the URI indexes from what was loaded, so the index matches the database at
        // startup.
        for (Item mediaContent : moviePlayList) {
            addToFavItemIDList(mediaContent);
        }
        for (Item mediaContent : tvPlayList) {
            addToFavItemIDList(mediaContent);
        }
        for (Item mediaContent : musicPlayList) {
            addToFavItemIDList(mediaContent);
        }

        for (Item mediaContent : continueWatchingList) {
            addToContinueWatchingMediaUriList(mediaContent);
            // These emissions happen inside the constructor, so they reach only observers that
            // already exist on the subject.
            krisWorldContinueWatchingPublishSubject.onNext(mediaContent);
        }

    }

    /**
     * Builds a new list in sequence order. For each URI it takes the first row that matches,
     * ignoring case. For example, sequence [c,a] with rows [a,b,c] gives [c,a]. Sequence URIs with
     * no row are skipped, and rows whose URI is not in the sequence are left out. The type is
     * compared with 1 to 4, so a constant passed in only takes effect if it equals one of those
     * codes.
     */
    private synchronized LinkedList<Item> applySequenceOnModels(List<Item> rawList, int type) {
        LinkedList<String> tempIdSequence = null;
        LinkedList<Item> tempList = new LinkedList<>();
        if (type == 1)
            tempIdSequence = movieIdSequence;
        else if (type == 2)
            tempIdSequence = tvIdSequence;
        else if (type == 3)
            tempIdSequence = musicIdSequence;
        else if (type == 4)
            tempIdSequence = continueWatchingIdSequence;

        if (tempIdSequence != null) {
            for (int i = 0; i < tempIdSequence.size(); i++) {
                for (Item item : rawList) {
                    if (tempIdSequence.get(i).equalsIgnoreCase(item.getMediaUri())) {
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
    public List<Item> getMovieFavoriteItems(){
         // Each of these getters reads the database again and returns a new ordered list, so the
         // caller never gets the in-memory list.
         return applySequenceOnModels(krisWorldPersistenceDaoService.getPlayListItems(Constants.MOVIE_PLAYLIST), Constants.MOVIE_PLAYLIST);
    }

    @Override
    public List<Item> getTvFavoriteItems() {
        return applySequenceOnModels(krisWorldPersistenceDaoService.getPlayListItems(Constants.TV_PLAYLIST), Constants.TV_PLAYLIST);
    }

    @Override
    public List<Item> getMusicFavoriteItems() {
        return applySequenceOnModels(krisWorldPersistenceDaoService.getPlayListItems(Constants.MUSIC_PLAYLIST), Constants.MUSIC_PLAYLIST);
    }

    @Override
    public List<Item> getContinueWatchingItems(){
        return applySequenceOnModels(krisWorldPersistenceDaoService.getContinueWatchingItems(true), 4);
    }

    @Override
    public Item getSeriesItem(String seriesId) {
        return krisWorldPersistenceDaoService.getParentItem(seriesId);
    }

    /**
     * Deletes the stored sequence and resets the field, then adds items from last to first through
     * addSequenceInPlayList, which prepends. For example, [x,y,z] builds [z], then [y,z], then
     * [x,y,z], so the final order matches the input. The first add sees an empty list and inserts
     * a new row. The in-memory item lists are not reordered here.
     */
    @Override
    public void updateReorderPlaylistItems(int playListID, List<Item> krisNewSortedList) {
        switch (playListID) {
            case Constants.MOVIE_PLAYLIST:
                krisWorldPersistenceDaoService.deleteItemFromSequence(Constants.MOVIE_PLAYLIST);
                movieIdSequence = new LinkedList<>();
                for (int i = krisNewSortedList.size()-1; i >= 0; i--) {
                    addSequenceInPlayList(Constants.MOVIE_PLAYLIST,krisNewSortedList.get(i));
                }
                break;
            case Constants.TV_PLAYLIST:
                krisWorldPersistenceDaoService.deleteItemFromSequence(Constants.TV_PLAYLIST);
                tvIdSequence = new LinkedList<>();
                for (int i = krisNewSortedList.size()-1; i >= 0; i--) {
                    addSequenceInPlayList(Constants.TV_PLAYLIST,krisNewSortedList.get(i));
                }
                break;
            case Constants.MUSIC_PLAYLIST:
                krisWorldPersistenceDaoService.deleteItemFromSequence(Constants.MUSIC_PLAYLIST);
                musicIdSequence = new LinkedList<>();
                for (int i = krisNewSortedList.size()-1; i >= 0; i--) {
                    addSequenceInPlayList(Constants.MUSIC_PLAYLIST,krisNewSortedList.get(i));
                }
                break;
        }

    }

    /**
     * Finds every catalog item whose URI matches, ignoring case, and copies the playlist flag,
     * elapsed time, continue-watching flag, progress and sibling count onto it. An item that
     * appears in several categories is updated in each one. The injected data manager must already
     * be set when this runs.
     */
    private void updateInKrisWorldDataManager(Item mediaContent, int type) {
        List<Category> categories = null;
        if (type == 1) {
            categories = krisWorldDataManager.getMovieCategories();
        } else if (type == 2) {
            categories = krisWorldDataManager.getTvCategories();
        } else if (type == 3) {
            categories = krisWorldDataManager.getMusicCategories();
        }  else if(type == 4) {
            // Builds a fresh list, so merging the three catalogs leaves the data manager's own
            // category lists unchanged.
            categories=new ArrayList<>();
            if(krisWorldDataManager.getMovieCategories()!=null && krisWorldDataManager.getMovieCategories().size()>0)
                categories.addAll(krisWorldDataManager.getMovieCategories());
            if(krisWorldDataManager.getMusicCategories()!=null && krisWorldDataManager.getMusicCategories().size()>0)
                categories.addAll(krisWorldDataManager.getMusicCategories());
            if(krisWorldDataManager.getTvCategories()!=null && krisWorldDataManager.getTvCategories().size()>0)
                categories.addAll(krisWorldDataManager.getTvCategories());
        }

        if (categories != null && categories.size()>0) {
            for (Category category : categories) {
                if(category.getItem()!=null && categories.size()>0 ) {
                    for (Item item : category.getItem()) {
                        if (mediaContent.getMediaUri().equalsIgnoreCase(item.getMediaUri())) {
                            item.setIsAddedToPlayList(mediaContent.getIsAddedToPlayList());
                            item.setElapsedTime(mediaContent.getElapsedTime());
                            item.setContinueWatchingFlag(mediaContent.getContinueWatchingFlag());
                            item.setMediaProgress(mediaContent.getMediaProgress());
                            item.setSiblingItemsCount(mediaContent.getSiblingItemsCount());
                        }
                    }
                }
            }
        }
    }
}
