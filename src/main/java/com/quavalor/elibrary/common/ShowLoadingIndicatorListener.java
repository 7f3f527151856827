/*
 * Callback that shows or hides a loading indicator according to the flag.
 */
package com.quavalor.elibrary.common;

public interface ShowLoadingIndicatorListener {
    void showLoadingIndicator(boolean show);
}
