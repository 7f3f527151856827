/*
 * Loads three categories of books into the catalogue data manager and checks what the book-list
 * presenter hands its view after two filter calls. The view is a recorder that appends each list
 * it receives, in call order. The first filter keeps part of the catalogue. The second leaves
 * nothing, and the no-results callback is recorded as an empty list.
 */
package com.quavalor.elibrary.catalogue.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.quavalor.elibrary.catalogue.ELibraryBookListContract;
import com.quavalor.elibrary.catalogue.beans.Category;
import com.quavalor.elibrary.catalogue.beans.ELibraryDownloadableAPXItem;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.catalogue.beans.UserDownloadPolicy;
import com.quavalor.elibrary.common.data.ELibraryMediaDataManager;
import com.quavalor.elibrary.common.data.ELibraryMediaDataManager_Factory;
import com.quavalor.elibrary.common.db.ELibraryAddToFavouritesDatabaseModule;
import com.quavalor.elibrary.filter.model.ELibraryFilter;
import com.quavalor.elibrary.manager.ELibraryFavouritesManager;
import com.quavalor.elibrary.manager.ELibraryFavouritesManager_Factory;
import com.tornemex.pax.sdk.APXItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The catalogue filter keeps the selected categories and, in them, the books of a selected
 * language; a category left empty is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class ELibraryBookListPresenterTest {

    /**
     * Builds a catalogue item whose uuid also fills the second text argument. It carries only a
     * primary category level, one language and an is_new flag of false, in the in-catalogue
     * download state; the other constructor numbers are fixed for every book.
     */
    private static Item book(String uuid, String category, String language) {
        Map<APXItem.CATEGORY_LEVEL, String> categories = new EnumMap<>(APXItem.CATEGORY_LEVEL.class);
        categories.put(APXItem.CATEGORY_LEVEL.PRIMARY, category);
        Map<String, Object> metadata = new HashMap<>();
        metadata.put("is_new", false);
        return new Item(new ELibraryDownloadableAPXItem(uuid, 40, 52, uuid, true, categories, Collections.singleton(language),
                metadata, null, null, ELibraryDownloadableAPXItem.APXDownloadableItemState.APXItemStateInCatalog, 1000L, 0L, false));
    }

    @Test
    public void filtersByCategoryAndLanguage() {
        // The favourites manager gets a DAO from a database module over the application context,
        // and the media data manager is built on top of that manager.
        Context context = RuntimeEnvironment.getApplication();
        ELibraryFavouritesManager favourites = ELibraryFavouritesManager_Factory.newELibraryFavouritesManager(
                new ELibraryAddToFavouritesDatabaseModule(context).provideELibraryPersistenceDaoService());
        ELibraryMediaDataManager data = ELibraryMediaDataManager_Factory.newELibraryMediaDataManager(favourites);
        // Four books in three categories: SIA_FEATURED holds en-1 and fr-1, SIA_KIDS holds en-2,
        // and SIA_SPORTS holds zh-1.
        data.setCategoriesList(new ArrayList<>(Arrays.asList(
                new Category("SIA_FEATURED", new ArrayList<>(Arrays.asList(book("en-1", "SIA_FEATURED", "en"), book("fr-1", "SIA_FEATURED", "fr"))), 1),
                new Category("SIA_KIDS", new ArrayList<>(Arrays.asList(book("en-2", "SIA_KIDS", "en"))), 2),
                new Category("SIA_SPORTS", new ArrayList<>(Arrays.asList(book("zh-1", "SIA_SPORTS", "zh"))), 3))));
        // Filtering logs no analytics event, so no tracker is needed.
        ELibraryBookListPresenter presenter = new ELibraryBookListPresenter(favourites, data, new UserDownloadPolicy(), null);
        // Collects every result the view receives, so index 0 is the first filter call's outcome
        // and index 1 the second's.
        List<List<Category>> shown = new ArrayList<>();
        presenter.takeAllBooksView(new ELibraryBookListContract.CatalogueView() {
            @Override
            public void setLoadingIndicator(boolean active) {
            }

            @Override
            public void onCatalogueListAvailable(List<Category> categoryList) {
                shown.add(categoryList);
            }

            @Override
            public void onCatalogueListNotAvailable() {
            }

            @Override
            public void onNoFilterResultsAvailable() {
                // An empty list stands for the no-results callback, which keeps the call order
                // readable from the list.
                shown.add(Collections.<Category>emptyList());
            }

            @Override
            public boolean isActive() {
                return true;
            }

            @Override
            public void showNoNetworkAvailableView() {
            }
        });

        // The boolean marks a filter as selected: English and Chinese are on and French is off.
        // Among the categories, Featured and Sports are on and Kids is off.
        List<ELibraryFilter> languages = Arrays.asList(new ELibraryFilter("en", "English", true), new ELibraryFilter("fr", "French", false),
                new ELibraryFilter("zh", "Chinese", true));
        List<ELibraryFilter> categories = Arrays.asList(new ELibraryFilter("SIA_FEATURED", "Featured", true),
                new ELibraryFilter("SIA_KIDS", "Kids", false), new ELibraryFilter("SIA_SPORTS", "Sports", true));
        presenter.getFilteredList(languages, categories);

        // Trace: SIA_FEATURED keeps en-1 and drops fr-1 (French is off), SIA_KIDS is off, and
        // SIA_SPORTS keeps zh-1. That leaves two categories, in their original order.
        List<Category> result = shown.get(0);
        assertEquals(2, result.size());
        assertEquals("SIA_FEATURED", result.get(0).getCatName());
        assertEquals(1, result.get(0).getItem().size());
        assertEquals("en-1", result.get(0).getItem().get(0).getUuid());
        assertEquals("SIA_SPORTS", result.get(1).getCatName());

        // The only category filter passed here is unselected, so no category survives and the view
        // is expected to get the no-results callback.
        presenter.getFilteredList(languages, Arrays.asList(new ELibraryFilter("SIA_KIDS", "Kids", false)));
        assertTrue(shown.get(1).isEmpty());
    }
}
