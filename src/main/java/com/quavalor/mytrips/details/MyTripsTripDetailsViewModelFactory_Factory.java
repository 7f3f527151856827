/*
 * Supplies MyTripsTripDetailsViewModelFactory through Dagger's Factory interface: get() asks the
 * held Provider for a DateFormatter on every call and builds a new instance with it. create wraps
 * a provider for later use, while newMyTripsTripDetailsViewModelFactory builds directly from an
 * already resolved formatter.
 */
package com.quavalor.mytrips.details;

import com.quavalor.baseui.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTripsTripDetailsViewModelFactory_Factory implements Factory<MyTripsTripDetailsViewModelFactory> {
  private final Provider<DateFormatter> dateFormatterProvider;

  public MyTripsTripDetailsViewModelFactory_Factory(Provider<DateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public MyTripsTripDetailsViewModelFactory get() {
    return provideInstance(dateFormatterProvider);
  }

  public static MyTripsTripDetailsViewModelFactory provideInstance(
      Provider<DateFormatter> dateFormatterProvider) {
    return new MyTripsTripDetailsViewModelFactory(dateFormatterProvider.get());
  }

  public static MyTripsTripDetailsViewModelFactory_Factory create(
      Provider<DateFormatter> dateFormatterProvider) {
    return new MyTripsTripDetailsViewModelFactory_Factory(dateFormatterProvider);
  }

  public static MyTripsTripDetailsViewModelFactory newMyTripsTripDetailsViewModelFactory(
      DateFormatter dateFormatter) {
    return new MyTripsTripDetailsViewModelFactory(dateFormatter);
  }
}
