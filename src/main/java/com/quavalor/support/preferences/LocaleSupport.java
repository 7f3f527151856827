/*
 * Applies the locale saved in the settings store to the process default and to the given context's
 * resources, so later lookups through those resources use it.
 */
package com.quavalor.support.preferences;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LocaleSupport {

    private final SettingsPreferencesStore settingsPreferencesStore;
    private final String LOCALE_SEPARATOR = "_";

    @Inject
    public LocaleSupport(SettingsPreferencesStore settingsPreferencesStore) {
        this.settingsPreferencesStore = settingsPreferencesStore;
    }

    /**
     * Must be called for each context whose resources should follow the stored locale;
     * updateConfiguration changes that Resources object.
     */
    public void setupLocale(Context context) {
        Locale locale = getLocaleInformation();
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration conf = resources.getConfiguration();
        conf.setLocale(locale);
        resources.updateConfiguration(conf, dm);
    }

    @NonNull
    private Locale getLocaleInformation() {
        String localeInformation = settingsPreferencesStore.getLocale();
        // The stored value needs at least one "_": "en_GB" splits into "en" and "GB" and gives
        // Locale("en", "GB"), while a value with no separator makes info[1] throw.
        String[] info = localeInformation.split(LOCALE_SEPARATOR);
        return new Locale(info[0], info[1]);
    }
}
