/*
 * Sets the injected settingsPreferencesStore field on an existing LanguageAssistantFactory.
 * injectMembers takes a value from the provider and hands it to the static setter, which the
 * factory class also calls directly right after construction.
 */
package com.quavalor.translator.assistant.main;

import com.quavalor.support.preferences.SettingsPreferencesStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageAssistantFactory_MembersInjector implements MembersInjector<LanguageAssistantFactory> {
  private final Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider;

  public LanguageAssistantFactory_MembersInjector(
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider) {
    this.settingsPreferencesStoreProvider = settingsPreferencesStoreProvider;
  }

  public static MembersInjector<LanguageAssistantFactory> create(
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider) {
    return new LanguageAssistantFactory_MembersInjector(settingsPreferencesStoreProvider);
  }

  @Override
  public void injectMembers(LanguageAssistantFactory instance) {
    injectSettingsPreferencesStore(instance, settingsPreferencesStoreProvider.get());
  }

  /**
   * Writes the package-visible field directly, so this class must stay in the same package as
   * LanguageAssistantFactory.
   */
  public static void injectSettingsPreferencesStore(LanguageAssistantFactory instance,
      SettingsPreferencesStore settingsPreferencesStore) {
    instance.settingsPreferencesStore = settingsPreferencesStore;
  }
}
