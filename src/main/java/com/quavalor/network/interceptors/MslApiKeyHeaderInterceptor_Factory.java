/*
 * Dagger Factory for MslApiKeyHeaderInterceptor around a Provider of MslApiConfiguration. get and
 * provideInstance fetch the configuration from that provider on each call and build a fresh
 * interceptor with it; create wraps the constructor.
 */
package com.quavalor.network.interceptors;

import com.quavalor.network.configurations.MslApiConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MslApiKeyHeaderInterceptor_Factory implements Factory<MslApiKeyHeaderInterceptor> {
  private final Provider<MslApiConfiguration> mslApiConfigurationProvider;

  public MslApiKeyHeaderInterceptor_Factory(Provider<MslApiConfiguration> mslApiConfigurationProvider) {
    this.mslApiConfigurationProvider = mslApiConfigurationProvider;
  }

  @Override
  public MslApiKeyHeaderInterceptor get() {
    return provideInstance(mslApiConfigurationProvider);
  }

  public static MslApiKeyHeaderInterceptor provideInstance(Provider<MslApiConfiguration> mslApiConfigurationProvider) {
    return new MslApiKeyHeaderInterceptor(mslApiConfigurationProvider.get());
  }

  public static MslApiKeyHeaderInterceptor_Factory create(Provider<MslApiConfiguration> mslApiConfigurationProvider) {
    return new MslApiKeyHeaderInterceptor_Factory(mslApiConfigurationProvider);
  }

  public static MslApiKeyHeaderInterceptor newMslApiKeyHeaderInterceptor(MslApiConfiguration mslApiConfiguration) {
    return new MslApiKeyHeaderInterceptor(mslApiConfiguration);
  }
}
