/*
 * Answers whether the active network is a connected Wi-Fi network, asking the system connectivity
 * service on each call with nothing cached.
 */
package com.quavalor.krisworld.thales.common.receiver;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import javax.inject.Inject;

public class ThalesWifiUtilityProvider implements ThalesWifiUtilityProviderInterface {

    private final Context context;

    @Inject
    ThalesWifiUtilityProvider(Context context) {
        this.context = context;
    }

    @Override
    public boolean isWifiConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network gives false rather than an exception.
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
