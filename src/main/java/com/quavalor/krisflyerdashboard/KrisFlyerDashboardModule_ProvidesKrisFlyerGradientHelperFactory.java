/*
 * Adapts providesKrisFlyerGradientHelper to Dagger's Factory interface. The helper needs no
 * inputs, so the factory keeps no state.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.krisflyerdashboard.pageview.account.support.KrisFlyerGradientHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KrisFlyerDashboardModule_ProvidesKrisFlyerGradientHelperFactory implements Factory<KrisFlyerGradientHelper> {
  /**
   * One shared factory object is enough because it holds no fields, and create always returns it.
   */
  private static final KrisFlyerDashboardModule_ProvidesKrisFlyerGradientHelperFactory INSTANCE = new KrisFlyerDashboardModule_ProvidesKrisFlyerGradientHelperFactory();

  @Override
  public KrisFlyerGradientHelper get() {
    return provideInstance();
  }

  public static KrisFlyerGradientHelper provideInstance() {
    return proxyProvidesKrisFlyerGradientHelper();
  }

  public static KrisFlyerDashboardModule_ProvidesKrisFlyerGradientHelperFactory create() {
    return INSTANCE;
  }

  public static KrisFlyerGradientHelper proxyProvidesKrisFlyerGradientHelper() {
    // Each call still makes a new helper through the module; only the factory is shared. A null
    // result throws with this message.
    return Preconditions.checkNotNull(KrisFlyerDashboardModule.providesKrisFlyerGradientHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
