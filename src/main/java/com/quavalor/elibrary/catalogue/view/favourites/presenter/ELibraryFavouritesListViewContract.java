/*
 * Contract between the favourites list screen and its presenter. The presenter loads categories
 * and toggles or removes items by object or by UUID, and it reports back through View, whose
 * removal callback carries the remaining child count, the group and child positions, and whether
 * the group itself was removed.
 */
package com.quavalor.elibrary.catalogue.view.favourites.presenter;

import com.quavalor.elibrary.catalogue.beans.Category;
import com.quavalor.elibrary.catalogue.beans.Item;

import java.util.List;

public interface ELibraryFavouritesListViewContract {

    public interface View{
        void onFavoriteItemsListAvailable(List<Category> categories);
        void onFavouriteItemRemovedListener(int childItemsCount, int groupPosition, int childPosition, boolean lastCategoryDeleted);
        void closeActivity();
    }

    public interface Presenter{
        void getFavoriteItemsWithCategory();
        void toggleFavouriteItemState(Item item);
        void removeFavouriteItemFromFavoritesListPage(Item item);
        void setFavouriteCategories(List<Category> categories);
        void takeFavouritesListView(View view);
        void dropView();
        void toggleFavouriteItemState(String itemUUID);
        void removeFavouriteItemFromFavoritesListPage(String itemUUID);
    }
}
