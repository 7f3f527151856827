/*
 * Builds KrisFlyerLoginPresenter for Dagger from thirteen Provider objects, one per constructor
 * parameter. The constructor only stores the providers and resolves nothing. Work starts at get,
 * which passes them to provideInstance; there each provider's get is called and the results go to
 * the presenter constructor in its parameter order. Each get call therefore yields a new
 * presenter, and each dependency is whatever its provider returns at that moment, shared or fresh
 * depending on that provider's scope. create wraps providers in a factory, while
 * newKrisFlyerLoginPresenter skips providers and takes ready instances.
 */
package com.quavalor.krisflyer.ui.login;

import com.quavalor.baseui.webview.LanguageUrlFormatter;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.krisflyer.KrisFlyerProvider;
import com.quavalor.krisflyer.store.KrisFlyerPersistentStorage;
import com.quavalor.krisflyer.store.TripRefreshProvider;
import com.quavalor.network.configurations.MslApiConfiguration;
import com.quavalor.reauthentication.FingerprintManagerInterface;
import com.quavalor.reauthentication.KfPinEncryptionHelper;
import com.quavalor.support.preferences.SettingsPreferencesStore;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory interface, so the object graph obtains presenters through get.
 */
public final class KrisFlyerLoginPresenter_Factory implements Factory<KrisFlyerLoginPresenter> {
  /**
   * Despite its name, this holds a Provider of KrisFlyerProvider, not the provider itself; its get
   * supplies the presenter's first argument.
   */
  private final Provider<KrisFlyerProvider> krisFlyerProvider;

  private final Provider<KrisFlyerPersistentStorage> loginStorageProvider;

  private final Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider;

  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<MslApiConfiguration> mslApiConfigurationProvider;

  private final Provider<FingerprintManagerInterface> fingerPrintManagerProvider;

  private final Provider<KfPinEncryptionHelper> kfPinEncryptionHelperProvider;

  private final Provider<MembershipCardCacheHelper> membershipCardCacheHelperProvider;

  private final Provider<LanguageUrlFormatter> languageUrlFormatterProvider;

  /**
   * Likewise a Provider wrapping TripRefreshProvider, whose get supplies the eleventh constructor
   * argument.
   */
  private final Provider<TripRefreshProvider> tripRefreshProvider;

  private final Provider<AuthenticationExceptionMessageHelper> authenticationExceptionMessageHelperProvider;

  private final Provider<SettingsPreferencesStore> preferencesStoreProvider;

  /**
   * Parameter order matches the presenter's constructor. Only references are kept, so no
   * dependency is created or looked up until get runs.
   */
  public KrisFlyerLoginPresenter_Factory(Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<KrisFlyerPersistentStorage> loginStorageProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<MslApiConfiguration> mslApiConfigurationProvider,
      Provider<FingerprintManagerInterface> fingerPrintManagerProvider,
      Provider<KfPinEncryptionHelper> kfPinEncryptionHelperProvider,
      Provider<MembershipCardCacheHelper> membershipCardCacheHelperProvider,
      Provider<LanguageUrlFormatter> languageUrlFormatterProvider,
      Provider<TripRefreshProvider> tripRefreshProvider,
      Provider<AuthenticationExceptionMessageHelper> authenticationExceptionMessageHelperProvider,
      Provider<SettingsPreferencesStore> preferencesStoreProvider) {
    this.krisFlyerProvider = krisFlyerProvider;
    this.loginStorageProvider = loginStorageProvider;
    this.krisFlyerFeatureFlagProvider = krisFlyerFeatureFlagProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.disposablesProvider = disposablesProvider;
    this.mslApiConfigurationProvider = mslApiConfigurationProvider;
    this.fingerPrintManagerProvider = fingerPrintManagerProvider;
    this.kfPinEncryptionHelperProvider = kfPinEncryptionHelperProvider;
    this.membershipCardCacheHelperProvider = membershipCardCacheHelperProvider;
    this.languageUrlFormatterProvider = languageUrlFormatterProvider;
    this.tripRefreshProvider = tripRefreshProvider;
    this.authenticationExceptionMessageHelperProvider = authenticationExceptionMessageHelperProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public KrisFlyerLoginPresenter get() {
    // Delegates to the static provideInstance with the stored providers, so both paths share one
    // construction routine.
    return provideInstance(krisFlyerProvider, loginStorageProvider, krisFlyerFeatureFlagProvider, appFeatureFlagProvider, disposablesProvider, mslApiConfigurationProvider, fingerPrintManagerProvider, kfPinEncryptionHelperProvider, membershipCardCacheHelperProvider, languageUrlFormatterProvider, tripRefreshProvider, authenticationExceptionMessageHelperProvider, preferencesStoreProvider);
  }

  /**
   * Calls get on each provider once per presenter, left to right. Results are passed by position,
   * so this order must track the presenter's constructor whenever a parameter is added, removed or
   * moved.
   */
  public static KrisFlyerLoginPresenter provideInstance(
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<KrisFlyerPersistentStorage> loginStorageProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<MslApiConfiguration> mslApiConfigurationProvider,
      Provider<FingerprintManagerInterface> fingerPrintManagerProvider,
      Provider<KfPinEncryptionHelper> kfPinEncryptionHelperProvider,
      Provider<MembershipCardCacheHelper> membershipCardCacheHelperProvider,
      Provider<LanguageUrlFormatter> languageUrlFormatterProvider,
      Provider<TripRefreshProvider> tripRefreshProvider,
      Provider<AuthenticationExceptionMessageHelper> authenticationExceptionMessageHelperProvider,
      Provider<SettingsPreferencesStore> preferencesStoreProvider) {
    return new KrisFlyerLoginPresenter(krisFlyerProvider.get(), loginStorageProvider.get(), krisFlyerFeatureFlagProvider.get(), appFeatureFlagProvider.get(), disposablesProvider.get(), mslApiConfigurationProvider.get(), fingerPrintManagerProvider.get(), kfPinEncryptionHelperProvider.get(), membershipCardCacheHelperProvider.get(), languageUrlFormatterProvider.get(), tripRefreshProvider.get(), authenticationExceptionMessageHelperProvider.get(), preferencesStoreProvider.get());
  }

  /**
   * Static alternative to the constructor; like it, it only stores the providers and performs no
   * lookups.
   */
  public static KrisFlyerLoginPresenter_Factory create(
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<KrisFlyerPersistentStorage> loginStorageProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<MslApiConfiguration> mslApiConfigurationProvider,
      Provider<FingerprintManagerInterface> fingerPrintManagerProvider,
      Provider<KfPinEncryptionHelper> kfPinEncryptionHelperProvider,
      Provider<MembershipCardCacheHelper> membershipCardCacheHelperProvider,
      Provider<LanguageUrlFormatter> languageUrlFormatterProvider,
      Provider<TripRefreshProvider> tripRefreshProvider,
      Provider<AuthenticationExceptionMessageHelper> authenticationExceptionMessageHelperProvider,
      Provider<SettingsPreferencesStore> preferencesStoreProvider) {
    return new KrisFlyerLoginPresenter_Factory(krisFlyerProvider, loginStorageProvider, krisFlyerFeatureFlagProvider, appFeatureFlagProvider, disposablesProvider, mslApiConfigurationProvider, fingerPrintManagerProvider, kfPinEncryptionHelperProvider, membershipCardCacheHelperProvider, languageUrlFormatterProvider, tripRefreshProvider, authenticationExceptionMessageHelperProvider, preferencesStoreProvider);
  }

  /**
   * Takes already resolved instances instead of providers, so the caller decides where each
   * dependency comes from and no provider is consulted.
   */
  public static KrisFlyerLoginPresenter newKrisFlyerLoginPresenter(
      KrisFlyerProvider krisFlyerProvider, KrisFlyerPersistentStorage loginStorage,
      KrisFlyerFeatureFlag krisFlyerFeatureFlag, AppFeatureFlag appFeatureFlag,
      CompositeDisposable disposables, MslApiConfiguration mslApiConfiguration,
      FingerprintManagerInterface fingerprintManager, KfPinEncryptionHelper kfPinEncryptionHelper,
      MembershipCardCacheHelper membershipCardCacheHelper,
      LanguageUrlFormatter languageUrlFormatter, TripRefreshProvider tripRefreshProvider,
      AuthenticationExceptionMessageHelper authenticationExceptionMessageHelper,
      SettingsPreferencesStore preferencesStore) {
    return new KrisFlyerLoginPresenter(krisFlyerProvider, loginStorage, krisFlyerFeatureFlag, appFeatureFlag, disposables, mslApiConfiguration, fingerprintManager, kfPinEncryptionHelper, membershipCardCacheHelper, languageUrlFormatter, tripRefreshProvider, authenticationExceptionMessageHelper, preferencesStore);
  }
}
