// Stand-in for the Thales PED library's trending entry, read from the PED server's trending list.
package com.thalesifec.commonapps.pedlib.android.cb.internal.trending;

public class TrendItem {

    private String cmsID;
    private int trendCount;

    public TrendItem(String cmsID, int trendCount) {
        this.cmsID = cmsID;
        this.trendCount = trendCount;
    }

    public String getCmsID() {
        return cmsID;
    }

    public int getTrendCount() {
        return trendCount;
    }

    @Override
    public String toString() {
        return cmsID + ":" + trendCount;
    }
}
