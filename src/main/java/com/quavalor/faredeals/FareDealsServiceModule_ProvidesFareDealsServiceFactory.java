/*
 * Wraps the module's service provider. get passes through provideInstance to the static proxy,
 * which calls the module method and rejects a null result with NullPointerException. Nothing is
 * cached, and DaggerFareDealsComponent calls the proxy directly.
 */
package com.quavalor.faredeals;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FareDealsServiceModule_ProvidesFareDealsServiceFactory implements Factory<FareDealsService> {
  private final FareDealsServiceModule module;

  public FareDealsServiceModule_ProvidesFareDealsServiceFactory(FareDealsServiceModule module) {
    this.module = module;
  }

  @Override
  public FareDealsService get() {
    return provideInstance(module);
  }

  public static FareDealsService provideInstance(FareDealsServiceModule module) {
    return proxyProvidesFareDealsService(module);
  }

  public static FareDealsServiceModule_ProvidesFareDealsServiceFactory create(FareDealsServiceModule module) {
    return new FareDealsServiceModule_ProvidesFareDealsServiceFactory(module);
  }

  public static FareDealsService proxyProvidesFareDealsService(FareDealsServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.providesFareDealsService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
