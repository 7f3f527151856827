/*
 * Supplies the account page's pager item factory by taking a miles helper, a tier helper and a
 * gradient helper from their providers and passing them to the module's static provides method.
 * get() goes through provideInstance, which resolves the three providers in the order miles, tier,
 * gradient and then calls the proxy method. The proxy method rejects a null result. create() wraps
 * the providers so a Dagger graph can call get() later.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.krisflyerdashboard.pageview.account.pager.KrisFlyerMyAccountPagerItemFactory;
import com.quavalor.krisflyerdashboard.pageview.account.support.KrisFlyerGradientHelper;
import com.quavalor.krisflyerdashboard.pageview.account.support.KrisFlyerMilesHelper;
import com.quavalor.krisflyerdashboard.pageview.account.support.KrisFlyerTierHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KrisFlyerDashboardModule_ProvidesKrisFlyerMyAccountPagerItemFactoryFactory implements Factory<KrisFlyerMyAccountPagerItemFactory> {
  // The providers are kept rather than resolved in the constructor, so no helper is obtained until
  // get() runs.
  private final Provider<KrisFlyerMilesHelper> krisFlyerMilesUIHelperProvider;

  private final Provider<KrisFlyerTierHelper> krisFlyerTierHelperProvider;

  private final Provider<KrisFlyerGradientHelper> krisFlyerGradientHelperProvider;

  public KrisFlyerDashboardModule_ProvidesKrisFlyerMyAccountPagerItemFactoryFactory(
      Provider<KrisFlyerMilesHelper> krisFlyerMilesUIHelperProvider,
      Provider<KrisFlyerTierHelper> krisFlyerTierHelperProvider,
      Provider<KrisFlyerGradientHelper> krisFlyerGradientHelperProvider) {
    this.krisFlyerMilesUIHelperProvider = krisFlyerMilesUIHelperProvider;
    this.krisFlyerTierHelperProvider = krisFlyerTierHelperProvider;
    this.krisFlyerGradientHelperProvider = krisFlyerGradientHelperProvider;
  }

  @Override
  public KrisFlyerMyAccountPagerItemFactory get() {
    // Each call resolves the providers again, so whether the helpers are reused or rebuilt depends
    // on how those providers are scoped, not on this class.
    return provideInstance(krisFlyerMilesUIHelperProvider, krisFlyerTierHelperProvider, krisFlyerGradientHelperProvider);
  }

  public static KrisFlyerMyAccountPagerItemFactory provideInstance(Provider<KrisFlyerMilesHelper> krisFlyerMilesUIHelperProvider, Provider<KrisFlyerTierHelper> krisFlyerTierHelperProvider, Provider<KrisFlyerGradientHelper> krisFlyerGradientHelperProvider) {
    // Every argument is fetched with get() before the module method runs, so a failure in any
    // helper provider stops the pager factory from being built.
    return proxyProvidesKrisFlyerMyAccountPagerItemFactory(krisFlyerMilesUIHelperProvider.get(), krisFlyerTierHelperProvider.get(), krisFlyerGradientHelperProvider.get());
  }

  public static KrisFlyerDashboardModule_ProvidesKrisFlyerMyAccountPagerItemFactoryFactory create(Provider<KrisFlyerMilesHelper> krisFlyerMilesUIHelperProvider, Provider<KrisFlyerTierHelper> krisFlyerTierHelperProvider, Provider<KrisFlyerGradientHelper> krisFlyerGradientHelperProvider) {
    return new KrisFlyerDashboardModule_ProvidesKrisFlyerMyAccountPagerItemFactoryFactory(krisFlyerMilesUIHelperProvider, krisFlyerTierHelperProvider, krisFlyerGradientHelperProvider);
  }

  public static KrisFlyerMyAccountPagerItemFactory proxyProvidesKrisFlyerMyAccountPagerItemFactory(
      KrisFlyerMilesHelper krisFlyerMilesUIHelper, KrisFlyerTierHelper krisFlyerTierHelper,
      KrisFlyerGradientHelper krisFlyerGradientHelper) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, because the binding is not declared @Nullable.
    return Preconditions.checkNotNull(KrisFlyerDashboardModule.providesKrisFlyerMyAccountPagerItemFactory(krisFlyerMilesUIHelper, krisFlyerTierHelper, krisFlyerGradientHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
