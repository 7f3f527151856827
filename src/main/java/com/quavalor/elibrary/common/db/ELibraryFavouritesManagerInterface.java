/*
 * The contract for the favourites store. It adds and removes items, lists the stored favourite
 * IDs, and exposes a subject for favourite changes.
 */
package com.quavalor.elibrary.common.db;

import com.quavalor.elibrary.catalogue.beans.Item;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public interface ELibraryFavouritesManagerInterface  {

    void addItemToFavorites(Item item);

    List<String> getAllFavItemsIDs();

    void removeItemFromFavorites(Item item);
    PublishSubject<Item> eLibraryFavouritesPublishSubject();
}
