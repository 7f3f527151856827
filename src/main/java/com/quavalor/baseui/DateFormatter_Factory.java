/*
 * A Dagger Factory for DateFormatter. Each get() builds a new DateFormatter, and because this
 * factory holds no dependencies, create() returns one shared static instance.
 */
package com.quavalor.baseui;

import dagger.internal.Factory;

public final class DateFormatter_Factory implements Factory<DateFormatter> {
  private static final DateFormatter_Factory INSTANCE = new DateFormatter_Factory();

  @Override
  public DateFormatter get() {
    return provideInstance();
  }

  public static DateFormatter provideInstance() {
    return new DateFormatter();
  }

  public static DateFormatter_Factory create() {
    return INSTANCE;
  }

  public static DateFormatter newDateFormatter() {
    return new DateFormatter();
  }
}
