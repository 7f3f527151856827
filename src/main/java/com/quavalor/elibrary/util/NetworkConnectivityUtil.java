package com.quavalor.elibrary.util;

import javax.inject.Inject;

/**
 * The eLibrary's name for the app's network checks (network, Wi-Fi and its SSID).
 */
public class NetworkConnectivityUtil extends com.quavalor.network.interceptors.NetworkConnectivityUtil {

    @Inject
    public NetworkConnectivityUtil() {
    }
}
