/*
 * Builds the short favourites strip: it reads the stored favourite IDs, resolves each to an item
 * through the media data manager, and hands at most five items to the view, or tells the view that
 * none are available. The view is held weakly and must be attached with takeFavouritesView before
 * getFavoritesData runs.
 */
package com.quavalor.elibrary.catalogue.view.favourites.presenter;

import com.quavalor.elibrary.catalogue.ELibraryBookListContract;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.common.data.ELibraryMediaDataManager;
import com.quavalor.elibrary.manager.ELibraryFavouritesManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ELibraryFavouritesPresenter implements ELibraryBookListContract.FavouritesPresenter {

    private ELibraryMediaDataManager eLibraryMediaDataManager;
    private WeakReference<ELibraryBookListContract.FavouritesView> favouritesView;
    /**
     * Upper limit on the number of tiles in the strip.
     */
    private final int MAX_NUMBER_OF_TILES = 5;
    private ELibraryFavouritesManager eLibraryFavouritesManager;

    @Inject
    public ELibraryFavouritesPresenter(ELibraryMediaDataManager eLibraryMediaDataManager,
                                       ELibraryFavouritesManager eLibraryFavouritesManager) {
        this.eLibraryMediaDataManager = eLibraryMediaDataManager;
        this.eLibraryFavouritesManager = eLibraryFavouritesManager;
    }

    @Override
    public void dropView() {
        this.favouritesView = null;
    }

    @Override
    public void takeFavouritesView(ELibraryBookListContract.FavouritesView favouritesView) {
        this.favouritesView = new WeakReference(favouritesView);
    }

    @Override
    public void getFavoritesData() {
        List<String> favoritesItemsIDs = eLibraryFavouritesManager.getAllFavItemsIDs();
        // A null ID list yields -1, so the loop below never runs and the view is told that nothing
        // is available.
        int count = favoritesItemsIDs != null ? favoritesItemsIDs.size() : -1;
        String itemUUID;
        Item item;
        List<Item> favsItemsList = new ArrayList<>();
        // Walks backwards from the end of the ID list, skipping IDs with no stored item, and stops
        // after five hits. Example: with IDs a to g all resolvable it collects g, f, e, d, c, and
        // the reverse below yields c, d, e, f, g, the last five in stored order.
        for(int i = count - 1; i >= 0; i--){
            itemUUID = favoritesItemsIDs.get(i);
            item = eLibraryMediaDataManager.getItem(itemUUID);
            if(item != null){
                favsItemsList.add(item);
            }
            if(favsItemsList.size() == MAX_NUMBER_OF_TILES){
                break;
            }
        }
        if(favsItemsList.size() > 0){
            Collections.reverse(favsItemsList);
            favouritesView.get().onFavouritesAvailable(favsItemsList);
        }else{
            favouritesView.get().onFavouritesNotAvailable();
        }
    }
}
