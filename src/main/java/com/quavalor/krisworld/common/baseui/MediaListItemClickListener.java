/*
 * Callback for opening an item's detail view, given a view name, the item and a media code.
 */
package com.quavalor.krisworld.common.baseui;

import com.quavalor.help.companionapp.common.bean.Item;

public interface MediaListItemClickListener {
    void displayItemDetailView(
            final String whichView,
            Item itemDetailItem,
            int mediaCode);
}
