/*
 * Supplies GenderFormatter to Dagger through one shared factory from create(). get() and the
 * static helpers build a new stateless formatter each time.
 */
package com.quavalor.checkin.passengerdetails.info;

import dagger.internal.Factory;

public final class GenderFormatter_Factory implements Factory<GenderFormatter> {
  private static final GenderFormatter_Factory INSTANCE = new GenderFormatter_Factory();

  @Override
  public GenderFormatter get() {
    return provideInstance();
  }

  public static GenderFormatter provideInstance() {
    return new GenderFormatter();
  }

  public static GenderFormatter_Factory create() {
    return INSTANCE;
  }

  public static GenderFormatter newGenderFormatter() {
    return new GenderFormatter();
  }
}
