/*
 * Presents the e-library catalogue, the see-all page of one category and the downloaded-books
 * screen, sitting between three weakly held views and a repository. A view and the repository are
 * attached first through the take methods. Request methods then hand this presenter to the
 * repository as its response handler, and the matching success or error callback pushes results to
 * whichever view is still alive. Catalogue results can be narrowed by the selected category and
 * language filters held in the media data manager, and the filtered list is written back there.
 * Download sizes are summed and formatted for the downloads header, and favourite toggles update
 * both the favourites manager and the media data manager.
 */
package com.quavalor.elibrary.catalogue.presenter;

import android.app.Application;
import android.content.Context;

import com.tornemex.pax.sdk.APXDownloadableItem;
import com.tornemex.pax.sdk.APXItem;
import com.tornemex.pax.sdk.APXManager;
import com.quavalor.elibrary.R;
import com.quavalor.elibrary.catalogue.ELibraryBookListContract;
import com.quavalor.elibrary.catalogue.beans.Category;
import com.quavalor.elibrary.catalogue.beans.ELibraryAPXItem;
import com.quavalor.elibrary.catalogue.beans.ELibraryDownloadableAPXItem;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.catalogue.beans.UserDownloadPolicy;
import com.quavalor.elibrary.common.data.ELibraryMediaDataManager;
import com.quavalor.elibrary.di.DisposableManager;
import com.quavalor.elibrary.filter.model.ELibraryFilter;
import com.quavalor.elibrary.firebase.FirebaseEventsTracking;
import com.quavalor.elibrary.manager.ELibraryFavouritesManager;
import com.quavalor.elibrary.util.ELibraryLog;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class ELibraryBookListPresenter implements ELibraryBookListContract.Presenter,
		ELibraryBookListContract.AllBooksResponseHandler,
		ELibraryBookListContract.SeeAllDataResponseHandler,
		ELibraryBookListContract.DownloadedBooksResponseHandler {

    private final ELibraryFavouritesManager eLibraryFavouritesManager;
	private final ELibraryMediaDataManager eLibraryMediaDataManager;
	private final FirebaseEventsTracking firebaseEventsTracking;
	private UserDownloadPolicy userDownloadPolicy;
	/**
	 * Views are held weakly, so get() returns null once a view is collected; the response
	 * callbacks check for that before using a view.
	 */
	private WeakReference<ELibraryBookListContract.CatalogueView> allView;

	private WeakReference<ELibraryBookListContract.CatalogueSeeAllView> seeAllView;
	private WeakReference<ELibraryBookListContract.DownloadView> downloadsView;
    /**
     * Set by takeRepository, which must run before any request method, since each request calls it
     * directly.
     */
    private ELibraryBookListContract.Repository repository;
    /**
     * Float constants, so dividing a byte count by them keeps the fraction; for example 1536 /
     * KILOBYTE gives 1.5.
     */
    private static final float KILOBYTE = 1024;
	private static final float MEGABYTE = 1024 * 1024;
	private Context context;


	@Inject
	public ELibraryBookListPresenter(ELibraryFavouritesManager eLibraryFavouritesManager,
									 ELibraryMediaDataManager eLibraryMediaDataManager,
									 UserDownloadPolicy userDownloadPolicy,
									 FirebaseEventsTracking firebaseEventsTracking) {

        this.eLibraryFavouritesManager = eLibraryFavouritesManager;
        this.eLibraryMediaDataManager = eLibraryMediaDataManager;
		this.userDownloadPolicy = userDownloadPolicy;
		this.firebaseEventsTracking = firebaseEventsTracking;
	}

	@Override
	public void takeAllBooksView(ELibraryBookListContract.CatalogueView view) {
		this.allView = new WeakReference<>(view);
	}

	@Override
	public void takeFavouritesView(ELibraryBookListContract.CatalogueView view) {
	}

	@Override
	public void takeDownloadsView(ELibraryBookListContract.DownloadView view) {
		this.downloadsView = new WeakReference<>(view);
	}


	@Override
	public void takeSeeAllView(ELibraryBookListContract.CatalogueSeeAllView view) {
		this.seeAllView = new WeakReference<>(view);
	}

	@Override
	public void getSeeAllDetails(int categoryID) {
		// The repository answers through onSeeAllCategoryDataResponseSuccess on this presenter.
		repository.getSeeAllCategoryDetails(this, categoryID);
	}

	@Override
	public void dropView() {
	}

	@Override
	public void takeRepository(ELibraryBookListContract.Repository repository) {
		this.repository = repository;
	}

	@Override
	public void registerUser(Application application, Context context, DisposableManager mDisposableManager) {
		this.context = context;
		// Needs takeDownloadsView and takeRepository to have run first; the loading indicator is
		// raised before the repository is asked, and the repository reports back to this
		// presenter.
		downloadsView.get().setLoadingIndicator(true);
		repository.getUserRegistered(application, this, mDisposableManager);
	}

	@Override
	public void getAllDownloadedBooksList() {
		downloadsView.get().setLoadingIndicator(true);
		// The answer comes back through onDownloadedBooksResponseSuccess or
		// onDownloadedBooksResponseError.
		repository.getAllDownloadedBooksList(this);
	}

	@Override
	public void onRegistrationFailed(String errorCode) {
		// Clears the spinner on whichever of the two views is still alive, but only the catalogue
		// view gets an error screen, chosen by a case-insensitive match on the code.
		ELibraryBookListContract.DownloadView downloads = downloadsView != null ? downloadsView.get() : null;
		if (downloads != null) {
			downloads.setLoadingIndicator(false);
		}
		ELibraryBookListContract.CatalogueView view = allView != null ? allView.get() : null;
		if (view != null) {
			view.setLoadingIndicator(false);

            if (errorCode.equalsIgnoreCase("NETWORK_NOT_AVAILABLE")) {
                view.showNoNetworkAvailableView();
            } else {
                view.onCatalogueListNotAvailable();
            }

		}
	}

	@Override
	public void onBooksResponseSuccess(List<Category> allBooks) {
		ELibraryBookListContract.CatalogueView view = allView != null ? allView.get() : null;
		if (view != null) {
			// A null or empty list goes to the not-available state.
			if (allBooks != null && allBooks.size() != 0) {

				List<ELibraryFilter> categoryFiltersList = eLibraryMediaDataManager.getCategoryFilterList();
				List<ELibraryFilter> languageFiltersList = eLibraryMediaDataManager.getLanguageFilterList();

				// Filtering runs only when both filter lists exist; it then rebuilds from the
				// category list held by the media data manager rather than from allBooks, and the
				// view receives the filtered result or the no-filter-results state instead.
				if (categoryFiltersList != null && languageFiltersList != null) {
					getFilteredList(languageFiltersList, categoryFiltersList);
				} else {
					view.onCatalogueListAvailable(allBooks);
				}

			} else {
				view.onCatalogueListNotAvailable();
			}
            // Cleared after the list or empty state has been delivered, on every path where the
            // view is alive.
            view.setLoadingIndicator(false);
		}
	}

	@Override
	public void onBooksResponseError(String errorCode) {
		ELibraryBookListContract.CatalogueView view = allView != null ? allView.get() : null;
		if (view != null) {
			view.setLoadingIndicator(false);

			// Matched case-insensitively, so "network_not_available" also shows the no-network
			// view; any other code shows the not-available state.
			if (errorCode.equalsIgnoreCase("NETWORK_NOT_AVAILABLE")) {
				view.showNoNetworkAvailableView();
			} else {
				view.onCatalogueListNotAvailable();
			}

		}
	}

	/**
	 * @param seeAllCategoryDetails has list of Items
	 */
	@Override
	public void onSeeAllCategoryDataResponseSuccess(Category seeAllCategoryDetails) {
		ELibraryBookListContract.CatalogueSeeAllView view = seeAllView != null ? seeAllView.get() : null;
		if (view != null) {
			view.onSeeAllDetailsAvailable(seeAllCategoryDetails);
		}
	}

	@Override
	public void toggleFavouriteItemState(Item item) {
		// Picks the direction from the item's current flag and applies it to both the favourites
		// manager and the uuid-keyed flag in the media data manager, so the two stay in step.
		if (item.isAddedToFavorites()) {
			eLibraryFavouritesManager.removeItemFromFavorites(item);
			eLibraryMediaDataManager.setItemAsFavourite(item.getUuid(), false);
		} else {
			eLibraryFavouritesManager.addItemToFavorites(item);
			eLibraryMediaDataManager.setItemAsFavourite(item.getUuid(), true);
		}
	}

	@Override
	public void onDownloadedBooksResponseSuccess(List<Item> items) {
		ELibraryBookListContract.DownloadView downloads = downloadsView != null ? downloadsView.get() : null;
		if (downloads != null) {
			// Reverses the caller's list in place before handing it on, so the caller's own order
			// changes too.
			Collections.reverse(items);
			downloads.onDownloadedItemsListAvailable(items);
		}
	}

	@Override
	public void onDownloadedBooksResponseError(String errorCode) {
		ELibraryBookListContract.DownloadView downloads = downloadsView != null ? downloadsView.get() : null;
		if (downloads != null) {
			downloads.onDownloadedItemsListNotAvailable();
		}
	}

	@Override
	public void showMediaSizeHeader(Context context, List<Item> items) {
		Long totalDownloadedMediaSize = 0L;

		// Each item must wrap an ELibraryDownloadableAPXItem, or the cast throws
		// ClassCastException; sizes are summed as bytes.
		for (Item item : items) {
			ELibraryAPXItem apxItem = item.geteLibraryAPXItem();
			totalDownloadedMediaSize += ((ELibraryDownloadableAPXItem) apxItem).getMediaSize();
		}
		// The formatted text is null for totals of one kilobyte or less.
		downloadsView.get().setMediaSizeText(getTotalMediaSizeValue(context, totalDownloadedMediaSize));
	}

	// returns null when the total is not above one kilobyte
	private String getTotalMediaSizeValue(Context context, Long totalDownloadedMediaSize) {
		// The pattern keeps at most one decimal and drops a trailing zero; for example 1572864
		// bytes gives 1.5 MB and 2048 bytes gives 2 KB.
		NumberFormat numberFormat = new DecimalFormat("##.#");
		String totalMediaSize = null;
		// The comparisons are strict, so exactly 1048576 bytes falls to the kilobyte branch and
		// shows as 1024 KB.
		if (totalDownloadedMediaSize > MEGABYTE) {
			totalMediaSize = context.getResources().getString(R.string.elibrary_stored_in_your_device,
					numberFormat.format(totalDownloadedMediaSize / MEGABYTE) + " MB ");
		} else if (totalDownloadedMediaSize > KILOBYTE) {
			totalMediaSize = context.getResources().getString(R.string.elibrary_stored_in_your_device,
					numberFormat.format(totalDownloadedMediaSize / KILOBYTE) + " KB ");
		}
		return totalMediaSize;
	}

	@Override
	public void showUpdatedMediaSizeHeader(Context context, List<Item> items) {
		Long totalMediaSize = 0L;

		// Same sum as showMediaSizeHeader, but read from the SDK item, which must be an
		// APXDownloadableItem.
		for (Item item : items) {
			APXItem apxitem = item.getSDKAPXItem();
			totalMediaSize += ((APXDownloadableItem) apxitem).getMediaSize();
		}
		downloadsView.get().setMediaSizeText(getTotalMediaSizeValue(context, totalMediaSize));
	}

	/**
	 * delete all the downloaded items
	 */
	@Override
	public void deleteDownloadedPublishers() {
		try {
			// The empty-state view and the analytics event follow only if cleanup returns
			// normally; an IOException is just logged and leaves the view as it was.
			APXManager.getInstance().cleanupDownloadedItems();
			downloadsView.get().showNoDataContainerView();
			firebaseEventsTracking.logEvent("elibrary_delete_all_success");
		} catch (IOException e) {
			ELibraryLog.i(e.getMessage());
		}
	}

	@Override
	public void cleanupData() {
		eLibraryMediaDataManager.resetValues();
		userDownloadPolicy.resetValues();
	}

	@Override
	public void getFilteredList(List<ELibraryFilter> languageFiltersList, List<ELibraryFilter> categoryFiltersList) {

		List<Category> allBooks = eLibraryMediaDataManager.getCategoriesList();

		List<String> selectedCategoriesList = new ArrayList<>();

		// Selected category codes are compared against category names below; languages go into a
		// set because only membership is tested.
		for (ELibraryFilter eLibraryFilterItem : categoryFiltersList) {
			if (eLibraryFilterItem.isSelected()) {
				selectedCategoriesList.add(eLibraryFilterItem.getFilterItemCode());
			}
		}

		Set<String> selectedLanguagesList = new HashSet<>();

		for (ELibraryFilter eLibraryFilterItem : languageFiltersList) {
			if (eLibraryFilterItem.isSelected()) {
				selectedLanguagesList.add(eLibraryFilterItem.getFilterItemCode());
			}
		}

		List<Category> finalList = new ArrayList<>();

		// Keeps a category only if its name is a selected code, and within it only items with at
		// least one selected language; with Fiction and fr selected, a Fiction item in en and fr
		// stays, one in en only is dropped, and a category left with no items is omitted.
		for (Category categoryItem : allBooks) {
			if (selectedCategoriesList.contains(categoryItem.getCatName())) {
				// category is selected
				List<Item> finalItems = new ArrayList<>();

				for (Item item : categoryItem.getItem()) {

					ELibraryAPXItem eLibApxItem = item.geteLibraryAPXItem();
					Set<String> languages = eLibApxItem.getLanguages();

					boolean match = false;

					for (String language : languages) {
						if (selectedLanguagesList.contains(language)) {
							match = true;
							break;

						}
					}

					if (match) {
						finalItems.add(item);
					}
				}

				if (finalItems.size() > 0) {
					// A new Category is built, so the source category's item list is left
					// untouched.
					finalList.add(new Category(categoryItem.getCatName(), finalItems, categoryItem.getId()));
				}
			}
		}
		// Stored before the view is told, so the media data manager holds the filtered result even
		// when it is empty.
		eLibraryMediaDataManager.setFilteredCategoriesList(finalList);

		if (finalList.size() > 0) {
			allView.get().onCatalogueListAvailable(finalList);

		} else {
			allView.get().onNoFilterResultsAvailable();
		}

	}

	@Override
	public void saveFilteredCriteria(List<ELibraryFilter> languageFiltersList, List<ELibraryFilter> categoryFiltersList) {
		// Only stores the lists; nothing is refiltered until getFilteredList runs.
		eLibraryMediaDataManager.setLanguageFilterCriteria(languageFiltersList);
		eLibraryMediaDataManager.setCategoryFilterCriteria(categoryFiltersList);
	}

}
