/*
 * Splits the filter screen between a view that shows the chosen language and category names and
 * the reset button state, and a presenter that loads, edits and returns the filter lists.
 */
package com.quavalor.elibrary.filter.presenter;

import android.content.Context;
import android.content.Intent;

import com.quavalor.elibrary.filter.model.ELibraryFilter;

import java.util.ArrayList;

/**
 * The filter screen: the chosen languages and categories, and the criteria it returns.
 */
public interface ELibraryFilterCatalogueContract {

    interface View {

        /**
         * Receives the selected display names joined with ", ", or an empty string when nothing is
         * selected.
         */
        void onFilteredLanguagesAvailable(String selectedFilteredLanguages);

        void onFilteredCategoriesAvailable(String selectedCategories);

        void enableResetButton();

        void disableResetButton();
    }

    interface Presenter {

        void takeFilterSelectionView(View view);

        void getFilteredCriteria(Context context);

        ArrayList<ELibraryFilter> getFilteredLanguages(Context context);

        ArrayList<ELibraryFilter> getFilteredCategories(Context context);

        void updateLanguageFilteredCriteria(ArrayList<ELibraryFilter> languages);

        void updateCategoryFilteredCriteria(Context context, ArrayList<ELibraryFilter> categories);

        void checkForDefaultFilter();

        void resetFilterCriteria(Context context);

        /**
         * Builds the result carrying both filter lists as parcelable extras.
         */
        Intent getReturnIntent(Context context);
    }
}
