/*
 * Creates WeatherIconMapper instances; the mapper needs no dependencies, so create() hands back
 * one static INSTANCE while get() and the static builders construct a new mapper each time.
 */
package com.quavalor.mytrips;

import dagger.internal.Factory;

public final class WeatherIconMapper_Factory implements Factory<WeatherIconMapper> {
  private static final WeatherIconMapper_Factory INSTANCE = new WeatherIconMapper_Factory();

  @Override
  public WeatherIconMapper get() {
    return provideInstance();
  }

  public static WeatherIconMapper provideInstance() {
    return new WeatherIconMapper();
  }

  public static WeatherIconMapper_Factory create() {
    return INSTANCE;
  }

  public static WeatherIconMapper newWeatherIconMapper() {
    return new WeatherIconMapper();
  }
}
