/*
 * Read-only settings used to set up networking: API hosts, key and client identity, build and
 * version data, request timeout, cache location and size, and an optional certificate path.
 */
package com.quavalor.network.configurations;

import java.io.File;

import org.jetbrains.annotations.Nullable;

public interface MslApiConfiguration {
    String getApiHost();
    String getApiHostForComplexPassword();
    String getApiHostForResetPassword();
    String getApiHostForDeeplink();
    String getFlavourEndPoint();
    String getApiKey();
    String getClientId();
    String getClientAirline();
    String getBuildInfo();
    String getVersionName();
    long getVersionCode();
    int getTimeoutSeconds();
    File getCacheDir();
    int getCacheSize();
    /**
     * May be null; TrustManagerProvider treats a null or empty path as no custom certificate and
     * then returns no trust manager.
     */
    @Nullable
    String getCertPath();
}
