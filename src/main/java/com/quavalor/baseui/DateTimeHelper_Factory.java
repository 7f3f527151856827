/*
 * A Dagger Factory for DateTimeHelper. get() returns a new helper each time, and create() returns
 * one shared static factory because there are no dependencies.
 */
package com.quavalor.baseui;

import dagger.internal.Factory;

public final class DateTimeHelper_Factory implements Factory<DateTimeHelper> {
  private static final DateTimeHelper_Factory INSTANCE = new DateTimeHelper_Factory();

  @Override
  public DateTimeHelper get() {
    return provideInstance();
  }

  public static DateTimeHelper provideInstance() {
    return new DateTimeHelper();
  }

  public static DateTimeHelper_Factory create() {
    return INSTANCE;
  }

  public static DateTimeHelper newDateTimeHelper() {
    return new DateTimeHelper();
  }
}
