package com.quavalor.elibrary.filter.presenter;

import com.quavalor.elibrary.filter.model.ELibraryFilter;

import java.util.List;

/**
 * The screen picking the languages or the categories of the filter.
 */
public interface ELibraryFilterSelectionContract {

    interface View {

        void onFilteredDataAvailable(List<ELibraryFilter> filterList);

        void toggleDoneButtonClick(boolean shouldEnableDoneButton);
    }
}
