package com.quavalor.mytrips;

import com.quavalor.mytrips.addtrip.MyTripsAddTripFormValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies MyTripsAddTripFormValidator without dependencies. The factory holds no fields, so
 * create() shares one static instance, yet each get() calls the module method again and receives a
 * new validator.
 */
public final class MyTripsModule_ProvidesMyTripsAddTripOfflineFormValidatorFactory implements Factory<MyTripsAddTripFormValidator> {

  private static final MyTripsModule_ProvidesMyTripsAddTripOfflineFormValidatorFactory INSTANCE = new MyTripsModule_ProvidesMyTripsAddTripOfflineFormValidatorFactory();

  public MyTripsModule_ProvidesMyTripsAddTripOfflineFormValidatorFactory() {
  }

  @Override
  public MyTripsAddTripFormValidator get() {
    return provideInstance();
  }

  public static MyTripsAddTripFormValidator provideInstance() {
    return proxyProvidesMyTripsAddTripOfflineFormValidator();
  }

  public static MyTripsModule_ProvidesMyTripsAddTripOfflineFormValidatorFactory create() {
    return INSTANCE;
  }

  public static MyTripsAddTripFormValidator proxyProvidesMyTripsAddTripOfflineFormValidator() {
    return Preconditions.checkNotNull(
        MyTripsModule.providesMyTripsAddTripOfflineFormValidator(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
