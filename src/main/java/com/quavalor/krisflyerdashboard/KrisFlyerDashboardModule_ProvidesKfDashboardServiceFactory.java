/*
 * Adapts providesKfDashboardService to Dagger's Factory interface. get resolves a
 * KfDashboardLibrary, asks it for its service through the module and rejects a null result.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.msl.kfdashboard.KfDashboardLibrary;
import com.quavalor.msl.kfdashboard.KfDashboardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KrisFlyerDashboardModule_ProvidesKfDashboardServiceFactory implements Factory<KfDashboardService> {
  private final Provider<KfDashboardLibrary> kfDashboardLibraryProvider;

  public KrisFlyerDashboardModule_ProvidesKfDashboardServiceFactory(
      Provider<KfDashboardLibrary> kfDashboardLibraryProvider) {
    this.kfDashboardLibraryProvider = kfDashboardLibraryProvider;
  }

  @Override
  public KfDashboardService get() {
    return provideInstance(kfDashboardLibraryProvider);
  }

  public static KfDashboardService provideInstance(
      Provider<KfDashboardLibrary> kfDashboardLibraryProvider) {
    // Resolving the library here can, in turn, resolve Retrofit. A failure anywhere in that chain
    // surfaces from this call.
    return proxyProvidesKfDashboardService(kfDashboardLibraryProvider.get());
  }

  public static KrisFlyerDashboardModule_ProvidesKfDashboardServiceFactory create(
      Provider<KfDashboardLibrary> kfDashboardLibraryProvider) {
    return new KrisFlyerDashboardModule_ProvidesKfDashboardServiceFactory(kfDashboardLibraryProvider);
  }

  public static KfDashboardService proxyProvidesKfDashboardService(
      KfDashboardLibrary kfDashboardLibrary) {
    // A null from kfDashboardService() is turned into a NullPointerException here rather than
    // reaching consumers.
    return Preconditions.checkNotNull(KrisFlyerDashboardModule.providesKfDashboardService(kfDashboardLibrary), "Cannot return null from a non-@Nullable @Provides method");
  }
}
