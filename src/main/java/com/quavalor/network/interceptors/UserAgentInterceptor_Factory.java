/*
 * Dagger factory for UserAgentInterceptor that keeps a provider of MslApiConfiguration; each get()
 * asks that provider for a configuration and builds a new interceptor with it.
 */
package com.quavalor.network.interceptors;

import com.quavalor.network.configurations.MslApiConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAgentInterceptor_Factory implements Factory<UserAgentInterceptor> {
  private final Provider<MslApiConfiguration> mslApiConfigurationProvider;

  public UserAgentInterceptor_Factory(Provider<MslApiConfiguration> mslApiConfigurationProvider) {
    this.mslApiConfigurationProvider = mslApiConfigurationProvider;
  }

  @Override
  public UserAgentInterceptor get() {
    return provideInstance(mslApiConfigurationProvider);
  }

  public static UserAgentInterceptor provideInstance(Provider<MslApiConfiguration> mslApiConfigurationProvider) {
    // The provider is queried when an interceptor is built, not when the factory is created, so
    // the provider's binding decides whether interceptors share one configuration.
    return new UserAgentInterceptor(mslApiConfigurationProvider.get());
  }

  public static UserAgentInterceptor_Factory create(Provider<MslApiConfiguration> mslApiConfigurationProvider) {
    return new UserAgentInterceptor_Factory(mslApiConfigurationProvider);
  }

  /**
   * For callers that already hold a configuration and need no provider.
   */
  public static UserAgentInterceptor newUserAgentInterceptor(MslApiConfiguration mslApiConfiguration) {
    return new UserAgentInterceptor(mslApiConfiguration);
  }
}
