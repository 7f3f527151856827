/*
 * Builds FlexibleDatePresenter instances for dependency injection. Each get() pulls one value from
 * each of the five providers and constructs a new presenter, so no presenter is cached here.
 * create wraps a set of providers into a factory, while newFlexibleDatePresenter builds a
 * presenter directly from values the caller already holds.
 */
package com.quavalor.booking.flightsearch.flexibledate;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.BookingSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlexibleDatePresenter_Factory implements Factory<FlexibleDatePresenter> {
  /**
   * Holds a Provider, not the session object; its get() is called once for each presenter built.
   */
  private final Provider<BookingSessionProvider> bookingSessionProvider;

  private final Provider<FlexibleDateViewModelFactory> flexibleDateViewModelFactoryProvider;

  private final Provider<FlexibleDateViewModelOneWayFactory>
      flexibleDateViewModelOneWayFactoryProvider;

  private final Provider<FlexibleDatesViewModelManager> flexibleDatesViewModelManagerProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public FlexibleDatePresenter_Factory(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<FlexibleDateViewModelFactory> flexibleDateViewModelFactoryProvider,
      Provider<FlexibleDateViewModelOneWayFactory> flexibleDateViewModelOneWayFactoryProvider,
      Provider<FlexibleDatesViewModelManager> flexibleDatesViewModelManagerProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.bookingSessionProvider = bookingSessionProvider;
    this.flexibleDateViewModelFactoryProvider = flexibleDateViewModelFactoryProvider;
    this.flexibleDateViewModelOneWayFactoryProvider = flexibleDateViewModelOneWayFactoryProvider;
    this.flexibleDatesViewModelManagerProvider = flexibleDatesViewModelManagerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  /**
   * Delegates to provideInstance, so every call returns a new presenter.
   */
  @Override
  public FlexibleDatePresenter get() {
    return provideInstance(
        bookingSessionProvider,
        flexibleDateViewModelFactoryProvider,
        flexibleDateViewModelOneWayFactoryProvider,
        flexibleDatesViewModelManagerProvider,
        dateFormatterProvider);
  }

  /**
   * Calls get() on each provider in constructor-argument order and passes the results straight to
   * the presenter's constructor.
   */
  public static FlexibleDatePresenter provideInstance(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<FlexibleDateViewModelFactory> flexibleDateViewModelFactoryProvider,
      Provider<FlexibleDateViewModelOneWayFactory> flexibleDateViewModelOneWayFactoryProvider,
      Provider<FlexibleDatesViewModelManager> flexibleDatesViewModelManagerProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new FlexibleDatePresenter(
        bookingSessionProvider.get(),
        flexibleDateViewModelFactoryProvider.get(),
        flexibleDateViewModelOneWayFactoryProvider.get(),
        flexibleDatesViewModelManagerProvider.get(),
        dateFormatterProvider.get());
  }

  /**
   * Wraps the providers without resolving any of them.
   */
  public static FlexibleDatePresenter_Factory create(
      Provider<BookingSessionProvider> bookingSessionProvider,
      Provider<FlexibleDateViewModelFactory> flexibleDateViewModelFactoryProvider,
      Provider<FlexibleDateViewModelOneWayFactory> flexibleDateViewModelOneWayFactoryProvider,
      Provider<FlexibleDatesViewModelManager> flexibleDatesViewModelManagerProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new FlexibleDatePresenter_Factory(
        bookingSessionProvider,
        flexibleDateViewModelFactoryProvider,
        flexibleDateViewModelOneWayFactoryProvider,
        flexibleDatesViewModelManagerProvider,
        dateFormatterProvider);
  }

  /**
   * Skips providers entirely and passes the given objects through unchanged.
   */
  public static FlexibleDatePresenter newFlexibleDatePresenter(
      BookingSessionProvider bookingSessionProvider,
      FlexibleDateViewModelFactory flexibleDateViewModelFactory,
      FlexibleDateViewModelOneWayFactory flexibleDateViewModelOneWayFactory,
      FlexibleDatesViewModelManager flexibleDatesViewModelManager,
      DateFormatter dateFormatter) {
    return new FlexibleDatePresenter(
        bookingSessionProvider,
        flexibleDateViewModelFactory,
        flexibleDateViewModelOneWayFactory,
        flexibleDatesViewModelManager,
        dateFormatter);
  }
}
