/*
 * Supplies NetworkConnectivityUtil to dagger through one shared factory object. create always
 * returns that object, while get and both static methods build a new instance on every call.
 */
package com.quavalor.elibrary.util;

import dagger.internal.Factory;

public final class NetworkConnectivityUtil_Factory implements Factory<NetworkConnectivityUtil> {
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
