/*
 * Creates KrisFlyerAccountPresenter instances for Dagger from ten dependency providers: masthead
 * UI, tier and miles helpers, persistent storage, the pager item factory, a CompositeDisposable, a
 * DynamicStatementProvider, the KrisFlyerObjectGraph, the dashboard feature flag and the
 * membership card cache helper. The constructor only stores the providers. get() passes them to
 * the static provideInstance, which calls get() on each one and feeds the results to the
 * presenter's constructor in that same order. create() wraps providers in a new factory, while
 * newKrisFlyerAccountPresenter skips providers and takes ready instances.
 */
package com.quavalor.krisflyerdashboard.pageview.account;

import com.quavalor.featureflag.krisflyerdashboard.KrisFlyerDashboardFeatureFlag;
import com.quavalor.krisflyer.KrisFlyerObjectGraph;
import com.quavalor.krisflyer.store.KrisFlyerPersistentStorage;
import com.quavalor.krisflyer.ui.login.MembershipCardCacheHelper;
import com.quavalor.krisflyerdashboard.DynamicStatementProvider;
import com.quavalor.krisflyerdashboard.pageview.account.pager.KrisFlyerMyAccountPagerItemFactory;
import com.quavalor.krisflyerdashboard.pageview.account.support.KrisFlyerMastheadUIHelper;
import com.quavalor.krisflyerdashboard.pageview.account.support.KrisFlyerMilesHelper;
import com.quavalor.krisflyerdashboard.pageview.account.support.KrisFlyerTierHelper;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class KrisFlyerAccountPresenter_Factory implements Factory<KrisFlyerAccountPresenter> {
  /**
   * Each provider field is final and set once in the constructor; nothing here caches what a
   * provider returns.
   */
  private final Provider<KrisFlyerMastheadUIHelper> krisFlyerMastheadUIHelperProvider;

  private final Provider<KrisFlyerTierHelper> krisFlyerTierHelperProvider;

  private final Provider<KrisFlyerMilesHelper> krisFlyerMilesHelperProvider;

  private final Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider;

  private final Provider<KrisFlyerMyAccountPagerItemFactory> krisFlyerMyAccountPagerItemFactoryProvider;

  /**
   * The disposable container is fetched when each presenter is built, so whether presenters share
   * one depends on this provider's scoping.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * Its get() yields the DynamicStatementProvider passed as the presenter's seventh constructor
   * argument.
   */
  private final Provider<DynamicStatementProvider> dynamicStatementProvider;

  /**
   * Supplies the KrisFlyerObjectGraph, which becomes the presenter's eighth constructor argument.
   */
  private final Provider<KrisFlyerObjectGraph> krisFlyerProvider;

  private final Provider<KrisFlyerDashboardFeatureFlag> krisFlyerDashboardFeatureFlagProvider;

  private final Provider<MembershipCardCacheHelper> membershipCardCacheHelperProvider;

  /**
   * Providers are stored without null checks; a null one fails only later, with a
   * NullPointerException, when get() dereferences it.
   */
  public KrisFlyerAccountPresenter_Factory(
      Provider<KrisFlyerMastheadUIHelper> krisFlyerMastheadUIHelperProvider,
      Provider<KrisFlyerTierHelper> krisFlyerTierHelperProvider,
      Provider<KrisFlyerMilesHelper> krisFlyerMilesHelperProvider,
      Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider,
      Provider<KrisFlyerMyAccountPagerItemFactory> krisFlyerMyAccountPagerItemFactoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DynamicStatementProvider> dynamicStatementProvider,
      Provider<KrisFlyerObjectGraph> krisFlyerProvider,
      Provider<KrisFlyerDashboardFeatureFlag> krisFlyerDashboardFeatureFlagProvider,
      Provider<MembershipCardCacheHelper> membershipCardCacheHelperProvider) {
    this.krisFlyerMastheadUIHelperProvider = krisFlyerMastheadUIHelperProvider;
    this.krisFlyerTierHelperProvider = krisFlyerTierHelperProvider;
    this.krisFlyerMilesHelperProvider = krisFlyerMilesHelperProvider;
    this.krisFlyerPersistentStorageProvider = krisFlyerPersistentStorageProvider;
    this.krisFlyerMyAccountPagerItemFactoryProvider = krisFlyerMyAccountPagerItemFactoryProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.dynamicStatementProvider = dynamicStatementProvider;
    this.krisFlyerProvider = krisFlyerProvider;
    this.krisFlyerDashboardFeatureFlagProvider = krisFlyerDashboardFeatureFlagProvider;
    this.membershipCardCacheHelperProvider = membershipCardCacheHelperProvider;
  }

  @Override
  public KrisFlyerAccountPresenter get() {
    // provideInstance runs on every call and always constructs a new presenter, so this factory
    // never hands out a cached one.
    return provideInstance(krisFlyerMastheadUIHelperProvider, krisFlyerTierHelperProvider, krisFlyerMilesHelperProvider, krisFlyerPersistentStorageProvider, krisFlyerMyAccountPagerItemFactoryProvider, compositeDisposableProvider, dynamicStatementProvider, krisFlyerProvider, krisFlyerDashboardFeatureFlagProvider, membershipCardCacheHelperProvider);
  }

  public static KrisFlyerAccountPresenter provideInstance(
      Provider<KrisFlyerMastheadUIHelper> krisFlyerMastheadUIHelperProvider,
      Provider<KrisFlyerTierHelper> krisFlyerTierHelperProvider,
      Provider<KrisFlyerMilesHelper> krisFlyerMilesHelperProvider,
      Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider,
      Provider<KrisFlyerMyAccountPagerItemFactory> krisFlyerMyAccountPagerItemFactoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DynamicStatementProvider> dynamicStatementProvider,
      Provider<KrisFlyerObjectGraph> krisFlyerProvider,
      Provider<KrisFlyerDashboardFeatureFlag> krisFlyerDashboardFeatureFlagProvider,
      Provider<MembershipCardCacheHelper> membershipCardCacheHelperProvider) {
    // Java evaluates arguments left to right, so the providers are asked in the listed order; if
    // one throws, the later ones are not asked and no presenter is built.
    return new KrisFlyerAccountPresenter(krisFlyerMastheadUIHelperProvider.get(), krisFlyerTierHelperProvider.get(), krisFlyerMilesHelperProvider.get(), krisFlyerPersistentStorageProvider.get(), krisFlyerMyAccountPagerItemFactoryProvider.get(), compositeDisposableProvider.get(), dynamicStatementProvider.get(), krisFlyerProvider.get(), krisFlyerDashboardFeatureFlagProvider.get(), membershipCardCacheHelperProvider.get());
  }

  /**
   * A new factory is returned on each call, unlike the stateless factory with a shared instance,
   * because this one holds its own providers.
   */
  public static KrisFlyerAccountPresenter_Factory create(
      Provider<KrisFlyerMastheadUIHelper> krisFlyerMastheadUIHelperProvider,
      Provider<KrisFlyerTierHelper> krisFlyerTierHelperProvider,
      Provider<KrisFlyerMilesHelper> krisFlyerMilesHelperProvider,
      Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider,
      Provider<KrisFlyerMyAccountPagerItemFactory> krisFlyerMyAccountPagerItemFactoryProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<DynamicStatementProvider> dynamicStatementProvider,
      Provider<KrisFlyerObjectGraph> krisFlyerProvider,
      Provider<KrisFlyerDashboardFeatureFlag> krisFlyerDashboardFeatureFlagProvider,
      Provider<MembershipCardCacheHelper> membershipCardCacheHelperProvider) {
    return new KrisFlyerAccountPresenter_Factory(krisFlyerMastheadUIHelperProvider, krisFlyerTierHelperProvider, krisFlyerMilesHelperProvider, krisFlyerPersistentStorageProvider, krisFlyerMyAccountPagerItemFactoryProvider, compositeDisposableProvider, dynamicStatementProvider, krisFlyerProvider, krisFlyerDashboardFeatureFlagProvider, membershipCardCacheHelperProvider);
  }

  /**
   * Builds a presenter straight from already resolved dependencies for callers that do not go
   * through providers; the arguments go to the constructor in the same order as in
   * provideInstance.
   */
  public static KrisFlyerAccountPresenter newKrisFlyerAccountPresenter(
      KrisFlyerMastheadUIHelper krisFlyerMastheadUIHelper, KrisFlyerTierHelper krisFlyerTierHelper,
      KrisFlyerMilesHelper krisFlyerMilesHelper,
      KrisFlyerPersistentStorage krisFlyerPersistentStorage,
      KrisFlyerMyAccountPagerItemFactory krisFlyerMyAccountPagerItemFactory,
      CompositeDisposable compositeDisposable,
      DynamicStatementProvider dynamicStatementProvider, KrisFlyerObjectGraph krisFlyer,
      KrisFlyerDashboardFeatureFlag krisFlyerDashboardFeatureFlag,
      MembershipCardCacheHelper membershipCardCacheHelper) {
    return new KrisFlyerAccountPresenter(krisFlyerMastheadUIHelper, krisFlyerTierHelper, krisFlyerMilesHelper, krisFlyerPersistentStorage, krisFlyerMyAccountPagerItemFactory, compositeDisposable, dynamicStatementProvider, krisFlyer, krisFlyerDashboardFeatureFlag, membershipCardCacheHelper);
  }
}
