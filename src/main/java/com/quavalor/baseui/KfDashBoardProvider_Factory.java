/*
 * A Dagger Factory for KfDashBoardProvider. It holds providers for the API configuration and the
 * in-memory profile storage, not the objects themselves. get() and provideInstance ask each
 * provider for its value at construction time. create() wraps a given pair of providers in a new
 * factory, and newKfDashBoardProvider builds directly from ready instances.
 */
package com.quavalor.baseui;

import com.quavalor.krisflyer.store.KrisFlyerProfileInMemoryStorage;
import com.quavalor.network.configurations.MslApiConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KfDashBoardProvider_Factory implements Factory<KfDashBoardProvider> {
  private final Provider<MslApiConfiguration> mslApiConfigurationProvider;

  private final Provider<KrisFlyerProfileInMemoryStorage> krisFlyerProfileInMemoryStorageProvider;

  /**
   * Stores both providers without calling them. Nothing is resolved until get() runs.
   */
  public KfDashBoardProvider_Factory(Provider<MslApiConfiguration> mslApiConfigurationProvider,
      Provider<KrisFlyerProfileInMemoryStorage> krisFlyerProfileInMemoryStorageProvider) {
    this.mslApiConfigurationProvider = mslApiConfigurationProvider;
    this.krisFlyerProfileInMemoryStorageProvider = krisFlyerProfileInMemoryStorageProvider;
  }

  @Override
  public KfDashBoardProvider get() {
    return provideInstance(mslApiConfigurationProvider, krisFlyerProfileInMemoryStorageProvider);
  }

  public static KfDashBoardProvider provideInstance(
      Provider<MslApiConfiguration> mslApiConfigurationProvider,
      Provider<KrisFlyerProfileInMemoryStorage> krisFlyerProfileInMemoryStorageProvider) {
    // Calls each provider's get() in argument order, configuration first and storage second, on
    // every provision. Each new KfDashBoardProvider gets whatever instances the providers hand out
    // at that time.
    return new KfDashBoardProvider(mslApiConfigurationProvider.get(), krisFlyerProfileInMemoryStorageProvider.get());
  }

  public static KfDashBoardProvider_Factory create(
      Provider<MslApiConfiguration> mslApiConfigurationProvider,
      Provider<KrisFlyerProfileInMemoryStorage> krisFlyerProfileInMemoryStorageProvider) {
    // Returns a new factory on every call, unlike the dependency-free factories, which share one
    // static instance.
    return new KfDashBoardProvider_Factory(mslApiConfigurationProvider, krisFlyerProfileInMemoryStorageProvider);
  }

  public static KfDashBoardProvider newKfDashBoardProvider(
      MslApiConfiguration mslApiConfiguration,
      KrisFlyerProfileInMemoryStorage krisFlyerProfileInMemoryStorage) {
    // Skips the providers entirely, so the caller owns the choice of configuration and storage
    // instances.
    return new KfDashBoardProvider(mslApiConfiguration, krisFlyerProfileInMemoryStorage);
  }
}
