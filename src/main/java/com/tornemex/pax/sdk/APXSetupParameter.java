/*
 * Collects the setup options through setters. The fields are package-visible so the SDK reads them
 * directly, and no setter validates its value.
 */
package com.tornemex.pax.sdk;

import android.app.Application;

import com.tornemex.adr.ADRSetupParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * Everything APXManager.setup needs.
 */
public class APXSetupParameter {

    String appId;
    boolean verbose;
    Application application;
    /**
     * Servers are kept in the order they were added. Repeated calls append, and adding the same
     * server twice keeps both entries.
     */
    final List<APXServer> servers = new ArrayList<>();
    /**
     * The defaults are one media download at a time and a 1024-kilobyte cover cache, until the
     * setters change them.
     */
    int maxParallelMediaDownload = 1;
    String passwordSecretKey;
    int coverCacheSize = 1024;
    APXItemExpirationDelegate expirationDelegate;
    String offlineServerIdentifier;
    /**
     * On by default; only setEnableNetworkManagement(false) turns it off.
     */
    boolean enableNetworkManagement = true;
    /**
     * Created together with this object. The getter hands back this same instance, so reader
     * settings are changed in place on it.
     */
    private final ADRSetupParameter adrSetupParameter = new ADRSetupParameter();

    /**
     * Package-private, so only code in this package creates instances.
     */
    APXSetupParameter() {
    }

    public void setAppId(final String appId) {
        this.appId = appId;
    }

    public void setVerbose(final boolean verbose) {
        this.verbose = verbose;
    }

    public void setApplication(final Application application) {
        this.application = application;
    }

    public void addServer(final APXServer server) {
        servers.add(server);
    }

    public void setMaxParrallelMediaDownload(final int count) {
        this.maxParallelMediaDownload = count;
    }

    /**
     * Key of the documents' passwords; 16 bytes.
     */
    public void setPasswordSecretKey(final String key) {
        this.passwordSecretKey = key;
    }

    /**
     * Size of the cover memory cache, in kilobytes.
     */
    public void setCoverCacheSize(final int sizeInKilobytes) {
        this.coverCacheSize = sizeInKilobytes;
    }

    public void setExpirationDelegate(final APXItemExpirationDelegate delegate) {
        this.expirationDelegate = delegate;
    }

    public void setOfflineServerIdentifier(final String identifier) {
        this.offlineServerIdentifier = identifier;
    }

    public void setEnableNetworkManagement(final boolean enable) {
        this.enableNetworkManagement = enable;
    }

    /**
     * Settings of the PDF reader.
     */
    public ADRSetupParameter getADRSetupParameter() {
        return adrSetupParameter;
    }
}
