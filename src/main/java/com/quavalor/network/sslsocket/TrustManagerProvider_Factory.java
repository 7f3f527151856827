/*
 * Dagger factory for TrustManagerProvider that keeps a provider of MslApiConfiguration; each get()
 * asks it for a configuration and constructs a new TrustManagerProvider with it.
 */
package com.quavalor.network.sslsocket;

import com.quavalor.network.configurations.MslApiConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrustManagerProvider_Factory implements Factory<TrustManagerProvider> {
  private final Provider<MslApiConfiguration> mslApiConfigurationProvider;

  public TrustManagerProvider_Factory(Provider<MslApiConfiguration> mslApiConfigurationProvider) {
    this.mslApiConfigurationProvider = mslApiConfigurationProvider;
  }

  @Override
  public TrustManagerProvider get() {
    return provideInstance(mslApiConfigurationProvider);
  }

  public static TrustManagerProvider provideInstance(Provider<MslApiConfiguration> mslApiConfigurationProvider) {
    // The configuration is fetched on each call, so the provider's binding decides whether
    // successive trust manager providers share one.
    return new TrustManagerProvider(mslApiConfigurationProvider.get());
  }

  public static TrustManagerProvider_Factory create(Provider<MslApiConfiguration> mslApiConfigurationProvider) {
    return new TrustManagerProvider_Factory(mslApiConfigurationProvider);
  }

  /**
   * For callers that already hold a configuration and need no provider.
   */
  public static TrustManagerProvider newTrustManagerProvider(MslApiConfiguration mslApiConfiguration) {
    return new TrustManagerProvider(mslApiConfiguration);
  }
}
