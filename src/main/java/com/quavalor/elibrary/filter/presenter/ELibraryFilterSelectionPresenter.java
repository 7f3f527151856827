/*
 * Holds one filter list for the selection screen, shows it, and updates the Done button after each
 * change. The list is kept and returned as the same object it was given, so ticks change the
 * caller's choices directly. takeFilterSelectionView must come before any method that shows or
 * toggles.
 */
package com.quavalor.elibrary.filter.presenter;

import com.quavalor.elibrary.filter.model.ELibraryFilter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Ticks and unticks the choices of one filter list. Done is allowed while at least one choice is
 * ticked.
 */
public class ELibraryFilterSelectionPresenter {

    private WeakReference<ELibraryFilterSelectionContract.View> view;
    private ArrayList<ELibraryFilter> filteredList = new ArrayList<>();

    @Inject
    public ELibraryFilterSelectionPresenter() {
    }

    public void takeFilterSelectionView(ELibraryFilterSelectionContract.View view) {
        this.view = new WeakReference<>(view);
    }

    public void setFilteredList(ArrayList<ELibraryFilter> filteredList) {
        // A null list is ignored and the previous one, empty at first, stays.
        if (filteredList != null) {
            this.filteredList = filteredList;
        }
    }

    public ArrayList<ELibraryFilter> getFilteredList() {
        return filteredList;
    }

    public void getDataToShowOnUI() {
        view.get().onFilteredDataAvailable(filteredList);
        view.get().toggleDoneButtonClick(anySelected());
    }

    public void toggleSelection(boolean isChecked, int position) {
        // Position must be inside the list or get throws. Example: three choices with only one
        // ticked; unticking it leaves none, so Done is disabled.
        filteredList.get(position).setSelected(isChecked);
        view.get().toggleDoneButtonClick(anySelected());
    }

    public void clearSelection() {
        for (ELibraryFilter filter : filteredList) {
            filter.setSelected(false);
        }
        view.get().toggleDoneButtonClick(false);
    }

    private boolean anySelected() {
        for (ELibraryFilter filter : filteredList) {
            if (filter.isSelected()) {
                return true;
            }
        }
        return false;
    }
}
