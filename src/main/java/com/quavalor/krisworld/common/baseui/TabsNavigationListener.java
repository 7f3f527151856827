package com.quavalor.krisworld.common.baseui;

/**
 * Lets a playlist tile switch the home to the tab of its media code.
 */
public interface TabsNavigationListener {
    void navigateToTabsFromPlaylist(int mediaCode);
}
