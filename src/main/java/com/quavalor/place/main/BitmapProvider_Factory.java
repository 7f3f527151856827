/*
 * Supplies BitmapProvider instances for injection: get and both static builders make a new object
 * on each call, while create returns one shared factory.
 */
package com.quavalor.place.main;

import dagger.internal.Factory;

public final class BitmapProvider_Factory implements Factory<BitmapProvider> {
  private static final BitmapProvider_Factory INSTANCE = new BitmapProvider_Factory();

  @Override
  public BitmapProvider get() {
    return provideInstance();
  }

  public static BitmapProvider provideInstance() {
    return new BitmapProvider();
  }

  public static BitmapProvider_Factory create() {
    return INSTANCE;
  }

  public static BitmapProvider newBitmapProvider() {
    return new BitmapProvider();
  }
}
