/*
 * Produces a FareConditionsObjectGraph for Dagger by pulling a Retrofit from its provider and
 * passing it to FareConditionsModule.providesFareConditionsObjectGraph. No caching happens here:
 * each get() calls the module method, which constructs a new graph. The Singleton behaviour
 * declared on that method therefore does not come from this class.
 */
package com.quavalor.booking;

import com.quavalor.msl.fareconditions.FareConditionsObjectGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FareConditionsModule_ProvidesFareConditionsObjectGraphFactory implements Factory<FareConditionsObjectGraph> {
  /**
   * Resolved on every get() rather than at construction, so the Retrofit is obtained only when a
   * graph is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public FareConditionsModule_ProvidesFareConditionsObjectGraphFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FareConditionsObjectGraph get() {
    return provideInstance(retrofitProvider);
  }

  public static FareConditionsObjectGraph provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvidesFareConditionsObjectGraph(retrofitProvider.get());
  }

  public static FareConditionsModule_ProvidesFareConditionsObjectGraphFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FareConditionsModule_ProvidesFareConditionsObjectGraphFactory(retrofitProvider);
  }

  public static FareConditionsObjectGraph proxyProvidesFareConditionsObjectGraph(Retrofit retrofit) {
    // A null result raises NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(FareConditionsModule.providesFareConditionsObjectGraph(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
