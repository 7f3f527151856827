/*
 * A Dagger factory that builds a CheckInPassengerNameHelper from a NameFormatter provider. Each
 * get() asks the provider for a formatter and constructs a new helper with whatever formatter
 * comes back at that moment.
 */
package com.quavalor.checkin;

import com.quavalor.common.NameFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInPassengerNameHelper_Factory implements Factory<CheckInPassengerNameHelper> {
  private final Provider<NameFormatter> nameFormatterProvider;

  public CheckInPassengerNameHelper_Factory(Provider<NameFormatter> nameFormatterProvider) {
    this.nameFormatterProvider = nameFormatterProvider;
  }

  @Override
  public CheckInPassengerNameHelper get() {
    return provideInstance(nameFormatterProvider);
  }

  public static CheckInPassengerNameHelper provideInstance(
      Provider<NameFormatter> nameFormatterProvider) {
    return new CheckInPassengerNameHelper(nameFormatterProvider.get());
  }

  /**
   * create() wraps a provider for use inside a component. The factory keeps no instance of its
   * own, so any sharing of helpers must come from the surrounding graph.
   */
  public static CheckInPassengerNameHelper_Factory create(
      Provider<NameFormatter> nameFormatterProvider) {
    return new CheckInPassengerNameHelper_Factory(nameFormatterProvider);
  }

  /**
   * Constructs a helper directly from a formatter that has already been resolved, with no provider
   * lookup involved.
   */
  public static CheckInPassengerNameHelper newCheckInPassengerNameHelper(
      NameFormatter nameFormatter) {
    return new CheckInPassengerNameHelper(nameFormatter);
  }
}
