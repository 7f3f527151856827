/*
 * Presents a user's favourite items grouped by category to a view held through a WeakReference,
 * and keeps that grouping in step as items are unfavourited. Categories are loaded from the media
 * data manager into the favouriteCategories list, which the removal methods then edit in place and
 * report to the view as group and child positions. Toggling writes the new state to both the
 * favourites manager and the media data manager. takeFavouritesListView must come before any call
 * that reaches the view, and dropView detaches it.
 */
package com.quavalor.elibrary.catalogue.view.favourites.presenter;

import com.quavalor.elibrary.catalogue.beans.Category;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.common.data.ELibraryMediaDataManager;
import com.quavalor.elibrary.manager.ELibraryFavouritesManager;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

public class ELibraryFavouritesListPresenter implements ELibraryFavouritesListViewContract.Presenter {

    private ELibraryMediaDataManager eLibraryMediaDataManager;
    private List<Category> favouriteCategories;
    private WeakReference<ELibraryFavouritesListViewContract.View> favouritesListView;
    private ELibraryFavouritesManager eLibraryFavouritesManager;

    @Inject
    public ELibraryFavouritesListPresenter(ELibraryMediaDataManager eLibraryMediaDataManager,
                                           ELibraryFavouritesManager eLibraryFavouritesManager) {
        this.eLibraryMediaDataManager = eLibraryMediaDataManager;
        this.eLibraryFavouritesManager = eLibraryFavouritesManager;
    }

    @Override
    public void getFavoriteItemsWithCategory() {
        // The fetched list is kept so later removals edit the same list the view was handed; the
        // view is notified only when the list is non-empty and a view is attached.
        favouriteCategories = eLibraryMediaDataManager.getAllFavItemsWithCategory();
        if(favouriteCategories != null && favouriteCategories.size() > 0 && favouritesListView != null){
            favouritesListView.get().onFavoriteItemsListAvailable(favouriteCategories);
        }
    }

    @Override
    public void toggleFavouriteItemState(Item item) {
        // The item's current flag picks the direction: a favourite is removed from both managers
        // and anything else is added to both, so the two stores agree.
        if(item.isAddedToFavorites()){
            eLibraryFavouritesManager.removeItemFromFavorites(item);
            eLibraryMediaDataManager.setItemAsFavourite(item.getUuid(), false);
        }else{
            eLibraryFavouritesManager.addItemToFavorites(item);
            eLibraryMediaDataManager.setItemAsFavourite(item.getUuid(), true);
        }
    }

    @Override
    public void takeFavouritesListView(ELibraryFavouritesListViewContract.View view) {
        // Held weakly so the view can be collected while this presenter is still alive.
        this.favouritesListView = new WeakReference<>(view);
    }

    @Override
    public void dropView() {
        this.favouritesListView = null;
    }

    @Override
    public void removeFavouriteItemFromFavoritesListPage(Item item) {
        int index = -1;
        int categoryIndex = -1;
        // Finds the first category whose list contains the item (by equals), records the child
        // position before removal and the group position, then removes the item from that
        // category's list.
        for(Category category : favouriteCategories){
            List<Item> items = category.getItem();
            if(items.contains(item)){
                index = items.indexOf(item);
                categoryIndex = favouriteCategories.indexOf(category);
                items.remove(item);
                break;
            }
        }
        // Example: removing the only item of group 2 leaves size 0, so group 2 is dropped and the
        // view receives (0, 2, 0, true); if items remain it receives the remaining count and
        // false.
        List<Item> items = favouriteCategories.get(categoryIndex).getItem();
        if(items.size() == 0){
            favouriteCategories.remove(categoryIndex);
        }
        int lastCategoryItemsSize = items.size();
        boolean lastCategoryDeleted = lastCategoryItemsSize == 0 ? true : false;
        favouritesListView.get().onFavouriteItemRemovedListener(lastCategoryItemsSize, categoryIndex, index, lastCategoryDeleted);
        // With no categories left, the view is told to close.
        if(favouriteCategories.size() == 0){
            favouritesListView.get().closeActivity();
        }
    }

    @Override
    public void setFavouriteCategories(List<Category> categories){
        this.favouriteCategories = categories;
    }

    @Override
    public void toggleFavouriteItemState(String itemUUID) {
        // Resolves the UUID to the stored item so the Item overload picks the direction from its
        // stored favourite state.
        Item item = eLibraryMediaDataManager.getItem(itemUUID);
        toggleFavouriteItemState(item);
    }

    @Override
    public void removeFavouriteItemFromFavoritesListPage(String itemUUID) {
        Item item = eLibraryMediaDataManager.getItem(itemUUID);
        // The row is removed only when the stored item is no longer a favourite, for example after
        // a toggle has already cleared it.
        if(!item.isAddedToFavorites()){
            removeFavouriteItemFromFavoritesListPage(item);
        }
    }
}
