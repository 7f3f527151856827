/*
 * Dagger Factory for ClientIdBasicAuthInterceptor. It holds a Provider of MslApiConfiguration, and
 * get and provideInstance each call that provider and pass the result to a new interceptor, so no
 * instance is shared between calls.
 */
package com.quavalor.network.interceptors;

import com.quavalor.network.configurations.MslApiConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientIdBasicAuthInterceptor_Factory implements Factory<ClientIdBasicAuthInterceptor> {
  private final Provider<MslApiConfiguration> mslApiConfigurationProvider;

  public ClientIdBasicAuthInterceptor_Factory(Provider<MslApiConfiguration> mslApiConfigurationProvider) {
    this.mslApiConfigurationProvider = mslApiConfigurationProvider;
  }

  @Override
  public ClientIdBasicAuthInterceptor get() {
    return provideInstance(mslApiConfigurationProvider);
  }

  public static ClientIdBasicAuthInterceptor provideInstance(Provider<MslApiConfiguration> mslApiConfigurationProvider) {
    return new ClientIdBasicAuthInterceptor(mslApiConfigurationProvider.get());
  }

  public static ClientIdBasicAuthInterceptor_Factory create(Provider<MslApiConfiguration> mslApiConfigurationProvider) {
    return new ClientIdBasicAuthInterceptor_Factory(mslApiConfigurationProvider);
  }

  /**
   * Takes a configuration directly, for when no Provider is at hand; create only wraps the
   * constructor.
   */
  public static ClientIdBasicAuthInterceptor newClientIdBasicAuthInterceptor(MslApiConfiguration mslApiConfiguration) {
    return new ClientIdBasicAuthInterceptor(mslApiConfiguration);
  }
}
