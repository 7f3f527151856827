/*
 * Dagger factory that builds a ConnectivityInterceptor from a NetworkConnectivityUtil and an
 * Android Context. The instance get() method and the static helpers all end in the same
 * constructor call. They differ only in whether the inputs come from providers or are passed in
 * ready.
 */
package com.quavalor.network.interceptors;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityInterceptor_Factory implements Factory<ConnectivityInterceptor> {
  private final Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider;

  private final Provider<Context> contextProvider;

  public ConnectivityInterceptor_Factory(
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider,
      Provider<Context> contextProvider) {
    this.networkConnectivityUtilProvider = networkConnectivityUtilProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityInterceptor get() {
    // Each call resolves both providers again and constructs a new interceptor, so this factory
    // keeps no instance of its own.
    return provideInstance(networkConnectivityUtilProvider, contextProvider);
  }

  public static ConnectivityInterceptor provideInstance(
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider,
      Provider<Context> contextProvider) {
    // Providers are resolved in argument order, utility first and context second, then passed
    // straight to the constructor.
    return new ConnectivityInterceptor(
        networkConnectivityUtilProvider.get(), contextProvider.get());
  }

  /**
   * Static creator equivalent to the constructor, taking the same two providers.
   */
  public static ConnectivityInterceptor_Factory create(
      Provider<NetworkConnectivityUtil> networkConnectivityUtilProvider,
      Provider<Context> contextProvider) {
    return new ConnectivityInterceptor_Factory(networkConnectivityUtilProvider, contextProvider);
  }

  /**
   * Builds an interceptor from values already in hand, with no provider lookups.
   */
  public static ConnectivityInterceptor newConnectivityInterceptor(
      NetworkConnectivityUtil networkConnectivityUtil, Context context) {
    return new ConnectivityInterceptor(networkConnectivityUtil, context);
  }
}
