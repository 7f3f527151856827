/*
 * Dagger factory that builds a new MyTripsDateFormatter on every get, taking its DateFormatter
 * from the provider each time. The static helpers create the factory or build an instance
 * directly.
 */
package com.quavalor.mytrips.listing;

import com.quavalor.baseui.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTripsDateFormatter_Factory implements Factory<MyTripsDateFormatter> {
  private final Provider<DateFormatter> dateFormatterProvider;

  public MyTripsDateFormatter_Factory(Provider<DateFormatter> dateFormatterProvider) {  
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public MyTripsDateFormatter get() {  
    // Returns a fresh instance on every call; this factory keeps no instance.
    return provideInstance(dateFormatterProvider);
  }

  public static MyTripsDateFormatter provideInstance(Provider<DateFormatter> dateFormatterProvider) {  
    // Whether the same DateFormatter comes back each time depends on how the provider is scoped.
    return new MyTripsDateFormatter(dateFormatterProvider.get());
  }

  public static MyTripsDateFormatter_Factory create(Provider<DateFormatter> dateFormatterProvider) {  
    return new MyTripsDateFormatter_Factory(dateFormatterProvider);
  }

  /**
   * Builds from an already-resolved DateFormatter, skipping the provider.
   */
  public static MyTripsDateFormatter newMyTripsDateFormatter(DateFormatter dateFormatter) {  
    return new MyTripsDateFormatter(dateFormatter);
  }
}
