/*
 * Fills the widget's injected currencyFormatter field from a provider. injectMembers takes a
 * formatter from the provider on each call and stores it through injectCurrencyFormatter, which
 * can also be called directly with an instance you already have.
 */
package com.quavalor.booking.showflights.flightcard.list.flightcard;

import com.quavalor.baseui.CurrencyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlightCardWidget_MembersInjector implements MembersInjector<FlightCardWidget> {
  private final Provider<CurrencyFormatter> currencyFormatterProvider;

  public FlightCardWidget_MembersInjector(Provider<CurrencyFormatter> currencyFormatterProvider) {
    this.currencyFormatterProvider = currencyFormatterProvider;
  }

  public static MembersInjector<FlightCardWidget> create(
      Provider<CurrencyFormatter> currencyFormatterProvider) {
    return new FlightCardWidget_MembersInjector(currencyFormatterProvider);
  }

  @Override
  public void injectMembers(FlightCardWidget instance) {
    // Whether get returns a new or a shared formatter depends on how the provider is bound.
    injectCurrencyFormatter(instance, currencyFormatterProvider.get());
  }

  public static void injectCurrencyFormatter(
      FlightCardWidget instance, CurrencyFormatter currencyFormatter) {
    instance.currencyFormatter = currencyFormatter;
  }
}
