/*
 * Builds NomineePassengerTransformer instances for Dagger, which needs only a DateFormatter to do
 * so. get() and provideInstance ask the provider for a formatter on every call, so whether
 * instances share one formatter depends on how that provider is bound.
 */
package com.quavalor.booking.passengerdetails.passenger;

import com.quavalor.baseui.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NomineePassengerTransformer_Factory implements Factory<NomineePassengerTransformer> {
  private final Provider<DateFormatter> dateFormatterProvider;

  public NomineePassengerTransformer_Factory(Provider<DateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public NomineePassengerTransformer get() {
    return provideInstance(dateFormatterProvider);
  }

  public static NomineePassengerTransformer provideInstance(
      Provider<DateFormatter> dateFormatterProvider) {
    return new NomineePassengerTransformer(dateFormatterProvider.get());
  }

  public static NomineePassengerTransformer_Factory create(
      Provider<DateFormatter> dateFormatterProvider) {
    return new NomineePassengerTransformer_Factory(dateFormatterProvider);
  }

  /**
   * Builds a transformer directly from a formatter the caller already holds, with no provider
   * lookup.
   */
  public static NomineePassengerTransformer newNomineePassengerTransformer(
      DateFormatter dateFormatter) {
    return new NomineePassengerTransformer(dateFormatter);
  }
}
