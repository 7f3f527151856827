/*
 * Stores and removes one favourite through a manager, then reads it back through separately built
 * managers. Two managers see the same favourites only if the manager writes through to the
 * database behind the DAO. The item's own favourite flag is checked along with the stored IDs.
 */
package com.quavalor.elibrary.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.common.db.ELibraryAddToFavouritesDatabaseModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Favourites are kept in the eLibrary's Room database and outlive the manager that stored them.
 */
@RunWith(RobolectricTestRunner.class)
public class ELibraryFavouritesManagerTest {

    /**
     * Each call builds a new database module and a new manager over the same application context,
     * so a fresh manager sees only what was written to the database.
     */
    private ELibraryFavouritesManager newManager() {
        Context context = RuntimeEnvironment.getApplication();
        return new ELibraryFavouritesManager(new ELibraryAddToFavouritesDatabaseModule(context).provideELibraryPersistenceDaoService());
    }

    @Test
    public void aFavouriteIsStoredAndRemovedAcrossManagers() {
        // An item with nothing but its uuid set is enough for the favourites manager, which keys
        // its stored entries by that uuid.
        Item item = new Item();
        item.setUuid("b1f0c2a4-0002-4e00-9a01-000000000002");

        ELibraryFavouritesManager manager = newManager();
        // The empty starting state makes the count of one after the add a check for exactly this
        // item.
        assertTrue(manager.getAllFavItemsIDs().isEmpty());
        manager.addItemToFavorites(item);
        // Adding also marks the in-memory item as a favourite, as well as storing its uuid.
        assertTrue(item.isAddedToFavorites());

        // A second manager, built after the add, must find the uuid, which shows the add reached
        // the database.
        assertEquals(1, newManager().getAllFavItemsIDs().size());
        assertTrue(newManager().getAllFavItemsIDs().contains(item.getUuid()));

        // Removal both clears the item's flag and deletes the stored entry, as the next fresh
        // manager's empty result confirms.
        manager.removeItemFromFavorites(item);
        assertFalse(item.isAddedToFavorites());
        assertTrue(newManager().getAllFavItemsIDs().isEmpty());
    }
}
