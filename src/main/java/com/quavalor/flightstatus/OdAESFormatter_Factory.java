/*
 * Hands out OdAESFormatter instances for Dagger. The formatter has no dependencies, so one shared
 * factory serves every request.
 */
package com.quavalor.flightstatus;

import dagger.internal.Factory;

public final class OdAESFormatter_Factory implements Factory<OdAESFormatter> {
  @Override
  public OdAESFormatter get() {
    return provideInstance();
  }

  public static OdAESFormatter provideInstance() {
    return new OdAESFormatter();
  }

  public static OdAESFormatter_Factory create() {
    return INSTANCE;
  }

  public static OdAESFormatter newOdAESFormatter() {
    return new OdAESFormatter();
  }

  /**
   * Shared by every create() call, while each get() still builds a new formatter.
   */
  private static final OdAESFormatter_Factory INSTANCE = new OdAESFormatter_Factory();
}
