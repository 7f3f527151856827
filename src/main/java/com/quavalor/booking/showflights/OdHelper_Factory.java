/*
 * Supplies OdHelper objects. create returns one shared factory, while get, provideInstance and
 * newOdHelper each build a new OdHelper, which needs no dependencies.
 */
package com.quavalor.booking.showflights;

import dagger.internal.Factory;

public final class OdHelper_Factory implements Factory<OdHelper> {
  private static final OdHelper_Factory INSTANCE = new OdHelper_Factory();

  @Override
  public OdHelper get() {
    return provideInstance();
  }

  public static OdHelper provideInstance() {
    return new OdHelper();
  }

  public static OdHelper_Factory create() {
    return INSTANCE;
  }

  public static OdHelper newOdHelper() {
    return new OdHelper();
  }
}
