/*
 * Builds SettingsPresenter instances for dependency injection from ten Providers, one per
 * constructor parameter. get() goes through provideInstance, which calls get() on every Provider
 * each time and passes the values in constructor order. create wraps a set of Providers in a new
 * factory, and newSettingsPresenter builds a presenter straight from values the caller already
 * holds.
 */
package com.quavalor.moremenu.settings;

import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.featureflag.moremenu.MoreMenuFeatureFlag;
import com.quavalor.krisflyer.KrisFlyerProvider;
import com.quavalor.krisflyer.store.KrisFlyerPersistentStorage;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginHelper;
import com.quavalor.reauthentication.FingerprintManagerInterface;
import com.quavalor.support.preferences.SettingsPreferenceProvider;
import com.quavalor.support.push.PushProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the injector can ask for a SettingsPresenter on demand.
 */
public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  /**
   * Each field holds a Provider unresolved; nothing is fetched until get() runs.
   */
  private final Provider<KrisFlyerProvider> krisFlyerProvider;

  private final Provider<PushProvider> pushProvider;

  private final Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider;

  private final Provider<MoreMenuFeatureFlag> moreMenuFeatureFlagProvider;

  private final Provider<FingerprintManagerInterface> fingerprintManagerProvider;

  private final Provider<LocaleViewModelFactory> localeViewModelFactoryProvider;

  private final Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider;

  private final Provider<SettingsPreferenceProvider> settingsPreferenceProvider;

  private final Provider<TripRefreshProvider> tripRefreshProvider;

  private final Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider;

  /**
   * Only stores the Providers; no dependency is resolved here.
   */
  public SettingsPresenter_Factory(Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<PushProvider> pushProvider,
      Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider,
      Provider<MoreMenuFeatureFlag> moreMenuFeatureFlagProvider,
      Provider<FingerprintManagerInterface> fingerprintManagerProvider,
      Provider<LocaleViewModelFactory> localeViewModelFactoryProvider,
      Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider,
      Provider<SettingsPreferenceProvider> settingsPreferenceProvider,
      Provider<TripRefreshProvider> tripRefreshProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider) {
    this.krisFlyerProvider = krisFlyerProvider;
    this.pushProvider = pushProvider;
    this.krisFlyerLoginHelperProvider = krisFlyerLoginHelperProvider;
    this.moreMenuFeatureFlagProvider = moreMenuFeatureFlagProvider;
    this.fingerprintManagerProvider = fingerprintManagerProvider;
    this.localeViewModelFactoryProvider = localeViewModelFactoryProvider;
    this.krisFlyerPersistentStorageProvider = krisFlyerPersistentStorageProvider;
    this.settingsPreferenceProvider = settingsPreferenceProvider;
    this.tripRefreshProvider = tripRefreshProvider;
    this.krisFlyerFeatureFlagProvider = krisFlyerFeatureFlagProvider;
  }

  /**
   * Each call builds a new SettingsPresenter, so the switch flags and subscriptions of one
   * presenter are not shared with another.
   */
  @Override
  public SettingsPresenter get() {
    return provideInstance(krisFlyerProvider, pushProvider, krisFlyerLoginHelperProvider,
        moreMenuFeatureFlagProvider, fingerprintManagerProvider, localeViewModelFactoryProvider,
        krisFlyerPersistentStorageProvider, settingsPreferenceProvider, tripRefreshProvider, krisFlyerFeatureFlagProvider);
  }

  /**
   * Argument order must match the SettingsPresenter constructor, where persistent storage comes
   * after the locale view model factory and before the settings preference provider; swapping two
   * Providers of the same type would compile silently.
   */
  public static SettingsPresenter provideInstance(Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<PushProvider> pushProvider,
      Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider,
      Provider<MoreMenuFeatureFlag> moreMenuFeatureFlagProvider,
      Provider<FingerprintManagerInterface> fingerprintManagerProvider,
      Provider<LocaleViewModelFactory> localeViewModelFactoryProvider,
      Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider,
      Provider<SettingsPreferenceProvider> settingsPreferenceProvider,
      Provider<TripRefreshProvider> tripRefreshProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider) {
    return new SettingsPresenter(krisFlyerProvider.get(), pushProvider.get(),
        krisFlyerLoginHelperProvider.get(), moreMenuFeatureFlagProvider.get(),
        fingerprintManagerProvider.get(), localeViewModelFactoryProvider.get(),
        krisFlyerPersistentStorageProvider.get(), settingsPreferenceProvider.get(),
        tripRefreshProvider.get(), krisFlyerFeatureFlagProvider.get());
  }

  /**
   * Static entry point that wraps the Providers without resolving any of them.
   */
  public static SettingsPresenter_Factory create(Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<PushProvider> pushProvider,
      Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider,
      Provider<MoreMenuFeatureFlag> moreMenuFeatureFlagProvider,
      Provider<FingerprintManagerInterface> fingerprintManagerProvider,
      Provider<LocaleViewModelFactory> localeViewModelFactoryProvider,
      Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider,
      Provider<SettingsPreferenceProvider> settingsPreferenceProvider,
      Provider<TripRefreshProvider> tripRefreshProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider) {
    return new SettingsPresenter_Factory(krisFlyerProvider, pushProvider,
        krisFlyerLoginHelperProvider, moreMenuFeatureFlagProvider, fingerprintManagerProvider,
        localeViewModelFactoryProvider, krisFlyerPersistentStorageProvider,
        settingsPreferenceProvider, tripRefreshProvider, krisFlyerFeatureFlagProvider);
  }

  /**
   * Skips the Providers entirely, for callers that already hold every dependency.
   */
  public static SettingsPresenter newSettingsPresenter(KrisFlyerProvider krisFlyerProvider,
      PushProvider pushProvider, KrisFlyerLoginHelper krisFlyerLoginHelper,
      MoreMenuFeatureFlag moreMenuFeatureFlag, FingerprintManagerInterface fingerprintManager,
      LocaleViewModelFactory localeViewModelFactory,
      KrisFlyerPersistentStorage krisFlyerPersistentStorage,
      SettingsPreferenceProvider settingsPreferenceProvider,
      TripRefreshProvider tripRefreshProvider,
      KrisFlyerFeatureFlag krisFlyerFeatureFlag) {
    return new SettingsPresenter(krisFlyerProvider, pushProvider, krisFlyerLoginHelper,
        moreMenuFeatureFlag, fingerprintManager, localeViewModelFactory,
        krisFlyerPersistentStorage, settingsPreferenceProvider, tripRefreshProvider, krisFlyerFeatureFlag);
  }
}
