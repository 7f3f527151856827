/*
 * Creates OdTimeFormatter instances; with no dependencies, create() always returns the one static
 * INSTANCE, and get(), provideInstance() and newOdTimeFormatter() each construct a new formatter.
 */
package com.quavalor.mytrips;

import dagger.internal.Factory;

public final class OdTimeFormatter_Factory implements Factory<OdTimeFormatter> {
  private static final OdTimeFormatter_Factory INSTANCE = new OdTimeFormatter_Factory();

  @Override
  public OdTimeFormatter get() {
    return provideInstance();
  }

  public static OdTimeFormatter provideInstance() {
    return new OdTimeFormatter();
  }

  public static OdTimeFormatter_Factory create() {
    return INSTANCE;
  }

  public static OdTimeFormatter newOdTimeFormatter() {
    return new OdTimeFormatter();
  }
}
