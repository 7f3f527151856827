/*
 * Dagger factory for UTCDateProvider. create() always returns one shared factory instance. Both
 * get() and the static helpers build a new UTCDateProvider on every call, so callers never share
 * an instance.
 */
package com.quavalor.baseui;

import dagger.internal.Factory;

public final class UTCDateProvider_Factory implements Factory<UTCDateProvider> {
  private static final UTCDateProvider_Factory INSTANCE = new UTCDateProvider_Factory();

  @Override
  public UTCDateProvider get() {
    return provideInstance();
  }

  public static UTCDateProvider provideInstance() {
    return new UTCDateProvider();
  }

  public static UTCDateProvider_Factory create() {
    return INSTANCE;
  }

  public static UTCDateProvider newUTCDateProvider() {
    return new UTCDateProvider();
  }
}
