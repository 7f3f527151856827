/*
 * A Dagger Factory for DatePickerFactory. Each get() returns a new DatePickerFactory, and create()
 * hands out one static factory instance because it needs no inputs.
 */
package com.quavalor.baseui;

import dagger.internal.Factory;

public final class DatePickerFactory_Factory implements Factory<DatePickerFactory> {
  private static final DatePickerFactory_Factory INSTANCE = new DatePickerFactory_Factory();

  @Override
  public DatePickerFactory get() {
    return provideInstance();
  }

  public static DatePickerFactory provideInstance() {
    return new DatePickerFactory();
  }

  public static DatePickerFactory_Factory create() {
    return INSTANCE;
  }

  public static DatePickerFactory newDatePickerFactory() {
    return new DatePickerFactory();
  }
}
