package com.quavalor.common;

import com.quavalor.BuildConfig;

import javax.inject.Inject;

/**
 * The installed app's version, as the version check compares it with the minimum one.
 */
public class BuildInfoProvider {

    @Inject
    public BuildInfoProvider() {
    }

    public String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }
}
