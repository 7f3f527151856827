/*
 * Supplies TripProvider instances to Dagger from eight providers, one per constructor argument of
 * TripProvider. get() and provideInstance resolve every provider and pass the values to the
 * constructor in the same order the constructor declares them, so a change to that constructor's
 * parameters must be matched here. create() builds the factory itself from the providers, and
 * newTripProvider builds a TripProvider directly from ready instances without any providers.
 */
package com.quavalor.trip.details;

import com.quavalor.database.trip.TripRepository;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.checkin.CheckInService;
import com.quavalor.msl.mytrips.MyTripsService;
import com.quavalor.msl.mytrips.addtrip.MyTripsAddTripRequestFactory;
import com.quavalor.msl.mytrips.deletetrip.MyTripsDeleteTripRequestFactory;
import com.quavalor.support.uid.UidSharedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the injection graph can obtain TripProvider through a
 * Provider-style get() call.
 */
public final class TripProvider_Factory implements Factory<TripProvider> {
  private final Provider<UidSharedRepository> uidSharedRepositoryProvider;

  private final Provider<MyTripsService> myTripsServiceProvider;

  private final Provider<CheckInService> checkInServiceProvider;

  private final Provider<TripRepository> tripRepositoryProvider;

  private final Provider<TripEntityConverter> tripEntityConverterProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<MyTripsDeleteTripRequestFactory>
      myTripsDeleteTripRequestFactoryProvider;

  private final Provider<MyTripsAddTripRequestFactory> addTripRequestFactoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public TripProvider_Factory(
      Provider<UidSharedRepository> uidSharedRepositoryProvider,
      Provider<MyTripsService> myTripsServiceProvider,
      Provider<CheckInService> checkInServiceProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<TripEntityConverter> tripEntityConverterProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<MyTripsDeleteTripRequestFactory> myTripsDeleteTripRequestFactoryProvider,
      Provider<MyTripsAddTripRequestFactory> addTripRequestFactoryProvider) {
    this.uidSharedRepositoryProvider = uidSharedRepositoryProvider;
    this.myTripsServiceProvider = myTripsServiceProvider;
    this.checkInServiceProvider = checkInServiceProvider;
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.tripEntityConverterProvider = tripEntityConverterProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.myTripsDeleteTripRequestFactoryProvider = myTripsDeleteTripRequestFactoryProvider;
    this.addTripRequestFactoryProvider = addTripRequestFactoryProvider;
  }

  /**
   * Each call resolves all eight providers again and constructs a new TripProvider; whether the
   * dependencies are shared depends on how those providers are scoped.
   */
  @Override
  public TripProvider get() {
    return provideInstance(
        uidSharedRepositoryProvider,
        myTripsServiceProvider,
        checkInServiceProvider,
        tripRepositoryProvider,
        tripEntityConverterProvider,
        authenticationRepositoryProvider,
        myTripsDeleteTripRequestFactoryProvider,
        addTripRequestFactoryProvider);
  }

  /**
   * Calls get() on each provider exactly once, in constructor-argument order.
   */
  public static TripProvider provideInstance(
      Provider<UidSharedRepository> uidSharedRepositoryProvider,
      Provider<MyTripsService> myTripsServiceProvider,
      Provider<CheckInService> checkInServiceProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<TripEntityConverter> tripEntityConverterProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<MyTripsDeleteTripRequestFactory> myTripsDeleteTripRequestFactoryProvider,
      Provider<MyTripsAddTripRequestFactory> addTripRequestFactoryProvider) {
    return new TripProvider(
        uidSharedRepositoryProvider.get(),
        myTripsServiceProvider.get(),
        checkInServiceProvider.get(),
        tripRepositoryProvider.get(),
        tripEntityConverterProvider.get(),
        authenticationRepositoryProvider.get(),
        myTripsDeleteTripRequestFactoryProvider.get(),
        addTripRequestFactoryProvider.get());
  }

  /**
   * Static entry point that wraps the eight providers in a new factory.
   */
  public static TripProvider_Factory create(
      Provider<UidSharedRepository> uidSharedRepositoryProvider,
      Provider<MyTripsService> myTripsServiceProvider,
      Provider<CheckInService> checkInServiceProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<TripEntityConverter> tripEntityConverterProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<MyTripsDeleteTripRequestFactory> myTripsDeleteTripRequestFactoryProvider,
      Provider<MyTripsAddTripRequestFactory> addTripRequestFactoryProvider) {
    return new TripProvider_Factory(
        uidSharedRepositoryProvider,
        myTripsServiceProvider,
        checkInServiceProvider,
        tripRepositoryProvider,
        tripEntityConverterProvider,
        authenticationRepositoryProvider,
        myTripsDeleteTripRequestFactoryProvider,
        addTripRequestFactoryProvider);
  }

  /**
   * Builds a TripProvider directly from already-resolved dependencies, passing them straight
   * through to the constructor.
   */
  public static TripProvider newTripProvider(
      UidSharedRepository uidSharedRepository,
      MyTripsService myTripsService,
      CheckInService checkInService,
      TripRepository tripRepository,
      TripEntityConverter tripEntityConverter,
      AuthenticationRepository authenticationRepository,
      MyTripsDeleteTripRequestFactory myTripsDeleteTripRequestFactory,
      MyTripsAddTripRequestFactory addTripRequestFactory) {
    return new TripProvider(
        uidSharedRepository,
        myTripsService,
        checkInService,
        tripRepository,
        tripEntityConverter,
        authenticationRepository,
        myTripsDeleteTripRequestFactory,
        addTripRequestFactory);
  }
}
