/*
 * Answers the MSL client's configuration queries from BuildConfig constants, fixed literals and
 * the cache directory given at construction. The three web-flow host getters delegate to
 * getApiHost, which reads the system property again on each call. Setting that property therefore
 * redirects every host at once.
 */
package com.quavalor.common;

import android.os.Build;

import com.quavalor.BuildConfig;
import com.quavalor.network.configurations.MslApiConfiguration;

import java.io.File;

/**
 * Settings of the MSL client. The base URL is a setting: the system property "msl.base.url",
 * else BuildConfig.MSL_BASE_URL. The web flows (password, PIN reset, deep links) are served from
 * the same host.
 */
public class MslApiConfigurationImpl implements MslApiConfiguration {

    /**
     * A change takes effect on the next host call, since nothing here caches the value.
     */
    public static final String MSL_BASE_URL_PROPERTY = "msl.base.url";
    private static final int TIMEOUT_SECONDS = 60;
    /**
     * 10 * 1024 * 1024 gives 10,485,760 bytes, that is 10 MiB, returned by getCacheSize.
     */
    private static final int CACHE_SIZE = 10 * 1024 * 1024;

    private final File cacheDir;

    public MslApiConfigurationImpl(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    @Override
    public String getApiHost() {
        return System.getProperty(MSL_BASE_URL_PROPERTY, BuildConfig.MSL_BASE_URL);
    }

    @Override
    public String getApiHostForComplexPassword() {
        return getApiHost();
    }

    @Override
    public String getApiHostForResetPassword() {
        return getApiHost();
    }

    @Override
    public String getApiHostForDeeplink() {
        return getApiHost();
    }

    @Override
    public String getFlavourEndPoint() {
        return BuildConfig.FLAVOR;
    }

    @Override
    public String getApiKey() {
        return "";
    }

    @Override
    public String getClientId() {
        return "mobile-app";
    }

    @Override
    public String getClientAirline() {
        return "SQ";
    }

    @Override
    public String getBuildInfo() {
        // Joins the platform release, the app version name and the version code. Release R, name N
        // and code C give "Android/R App/N (C)".
        return "Android/" + Build.VERSION.RELEASE + " App/" + BuildConfig.VERSION_NAME + " (" + BuildConfig.VERSION_CODE + ")";
    }

    @Override
    public String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }

    @Override
    public long getVersionCode() {
        // The int version code from BuildConfig is widened to long for this return type.
        return BuildConfig.VERSION_CODE;
    }

    @Override
    public int getTimeoutSeconds() {
        return TIMEOUT_SECONDS;
    }

    @Override
    public File getCacheDir() {
        return cacheDir;
    }

    @Override
    public int getCacheSize() {
        return CACHE_SIZE;
    }

    /**
     * No pinned certificate: the platform trust store decides.
     */
    @Override
    public String getCertPath() {
        return null;
    }
}
