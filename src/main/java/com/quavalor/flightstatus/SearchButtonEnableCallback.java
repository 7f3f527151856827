/*
 * Receives whether the search button should be enabled, as computed by SearchButtonValidator.
 */
package com.quavalor.flightstatus;

public interface SearchButtonEnableCallback {
    void setButtonEnabled(boolean enabled);
}
