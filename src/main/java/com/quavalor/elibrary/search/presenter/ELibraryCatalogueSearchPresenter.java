/*
 * Presenter that fetches the catalogue search list from the data manager, sorts it by name and
 * hands it to the attached view. takeCatalogueSearchView must run before
 * getSearchListSortedAlphabetically, because the second method dereferences the reference that the
 * first one creates.
 */
package com.quavalor.elibrary.search.presenter;

import com.quavalor.elibrary.common.data.ELibraryMediaDataManager;
import com.quavalor.elibrary.search.model.SearchItem;
import com.quavalor.elibrary.search.model.SearchListComparator;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ELibraryCatalogueSearchPresenter implements ElibraryCatalogueSearchContract.Presenter {
    /**
     * The view is held weakly so that the presenter does not keep it alive.
     */
    private WeakReference<ElibraryCatalogueSearchContract.View> searchView;
    private ELibraryMediaDataManager eLibraryMediaDataManager;

    @Inject
    public ELibraryCatalogueSearchPresenter(ELibraryMediaDataManager eLibraryMediaDataManager) {
        this.eLibraryMediaDataManager = eLibraryMediaDataManager;
    }

    @Override
    public void takeCatalogueSearchView(ElibraryCatalogueSearchContract.View searchView) {
        this.searchView = new WeakReference<>(searchView);
    }

    @Override
    public void getSearchListSortedAlphabetically() {
        List<SearchItem> itemList = eLibraryMediaDataManager.getSearchList();
        // A null or empty list produces no callback, and the view keeps whatever it already shows.
        if (itemList != null && itemList.size() > 0) {
            // Sorts the returned list in place before handing that same list to the view.
            Collections.sort(itemList, new SearchListComparator());
            searchView.get().onSearchListAvailable(itemList);
        }
    }
}
