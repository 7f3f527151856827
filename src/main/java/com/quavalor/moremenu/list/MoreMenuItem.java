package com.quavalor.moremenu.list;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

/**
 * One row of the more menu: a type key, string and drawable resource ids, and an unread count that
 * stays 0 unless the four-argument constructor sets it.
 */
public class MoreMenuItem {

    private final String itemType;
    @StringRes
    private final int caption;
    @DrawableRes
    private final int icon;
    private int unreadCount = 0;

    public MoreMenuItem(String itemType, @StringRes int caption, @DrawableRes int icon) {
        this.itemType = itemType;
        this.caption = caption;
        this.icon = icon;
    }

    public MoreMenuItem(String itemType, @StringRes int caption, @DrawableRes int icon, int unreadCount) {
        this.itemType = itemType;
        this.caption = caption;
        this.icon = icon;
        this.unreadCount = unreadCount;
    }

    public String getItemType() {
        return itemType;
    }

    public @StringRes int getCaption() {
        return caption;
    }

    public @DrawableRes int getIcon() {
        return icon;
    }

    /**
     * Package-private, so only code in this package can read it; the view holder uses it for the
     * badge.
     */
    int getUnreadCount() {
        return unreadCount;
    }
}
