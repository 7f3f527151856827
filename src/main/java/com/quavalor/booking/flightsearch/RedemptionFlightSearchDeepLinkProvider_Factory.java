/*
 * Supplies RedemptionFlightSearchDeepLinkProvider instances for injection from two providers, an
 * API configuration and an in-memory profile store, and resolves both only when an instance is
 * built. create stores the providers, get delegates to provideInstance, and
 * newRedemptionFlightSearchDeepLinkProvider builds from dependencies already in hand.
 */
package com.quavalor.booking.flightsearch;

import com.quavalor.krisflyer.store.KrisFlyerProfileInMemoryStorage;
import com.quavalor.network.configurations.MslApiConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedemptionFlightSearchDeepLinkProvider_Factory implements Factory<RedemptionFlightSearchDeepLinkProvider> {
  private final Provider<MslApiConfiguration> mslApiConfigurationProvider;

  private final Provider<KrisFlyerProfileInMemoryStorage> krisFlyerProfileInMemoryStorageProvider;

  public RedemptionFlightSearchDeepLinkProvider_Factory(
      Provider<MslApiConfiguration> mslApiConfigurationProvider,
      Provider<KrisFlyerProfileInMemoryStorage> krisFlyerProfileInMemoryStorageProvider) {
    this.mslApiConfigurationProvider = mslApiConfigurationProvider;
    this.krisFlyerProfileInMemoryStorageProvider = krisFlyerProfileInMemoryStorageProvider;
  }

  @Override
  public RedemptionFlightSearchDeepLinkProvider get() {
    // No instance is cached, so every get builds a new object from whatever the two providers
    // return at that moment.
    return provideInstance(mslApiConfigurationProvider, krisFlyerProfileInMemoryStorageProvider);
  }

  public static RedemptionFlightSearchDeepLinkProvider provideInstance(
      Provider<MslApiConfiguration> mslApiConfigurationProvider,
      Provider<KrisFlyerProfileInMemoryStorage> krisFlyerProfileInMemoryStorageProvider) {
    // The configuration provider is resolved before the profile storage provider, because Java
    // evaluates arguments left to right.
    return new RedemptionFlightSearchDeepLinkProvider(mslApiConfigurationProvider.get(), krisFlyerProfileInMemoryStorageProvider.get());
  }

  public static RedemptionFlightSearchDeepLinkProvider_Factory create(
      Provider<MslApiConfiguration> mslApiConfigurationProvider,
      Provider<KrisFlyerProfileInMemoryStorage> krisFlyerProfileInMemoryStorageProvider) {
    return new RedemptionFlightSearchDeepLinkProvider_Factory(mslApiConfigurationProvider, krisFlyerProfileInMemoryStorageProvider);
  }

  public static RedemptionFlightSearchDeepLinkProvider newRedemptionFlightSearchDeepLinkProvider(
      MslApiConfiguration mslApiConfiguration,
      KrisFlyerProfileInMemoryStorage krisFlyerProfileInMemoryStorage) {
    return new RedemptionFlightSearchDeepLinkProvider(mslApiConfiguration, krisFlyerProfileInMemoryStorage);
  }
}
