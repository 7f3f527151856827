/*
 * Keeps the filter screen's working copy of the language and category choices.
 * takeFilterSelectionView and then getFilteredCriteria must run first: the latter loads the saved
 * lists, or the defaults when none are saved, copies them, shows the selected names and sets the
 * reset button. The selection screens get further copies, send edited lists back through the
 * update methods, and getReturnIntent hands the current lists out; nothing here writes to the data
 * manager.
 */
package com.quavalor.elibrary.filter.presenter;

import android.content.Context;
import android.content.Intent;

import com.quavalor.elibrary.common.data.ELibraryMediaDataManager;
import com.quavalor.elibrary.filter.model.ELibraryFilter;
import com.quavalor.elibrary.util.Constants;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Edits copies of the saved filter criteria (every language and category selected when none are
 * saved); the catalogue gets them only through the return intent.
 */
public class ELibraryFilterCataloguePresenter implements ELibraryFilterCatalogueContract.Presenter {

    private final ELibraryMediaDataManager eLibraryMediaDataManager;
    /**
     * Held weakly so the presenter does not keep a closed view in memory.
     */
    private WeakReference<ELibraryFilterCatalogueContract.View> view;
    /**
     * Null until getFilteredCriteria runs; every other method but takeFilterSelectionView reads
     * these lists.
     */
    private ArrayList<ELibraryFilter> languageFilters;
    private ArrayList<ELibraryFilter> categoryFilters;

    @Inject
    public ELibraryFilterCataloguePresenter(ELibraryMediaDataManager eLibraryMediaDataManager) {
        this.eLibraryMediaDataManager = eLibraryMediaDataManager;
    }

    @Override
    public void takeFilterSelectionView(ELibraryFilterCatalogueContract.View view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void getFilteredCriteria(Context context) {
        List<ELibraryFilter> savedLanguages = eLibraryMediaDataManager.getLanguageFilterList();
        List<ELibraryFilter> savedCategories = eLibraryMediaDataManager.getCategoryFilterList();
        // A saved list wins even when empty; the defaults are used only when the stored list is
        // null.
        languageFilters = copy(savedLanguages != null ? savedLanguages : eLibraryMediaDataManager.getDefaultLanguageFilterList(context));
        categoryFilters = copy(savedCategories != null ? savedCategories : eLibraryMediaDataManager.getDefaultCategoryFilterList(context));
        showCriteria();
        checkForDefaultFilter();
    }

    @Override
    public ArrayList<ELibraryFilter> getFilteredLanguages(Context context) {
        // Returns fresh objects so ticking in the selection screen does not change these choices
        // until the edited list comes back through an update method.
        return copy(languageFilters);
    }

    @Override
    public ArrayList<ELibraryFilter> getFilteredCategories(Context context) {
        return copy(categoryFilters);
    }

    @Override
    public void updateLanguageFilteredCriteria(ArrayList<ELibraryFilter> languages) {
        // The given list is kept as is, not copied; the reset button is not rechecked here, so
        // checkForDefaultFilter must be called to refresh it.
        languageFilters = languages;
        showCriteria();
    }

    @Override
    public void updateCategoryFilteredCriteria(Context context, ArrayList<ELibraryFilter> categories) {
        categoryFilters = categories;
        showCriteria();
    }

    /**
     * Reset is offered only while something is deselected.
     */
    @Override
    public void checkForDefaultFilter() {
        // Empty lists count as all selected, so two empty lists disable reset.
        if (allSelected(languageFilters) && allSelected(categoryFilters)) {
            view.get().disableResetButton();
        } else {
            view.get().enableResetButton();
        }
    }

    @Override
    public void resetFilterCriteria(Context context) {
        // Marks every choice selected in place; the reset button is left for checkForDefaultFilter
        // to refresh.
        for (ELibraryFilter filter : languageFilters) {
            filter.setSelected(true);
        }
        for (ELibraryFilter filter : categoryFilters) {
            filter.setSelected(true);
        }
        showCriteria();
    }

    @Override
    public Intent getReturnIntent(Context context) {
        Intent intent = new Intent();
        // The current lists themselves, not copies, go into the intent under the two Constants
        // keys.
        intent.putParcelableArrayListExtra(Constants.INTENT_FILTER_LANGUAGES_DATA, languageFilters);
        intent.putParcelableArrayListExtra(Constants.INTENT_FILTER_CATEGORIES_DATA, categoryFilters);
        return intent;
    }

    private void showCriteria() {
        view.get().onFilteredLanguagesAvailable(selectedNames(languageFilters));
        view.get().onFilteredCategoriesAvailable(selectedNames(categoryFilters));
    }

    /**
     * The display names of the selected choices, joined with ", ".
     */
    private static String selectedNames(List<ELibraryFilter> filters) {
        // Example: English selected, French not, German selected gives "English, German"; the
        // separator goes before every name but the first, and no selection gives "".
        StringBuilder names = new StringBuilder();
        for (ELibraryFilter filter : filters) {
            if (filter.isSelected()) {
                if (names.length() > 0) {
                    names.append(", ");
                }
                names.append(filter.getFilterItemName());
            }
        }
        return names.toString();
    }

    private static boolean allSelected(List<ELibraryFilter> filters) {
        for (ELibraryFilter filter : filters) {
            if (!filter.isSelected()) {
                return false;
            }
        }
        return true;
    }

    private static ArrayList<ELibraryFilter> copy(List<ELibraryFilter> filters) {
        // Builds new objects with the same code, name and selection, so changing a copy's
        // selection leaves the source untouched.
        ArrayList<ELibraryFilter> copies = new ArrayList<>();
        for (ELibraryFilter filter : filters) {
            copies.add(new ELibraryFilter(filter.getFilterItemCode(), filter.getFilterItemName(), filter.isSelected()));
        }
        return copies;
    }
}
