/*
 * Declares the catalogue screen's contract as nested interfaces: a Presenter, a Repository, four
 * view roles and three response-handler callbacks. Views hand themselves to the Presenter through
 * the take methods, and the Presenter gets its Repository through takeRepository, so a caller
 * makes those calls before any data request. Repository methods return nothing. They report their
 * results through the handler object passed in as an argument. dropView ends a view's attachment
 * to the Presenter.
 */
package com.quavalor.elibrary.catalogue;

import android.app.Application;
import android.content.Context;

import com.quavalor.elibrary.catalogue.beans.Category;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.di.DisposableManager;
import com.quavalor.elibrary.filter.model.ELibraryFilter;

import java.util.List;

public interface ELibraryBookListContract {

    /**
     * Takes its view and repository references through setter-style calls before use;
     * takeFavouritesView here takes a CatalogueView, while FavouritesPresenter's method of the
     * same name takes a FavouritesView.
     */
    interface Presenter {

        void takeAllBooksView(CatalogueView catalogueView);

        void takeSeeAllView(CatalogueSeeAllView catalogueSeeAllView);

        void takeDownloadsView(DownloadView downloadView);

        void takeFavouritesView(CatalogueView catalogueView);

        void takeRepository(Repository repository);

        void registerUser(Application application,Context context, DisposableManager disposableManager);

        void deleteDownloadedPublishers();

        void getFilteredList(List<ELibraryFilter> filters, List<ELibraryFilter> localFilters);

        void getAllDownloadedBooksList();

        void saveFilteredCriteria(List<ELibraryFilter> criteria, List<ELibraryFilter> filters);

        /**
         * categoryId selects which category's full item list is requested; the see-all screen
         * sends 0 when its intent carries no id.
         */
        void getSeeAllDetails(int categoryId);

        void dropView();

        void showMediaSizeHeader(Context context, List<Item> items);

        void showUpdatedMediaSizeHeader(Context context, List<Item> items);

        void cleanupData();

        void toggleFavouriteItemState(Item item);
    }

    /**
     * Each fetch takes the handler that will receive its outcome as a parameter, so the caller
     * picks the receiver on every call.
     */
    interface Repository {

        void getUserRegistered(Application application,AllBooksResponseHandler allBooksResponseHandler, DisposableManager disposableManager);

        void getAllDownloadedBooksList(DownloadedBooksResponseHandler downloadedBooksResponseHandler);

        void getSeeAllCategoryDetails(SeeAllDataResponseHandler seeAllDataResponseHandler, int categoryId);

        void deleteDownloadedPublishers();
    }

    interface FavouritesPresenter {

        void getFavoritesData();

        void takeFavouritesView(FavouritesView favouritesView);

        void dropView();
    }

    interface CatalogueView {

        void setLoadingIndicator(boolean active);

        void onCatalogueListAvailable(List<Category> categoryList);

        void onCatalogueListNotAvailable();

        void onNoFilterResultsAvailable();

        /**
         * Lets a caller check whether the view can still take updates before pushing results into
         * it.
         */
        boolean isActive();

        void showNoNetworkAvailableView();
    }

    interface CatalogueSeeAllView {

        void onSeeAllDetailsAvailable(Category category);

        boolean isActive();
    }

    interface FavouritesView {

        void onFavouritesAvailable(List<Item> itemList);

        void onFavouritesNotAvailable();

    }

    interface DownloadView {

        boolean isActive();

        void setMediaSizeText(String mediaSize);

        void onDownloadedItemsListAvailable(List<Item> items);

        void onDownloadedItemsListNotAvailable();

        void invokeAllBooksApi();

        void setLoadingIndicator(boolean active);

        void showNoDataContainerView();
    }

    /**
     * A registration failure has its own callback, separate from an error while fetching books, so
     * the two cases can be told apart.
     */
    interface AllBooksResponseHandler {

        void onBooksResponseSuccess(List<Category> categoryList);

        void onBooksResponseError(String msg);

        void onRegistrationFailed(String msg);
    }

    interface DownloadedBooksResponseHandler {

        void onDownloadedBooksResponseSuccess(List<Item> items);

        void onDownloadedBooksResponseError(String message);
    }

    interface SeeAllDataResponseHandler {

        void onSeeAllCategoryDataResponseSuccess(Category category);

    }
}
