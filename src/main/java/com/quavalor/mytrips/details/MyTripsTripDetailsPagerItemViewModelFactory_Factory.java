/*
 * Dagger provider for the trip-details pager item factory, holding one Provider per constructor
 * dependency. get delegates to provideInstance, which pulls a value from each provider and builds
 * a new factory, so every get call yields a fresh instance. create wraps a set of providers, and
 * the last static method builds the factory directly from dependencies the caller already holds.
 */
package com.quavalor.mytrips.details;

import com.quavalor.baseui.DateTimeFormatter;
import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.baseui.WeatherFormatter;
import com.quavalor.mytrips.OdStatusFormatter;
import com.quavalor.mytrips.OdTimeFormatter;
import com.quavalor.mytrips.WeatherIconMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger's Factory, so the injector can call get whenever a pager item factory is
 * needed.
 */
public final class MyTripsTripDetailsPagerItemViewModelFactory_Factory implements Factory<MyTripsTripDetailsPagerItemViewModelFactory> {
  /**
   * The providers are stored unresolved; each is asked for its value only when an instance is
   * built.
   */
  private final Provider<FlightNumberFormatter> flightNumberFormatterProvider;

  private final Provider<OdTimeFormatter> timeFormatterProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<OdStatusFormatter> statusFormatterProvider;

  private final Provider<WeatherIconMapper> weatherIconMapperProvider;

  private final Provider<WeatherFormatter> weatherFormatterProvider;

  public MyTripsTripDetailsPagerItemViewModelFactory_Factory(
      Provider<FlightNumberFormatter> flightNumberFormatterProvider,
      Provider<OdTimeFormatter> timeFormatterProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<OdStatusFormatter> statusFormatterProvider,
      Provider<WeatherIconMapper> weatherIconMapperProvider,
      Provider<WeatherFormatter> weatherFormatterProvider) {
    this.flightNumberFormatterProvider = flightNumberFormatterProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.statusFormatterProvider = statusFormatterProvider;
    this.weatherIconMapperProvider = weatherIconMapperProvider;
    this.weatherFormatterProvider = weatherFormatterProvider;
  }

  /**
   * Returns a new factory on each call; no instance is cached here.
   */
  @Override
  public MyTripsTripDetailsPagerItemViewModelFactory get() {
    return provideInstance(
        flightNumberFormatterProvider,
        timeFormatterProvider,
        dateTimeFormatterProvider,
        statusFormatterProvider,
        weatherIconMapperProvider,
        weatherFormatterProvider);
  }

  /**
   * Calls each provider's get in constructor argument order, so the values land in the
   * flightNumberFormatter, timeFormatter, dateTimeFormatter, statusFormatter, weatherIconMapper
   * and weatherFormatter positions.
   */
  public static MyTripsTripDetailsPagerItemViewModelFactory provideInstance(
      Provider<FlightNumberFormatter> flightNumberFormatterProvider,
      Provider<OdTimeFormatter> timeFormatterProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<OdStatusFormatter> statusFormatterProvider,
      Provider<WeatherIconMapper> weatherIconMapperProvider,
      Provider<WeatherFormatter> weatherFormatterProvider) {
    return new MyTripsTripDetailsPagerItemViewModelFactory(
        flightNumberFormatterProvider.get(),
        timeFormatterProvider.get(),
        dateTimeFormatterProvider.get(),
        statusFormatterProvider.get(),
        weatherIconMapperProvider.get(),
        weatherFormatterProvider.get());
  }

  /**
   * Builds the provider wrapper only; no dependency is resolved until get is called.
   */
  public static MyTripsTripDetailsPagerItemViewModelFactory_Factory create(
      Provider<FlightNumberFormatter> flightNumberFormatterProvider,
      Provider<OdTimeFormatter> timeFormatterProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<OdStatusFormatter> statusFormatterProvider,
      Provider<WeatherIconMapper> weatherIconMapperProvider,
      Provider<WeatherFormatter> weatherFormatterProvider) {
    return new MyTripsTripDetailsPagerItemViewModelFactory_Factory(
        flightNumberFormatterProvider,
        timeFormatterProvider,
        dateTimeFormatterProvider,
        statusFormatterProvider,
        weatherIconMapperProvider,
        weatherFormatterProvider);
  }

  /**
   * Skips the providers and passes the given objects straight to the constructor in the same
   * order.
   */
  public static MyTripsTripDetailsPagerItemViewModelFactory newMyTripsTripDetailsPagerItemViewModelFactory(
      FlightNumberFormatter flightNumberFormatter,
      OdTimeFormatter timeFormatter,
      DateTimeFormatter dateTimeFormatter,
      OdStatusFormatter statusFormatter,
      WeatherIconMapper weatherIconMapper,
      WeatherFormatter weatherFormatter) {
    return new MyTripsTripDetailsPagerItemViewModelFactory(
        flightNumberFormatter,
        timeFormatter,
        dateTimeFormatter,
        statusFormatter,
        weatherIconMapper,
        weatherFormatter);
  }
}
