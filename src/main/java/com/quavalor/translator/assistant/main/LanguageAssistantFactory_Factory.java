/*
 * Dagger factory that builds LanguageAssistantFactory from three providers. get delegates to
 * provideInstance. That method calls the constructor with one value from each provider, then sets
 * the settingsPreferencesStore field again through the members injector, so that provider's get
 * runs twice for each instance. create wraps the providers, and newLanguageAssistantFactory builds
 * an instance from ready values without the field-injection step.
 */
package com.quavalor.translator.assistant.main;

import com.quavalor.support.preferences.SettingsPreferencesStore;
import com.quavalor.translator.assistant.service.SpeechService;
import com.quavalor.translator.assistant.service.TranslateService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageAssistantFactory_Factory implements Factory<LanguageAssistantFactory> {
  /**
   * The providers themselves are held rather than their values, so each get call asks them again.
   */
  private final Provider<TranslateService> translateServiceProvider;

  private final Provider<SpeechService> speechServiceProvider;

  private final Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider;

  public LanguageAssistantFactory_Factory(Provider<TranslateService> translateServiceProvider,
      Provider<SpeechService> speechServiceProvider,
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider) {
    this.translateServiceProvider = translateServiceProvider;
    this.speechServiceProvider = speechServiceProvider;
    this.settingsPreferencesStoreProvider = settingsPreferencesStoreProvider;
  }

  @Override
  public LanguageAssistantFactory get() {
    // Each call builds a new LanguageAssistantFactory; any reuse depends on how the providers are
    // scoped.
    return provideInstance(translateServiceProvider, speechServiceProvider, settingsPreferencesStoreProvider);
  }

  public static LanguageAssistantFactory provideInstance(
      Provider<TranslateService> translateServiceProvider,
      Provider<SpeechService> speechServiceProvider,
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider) {
    // Constructor injection supplies all three dependencies.
    LanguageAssistantFactory instance = new LanguageAssistantFactory(translateServiceProvider.get(), speechServiceProvider.get(), settingsPreferencesStoreProvider.get());
    // Field injection then overwrites settingsPreferencesStore with a second value from the same
    // provider; whether that is the same object depends on the provider's scoping.
    LanguageAssistantFactory_MembersInjector.injectSettingsPreferencesStore(instance, settingsPreferencesStoreProvider.get());
    return instance;
  }

  public static LanguageAssistantFactory_Factory create(
      Provider<TranslateService> translateServiceProvider,
      Provider<SpeechService> speechServiceProvider,
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider) {
    return new LanguageAssistantFactory_Factory(translateServiceProvider, speechServiceProvider, settingsPreferencesStoreProvider);
  }

  public static LanguageAssistantFactory newLanguageAssistantFactory(
      TranslateService translateService, SpeechService speechService,
      SettingsPreferencesStore settingsPreferencesStore) {
    // Unlike provideInstance, this skips the members injector, so the field keeps the
    // constructor's value.
    return new LanguageAssistantFactory(translateService, speechService, settingsPreferencesStore);
  }
}
