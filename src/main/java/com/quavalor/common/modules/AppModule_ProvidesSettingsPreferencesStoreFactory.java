/*
 * Supplies a SettingsPreferencesStore by passing a SettingsPreferencesSharedPrefs to
 * AppModule.providesSettingsPreferencesStore. get goes through provideInstance, which resolves the
 * shared-preferences provider on each call, and then through
 * proxyProvidesSettingsPreferencesStore, which calls the module and throws a NullPointerException
 * if it returns null. No result is kept between calls.
 */
package com.quavalor.common.modules;

import com.quavalor.moremenu.settings.SettingsPreferencesSharedPrefs;
import com.quavalor.support.preferences.SettingsPreferencesStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSettingsPreferencesStoreFactory implements Factory<SettingsPreferencesStore> {
  private final AppModule module;

  /**
   * Resolved inside provideInstance, once per get, rather than when the factory is built.
   */
  private final Provider<SettingsPreferencesSharedPrefs> settingsPreferencesSharedPrefsProvider;

  public AppModule_ProvidesSettingsPreferencesStoreFactory(
      AppModule module,
      Provider<SettingsPreferencesSharedPrefs> settingsPreferencesSharedPrefsProvider) {
    this.module = module;
    this.settingsPreferencesSharedPrefsProvider = settingsPreferencesSharedPrefsProvider;
  }

  @Override
  public SettingsPreferencesStore get() {
    return provideInstance(module, settingsPreferencesSharedPrefsProvider);
  }

  public static SettingsPreferencesStore provideInstance(
      AppModule module,
      Provider<SettingsPreferencesSharedPrefs> settingsPreferencesSharedPrefsProvider) {
    return proxyProvidesSettingsPreferencesStore(module, settingsPreferencesSharedPrefsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, and it resolves no provider.
   */
  public static AppModule_ProvidesSettingsPreferencesStoreFactory create(
      AppModule module,
      Provider<SettingsPreferencesSharedPrefs> settingsPreferencesSharedPrefsProvider) {
    return new AppModule_ProvidesSettingsPreferencesStoreFactory(module, settingsPreferencesSharedPrefsProvider);
  }

  public static SettingsPreferencesStore proxyProvidesSettingsPreferencesStore(
      AppModule instance, SettingsPreferencesSharedPrefs settingsPreferencesSharedPrefs) {
    // checkNotNull makes sure this non-@Nullable provider never hands Dagger a null store.
    return Preconditions.checkNotNull(
        instance.providesSettingsPreferencesStore(settingsPreferencesSharedPrefs),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
