/*
 * Reports true only when the active network is connected and is of Wi-Fi type. It does not check
 * which Wi-Fi network that is.
 */
package com.quavalor.krisworld.common.receiver;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import javax.inject.Inject;

public class KrisWorldWifiUtilityProvider implements KrisWorldWifiUtilityProviderInterface {

    private final Context context;

    @Inject
    public KrisWorldWifiUtilityProvider(Context context) {
        this.context = context;
    }

    @Override
    public boolean isConnectedToKrisWorldWifi() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service or no active network leaves networkInfo null, which
        // yields false.
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
