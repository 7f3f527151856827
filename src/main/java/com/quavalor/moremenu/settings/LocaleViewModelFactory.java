/*
 * Turns the supported locales of a country into dropdown entries whose item id is the locale
 * string and whose text is its display name. One overload looks the country up by the id passed
 * in, and the other by the country code saved in the settings preferences. Both map each
 * SaaSupportLocale, in the provider's order, to one DropdownViewModel.
 */
package com.quavalor.moremenu.settings;

import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.saa.locale.SaaLocaleProvider;
import com.quavalor.saa.locale.SaaSupportLocale;
import com.quavalor.support.preferences.SettingsPreferencesStore;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LocaleViewModelFactory {
    private final SaaLocaleProvider saaLocaleProvider;
    private final SettingsPreferencesStore settingsPreferencesStore;

    @Inject
    public LocaleViewModelFactory(SaaLocaleProvider saaLocaleProvider, SettingsPreferencesStore settingsPreferencesStore) {
        this.saaLocaleProvider = saaLocaleProvider;
        this.settingsPreferencesStore = settingsPreferencesStore;
    }

    /**
     * Passes the location id to the provider's lookup by country name. An empty provider list
     * yields a new, empty list.
     */
    public List<DropdownViewModel<String>> getViewModels(String locationId) {
        List<SaaSupportLocale> saaSupportLocalesForLocation = saaLocaleProvider.getLocalesByCountryName(locationId);

        List<DropdownViewModel<String>> translatedLocales = new ArrayList<>();
        for (SaaSupportLocale saaSupportLocale : saaSupportLocalesForLocation) {
            translatedLocales.add(new DropdownViewModel<>(saaSupportLocale.getLocale(), saaSupportLocale.getDisplayName()));
        }

        return translatedLocales;

    }

    public List<DropdownViewModel<String>> getViewModels() {
        // Reads the saved country code on every call, so a changed preference takes effect on the
        // next call without a new factory.
        String countryCode = settingsPreferencesStore.getCountryCode();

        List<SaaSupportLocale> saaSupportLocales = saaLocaleProvider.getLocalesByCountryCode(countryCode);

        List<DropdownViewModel<String>> translatedLocales = new ArrayList<>();
        for (SaaSupportLocale saaSupportLocale : saaSupportLocales) {
            translatedLocales.add(new DropdownViewModel<>(saaSupportLocale.getLocale(), saaSupportLocale.getDisplayName()));
        }

        return translatedLocales;
    }
}
