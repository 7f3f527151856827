/*
 * Orders search items by name using String.compareTo, so "Zoo" sorts before "apple". A null name
 * throws a NullPointerException.
 */
package com.quavalor.elibrary.search.model;

import java.util.Comparator;

public class SearchListComparator implements Comparator<SearchItem> {
    @Override
    public int compare(SearchItem searchItem1, SearchItem searchItem2) {
        return searchItem1.getItemName().compareTo(searchItem2.getItemName());
    }
}
