/*
 * Supplies PassengerFactory instances to Dagger from eight providers, one for each constructor
 * parameter of PassengerFactory. The constructor and create only keep the providers. get delegates
 * to provideInstance, which resolves each provider and calls the PassengerFactory constructor with
 * the results in parameter order. newPassengerFactory takes the eight dependencies as plain
 * instances instead, and the only state is the eight final provider fields.
 */
package com.quavalor.checkin.passengerdetails;

import com.quavalor.baseui.DateFormatter;
import com.quavalor.checkin.passengerdetails.info.GenderFormatter;
import com.quavalor.common.NameFormatter;
import com.quavalor.saa.country.SaaCountryConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassengerFactory_Factory implements Factory<PassengerFactory> {
  /**
   * The fields are listed in the same order as PassengerFactory's constructor parameters, which is
   * also the order in which provideInstance resolves them.
   */
  private final Provider<NameFormatter> nameFormatterProvider;

  private final Provider<DateFormatter> dateFormatterProvider;

  private final Provider<GenderFormatter> genderFormatterProvider;

  private final Provider<SaaCountryConverter> countryConverterProvider;

  private final Provider<PassportFactory> passportFactoryProvider;

  private final Provider<FrequentFlyerFactory> frequentFlyerFactoryProvider;

  private final Provider<ContactDetailsFactory> contactDetailsFactoryProvider;

  private final Provider<EmergencyContactFactory> emergencyContactFactoryProvider;

  /**
   * Keeps the providers without calling any of them, so no collaborator is built when the factory
   * itself is created.
   */
  public PassengerFactory_Factory(
      Provider<NameFormatter> nameFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<GenderFormatter> genderFormatterProvider,
      Provider<SaaCountryConverter> countryConverterProvider,
      Provider<PassportFactory> passportFactoryProvider,
      Provider<FrequentFlyerFactory> frequentFlyerFactoryProvider,
      Provider<ContactDetailsFactory> contactDetailsFactoryProvider,
      Provider<EmergencyContactFactory> emergencyContactFactoryProvider) {
    this.nameFormatterProvider = nameFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.genderFormatterProvider = genderFormatterProvider;
    this.countryConverterProvider = countryConverterProvider;
    this.passportFactoryProvider = passportFactoryProvider;
    this.frequentFlyerFactoryProvider = frequentFlyerFactoryProvider;
    this.contactDetailsFactoryProvider = contactDetailsFactoryProvider;
    this.emergencyContactFactoryProvider = emergencyContactFactoryProvider;
  }

  /**
   * Every call yields a new PassengerFactory, because provideInstance ends in a constructor call.
   * Whether the eight collaborators inside are shared across calls depends on what each provider
   * returns.
   */
  @Override
  public PassengerFactory get() {
    return provideInstance(
        nameFormatterProvider,
        dateFormatterProvider,
        genderFormatterProvider,
        countryConverterProvider,
        passportFactoryProvider,
        frequentFlyerFactoryProvider,
        contactDetailsFactoryProvider,
        emergencyContactFactoryProvider);
  }

  /**
   * The providers are called left to right as Java evaluates the constructor arguments, so
   * nameFormatterProvider runs first and emergencyContactFactoryProvider runs last. If one throws,
   * the later providers are not called.
   */
  public static PassengerFactory provideInstance(
      Provider<NameFormatter> nameFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<GenderFormatter> genderFormatterProvider,
      Provider<SaaCountryConverter> countryConverterProvider,
      Provider<PassportFactory> passportFactoryProvider,
      Provider<FrequentFlyerFactory> frequentFlyerFactoryProvider,
      Provider<ContactDetailsFactory> contactDetailsFactoryProvider,
      Provider<EmergencyContactFactory> emergencyContactFactoryProvider) {
    // Values are passed by position, so this list has to stay in step with the parameter order of
    // the PassengerFactory constructor.
    return new PassengerFactory(
        nameFormatterProvider.get(),
        dateFormatterProvider.get(),
        genderFormatterProvider.get(),
        countryConverterProvider.get(),
        passportFactoryProvider.get(),
        frequentFlyerFactoryProvider.get(),
        contactDetailsFactoryProvider.get(),
        emergencyContactFactoryProvider.get());
  }

  /**
   * Static counterpart of the constructor. It resolves nothing and leaves every provider call to
   * get.
   */
  public static PassengerFactory_Factory create(
      Provider<NameFormatter> nameFormatterProvider,
      Provider<DateFormatter> dateFormatterProvider,
      Provider<GenderFormatter> genderFormatterProvider,
      Provider<SaaCountryConverter> countryConverterProvider,
      Provider<PassportFactory> passportFactoryProvider,
      Provider<FrequentFlyerFactory> frequentFlyerFactoryProvider,
      Provider<ContactDetailsFactory> contactDetailsFactoryProvider,
      Provider<EmergencyContactFactory> emergencyContactFactoryProvider) {
    return new PassengerFactory_Factory(
        nameFormatterProvider,
        dateFormatterProvider,
        genderFormatterProvider,
        countryConverterProvider,
        passportFactoryProvider,
        frequentFlyerFactoryProvider,
        contactDetailsFactoryProvider,
        emergencyContactFactoryProvider);
  }

  /**
   * Builds a PassengerFactory straight from already resolved collaborators, with no provider
   * involved and no checks on the arguments.
   */
  public static PassengerFactory newPassengerFactory(
      NameFormatter nameFormatter,
      DateFormatter dateFormatter,
      GenderFormatter genderFormatter,
      SaaCountryConverter countryConverter,
      PassportFactory passportFactory,
      FrequentFlyerFactory frequentFlyerFactory,
      ContactDetailsFactory contactDetailsFactory,
      EmergencyContactFactory emergencyContactFactory) {
    return new PassengerFactory(
        nameFormatter,
        dateFormatter,
        genderFormatter,
        countryConverter,
        passportFactory,
        frequentFlyerFactory,
        contactDetailsFactory,
        emergencyContactFactory);
  }
}
