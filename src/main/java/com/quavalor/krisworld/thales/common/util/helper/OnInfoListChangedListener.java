package com.quavalor.krisworld.thales.common.util.helper;

import com.quavalor.help.companionapp.common.bean.Item;

import java.util.List;

/**
 * Gets the playlist in its new order after a row was moved.
 */
public interface OnInfoListChangedListener {

    void onItemListChanged(List<Item> newItemList);
}
