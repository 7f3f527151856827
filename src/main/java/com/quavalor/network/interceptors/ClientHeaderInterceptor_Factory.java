/*
 * Dagger Factory for ClientHeaderInterceptor. It keeps a Provider of MslApiConfiguration, and
 * through get or provideInstance it builds a new interceptor from whatever configuration that
 * provider returns at that moment. create only wraps the constructor.
 */
package com.quavalor.network.interceptors;

import com.quavalor.network.configurations.MslApiConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientHeaderInterceptor_Factory implements Factory<ClientHeaderInterceptor> {
  private final Provider<MslApiConfiguration> mslApiConfigurationProvider;

  public ClientHeaderInterceptor_Factory(Provider<MslApiConfiguration> mslApiConfigurationProvider) {
    this.mslApiConfigurationProvider = mslApiConfigurationProvider;
  }

  @Override
  public ClientHeaderInterceptor get() {
    return provideInstance(mslApiConfigurationProvider);
  }

  public static ClientHeaderInterceptor provideInstance(Provider<MslApiConfiguration> mslApiConfigurationProvider) {
    return new ClientHeaderInterceptor(mslApiConfigurationProvider.get());
  }

  public static ClientHeaderInterceptor_Factory create(Provider<MslApiConfiguration> mslApiConfigurationProvider) {
    return new ClientHeaderInterceptor_Factory(mslApiConfigurationProvider);
  }

  public static ClientHeaderInterceptor newClientHeaderInterceptor(MslApiConfiguration mslApiConfiguration) {
    return new ClientHeaderInterceptor(mslApiConfiguration);
  }
}
