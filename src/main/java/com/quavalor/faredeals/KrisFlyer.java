/*
 * Holds two text values read from the JSON keys earnKFMiles and upgradeWithKFMiles. Because the
 * annotations fix those keys, renaming a field keeps the JSON mapping intact.
 */
package com.quavalor.faredeals;

import com.google.gson.annotations.SerializedName;

public class KrisFlyer {

    @SerializedName("earnKFMiles")
    private String earnKFMiles;

    @SerializedName("upgradeWithKFMiles")
    private String upgradeWithKFMiles;

    public KrisFlyer(String earnKFMiles, String upgradeWithKFMiles) {
        this.earnKFMiles = earnKFMiles;
        this.upgradeWithKFMiles = upgradeWithKFMiles;
    }

    public String getEarnKFMiles() {
        return earnKFMiles;
    }

    public String getUpgradeWithKFMiles() {
        return upgradeWithKFMiles;
    }
}
