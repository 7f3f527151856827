/*
 * Produces a FareConditionsService for Dagger. get() takes a graph from graphProvider and passes
 * it to FareConditionsModule.providesFareConditionsService, which asks that graph for its service.
 * The result is null-checked before it is returned.
 */
package com.quavalor.booking;

import com.quavalor.msl.fareconditions.FareConditionsObjectGraph;
import com.quavalor.msl.fareconditions.FareConditionsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FareConditionsModule_ProvidesFareConditionsServiceFactory implements Factory<FareConditionsService> {
  /**
   * Consulted on every get(), so this factory keeps no graph or service between calls.
   */
  private final Provider<FareConditionsObjectGraph> graphProvider;

  public FareConditionsModule_ProvidesFareConditionsServiceFactory(
      Provider<FareConditionsObjectGraph> graphProvider) {
    this.graphProvider = graphProvider;
  }

  @Override
  public FareConditionsService get() {
    return provideInstance(graphProvider);
  }

  public static FareConditionsService provideInstance(
      Provider<FareConditionsObjectGraph> graphProvider) {
    return proxyProvidesFareConditionsService(graphProvider.get());
  }

  public static FareConditionsModule_ProvidesFareConditionsServiceFactory create(
      Provider<FareConditionsObjectGraph> graphProvider) {
    return new FareConditionsModule_ProvidesFareConditionsServiceFactory(graphProvider);
  }

  public static FareConditionsService proxyProvidesFareConditionsService(
      FareConditionsObjectGraph objectGraph) {
    // Throws NullPointerException with this message when the graph yields null, instead of
    // injecting null.
    return Preconditions.checkNotNull(FareConditionsModule.providesFareConditionsService(objectGraph), "Cannot return null from a non-@Nullable @Provides method");
  }
}
