/*
 * Fills the two injected fields of a PassengersCabinClassWidget that was created elsewhere,
 * reading a formatter and a cabin-class converter from their providers and assigning them
 * directly. Each static inject method sets one field, so a caller can inject a single dependency
 * without the providers.
 */
package com.quavalor.booking.flightsearch;

import com.quavalor.flights.support.CabinClassCodeConverter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengersCabinClassWidget_MembersInjector
    implements MembersInjector<PassengersCabinClassWidget> {
  private final Provider<PassengerSelectionCountFormatter>
      passengerSelectionCountFormatterProvider;

  private final Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider;

  public PassengersCabinClassWidget_MembersInjector(
      Provider<PassengerSelectionCountFormatter> passengerSelectionCountFormatterProvider,
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider) {
    this.passengerSelectionCountFormatterProvider = passengerSelectionCountFormatterProvider;
    this.cabinClassCodeConverterProvider = cabinClassCodeConverterProvider;
  }

  public static MembersInjector<PassengersCabinClassWidget> create(
      Provider<PassengerSelectionCountFormatter> passengerSelectionCountFormatterProvider,
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider) {
    return new PassengersCabinClassWidget_MembersInjector(
        passengerSelectionCountFormatterProvider, cabinClassCodeConverterProvider);
  }

  @Override
  public void injectMembers(PassengersCabinClassWidget instance) {
    // Each injectMembers call fetches fresh values from both providers, and the formatter is
    // assigned before the converter.
    injectPassengerSelectionCountFormatter(
        instance, passengerSelectionCountFormatterProvider.get());
    injectCabinClassCodeConverter(instance, cabinClassCodeConverterProvider.get());
  }

  public static void injectPassengerSelectionCountFormatter(
      PassengersCabinClassWidget instance,
      PassengerSelectionCountFormatter passengerSelectionCountFormatter) {
    // Writing the field directly requires the widget's fields to be non-private and in this
    // package.
    instance.passengerSelectionCountFormatter = passengerSelectionCountFormatter;
  }

  public static void injectCabinClassCodeConverter(
      PassengersCabinClassWidget instance, CabinClassCodeConverter cabinClassCodeConverter) {
    instance.cabinClassCodeConverter = cabinClassCodeConverter;
  }
}
