/*
 * Dagger factory for FareDealsFareDetailsRequestFactory. Both get and provideInstance take a
 * FareDealsObjectGraph from the provider and pass it to
 * FareDealsModule.providesFareDealsFareDetailsRequestFactory.
 */
package com.quavalor.parallel.faredeals;

import com.quavalor.faredeals.FareDealsObjectGraph;
import com.quavalor.faredeals.details.FareDealsFareDetailsRequestFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FareDealsModule_ProvidesFareDealsFareDetailsRequestFactoryFactory implements Factory<FareDealsFareDetailsRequestFactory> {
  private final Provider<FareDealsObjectGraph> graphProvider;

  public FareDealsModule_ProvidesFareDealsFareDetailsRequestFactoryFactory(Provider<FareDealsObjectGraph> graphProvider) {  
    this.graphProvider = graphProvider;
  }

  @Override
  public FareDealsFareDetailsRequestFactory get() {  
    return provideInstance(graphProvider);
  }
  
  /**
   * Asks for the graph on every call, so no request factory is cached here.
   */
  public static FareDealsFareDetailsRequestFactory provideInstance(Provider<FareDealsObjectGraph> graphProvider) {  
    return proxyProvidesFareDealsFareDetailsRequestFactory(graphProvider.get());
  }

  /**
   * Only stores the provider for a component to use; no graph is fetched until get is called.
   */
  public static FareDealsModule_ProvidesFareDealsFareDetailsRequestFactoryFactory create(Provider<FareDealsObjectGraph> graphProvider) {  
    return new FareDealsModule_ProvidesFareDealsFareDetailsRequestFactoryFactory(graphProvider);
  }

  public static FareDealsFareDetailsRequestFactory proxyProvidesFareDealsFareDetailsRequestFactory(FareDealsObjectGraph graph) {  
    return Preconditions.checkNotNull(
        FareDealsModule.providesFareDealsFareDetailsRequestFactory(graph), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
