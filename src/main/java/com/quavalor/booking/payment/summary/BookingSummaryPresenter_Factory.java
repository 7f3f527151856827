/*
 * Builds BookingSummaryPresenter objects for Dagger's graph from seven javax.inject.Provider
 * references, one for each presenter constructor argument. get() hands the stored providers to the
 * static provideInstance. provideInstance asks each provider for a value and passes the values to
 * the presenter constructor in declaration order. create wraps a set of providers in a new
 * factory. newBookingSummaryPresenter skips providers and takes values that have already been
 * resolved.
 */
package com.quavalor.booking.payment.summary;

import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.baseui.DateProvider;
import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.common.InAppReviewHelper;
import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.trip.details.TripProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingSummaryPresenter_Factory implements Factory<BookingSummaryPresenter> {
  /**
   * The seven provider fields follow the presenter's constructor parameter order, and
   * provideInstance reads them in that same order.
   */
  private final Provider<BookingSessionProvider> bookingSessionProvider;

  private final Provider<TripProvider> tripProvider;

  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  private final Provider<SchedulerConfiguration> schedulerConfigurationProvider;

  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<InAppReviewHelper> inAppReviewHelperProvider;

  private final Provider<DateProvider> dateProvider;

  /**
   * Only stores the providers and calls get() on none of them, so no dependency is resolved until
   * get() runs.
   */
  public BookingSummaryPresenter_Factory(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<TripProvider> tripProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<SchedulerConfiguration> schedulerConfigurationProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<InAppReviewHelper> inAppReviewHelperProvider,
      Provider<DateProvider> dateProvider) {
    this.bookingSessionProvider = bookingSessionProvider;
    this.tripProvider = tripProvider;
    this.currencyFormatterProvider = currencyFormatterProvider;
    this.schedulerConfigurationProvider = schedulerConfigurationProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.inAppReviewHelperProvider = inAppReviewHelperProvider;
    this.dateProvider = dateProvider;
  }

  /**
   * Each call builds a new presenter. Whether two presenters share a collaborator depends on how
   * each provider is scoped, not on this factory.
   */
  @Override
  public BookingSummaryPresenter get() {    return provideInstance(
        bookingSessionProvider,
        tripProvider,
        currencyFormatterProvider,
        schedulerConfigurationProvider,
        appFeatureFlagProvider,
        inAppReviewHelperProvider,
        dateProvider);
  }

  /**
   * Calls get() on each provider once, in parameter order, and passes the results straight to the
   * constructor. An exception from any provider stops construction and propagates to the caller.
   */
  public static BookingSummaryPresenter provideInstance(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<TripProvider> tripProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<SchedulerConfiguration> schedulerConfigurationProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<InAppReviewHelper> inAppReviewHelperProvider,
      Provider<DateProvider> dateProvider) {
    // The argument order must match the BookingSummaryPresenter constructor. Every parameter has a
    // different type, so a mismatch fails to compile rather than silently swapping values.
    return new BookingSummaryPresenter(
        bookingSessionProvider.get(),
        tripProvider.get(),
        currencyFormatterProvider.get(),
        schedulerConfigurationProvider.get(),
        appFeatureFlagProvider.get(),
        inAppReviewHelperProvider.get(),
        dateProvider.get());
  }

  /**
   * Static entry point that binds a set of providers into a factory. No provider is queried here.
   */
  public static BookingSummaryPresenter_Factory create(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<TripProvider> tripProvider,
      Provider<CurrencyFormatter> currencyFormatterProvider,
      Provider<SchedulerConfiguration> schedulerConfigurationProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<InAppReviewHelper> inAppReviewHelperProvider,
      Provider<DateProvider> dateProvider) {
    return new BookingSummaryPresenter_Factory(
        bookingSessionProvider,
        tripProvider,
        currencyFormatterProvider,
        schedulerConfigurationProvider,
        appFeatureFlagProvider,
        inAppReviewHelperProvider,
        dateProvider);
  }

  /**
   * For callers that already hold resolved instances. It calls the same constructor with the same
   * argument order as provideInstance, but involves no Provider.
   */
  public static BookingSummaryPresenter newBookingSummaryPresenter(
      BookingSessionProvider bookingSessionProvider,
      TripProvider tripProvider,
      CurrencyFormatter currencyFormatter,
      SchedulerConfiguration schedulerConfiguration,
      AppFeatureFlag appFeatureFlag,
      InAppReviewHelper inAppReviewHelper,
      DateProvider dateProvider) {
    return new BookingSummaryPresenter(
        bookingSessionProvider,
        tripProvider,
        currencyFormatter,
        schedulerConfiguration,
        appFeatureFlag,
        inAppReviewHelper,
        dateProvider);
  }
}
