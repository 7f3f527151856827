package com.quavalor.krisworld.medialist.view.filter;

import java.io.Serializable;

/**
 * One choice of a filter list (a genre, audio track or subtitle) and whether it is ticked. A new
 * choice is ticked: all selected is the unfiltered state.
 */
public class KrisWorldFilters implements Serializable {

    private String itemName;

    private boolean selected = true;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
