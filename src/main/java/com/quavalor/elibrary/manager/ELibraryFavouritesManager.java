/*
 * Tracks favourite items by keeping their IDs in memory, loaded lazily from the persistence DAO.
 * Each add or remove is written through to the DAO and to the in-memory list, and the item is then
 * pushed to a PublishSubject so subscribers see the change. getAllFavItemsIDs has to run before
 * the add or remove methods, because those dereference the list it fills.
 */
package com.quavalor.elibrary.manager;

import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.common.db.ELibraryFavouritesManagerInterface;
import com.quavalor.elibrary.common.db.ELibraryPersistenceDaoService;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ELibraryFavouritesManager implements ELibraryFavouritesManagerInterface {

    private List<String> favItemsIDs;
    /**
     * A PublishSubject delivers only items emitted after a subscriber joins; it replays nothing.
     */
    private PublishSubject<Item> eLibraryFavouritesPublishSubject = PublishSubject.create();
    private ELibraryPersistenceDaoService eLibraryPersistenceDaoService;

    @Inject
    ELibraryFavouritesManager(ELibraryPersistenceDaoService eLibraryPersistenceDaoService) {
        this.eLibraryPersistenceDaoService = eLibraryPersistenceDaoService;
    }

    @Override
    public PublishSubject<Item> eLibraryFavouritesPublishSubject() {
        return eLibraryFavouritesPublishSubject;
    }

    @Override
    public synchronized void addItemToFavorites(Item item) {
        if (!favItemsIDs.contains(item.getUuid())) {
            item.setAddedToFavorites(true);
            eLibraryPersistenceDaoService.insertItem(item);
            favItemsIDs.add(item.getUuid());
        }
        // The item is emitted even when it was already a favourite, so subscribers hear of every
        // call.
        eLibraryFavouritesPublishSubject.onNext(item);
    }

    @Override
    public synchronized void removeItemFromFavorites(Item item) {
        // The flag is cleared and the item emitted even when its ID was not in the list.
        item.setAddedToFavorites(false);
        if (favItemsIDs.contains(item.getUuid())) {
            eLibraryPersistenceDaoService.deleteItem(item.getUuid());
            favItemsIDs.remove(item.getUuid());
        }
        eLibraryFavouritesPublishSubject.onNext(item);
    }

    @Override
    public List<String> getAllFavItemsIDs() {
        // A loaded but empty list counts as not loaded, so with no favourites the DAO is queried
        // on every call.
        if (favItemsIDs == null || favItemsIDs.size() == 0) {
            favItemsIDs = eLibraryPersistenceDaoService.getAllFavItemsIDs();
        }
        return favItemsIDs;
    }

    /**
     * Reads only the cached list; until getAllFavItemsIDs has loaded it, every ID gives false.
     */
    boolean isFavouriteItem(String featuredItemID){
        if(favItemsIDs != null && favItemsIDs.size() > 0){
            return favItemsIDs.contains(featuredItemID);
        }
        return false;
    }

}
