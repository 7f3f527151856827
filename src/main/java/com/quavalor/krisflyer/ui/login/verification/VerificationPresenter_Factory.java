/*
 * Builds VerificationPresenter instances for Dagger from eight providers: the KrisFlyer provider,
 * persistent storage, the PIN encryption helper, a CompositeDisposable, a feature flag, the API
 * configuration, an exception message helper and the settings preferences store. create wraps the
 * providers once. Each get goes through provideInstance, which resolves every provider and passes
 * the values in order to the presenter constructor, so each call yields a new presenter.
 * newVerificationPresenter does the same with values that are already resolved, for callers that
 * hold no providers.
 */
package com.quavalor.krisflyer.ui.login.verification;

import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.krisflyer.KrisFlyerProvider;
import com.quavalor.krisflyer.store.KrisFlyerPersistentStorage;
import com.quavalor.krisflyer.ui.login.AuthenticationExceptionMessageHelper;
import com.quavalor.network.configurations.MslApiConfiguration;
import com.quavalor.reauthentication.KfPinEncryptionHelper;
import com.quavalor.support.preferences.SettingsPreferencesStore;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so dependencies are looked up each time a presenter is
 * built, not when the factory is made.
 */
public final class VerificationPresenter_Factory implements Factory<VerificationPresenter> {
  private final Provider<KrisFlyerProvider> krisFlyerProvider;

  private final Provider<KrisFlyerPersistentStorage> persistentStorageProvider;

  private final Provider<KfPinEncryptionHelper> kfPinEncryptionHelperProvider;

  /**
   * The CompositeDisposable comes from the graph rather than being made by the presenter. Whether
   * two presenters share one depends on how that binding is scoped.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider;

  private final Provider<MslApiConfiguration> mslApiConfigurationProvider;

  private final Provider<AuthenticationExceptionMessageHelper>
      authenticationExceptionMessageHelperProvider;

  private final Provider<SettingsPreferencesStore> preferencesStoreProvider;

  public VerificationPresenter_Factory(
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<KrisFlyerPersistentStorage> persistentStorageProvider,
      Provider<KfPinEncryptionHelper> kfPinEncryptionHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider,
      Provider<MslApiConfiguration> mslApiConfigurationProvider,
      Provider<AuthenticationExceptionMessageHelper> authenticationExceptionMessageHelperProvider,
      Provider<SettingsPreferencesStore> preferencesStoreProvider) {
    // The constructor only stores references; nothing is resolved here. A null provider is not
    // rejected and only fails with a NullPointerException on the first get.
    this.krisFlyerProvider = krisFlyerProvider;
    this.persistentStorageProvider = persistentStorageProvider;
    this.kfPinEncryptionHelperProvider = kfPinEncryptionHelperProvider;
    this.disposablesProvider = disposablesProvider;
    this.krisFlyerFeatureFlagProvider = krisFlyerFeatureFlagProvider;
    this.mslApiConfigurationProvider = mslApiConfigurationProvider;
    this.authenticationExceptionMessageHelperProvider =
        authenticationExceptionMessageHelperProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public VerificationPresenter get() {
    // Delegates to the static method so that code holding the same providers, but no factory
    // instance, builds the presenter through the identical path.
    return provideInstance(
        krisFlyerProvider,
        persistentStorageProvider,
        kfPinEncryptionHelperProvider,
        disposablesProvider,
        krisFlyerFeatureFlagProvider,
        mslApiConfigurationProvider,
        authenticationExceptionMessageHelperProvider,
        preferencesStoreProvider);
  }

  public static VerificationPresenter provideInstance(
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<KrisFlyerPersistentStorage> persistentStorageProvider,
      Provider<KfPinEncryptionHelper> kfPinEncryptionHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider,
      Provider<MslApiConfiguration> mslApiConfigurationProvider,
      Provider<AuthenticationExceptionMessageHelper> authenticationExceptionMessageHelperProvider,
      Provider<SettingsPreferencesStore> preferencesStoreProvider) {
    // Java evaluates these arguments left to right. If, for example, the feature flag provider
    // throws, the configuration, message helper and preferences providers are never asked and no
    // presenter is built.
    return new VerificationPresenter(
        krisFlyerProvider.get(),
        persistentStorageProvider.get(),
        kfPinEncryptionHelperProvider.get(),
        disposablesProvider.get(),
        krisFlyerFeatureFlagProvider.get(),
        mslApiConfigurationProvider.get(),
        authenticationExceptionMessageHelperProvider.get(),
        preferencesStoreProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. It does no checking, so the providers
   * must be non-null before the first get.
   */
  public static VerificationPresenter_Factory create(
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<KrisFlyerPersistentStorage> persistentStorageProvider,
      Provider<KfPinEncryptionHelper> kfPinEncryptionHelperProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider,
      Provider<MslApiConfiguration> mslApiConfigurationProvider,
      Provider<AuthenticationExceptionMessageHelper> authenticationExceptionMessageHelperProvider,
      Provider<SettingsPreferencesStore> preferencesStoreProvider) {
    return new VerificationPresenter_Factory(
        krisFlyerProvider,
        persistentStorageProvider,
        kfPinEncryptionHelperProvider,
        disposablesProvider,
        krisFlyerFeatureFlagProvider,
        mslApiConfigurationProvider,
        authenticationExceptionMessageHelperProvider,
        preferencesStoreProvider);
  }

  /**
   * Skips the providers entirely. The eight values, null included, go straight to the constructor
   * in the same order that provideInstance uses.
   */
  public static VerificationPresenter newVerificationPresenter(
      KrisFlyerProvider krisFlyerProvider,
      KrisFlyerPersistentStorage persistentStorage,
      KfPinEncryptionHelper kfPinEncryptionHelper,
      CompositeDisposable disposables,
      KrisFlyerFeatureFlag krisFlyerFeatureFlag,
      MslApiConfiguration mslApiConfiguration,
      AuthenticationExceptionMessageHelper authenticationExceptionMessageHelper,
      SettingsPreferencesStore preferencesStore) {
    return new VerificationPresenter(
        krisFlyerProvider,
        persistentStorage,
        kfPinEncryptionHelper,
        disposables,
        krisFlyerFeatureFlag,
        mslApiConfiguration,
        authenticationExceptionMessageHelper,
        preferencesStore);
  }
}
