package com.quavalor.baseui.webview;

import android.net.Uri;

import com.quavalor.support.preferences.SettingsPreferencesStore;

import javax.inject.Inject;

/**
 * Adds the user's language setting to a web page address as its "locale" query parameter, so the
 * page opens in the app's language. An address without a stored locale is returned as it is.
 */
public class LanguageUrlFormatter {

    static final String LOCALE_PARAMETER = "locale";

    private final SettingsPreferencesStore preferencesStore;

    @Inject
    public LanguageUrlFormatter(SettingsPreferencesStore preferencesStore) {
        this.preferencesStore = preferencesStore;
    }

    public String formatUrl(String url) {
        String locale = preferencesStore.getLocale();
        if (url == null || locale == null || locale.isEmpty()) {
            return url;
        }
        return Uri.parse(url).buildUpon()
                .appendQueryParameter(LOCALE_PARAMETER, locale)
                .build()
                .toString();
    }
}
