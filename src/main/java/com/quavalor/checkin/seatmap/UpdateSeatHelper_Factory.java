/*
 * Dagger factory for UpdateSeatHelper, which has no dependencies. create returns one shared static
 * factory, and get builds a new helper on every call.
 */
package com.quavalor.checkin.seatmap;

import dagger.internal.Factory;

public final class UpdateSeatHelper_Factory implements Factory<UpdateSeatHelper> {
  private static final UpdateSeatHelper_Factory INSTANCE = new UpdateSeatHelper_Factory();

  @Override
  public UpdateSeatHelper get() {
    return provideInstance();
  }

  public static UpdateSeatHelper provideInstance() {
    return new UpdateSeatHelper();
  }

  public static UpdateSeatHelper_Factory create() {
    return INSTANCE;
  }

  public static UpdateSeatHelper newUpdateSeatHelper() {
    return new UpdateSeatHelper();
  }
}
