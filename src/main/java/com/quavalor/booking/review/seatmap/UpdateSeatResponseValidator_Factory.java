/*
 * Supplies UpdateSeatResponseValidator through Dagger's Factory interface. Sharing the validator's
 * package lets it call the package-private constructor. create() returns the single static
 * factory, while get() and the static methods each construct a new validator.
 */
package com.quavalor.booking.review.seatmap;

import dagger.internal.Factory;

public final class UpdateSeatResponseValidator_Factory
    implements Factory<UpdateSeatResponseValidator> {
  private static final UpdateSeatResponseValidator_Factory INSTANCE =
      new UpdateSeatResponseValidator_Factory();

  @Override
  public UpdateSeatResponseValidator get() {
    return provideInstance();
  }

  public static UpdateSeatResponseValidator provideInstance() {
    return new UpdateSeatResponseValidator();
  }

  public static UpdateSeatResponseValidator_Factory create() {
    return INSTANCE;
  }

  public static UpdateSeatResponseValidator newUpdateSeatResponseValidator() {
    return new UpdateSeatResponseValidator();
  }
}
