/*
 * Dagger factory for SslSocketFactoryProvider, which needs no dependencies: create() returns one
 * shared factory and get() makes a new provider on every call.
 */
package com.quavalor.network.sslsocket;

import dagger.internal.Factory;

public final class SslSocketFactoryProvider_Factory implements Factory<SslSocketFactoryProvider> {
  /**
   * Holds no state, so one instance serves every injection.
   */
  private static final SslSocketFactoryProvider_Factory INSTANCE = new SslSocketFactoryProvider_Factory();

  @Override
  public SslSocketFactoryProvider get() {
    return provideInstance();
  }

  public static SslSocketFactoryProvider provideInstance() {
    return new SslSocketFactoryProvider();
  }

  public static SslSocketFactoryProvider_Factory create() {
    return INSTANCE;
  }

  public static SslSocketFactoryProvider newSslSocketFactoryProvider() {
    return new SslSocketFactoryProvider();
  }
}
