/*
 * Dagger factory for NetworkConnectivityUtil, which needs no dependencies: create() returns one
 * shared factory, and get(), provideInstance() and newNetworkConnectivityUtil() each build a new
 * object on every call.
 */
package com.quavalor.network.interceptors;

import dagger.internal.Factory;

public final class NetworkConnectivityUtil_Factory implements Factory<NetworkConnectivityUtil> {
  /**
   * Holds no state, so one instance serves every injection.
   */
  private static final NetworkConnectivityUtil_Factory INSTANCE = new NetworkConnectivityUtil_Factory();

  @Override
  public NetworkConnectivityUtil get() {
    return provideInstance();
  }

  public static NetworkConnectivityUtil provideInstance() {
    return new NetworkConnectivityUtil();
  }

  public static NetworkConnectivityUtil_Factory create() {
    return INSTANCE;
  }

  public static NetworkConnectivityUtil newNetworkConnectivityUtil() {
    return new NetworkConnectivityUtil();
  }
}
