/*
 * Builds LeadPassengerTransformer objects for dependency injection. It pulls a
 * DefaultPhoneNumberFinder and a DateFormatter from their providers and passes both to the
 * transformer's constructor. create wraps the two providers in a factory whose get delegates to
 * provideInstance. newLeadPassengerTransformer skips the providers when the caller already holds
 * both dependencies.
 */
package com.quavalor.booking.passengerdetails;

import com.quavalor.baseui.DateFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeadPassengerTransformer_Factory implements Factory<LeadPassengerTransformer> {
  private final Provider<DefaultPhoneNumberFinder> defaultPhoneNumberFinderProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public LeadPassengerTransformer_Factory(
      Provider<DefaultPhoneNumberFinder> defaultPhoneNumberFinderProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.defaultPhoneNumberFinderProvider = defaultPhoneNumberFinderProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  /**
   * Each call builds a fresh transformer; whether the two dependencies are shared between calls
   * depends only on what the providers return.
   */
  @Override
  public LeadPassengerTransformer get() {
    return provideInstance(defaultPhoneNumberFinderProvider, dateFormatterProvider);
  }

  public static LeadPassengerTransformer provideInstance(
      Provider<DefaultPhoneNumberFinder> defaultPhoneNumberFinderProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new LeadPassengerTransformer(
        defaultPhoneNumberFinderProvider.get(), dateFormatterProvider.get());
  }

  public static LeadPassengerTransformer_Factory create(
      Provider<DefaultPhoneNumberFinder> defaultPhoneNumberFinderProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new LeadPassengerTransformer_Factory(
        defaultPhoneNumberFinderProvider, dateFormatterProvider);
  }

  /**
   * Both dependencies are passed straight to the constructor with no provider involved.
   */
  public static LeadPassengerTransformer newLeadPassengerTransformer(
      DefaultPhoneNumberFinder defaultPhoneNumberFinder, DateFormatter dateFormatter) {
    return new LeadPassengerTransformer(defaultPhoneNumberFinder, dateFormatter);
  }
}
