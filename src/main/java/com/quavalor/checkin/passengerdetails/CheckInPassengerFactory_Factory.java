/*
 * Supplies CheckInPassengerFactory instances for dependency injection, holding one Provider per
 * constructor dependency and resolving all four only when an instance is requested. get()
 * delegates to the static provideInstance. create wraps a set of providers into a factory, and
 * newCheckInPassengerFactory builds directly from dependencies the caller has already resolved.
 */
package com.quavalor.checkin.passengerdetails;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.checkin.passengerdetails.info.GenderFormatter;
import com.quavalor.saa.country.SaaCountryConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInPassengerFactory_Factory implements Factory<CheckInPassengerFactory> {
  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<GenderFormatter> genderFormatterProvider;

  private final Provider<SaaCountryConverter> countryConverterProvider;

  private final Provider<PassengerRegulatoryDocumentsConverter> regulatoryDocumentsConverterProvider;

  public CheckInPassengerFactory_Factory(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<GenderFormatter> genderFormatterProvider,
      Provider<SaaCountryConverter> countryConverterProvider,
      Provider<PassengerRegulatoryDocumentsConverter> regulatoryDocumentsConverterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
    this.genderFormatterProvider = genderFormatterProvider;
    this.countryConverterProvider = countryConverterProvider;
    this.regulatoryDocumentsConverterProvider = regulatoryDocumentsConverterProvider;
  }

  /**
   * Each call asks every provider again and constructs a fresh CheckInPassengerFactory; any reuse
   * of the dependencies depends on how those providers are scoped.
   */
  @Override
  public CheckInPassengerFactory get() {
    return provideInstance(
        dateFormatterProvider,
        genderFormatterProvider,
        countryConverterProvider,
        regulatoryDocumentsConverterProvider);
  }

  /**
   * Providers are resolved in constructor-argument order: date formatter, gender formatter,
   * country converter, then documents converter.
   */
  public static CheckInPassengerFactory provideInstance(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<GenderFormatter> genderFormatterProvider,
      Provider<SaaCountryConverter> countryConverterProvider,
      Provider<PassengerRegulatoryDocumentsConverter> regulatoryDocumentsConverterProvider) {
    return new CheckInPassengerFactory(
        dateFormatterProvider.get(),
        genderFormatterProvider.get(),
        countryConverterProvider.get(),
        regulatoryDocumentsConverterProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static CheckInPassengerFactory_Factory create(
      Provider<DateFormatter> dateFormatterProvider,
      Provider<GenderFormatter> genderFormatterProvider,
      Provider<SaaCountryConverter> countryConverterProvider,
      Provider<PassengerRegulatoryDocumentsConverter> regulatoryDocumentsConverterProvider) {
    return new CheckInPassengerFactory_Factory(
        dateFormatterProvider,
        genderFormatterProvider,
        countryConverterProvider,
        regulatoryDocumentsConverterProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold all four dependencies.
   */
  public static CheckInPassengerFactory newCheckInPassengerFactory(
      DateFormatter dateFormatter,
      GenderFormatter genderFormatter,
      SaaCountryConverter countryConverter,
      PassengerRegulatoryDocumentsConverter regulatoryDocumentsConverter) {
    return new CheckInPassengerFactory(
        dateFormatter, genderFormatter, countryConverter, regulatoryDocumentsConverter);
  }
}
