/*
 * Builds BaggageStatusHelper instances for the dagger.internal.Factory interface from providers of
 * its two dependencies. get() and provideInstance() take a value from each provider on every call.
 * create() wraps the providers in a factory, and newBaggageStatusHelper() takes dependencies that
 * are already built.
 */
package com.quavalor.mytrips.baggagedetails;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DateTimeHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaggageStatusHelper_Factory implements Factory<BaggageStatusHelper> {
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  public BaggageStatusHelper_Factory(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
  }

  /**
   * Each call constructs a new helper, and nothing is cached here.
   */
  @Override
  public BaggageStatusHelper get() {
    return provideInstance(dateFormatterProvider, dateTimeHelperProvider);
  }

  public static BaggageStatusHelper provideInstance(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    return new BaggageStatusHelper(dateFormatterProvider.get(), dateTimeHelperProvider.get());
  }

  public static BaggageStatusHelper_Factory create(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    return new BaggageStatusHelper_Factory(dateFormatterProvider, dateTimeHelperProvider);
  }

  /**
   * Skips the providers altogether, so the caller must create both dependencies.
   */
  public static BaggageStatusHelper newBaggageStatusHelper(
      DateFormatter dateFormatter,
      DateTimeHelper dateTimeHelper) {
    return new BaggageStatusHelper(dateFormatter, dateTimeHelper);
  }
}
