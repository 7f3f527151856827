/*
 * Dagger factory for OalHelper with no inputs. create() returns one shared factory, and every
 * get() or newOalHelper() call constructs a new helper.
 */
package com.quavalor.booking;

import dagger.internal.Factory;

public final class OalHelper_Factory implements Factory<OalHelper> {
  private static final OalHelper_Factory INSTANCE = new OalHelper_Factory();

  @Override public OalHelper get() {
    return provideInstance();
  }

  public static OalHelper provideInstance() {
    return new OalHelper();
  }

  public static OalHelper_Factory create() {
    return INSTANCE;
  }

  public static OalHelper newOalHelper() {
    return new OalHelper();
  }
}
