/*
 * Builds the login presenter from seven providers, one for each constructor argument. The
 * providers are stored unresolved and are asked for their values each time get runs, so each
 * presenter receives whatever they yield at that moment. get goes through provideInstance, create
 * wraps a set of providers in a new factory, and newBaseLoginPresenter skips providers for callers
 * that already hold the instances. In every path the arguments follow the order of the presenter
 * constructor.
 */
package com.quavalor.base.login;

import com.quavalor.baseui.KfDashBoardProvider;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.krisflyer.KrisFlyerProvider;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginHelper;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BaseLoginPresenter_Factory implements Factory<BaseLoginPresenter> {
  /**
   * Stored as providers, not values, so nothing is resolved when the factory is built; each get
   * call asks every provider again.
   */
  private final Provider<KrisFlyerProvider> krisFlyerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider;

  private final Provider<KfDashBoardProvider> kfDashBoardProvider;

  private final Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider;

  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<LaunchKrisFlyerFromBase> krisFlyerFromBaseProvider;

  public BaseLoginPresenter_Factory(
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider,
      Provider<KfDashBoardProvider> kfDashBoardProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<LaunchKrisFlyerFromBase> krisFlyerFromBaseProvider) {
    this.krisFlyerProvider = krisFlyerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.krisFlyerLoginHelperProvider = krisFlyerLoginHelperProvider;
    this.kfDashBoardProvider = kfDashBoardProvider;
    this.krisFlyerFeatureFlagProvider = krisFlyerFeatureFlagProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.krisFlyerFromBaseProvider = krisFlyerFromBaseProvider;
  }

  @Override
  public BaseLoginPresenter get() {
    // Builds a new presenter on every call, because this factory keeps no instance.
    return provideInstance(
        krisFlyerProvider,
        compositeDisposableProvider,
        krisFlyerLoginHelperProvider,
        kfDashBoardProvider,
        krisFlyerFeatureFlagProvider,
        appFeatureFlagProvider,
        krisFlyerFromBaseProvider);
  }

  public static BaseLoginPresenter provideInstance(
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider,
      Provider<KfDashBoardProvider> kfDashBoardProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<LaunchKrisFlyerFromBase> krisFlyerFromBaseProvider) {
    // Each provider's get is called once per presenter, in the same order as the constructor
    // parameters.
    return new BaseLoginPresenter(
        krisFlyerProvider.get(),
        compositeDisposableProvider.get(),
        krisFlyerLoginHelperProvider.get(),
        kfDashBoardProvider.get(),
        krisFlyerFeatureFlagProvider.get(),
        appFeatureFlagProvider.get(),
        krisFlyerFromBaseProvider.get());
  }

  /**
   * Static way to build the factory; it does the same as calling the constructor with these
   * providers.
   */
  public static BaseLoginPresenter_Factory create(
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<KrisFlyerLoginHelper> krisFlyerLoginHelperProvider,
      Provider<KfDashBoardProvider> kfDashBoardProvider,
      Provider<KrisFlyerFeatureFlag> krisFlyerFeatureFlagProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<LaunchKrisFlyerFromBase> krisFlyerFromBaseProvider) {
    return new BaseLoginPresenter_Factory(
        krisFlyerProvider,
        compositeDisposableProvider,
        krisFlyerLoginHelperProvider,
        kfDashBoardProvider,
        krisFlyerFeatureFlagProvider,
        appFeatureFlagProvider,
        krisFlyerFromBaseProvider);
  }

  /**
   * Builds a presenter straight from ready instances, with no provider lookups.
   */
  public static BaseLoginPresenter newBaseLoginPresenter(
      KrisFlyerProvider krisFlyerProvider,
      CompositeDisposable compositeDisposable,
      KrisFlyerLoginHelper krisFlyerLoginHelper,
      KfDashBoardProvider kfDashBoardProvider,
      KrisFlyerFeatureFlag krisFlyerFeatureFlag,
      AppFeatureFlag appFeatureFlag,
      LaunchKrisFlyerFromBase krisFlyerFromBase) {
    return new BaseLoginPresenter(
        krisFlyerProvider,
        compositeDisposable,
        krisFlyerLoginHelper,
        kfDashBoardProvider,
        krisFlyerFeatureFlag,
        appFeatureFlag,
        krisFlyerFromBase);
  }
}
