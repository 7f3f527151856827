/*
 * Builds SeatSelectionPresenter objects from seven collaborators, either through Dagger Provider
 * handles held by a factory object or from instances the caller already has. create wraps the
 * seven providers in a new factory, and get hands them to the static provideInstance, which
 * resolves each provider once and passes the results to the presenter constructor.
 * newSeatSelectionPresenter skips providers entirely and forwards ready instances. The factory
 * stores no presenter, so each get call builds a new one.
 */
package com.quavalor.seatmap;

import com.quavalor.baseui.CarrierIconMapper;
import com.quavalor.baseui.FlightNumberFormatter;
import com.quavalor.seatmap.support.CabinClassColorConverter;
import com.quavalor.seatmap.support.SeatMapCabinClassCodeConverter;
import com.quavalor.seatmap.support.SeatMapDataHelper;
import com.quavalor.seatmap.support.SeatMapViewModelFactory;
import com.quavalor.seatmap.support.SeatPassengerTransformer;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, so whatever holds this object obtains presenters only by
 * calling get.
 */
public final class SeatSelectionPresenter_Factory implements Factory<SeatSelectionPresenter> {
  private final Provider<FlightNumberFormatter> flightNumberFormatterProvider;

  private final Provider<CarrierIconMapper> carrierIconMapperProvider;

  private final Provider<CabinClassColorConverter> cabinClassColorConverterProvider;

  private final Provider<SeatPassengerTransformer> seatPassengerTransformerProvider;

  /**
   * Despite its name, this provider supplies a SeatMapDataHelper, which becomes the presenter's
   * fifth constructor argument.
   */
  private final Provider<SeatMapDataHelper> seatSelectedDataHelperProvider;

  private final Provider<SeatMapViewModelFactory> seatMapViewModelFactoryProvider;

  private final Provider<SeatMapCabinClassCodeConverter> seatMapCabinClassCodeConverterProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs, so building the factory does
   * not build any dependency.
   */
  public SeatSelectionPresenter_Factory(
      Provider<FlightNumberFormatter> flightNumberFormatterProvider,
      Provider<CarrierIconMapper> carrierIconMapperProvider,
      Provider<CabinClassColorConverter> cabinClassColorConverterProvider,
      Provider<SeatPassengerTransformer> seatPassengerTransformerProvider,
      Provider<SeatMapDataHelper> seatSelectedDataHelperProvider,
      Provider<SeatMapViewModelFactory> seatMapViewModelFactoryProvider,
      Provider<SeatMapCabinClassCodeConverter> seatMapCabinClassCodeConverterProvider) {
    this.flightNumberFormatterProvider = flightNumberFormatterProvider;
    this.carrierIconMapperProvider = carrierIconMapperProvider;
    this.cabinClassColorConverterProvider = cabinClassColorConverterProvider;
    this.seatPassengerTransformerProvider = seatPassengerTransformerProvider;
    this.seatSelectedDataHelperProvider = seatSelectedDataHelperProvider;
    this.seatMapViewModelFactoryProvider = seatMapViewModelFactoryProvider;
    this.seatMapCabinClassCodeConverterProvider = seatMapCabinClassCodeConverterProvider;
  }

  @Override
  public SeatSelectionPresenter get() {
    // Delegates with the stored providers, so every call resolves all seven again and returns a
    // distinct presenter.
    return provideInstance(
        flightNumberFormatterProvider,
        carrierIconMapperProvider,
        cabinClassColorConverterProvider,
        seatPassengerTransformerProvider,
        seatSelectedDataHelperProvider,
        seatMapViewModelFactoryProvider,
        seatMapCabinClassCodeConverterProvider);
  }

  public static SeatSelectionPresenter provideInstance(
      Provider<FlightNumberFormatter> flightNumberFormatterProvider,
      Provider<CarrierIconMapper> carrierIconMapperProvider,
      Provider<CabinClassColorConverter> cabinClassColorConverterProvider,
      Provider<SeatPassengerTransformer> seatPassengerTransformerProvider,
      Provider<SeatMapDataHelper> seatSelectedDataHelperProvider,
      Provider<SeatMapViewModelFactory> seatMapViewModelFactoryProvider,
      Provider<SeatMapCabinClassCodeConverter> seatMapCabinClassCodeConverterProvider) {
    // Each provider's get is called exactly once, left to right, and the results are passed in the
    // presenter constructor's parameter order.
    return new SeatSelectionPresenter(
        flightNumberFormatterProvider.get(),
        carrierIconMapperProvider.get(),
        cabinClassColorConverterProvider.get(),
        seatPassengerTransformerProvider.get(),
        seatSelectedDataHelperProvider.get(),
        seatMapViewModelFactoryProvider.get(),
        seatMapCabinClassCodeConverterProvider.get());
  }

  /**
   * Returns a fresh factory on every call; two factories made from the same providers share those
   * providers but nothing else.
   */
  public static SeatSelectionPresenter_Factory create(
      Provider<FlightNumberFormatter> flightNumberFormatterProvider,
      Provider<CarrierIconMapper> carrierIconMapperProvider,
      Provider<CabinClassColorConverter> cabinClassColorConverterProvider,
      Provider<SeatPassengerTransformer> seatPassengerTransformerProvider,
      Provider<SeatMapDataHelper> seatSelectedDataHelperProvider,
      Provider<SeatMapViewModelFactory> seatMapViewModelFactoryProvider,
      Provider<SeatMapCabinClassCodeConverter> seatMapCabinClassCodeConverterProvider) {
    return new SeatSelectionPresenter_Factory(
        flightNumberFormatterProvider,
        carrierIconMapperProvider,
        cabinClassColorConverterProvider,
        seatPassengerTransformerProvider,
        seatSelectedDataHelperProvider,
        seatMapViewModelFactoryProvider,
        seatMapCabinClassCodeConverterProvider);
  }

  /**
   * Unlike provideInstance, this takes resolved instances, so no provider lookup happens and the
   * arguments go to the constructor unchanged.
   */
  public static SeatSelectionPresenter newSeatSelectionPresenter(
      FlightNumberFormatter flightNumberFormatter,
      CarrierIconMapper carrierIconMapper,
      CabinClassColorConverter cabinClassColorConverter,
      SeatPassengerTransformer seatPassengerTransformer,
      SeatMapDataHelper seatSelectedDataHelper,
      SeatMapViewModelFactory seatMapViewModelFactory,
      SeatMapCabinClassCodeConverter seatMapCabinClassCodeConverter) {
    return new SeatSelectionPresenter(
        flightNumberFormatter,
        carrierIconMapper,
        cabinClassColorConverter,
        seatPassengerTransformer,
        seatSelectedDataHelper,
        seatMapViewModelFactory,
        seatMapCabinClassCodeConverter);
  }
}
