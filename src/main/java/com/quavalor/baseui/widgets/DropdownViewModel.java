package com.quavalor.baseui.widgets;

/**
 * One option of a dropdown: the value kept when it is chosen (item id) and the text shown.
 */
public class DropdownViewModel<T> {

    private final T itemId;
    private final String itemText;

    public DropdownViewModel(T itemId, String itemText) {
        this.itemId = itemId;
        this.itemText = itemText;
    }

    public T getItemId() {
        return itemId;
    }

    public String getItemText() {
        return itemText;
    }

    @Override
    public String toString() {
        return itemText;
    }
}
