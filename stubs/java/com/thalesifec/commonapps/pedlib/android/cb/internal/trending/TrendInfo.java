// Stand-in for the Thales PED library's trending answer of the PED server.
package com.thalesifec.commonapps.pedlib.android.cb.internal.trending;

import java.util.List;

public class TrendInfo {

    private List<TrendItem> trendItems;

    public List<TrendItem> getTrendItems() {
        return trendItems;
    }
}
