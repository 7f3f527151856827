/*
 * Callback that receives the whole Item list each time it changes.
 */
package com.quavalor.krisworld.common.util.listener;

import com.quavalor.help.companionapp.common.bean.Item;

import java.util.List;

public interface OnInfoListChangedListener {

    void onItemListChanged(List<Item> mediaQueueItems);
}
