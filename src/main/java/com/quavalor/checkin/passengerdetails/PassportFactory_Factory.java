/*
 * Supplies PassportFactory instances from two providers, one for the country converter and one for
 * the date formatter. get resolves both providers on every call through provideInstance and builds
 * a new PassportFactory. create wraps providers without resolving them, and newPassportFactory
 * takes ready instances.
 */
package com.quavalor.checkin.passengerdetails;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.saa.country.SaaCountryConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassportFactory_Factory implements Factory<PassportFactory> {
  private final Provider<SaaCountryConverter> countryConverterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  public PassportFactory_Factory(
      Provider<SaaCountryConverter> countryConverterProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    this.countryConverterProvider = countryConverterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
  }

  @Override
  public PassportFactory get() {
    return provideInstance(countryConverterProvider, dateFormatterProvider);
  }

  public static PassportFactory provideInstance(
      Provider<SaaCountryConverter> countryConverterProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    // Arguments go by position, with the country converter first, to match the PassportFactory
    // constructor.
    return new PassportFactory(countryConverterProvider.get(), dateFormatterProvider.get());
  }

  public static PassportFactory_Factory create(
      Provider<SaaCountryConverter> countryConverterProvider,
      Provider<DateFormatter> dateFormatterProvider) {
    return new PassportFactory_Factory(countryConverterProvider, dateFormatterProvider);
  }

  public static PassportFactory newPassportFactory(
      SaaCountryConverter countryConverter, DateFormatter dateFormatter) {
    return new PassportFactory(countryConverter, dateFormatter);
  }
}
