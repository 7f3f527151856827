/*
 * Dagger factory for GetFareDetailModelMapper, built through its no-argument constructor. create
 * returns the one static factory, and get and the static builders return a new mapper per call.
 */
package com.quavalor.booking.passengerdetails;

import dagger.internal.Factory;

public final class GetFareDetailModelMapper_Factory implements Factory<GetFareDetailModelMapper> {
  private static final GetFareDetailModelMapper_Factory INSTANCE =
      new GetFareDetailModelMapper_Factory();

  @Override
  public GetFareDetailModelMapper get() {
    return provideInstance();
  }

  public static GetFareDetailModelMapper provideInstance() {
    return new GetFareDetailModelMapper();
  }

  public static GetFareDetailModelMapper_Factory create() {
    return INSTANCE;
  }

  public static GetFareDetailModelMapper newGetFareDetailModelMapper() {
    return new GetFareDetailModelMapper();
  }
}
