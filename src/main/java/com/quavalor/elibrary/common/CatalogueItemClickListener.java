/*
 * Callback for opening a catalogue item's detail view, given the item's code and its list
 * position.
 */
package com.quavalor.elibrary.common;

public interface CatalogueItemClickListener {
    void displayCatalogueItemDetailView(String itemCode, int position);
}
