/*
 * Dagger factory that creates PlaceProvider instances from eight providers, one for each
 * constructor argument. get resolves every provider and constructs a new PlaceProvider each time,
 * so no instance is shared unless the caller scopes it. The static methods repeat that
 * construction for callers that hold providers (provideInstance) or ready objects
 * (newPlaceProvider), and create builds the factory.
 */
package com.quavalor.place.main;

import com.quavalor.faredeals.FareDealsService;
import com.quavalor.msl.airport.AirportService;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.place.service.GeocodeService;
import com.quavalor.place.service.ImageRecognitionService;
import com.quavalor.place.service.SmartvelService;
import com.quavalor.support.preferences.SettingsPreferencesStore;
import com.quavalor.translator.assistant.service.TranslateService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every field is a Provider rather than the service itself, so nothing is resolved when the
 * factory is built; each service is requested only inside provideInstance.
 */
public final class PlaceProvider_Factory implements Factory<PlaceProvider> {
  private final Provider<ImageRecognitionService> imageRecognitionServiceProvider;

  private final Provider<GeocodeService> geocodeServiceProvider;

  private final Provider<TranslateService> translateServiceProvider;

  private final Provider<SmartvelService> smartvelServiceProvider;

  /**
   * Source of the settings store behind PlaceProvider.getPreferencesStore.
   */
  private final Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider;

  private final Provider<FareDealsService> fareDealsServiceProvider;

  /**
   * Supplies the scheduler pair that the PlaceProvider network methods apply.
   */
  private final Provider<SchedulerConfiguration> schedulerConfigurationProvider;

  private final Provider<AirportService> airportServiceProvider;

  public PlaceProvider_Factory(
      Provider<ImageRecognitionService> imageRecognitionServiceProvider,
      Provider<GeocodeService> geocodeServiceProvider,
      Provider<TranslateService> translateServiceProvider,
      Provider<SmartvelService> smartvelServiceProvider,
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider,
      Provider<FareDealsService> fareDealsServiceProvider,
      Provider<SchedulerConfiguration> schedulerConfigurationProvider,
      Provider<AirportService> airportServiceProvider) {
    this.imageRecognitionServiceProvider = imageRecognitionServiceProvider;
    this.geocodeServiceProvider = geocodeServiceProvider;
    this.translateServiceProvider = translateServiceProvider;
    this.smartvelServiceProvider = smartvelServiceProvider;
    this.settingsPreferencesStoreProvider = settingsPreferencesStoreProvider;
    this.fareDealsServiceProvider = fareDealsServiceProvider;
    this.schedulerConfigurationProvider = schedulerConfigurationProvider;
    this.airportServiceProvider = airportServiceProvider;
  }

  @Override
  public PlaceProvider get() {
    // Passes the providers in constructor order to provideInstance, which does the actual
    // resolution.
    return provideInstance(
        imageRecognitionServiceProvider,
        geocodeServiceProvider,
        translateServiceProvider,
        smartvelServiceProvider,
        settingsPreferencesStoreProvider,
        fareDealsServiceProvider,
        schedulerConfigurationProvider,
        airportServiceProvider);
  }

  public static PlaceProvider provideInstance(
      Provider<ImageRecognitionService> imageRecognitionServiceProvider,
      Provider<GeocodeService> geocodeServiceProvider,
      Provider<TranslateService> translateServiceProvider,
      Provider<SmartvelService> smartvelServiceProvider,
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider,
      Provider<FareDealsService> fareDealsServiceProvider,
      Provider<SchedulerConfiguration> schedulerConfigurationProvider,
      Provider<AirportService> airportServiceProvider) {
    // Each get call here may return a new or a shared instance, depending on how that provider was
    // bound. The order must match the PlaceProvider constructor, where the settings store comes
    // before the fare-deals service.
    return new PlaceProvider(
        imageRecognitionServiceProvider.get(),
        geocodeServiceProvider.get(),
        translateServiceProvider.get(),
        smartvelServiceProvider.get(),
        settingsPreferencesStoreProvider.get(),
        fareDealsServiceProvider.get(),
        schedulerConfigurationProvider.get(),
        airportServiceProvider.get());
  }

  /**
   * Stores the eight providers without resolving any of them.
   */
  public static PlaceProvider_Factory create(
      Provider<ImageRecognitionService> imageRecognitionServiceProvider,
      Provider<GeocodeService> geocodeServiceProvider,
      Provider<TranslateService> translateServiceProvider,
      Provider<SmartvelService> smartvelServiceProvider,
      Provider<SettingsPreferencesStore> settingsPreferencesStoreProvider,
      Provider<FareDealsService> fareDealsServiceProvider,
      Provider<SchedulerConfiguration> schedulerConfigurationProvider,
      Provider<AirportService> airportServiceProvider) {
    return new PlaceProvider_Factory(
        imageRecognitionServiceProvider,
        geocodeServiceProvider,
        translateServiceProvider,
        smartvelServiceProvider,
        settingsPreferencesStoreProvider,
        fareDealsServiceProvider,
        schedulerConfigurationProvider,
        airportServiceProvider);
  }

  /**
   * Builds a PlaceProvider directly from ready services, with no Provider indirection.
   */
  public static PlaceProvider newPlaceProvider(
      ImageRecognitionService imageRecognitionService,
      GeocodeService geocodeService,
      TranslateService translateService,
      SmartvelService smartvelService,
      SettingsPreferencesStore settingsPreferencesStore,
      FareDealsService fareDealsService,
      SchedulerConfiguration schedulerConfiguration,
      AirportService airportService) {
    return new PlaceProvider(
        imageRecognitionService,
        geocodeService,
        translateService,
        smartvelService,
        settingsPreferencesStore,
        fareDealsService,
        schedulerConfiguration,
        airportService);
  }
}
