package com.quavalor.baseui.picker;

/**
 * Tap on a picker row: the text of the row and the value it stands for.
 */
public interface OnListItemClickedCallback<T, V> {
    void onListItemClicked(T selectedItem, V selectedValue);
}
