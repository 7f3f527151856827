/*
 * Dagger factory for the seat map service. get passes through provideInstance to the proxy method,
 * which calls the module each time, so nothing is cached.
 */
package com.quavalor.msl.seatmap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MslSeatMapModule_ProvidesMslSeatMapServiceFactory implements Factory<MslSeatMapService> {
  private final MslSeatMapModule module;

  public MslSeatMapModule_ProvidesMslSeatMapServiceFactory(MslSeatMapModule module) {
    this.module = module;
  }

  @Override
  public MslSeatMapService get() {
    return provideInstance(module);
  }

  public static MslSeatMapService provideInstance(MslSeatMapModule module) {
    return proxyProvidesMslSeatMapService(module);
  }

  /**
   * Only wraps the module; the service is not created until get runs.
   */
  public static MslSeatMapModule_ProvidesMslSeatMapServiceFactory create(MslSeatMapModule module) {
    return new MslSeatMapModule_ProvidesMslSeatMapServiceFactory(module);
  }

  /**
   * A null from the module fails here with an exception carrying this message.
   */
  public static MslSeatMapService proxyProvidesMslSeatMapService(MslSeatMapModule instance) {
    return Preconditions.checkNotNull(
        instance.providesMslSeatMapService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
