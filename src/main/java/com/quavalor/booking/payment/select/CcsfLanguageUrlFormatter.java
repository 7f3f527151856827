/*
 * Rewrites fixed country and locale path segments in a URL to the values stored in the user's
 * settings.
 */
package com.quavalor.booking.payment.select;

import com.quavalor.support.preferences.SettingsPreferencesStore;

import javax.inject.Inject;

public class CcsfLanguageUrlFormatter {

    private final SettingsPreferencesStore preferencesStore;

    @Inject
    public CcsfLanguageUrlFormatter(final SettingsPreferencesStore preferenceStore) {
        this.preferencesStore = preferenceStore;
    }

    /**
     * Replaces every /us/ with the lowercased stored country code, then every /en_UK/ with the
     * stored locale. For example, country SG and locale fr_FR turn a/us/en_UK/b into a/sg/fr_FR/b.
     */
    public String formatUrl(String url) {
        url = url.replace("/us/", "/" + preferencesStore.getCountryCode().toLowerCase() + "/");
        url = url.replace("/en_UK/", "/" + preferencesStore.getLocale() + "/");
        return url;
    }
}
