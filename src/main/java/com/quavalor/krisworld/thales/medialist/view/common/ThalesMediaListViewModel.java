package com.quavalor.krisworld.thales.medialist.view.common;

/**
 * A row of ThalesMediaListAdapter; its type picks the row's layout and holder.
 */
public interface ThalesMediaListViewModel {
    int getType();
}
