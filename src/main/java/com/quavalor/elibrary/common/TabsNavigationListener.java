package com.quavalor.elibrary.common;

/**
 * Implemented by whatever hosts the tabs, so the Favourites tab can switch to another tab.
 */
public interface TabsNavigationListener {

    /**
     * Navigates from the "Favourites" tab to the other tabs.
     * @param position Position of the item.
     */
    void navigateToTabsFromFavorites(int position);
}
