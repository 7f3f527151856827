package com.quavalor.elibrary.search.model;

/**
 * Plain holder that pairs a display name with the uuid used to open the item's details page.
 */
public class SearchItem {
    private String itemName;
    private String uuid;

    public SearchItem(String itemName, String uuid) {
        this.itemName = itemName;
        this.uuid = uuid;
    }

    public String getItemName() {
        return itemName;
    }

    public String getUuid() {
        return uuid;
    }
}
