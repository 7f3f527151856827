/*
 * Supplies the pager item factory to dependency injection from three helper providers: miles, tier
 * and gradient. get() takes one instance from each provider and passes them to the item factory's
 * constructor in that fixed order. create() wraps the providers, and the two static builders let
 * callers skip the factory object.
 */
package com.quavalor.krisflyerdashboard.pageview.account.pager;

import com.quavalor.krisflyerdashboard.pageview.account.support.KrisFlyerGradientHelper;
import com.quavalor.krisflyerdashboard.pageview.account.support.KrisFlyerMilesHelper;
import com.quavalor.krisflyerdashboard.pageview.account.support.KrisFlyerTierHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisFlyerMyAccountPagerItemFactory_Factory implements Factory<KrisFlyerMyAccountPagerItemFactory> {
  /**
   * The providers are stored as they are and not resolved at construction, so no helper is fetched
   * until get() runs.
   */
  private final Provider<KrisFlyerMilesHelper> krisFlyerMilesHelperProvider;

  private final Provider<KrisFlyerTierHelper> krisFlyerTierHelperProvider;

  private final Provider<KrisFlyerGradientHelper> krisFlyerGradientHelperProvider;

  public KrisFlyerMyAccountPagerItemFactory_Factory(
      Provider<KrisFlyerMilesHelper> krisFlyerMilesHelperProvider, 
      Provider<KrisFlyerTierHelper> krisFlyerTierHelperProvider, 
      Provider<KrisFlyerGradientHelper> krisFlyerGradientHelperProvider) {
    this.krisFlyerMilesHelperProvider = krisFlyerMilesHelperProvider;
    this.krisFlyerTierHelperProvider = krisFlyerTierHelperProvider;
    this.krisFlyerGradientHelperProvider = krisFlyerGradientHelperProvider;
  }

  @Override
  public KrisFlyerMyAccountPagerItemFactory get() {
    // No caching happens here, so each call builds a new item factory. Whether the helpers are
    // shared depends on how the providers themselves are scoped.
    return provideInstance(
        krisFlyerMilesHelperProvider, krisFlyerTierHelperProvider, krisFlyerGradientHelperProvider);
  }

  public static KrisFlyerMyAccountPagerItemFactory provideInstance(
      Provider<KrisFlyerMilesHelper> krisFlyerMilesHelperProvider, 
      Provider<KrisFlyerTierHelper> krisFlyerTierHelperProvider, 
      Provider<KrisFlyerGradientHelper> krisFlyerGradientHelperProvider) {
    // The argument order must match the constructor: miles helper, then tier helper, then gradient
    // helper. The three get() calls run left to right.
    return new KrisFlyerMyAccountPagerItemFactory(
        krisFlyerMilesHelperProvider.get(), krisFlyerTierHelperProvider.get(), krisFlyerGradientHelperProvider.get());
  }

  public static KrisFlyerMyAccountPagerItemFactory_Factory create(
      Provider<KrisFlyerMilesHelper> krisFlyerMilesHelperProvider, 
      Provider<KrisFlyerTierHelper> krisFlyerTierHelperProvider, 
      Provider<KrisFlyerGradientHelper> krisFlyerGradientHelperProvider) {
    return new KrisFlyerMyAccountPagerItemFactory_Factory(
        krisFlyerMilesHelperProvider, krisFlyerTierHelperProvider, krisFlyerGradientHelperProvider);
  }

  /** Proxies the {@link KrisFlyerMyAccountPagerItemFactory} constructor. */
  public static KrisFlyerMyAccountPagerItemFactory newKrisFlyerMyAccountPagerItemFactory(KrisFlyerMilesHelper krisFlyerMilesHelper, KrisFlyerTierHelper krisFlyerTierHelper, KrisFlyerGradientHelper krisFlyerGradientHelper) {
    // Takes helpers that are already built, so no provider is consulted. It serves callers that
    // already hold the helper instances.
    return new KrisFlyerMyAccountPagerItemFactory(krisFlyerMilesHelper, krisFlyerTierHelper, krisFlyerGradientHelper);
  }
}
