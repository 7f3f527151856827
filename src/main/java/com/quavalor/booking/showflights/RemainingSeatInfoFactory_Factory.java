/*
 * Supplies RemainingSeatInfoFactory objects. create always returns the one shared factory, while
 * get, provideInstance and newRemainingSeatInfoFactory each build a new RemainingSeatInfoFactory,
 * which needs no dependencies.
 */
package com.quavalor.booking.showflights;

import dagger.internal.Factory;

public final class RemainingSeatInfoFactory_Factory implements Factory<RemainingSeatInfoFactory> {
  private static final RemainingSeatInfoFactory_Factory INSTANCE = new RemainingSeatInfoFactory_Factory();

  @Override
  public RemainingSeatInfoFactory get() {
    return provideInstance();
  }

  public static RemainingSeatInfoFactory provideInstance() {
    return new RemainingSeatInfoFactory();
  }

  public static RemainingSeatInfoFactory_Factory create() {
    return INSTANCE;
  }

  public static RemainingSeatInfoFactory newRemainingSeatInfoFactory() {
    return new RemainingSeatInfoFactory();
  }
}
