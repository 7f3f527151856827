// Stand-in for the iovation FraudForce SDK: no device-fingerprint service here, so the blackbox is empty.
package com.iovation.mobile.android;

import android.content.Context;

public class FraudForceManager {

    private static final FraudForceManager INSTANCE = new FraudForceManager();

    private FraudForceManager() {
    }

    public static FraudForceManager getInstance() {
        return INSTANCE;
    }

    public String getBlackbox(Context context) {
        return "";
    }
}
