/*
 * Contract between the search screen and its presenter. The presenter is first given the view and
 * then asked for the list, and it replies through onSearchListAvailable with the final items.
 */
package com.quavalor.elibrary.search.presenter;

import com.quavalor.elibrary.search.model.SearchItem;

import java.util.List;

public interface ElibraryCatalogueSearchContract {
    interface View {
        void onSearchListAvailable(List<SearchItem> searchedItemList);
    }

    interface Presenter {
        void takeCatalogueSearchView(View searchView);
        void getSearchListSortedAlphabetically();
    }
}
