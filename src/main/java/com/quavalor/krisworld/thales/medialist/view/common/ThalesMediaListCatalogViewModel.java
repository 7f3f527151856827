/*
 * Holds, in final fields, one catalogue row's category name, its items and a media type string
 * that the row passes on to its child adapter.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import com.quavalor.help.companionapp.common.bean.Item;

import java.util.List;

public class ThalesMediaListCatalogViewModel implements ThalesMediaListViewModel {
    private final String category;
    private final List<Item> itemList;
    private final String mediaType;

    public ThalesMediaListCatalogViewModel(
            String category,
            List<Item> itemList,
            String mediaType
    ) {
        this.category = category;
        this.itemList = itemList;
        this.mediaType = mediaType;
    }

    public String getCategory() {
        return category;
    }

    public List<Item> getItemList() {
        return itemList;
    }

    public String getMediaType() {
        return mediaType;
    }

    @Override
    public int getType() {
        // Type 1 makes the adapter inflate the catalogue layout and bind the row through
        // ThalesMediaListCatalogViewHolder.
        return 1;
    }
}
