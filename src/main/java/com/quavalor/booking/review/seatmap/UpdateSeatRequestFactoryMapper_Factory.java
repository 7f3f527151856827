/*
 * Supplies UpdateSeatRequestFactoryMapper through Dagger's Factory interface. create() always
 * hands back the single static factory object. get(), provideInstance() and
 * newUpdateSeatRequestFactoryMapper() each build a new mapper with its no-argument constructor.
 */
package com.quavalor.booking.review.seatmap;

import dagger.internal.Factory;

public final class UpdateSeatRequestFactoryMapper_Factory
    implements Factory<UpdateSeatRequestFactoryMapper> {
  private static final UpdateSeatRequestFactoryMapper_Factory INSTANCE =
      new UpdateSeatRequestFactoryMapper_Factory();

  @Override
  public UpdateSeatRequestFactoryMapper get() {
    return provideInstance();
  }

  public static UpdateSeatRequestFactoryMapper provideInstance() {
    return new UpdateSeatRequestFactoryMapper();
  }

  public static UpdateSeatRequestFactoryMapper_Factory create() {
    return INSTANCE;
  }

  public static UpdateSeatRequestFactoryMapper newUpdateSeatRequestFactoryMapper() {
    return new UpdateSeatRequestFactoryMapper();
  }
}
