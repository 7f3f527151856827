/*
 * Produces MyTripsDateFormatter by resolving DateFormatter from the stored provider when get()
 * runs, not at construction, and then passing it to the module method.
 */
package com.quavalor.mytrips;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.mytrips.listing.MyTripsDateFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyTripsModule_ProvidesMyTripsDateFormatterFactory implements Factory<MyTripsDateFormatter> {

  private final Provider<DateFormatter> dateFormatterProvider;

  public MyTripsModule_ProvidesMyTripsDateFormatterFactory(
      Provider<DateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public MyTripsDateFormatter get() {
    return provideInstance(dateFormatterProvider);
  }

  public static MyTripsDateFormatter provideInstance(
      Provider<DateFormatter> dateFormatterProvider) {
    return proxyProvidesMyTripsDateFormatter(dateFormatterProvider.get());
  }

  /**
   * Like the public constructor, this only stores the provider, so creating the factory does not
   * resolve any DateFormatter.
   */
  public static MyTripsModule_ProvidesMyTripsDateFormatterFactory create(
      Provider<DateFormatter> dateFormatterProvider) {
    return new MyTripsModule_ProvidesMyTripsDateFormatterFactory(dateFormatterProvider);
  }

  /**
   * Rejects a null result with NullPointerException and the stated message.
   */
  public static MyTripsDateFormatter proxyProvidesMyTripsDateFormatter(DateFormatter dateFormatter) {
    return Preconditions.checkNotNull(
        MyTripsModule.providesMyTripsDateFormatter(dateFormatter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
