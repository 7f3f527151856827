package com.quavalor.krisworld.common.baseui;

/**
 * Told by a tab whether its list could not be had, so the home shows or hides its offline screen.
 */
public interface OfflineModeChangeListner {
    void isOfflineMode(boolean isOffline);
}
