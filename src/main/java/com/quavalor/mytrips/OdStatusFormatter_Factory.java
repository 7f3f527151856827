/*
 * Creates OdStatusFormatter instances for injection; the formatter needs no dependencies, so one
 * shared INSTANCE serves every create() call, while get() and both static builders each construct
 * a new formatter.
 */
package com.quavalor.mytrips;

import dagger.internal.Factory;

public final class OdStatusFormatter_Factory implements Factory<OdStatusFormatter> {
  private static final OdStatusFormatter_Factory INSTANCE = new OdStatusFormatter_Factory();

  @Override
  public OdStatusFormatter get() {
    return provideInstance();
  }

  public static OdStatusFormatter provideInstance() {
    return new OdStatusFormatter();
  }

  public static OdStatusFormatter_Factory create() {
    return INSTANCE;
  }

  public static OdStatusFormatter newOdStatusFormatter() {
    return new OdStatusFormatter();
  }
}
