/*
 * Dagger factory that hands out the module's profile service. get, provideInstance and the proxy
 * method each pass to the next, so every call reaches providesKrisFlyerService on the held module
 * and nothing is cached.
 */
package com.quavalor.msl.krisflyer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class KrisFlyerServiceModule_ProvidesKrisFlyerServiceFactory
    implements Factory<MslKrisFlyerProfileService> {
  private final KrisFlyerServiceModule module;

  public KrisFlyerServiceModule_ProvidesKrisFlyerServiceFactory(KrisFlyerServiceModule module) {
    this.module = module;
  }

  @Override
  public MslKrisFlyerProfileService get() {
    return provideInstance(module);
  }

  public static MslKrisFlyerProfileService provideInstance(KrisFlyerServiceModule module) {
    return proxyProvidesKrisFlyerService(module);
  }

  /**
   * Static entry point that only wraps the module; no service is created until get runs.
   */
  public static KrisFlyerServiceModule_ProvidesKrisFlyerServiceFactory create(KrisFlyerServiceModule module) {
    return new KrisFlyerServiceModule_ProvidesKrisFlyerServiceFactory(module);
  }

  /**
   * A null from the module throws here with the given message instead of reaching the caller.
   */
  public static MslKrisFlyerProfileService proxyProvidesKrisFlyerService(KrisFlyerServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.providesKrisFlyerService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
