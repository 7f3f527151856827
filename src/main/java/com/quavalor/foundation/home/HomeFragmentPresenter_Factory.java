/*
 * Builds HomeFragmentPresenter objects for Dagger from eight dependency providers. The graph calls
 * create once with the providers, then calls get whenever a presenter is needed. get forwards to
 * provideInstance, which takes one value from every provider and passes them to the presenter
 * constructor in a fixed order. newHomeFragmentPresenter does the same with values the caller has
 * already resolved. The factory caches nothing, so each get call constructs a new presenter.
 */
package com.quavalor.foundation.home;

import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.krisflyer.KrisFlyerProvider;
import com.quavalor.krisflyer.store.KrisFlyerPersistentStorage;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginHelper;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HomeFragmentPresenter_Factory implements Factory<HomeFragmentPresenter> {
  /**
   * Providers are stored unresolved; no dependency is fetched until get runs, and each get call
   * asks every provider again.
   */
  private final Provider<KrisFlyerProvider> krisFlyerProvider;

  private final Provider<KrisFlyerTierCodeConverter> tierCodeConverterProvider;

  private final Provider<KrisFlyerMilesFormatter> milesFormatterProvider;

  /**
   * Each presenter receives whatever CompositeDisposable this provider yields on that call;
   * whether two presenters share one depends on how the graph binds CompositeDisposable.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider;

  private final Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider;

  private final Provider<ProfileBarColorHelper> profileBarColorHelperProvider;

  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  /**
   * Only stores the eight provider references. It does no null checks, so a null provider fails
   * later, inside provideInstance, when get is called on it.
   */
  public HomeFragmentPresenter_Factory(
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<KrisFlyerTierCodeConverter> tierCodeConverterProvider,
      Provider<KrisFlyerMilesFormatter> milesFormatterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider,
      Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider,
      Provider<ProfileBarColorHelper> profileBarColorHelperProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider) {
    this.krisFlyerProvider = krisFlyerProvider;
    this.tierCodeConverterProvider = tierCodeConverterProvider;
    this.milesFormatterProvider = milesFormatterProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.krisFlyerPersistentStorageProvider = krisFlyerPersistentStorageProvider;
    this.krisFlyerLoginHelperProvider = krisFlyerLoginHelperProvider;
    this.profileBarColorHelperProvider = profileBarColorHelperProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
  }

  /**
   * Passes the stored providers to the static provideInstance, so both paths build the presenter
   * the same way.
   */
  @Override public HomeFragmentPresenter get() {
    return provideInstance(krisFlyerProvider, tierCodeConverterProvider, milesFormatterProvider, compositeDisposableProvider, krisFlyerPersistentStorageProvider, krisFlyerLoginHelperProvider, profileBarColorHelperProvider, appFeatureFlagProvider);
  }

  public static HomeFragmentPresenter provideInstance(
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<KrisFlyerTierCodeConverter> tierCodeConverterProvider,
      Provider<KrisFlyerMilesFormatter> milesFormatterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider,
      Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider,
      Provider<ProfileBarColorHelper> profileBarColorHelperProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider) {
    // Java evaluates the arguments left to right, so the providers are queried in this order. Any
    // side effect of one provider happens before the next one is asked. The argument order must
    // match the HomeFragmentPresenter constructor's parameter order, because several entries could
    // be swapped without a type error only if their types matched.
    return new HomeFragmentPresenter(krisFlyerProvider.get(), tierCodeConverterProvider.get(), milesFormatterProvider.get(), compositeDisposableProvider.get(), krisFlyerPersistentStorageProvider.get(), krisFlyerLoginHelperProvider.get(), profileBarColorHelperProvider.get(), appFeatureFlagProvider.get());
  }

  /**
   * Static entry point the graph uses to obtain the factory; it wraps the given providers without
   * calling any of them.
   */
  public static HomeFragmentPresenter_Factory create(
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<KrisFlyerTierCodeConverter> tierCodeConverterProvider,
      Provider<KrisFlyerMilesFormatter> milesFormatterProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider,
      Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider,
      Provider<ProfileBarColorHelper> profileBarColorHelperProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider) {
    return new HomeFragmentPresenter_Factory(krisFlyerProvider, tierCodeConverterProvider, milesFormatterProvider, compositeDisposableProvider, krisFlyerPersistentStorageProvider, krisFlyerLoginHelperProvider, profileBarColorHelperProvider, appFeatureFlagProvider);
  }

  /**
   * Bypasses providers entirely, for callers that already hold every dependency; the arguments go
   * straight to the constructor in the same order as in provideInstance.
   */
  public static HomeFragmentPresenter newHomeFragmentPresenter(KrisFlyerProvider krisFlyerProvider,
      KrisFlyerTierCodeConverter tierCodeConverter, KrisFlyerMilesFormatter milesFormatter,
      CompositeDisposable compositeDisposable,
      KrisFlyerPersistentStorage krisFlyerPersistentStorage, KrisFlyerLoginHelper krisFlyerLoginHelper,
      ProfileBarColorHelper profileBarColorHelper, AppFeatureFlag appFeatureFlag) {
    return new HomeFragmentPresenter(krisFlyerProvider, tierCodeConverter, milesFormatter, compositeDisposable, krisFlyerPersistentStorage, krisFlyerLoginHelper, profileBarColorHelper, appFeatureFlag);
  }
}
