/*
 * Dagger factory for FareDealsService. Each get resolves a FareDealsObjectGraph from its provider
 * and asks that graph for the service through FareDealsModule.providesFareDealsService.
 */
package com.quavalor.parallel.faredeals;

import com.quavalor.faredeals.FareDealsObjectGraph;
import com.quavalor.faredeals.FareDealsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FareDealsModule_ProvidesFareDealsServiceFactory implements Factory<FareDealsService> {
  private final Provider<FareDealsObjectGraph> graphProvider;

  public FareDealsModule_ProvidesFareDealsServiceFactory(Provider<FareDealsObjectGraph> graphProvider) {  
    this.graphProvider = graphProvider;
  }

  @Override
  public FareDealsService get() {  
    return provideInstance(graphProvider);
  }
  
  /**
   * The graph provider is called on every request, so if that provider is unscoped, each service
   * comes from its own new graph.
   */
  public static FareDealsService provideInstance(Provider<FareDealsObjectGraph> graphProvider) {  
    return proxyProvidesFareDealsService(graphProvider.get());
  }

  /**
   * Only stores the provider; no graph is resolved until get is called.
   */
  public static FareDealsModule_ProvidesFareDealsServiceFactory create(Provider<FareDealsObjectGraph> graphProvider) {  
    return new FareDealsModule_ProvidesFareDealsServiceFactory(graphProvider);
  }

  /**
   * A null from the module method raises a NullPointerException with the stated message.
   */
  public static FareDealsService proxyProvidesFareDealsService(FareDealsObjectGraph graph) {  
    return Preconditions.checkNotNull(
        FareDealsModule.providesFareDealsService(graph), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
