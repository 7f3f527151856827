/*
 * Adapts providesKrisFlyerMilesUIHelper to Dagger's Factory interface. The factory has no inputs
 * and no state.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.krisflyerdashboard.pageview.account.support.KrisFlyerMilesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KrisFlyerDashboardModule_ProvidesKrisFlyerMilesUIHelperFactory implements Factory<KrisFlyerMilesHelper> {
  /**
   * Stateless, so a single instance serves every caller of create.
   */
  private static final KrisFlyerDashboardModule_ProvidesKrisFlyerMilesUIHelperFactory INSTANCE = new KrisFlyerDashboardModule_ProvidesKrisFlyerMilesUIHelperFactory();

  @Override
  public KrisFlyerMilesHelper get() {
    return provideInstance();
  }

  public static KrisFlyerMilesHelper provideInstance() {
    return proxyProvidesKrisFlyerMilesUIHelper();
  }

  public static KrisFlyerDashboardModule_ProvidesKrisFlyerMilesUIHelperFactory create() {
    return INSTANCE;
  }

  public static KrisFlyerMilesHelper proxyProvidesKrisFlyerMilesUIHelper() {
    // Each call makes a new helper through the module method; a null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(KrisFlyerDashboardModule.providesKrisFlyerMilesUIHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
