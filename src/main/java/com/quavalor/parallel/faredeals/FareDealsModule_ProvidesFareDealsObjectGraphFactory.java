/*
 * Dagger factory for FareDealsObjectGraph. Each get takes a Retrofit from the provider and builds
 * a new graph through FareDealsModule.providesFareDealsObjectGraph.
 */
package com.quavalor.parallel.faredeals;

import com.quavalor.faredeals.FareDealsObjectGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FareDealsModule_ProvidesFareDealsObjectGraphFactory implements Factory<FareDealsObjectGraph> {
  private final Provider<Retrofit> retrofitProvider;

  public FareDealsModule_ProvidesFareDealsObjectGraphFactory(Provider<Retrofit> retrofitProvider) {  
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FareDealsObjectGraph get() {  
    return provideInstance(retrofitProvider);
  }
  
  /**
   * Nothing is cached: every call fetches Retrofit again and builds a fresh graph.
   */
  public static FareDealsObjectGraph provideInstance(Provider<Retrofit> retrofitProvider) {  
    return proxyProvidesFareDealsObjectGraph(retrofitProvider.get());
  }

  /**
   * Only stores the provider; Retrofit is not asked for until get is called.
   */
  public static FareDealsModule_ProvidesFareDealsObjectGraphFactory create(Provider<Retrofit> retrofitProvider) {  
    return new FareDealsModule_ProvidesFareDealsObjectGraphFactory(retrofitProvider);
  }

  /**
   * A null graph from the module method fails here with a NullPointerException instead of reaching
   * a consumer.
   */
  public static FareDealsObjectGraph proxyProvidesFareDealsObjectGraph(Retrofit retrofit) {  
    return Preconditions.checkNotNull(
        FareDealsModule.providesFareDealsObjectGraph(retrofit), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
