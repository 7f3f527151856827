/*
 * Adapts providesKfDashboardLibrary to Dagger's Factory interface. get takes the current Retrofit
 * from its provider, builds a library through the module and rejects a null result.
 */
package com.quavalor.krisflyerdashboard;

import com.quavalor.msl.kfdashboard.KfDashboardLibrary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class KrisFlyerDashboardModule_ProvidesKfDashboardLibraryFactory implements Factory<KfDashboardLibrary> {
  private final Provider<Retrofit> retrofitProvider;

  public KrisFlyerDashboardModule_ProvidesKfDashboardLibraryFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KfDashboardLibrary get() {
    return provideInstance(retrofitProvider);
  }

  public static KfDashboardLibrary provideInstance(Provider<Retrofit> retrofitProvider) {
    // Retrofit is fetched on every call, so each library gets whatever instance the Retrofit
    // binding supplies at that moment.
    return proxyProvidesKfDashboardLibrary(retrofitProvider.get());
  }

  public static KrisFlyerDashboardModule_ProvidesKfDashboardLibraryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new KrisFlyerDashboardModule_ProvidesKfDashboardLibraryFactory(retrofitProvider);
  }

  public static KfDashboardLibrary proxyProvidesKfDashboardLibrary(Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(KrisFlyerDashboardModule.providesKfDashboardLibrary(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
