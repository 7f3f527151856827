/*
 * Builds LocaleViewModelFactory instances for Dagger from two providers. get() goes through
 * provideInstance, which resolves both providers on each call, so every get() yields a new
 * factory. create only wraps the providers. newLocaleViewModelFactory builds straight from
 * dependencies the caller already holds.
 */
package com.quavalor.moremenu.settings;

import com.quavalor.saa.locale.SaaLocaleProvider;
import com.quavalor.support.preferences.SettingsPreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocaleViewModelFactory_Factory implements Factory<LocaleViewModelFactory> {
    private final Provider<SaaLocaleProvider> saaLocaleProvider;
    private final Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider;

    public LocaleViewModelFactory_Factory(Provider<SaaLocaleProvider> saaLocaleProvider,
                                          Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider) {
        this.saaLocaleProvider = saaLocaleProvider;
        this.settingsPreferencesStoreProvider = settingsPreferencesStoreProvider;
    }

    @Override
    public LocaleViewModelFactory get() {
        return provideInstance(saaLocaleProvider, settingsPreferencesStoreProvider);
    }

    /**
     * Calls each provider's get() once, in argument order, when the instance is built rather than
     * when this Factory is created.
     */
    public static LocaleViewModelFactory provideInstance(Provider<SaaLocaleProvider> saaLocaleProvider,
                                                         Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider) {
        return new LocaleViewModelFactory(saaLocaleProvider.get(), settingsPreferencesStoreProvider.get());
    }

    public static LocaleViewModelFactory_Factory create(Provider<SaaLocaleProvider> saaLocaleProvider,
                                                        Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider) {
        return new LocaleViewModelFactory_Factory(saaLocaleProvider, settingsPreferencesStoreProvider);
    }

    /**
     * Uses no providers at all; the caller supplies both dependencies already resolved.
     */
    public static LocaleViewModelFactory newLocaleViewModelFactory(SaaLocaleProvider saaLocaleProvider,
                                                                   SettingsPreferencesStore settingsPreferencesStore) {
        return new LocaleViewModelFactory(saaLocaleProvider, settingsPreferencesStore);
    }
}
