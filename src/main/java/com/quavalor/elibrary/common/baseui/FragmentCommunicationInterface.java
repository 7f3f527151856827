/*
 * Callbacks that let a fragment ask its host to show the search, filter or see-all view for a
 * given fragment number.
 */
package com.quavalor.elibrary.common.baseui;

public interface FragmentCommunicationInterface {

    void displaySearchView(String queryText,int fragmentToDisplay);

    void displayFilterView(String categoryToScrollTo,int fragmentToDisplay);

    void displaySeeAllView(String categoryName, int fragmentToDisplay);
}
