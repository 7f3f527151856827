/*
 * Stateless helper. The three checks read the active network from ConnectivityManager through one
 * private method, and getWiFiSSID reads the connected Wi-Fi from WifiManager.
 */
package com.quavalor.network.interceptors;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import javax.inject.Inject;

/**
 * Reads the device's active network.
 */
public class NetworkConnectivityUtil {

    @Inject
    public NetworkConnectivityUtil() {
    }

    public boolean isNetworkAvailable(Context context) {
        NetworkInfo networkInfo = activeNetwork(context);
        // getActiveNetworkInfo is null when there is no default network, which reads as
        // unavailable.
        return networkInfo != null && networkInfo.isConnected();
    }

    public boolean isWifiAvailable(Context context) {
        NetworkInfo networkInfo = activeNetwork(context);
        // Only the active network's type counts: with both Wi-Fi and mobile up but mobile active,
        // this returns false and isCellularNetworkAvailable returns true.
        return networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public boolean isCellularNetworkAvailable(Context context) {
        NetworkInfo networkInfo = activeNetwork(context);
        return networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * The SSID without the quotes Android puts around it; empty when it cannot be read.
     */
    public String getWiFiSSID(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager == null ? null : wifiManager.getConnectionInfo();
        if (wifiInfo == null || wifiInfo.getSSID() == null) {
            return "";
        }
        // For example, "Home" with its quotes becomes Home; quotes inside the name are removed
        // too, and Android's <unknown ssid> passes through unchanged.
        return wifiInfo.getSSID().replace("\"", "");
    }

    private NetworkInfo activeNetwork(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
    }
}
