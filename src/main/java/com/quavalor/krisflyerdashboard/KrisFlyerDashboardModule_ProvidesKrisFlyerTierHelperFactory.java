/*
 * Supplies the tier helper from the module's no-argument provides method. create() always returns
 * one shared INSTANCE because the factory holds no fields. Every get() calls the module method
 * again and throws a NullPointerException if that method returns null.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.krisflyerdashboard.pageview.account.support.KrisFlyerTierHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KrisFlyerDashboardModule_ProvidesKrisFlyerTierHelperFactory implements Factory<KrisFlyerTierHelper> {
  // One instance is enough because every call goes straight to static module code and keeps
  // nothing between calls.
  private static final KrisFlyerDashboardModule_ProvidesKrisFlyerTierHelperFactory INSTANCE = new KrisFlyerDashboardModule_ProvidesKrisFlyerTierHelperFactory();

  @Override
  public KrisFlyerTierHelper get() {
    return provideInstance();
  }

  public static KrisFlyerTierHelper provideInstance() {
    return proxyProvidesKrisFlyerTierHelper();
  }

  public static KrisFlyerDashboardModule_ProvidesKrisFlyerTierHelperFactory create() {
    return INSTANCE;
  }

  public static KrisFlyerTierHelper proxyProvidesKrisFlyerTierHelper() {
    return Preconditions.checkNotNull(KrisFlyerDashboardModule.providesKrisFlyerTierHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
