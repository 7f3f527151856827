/*
 * Wraps the module's request factory provider. The path is get, then provideInstance, then the
 * static proxy, then the module method. The proxy turns a null result into a NullPointerException
 * that carries the given message. create binds a new factory to the module, and no result is
 * cached at any step.
 */
package com.quavalor.faredeals;

import com.quavalor.faredeals.details.FareDealsFareDetailsRequestFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FareDealsServiceModule_ProvidesFareDealsFareDetailsRequestFactoryFactory implements Factory<FareDealsFareDetailsRequestFactory> {
  private final FareDealsServiceModule module;

  public FareDealsServiceModule_ProvidesFareDealsFareDetailsRequestFactoryFactory(FareDealsServiceModule module) {
    this.module = module;
  }

  @Override
  public FareDealsFareDetailsRequestFactory get() {
    return provideInstance(module);
  }

  public static FareDealsFareDetailsRequestFactory provideInstance(FareDealsServiceModule module) {
    return proxyProvidesFareDealsFareDetailsRequestFactory(module);
  }

  public static FareDealsServiceModule_ProvidesFareDealsFareDetailsRequestFactoryFactory create(FareDealsServiceModule module) {
    return new FareDealsServiceModule_ProvidesFareDealsFareDetailsRequestFactoryFactory(module);
  }

  /**
   * DaggerFareDealsComponent calls this static method directly, without creating a factory
   * instance. It is therefore the path taken on every component request.
   */
  public static FareDealsFareDetailsRequestFactory proxyProvidesFareDealsFareDetailsRequestFactory(FareDealsServiceModule instance) {
    return Preconditions.checkNotNull(
        instance.providesFareDealsFareDetailsRequestFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
