/*
 * Supplies UpdateSeatSelectionHelper through Dagger's Factory interface. create() always returns
 * the one static factory object, while get(), provideInstance() and newUpdateSeatSelectionHelper()
 * each construct a fresh helper, which has no dependencies.
 */
package com.quavalor.booking.review;

import dagger.internal.Factory;

public final class UpdateSeatSelectionHelper_Factory implements Factory<UpdateSeatSelectionHelper> {
  private static final UpdateSeatSelectionHelper_Factory INSTANCE =
      new UpdateSeatSelectionHelper_Factory();

  @Override
  public UpdateSeatSelectionHelper get() {
    return provideInstance();
  }

  public static UpdateSeatSelectionHelper provideInstance() {
    return new UpdateSeatSelectionHelper();
  }

  public static UpdateSeatSelectionHelper_Factory create() {
    return INSTANCE;
  }

  public static UpdateSeatSelectionHelper newUpdateSeatSelectionHelper() {
    return new UpdateSeatSelectionHelper();
  }
}
