/*
 * A Dagger Factory for DateTimeProvider. Each get() constructs a new DateTimeProvider, and
 * create() returns the single static factory instance, which holds no state.
 */
package com.quavalor.baseui;

import dagger.internal.Factory;

public final class DateTimeProvider_Factory implements Factory<DateTimeProvider> {
  private static final DateTimeProvider_Factory INSTANCE = new DateTimeProvider_Factory();

  @Override
  public DateTimeProvider get() {
    return provideInstance();
  }

  public static DateTimeProvider provideInstance() {
    return new DateTimeProvider();
  }

  public static DateTimeProvider_Factory create() {
    return INSTANCE;
  }

  public static DateTimeProvider newDateTimeProvider() {
    return new DateTimeProvider();
  }
}
