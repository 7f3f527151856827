/*
 * Creates TripSummaryListViewModelFactoryV2 instances for Dagger from six injected providers, one
 * per constructor parameter. The providers are stored when this factory is built through its
 * constructor or through create. Every get call then reads each provider once and passes the
 * results to a new TripSummaryListViewModelFactoryV2. newTripSummaryListViewModelFactoryV2 builds
 * one from dependencies the caller already has, without providers.
 */
package com.quavalor.booking.tripsummary.list;

import com.quavalor.booking.FareConditionTypeConverter;
import com.quavalor.booking.tripsummary.FareConditionFormatter;
import com.quavalor.booking.tripsummary.TripSummaryOdHelper;
import com.quavalor.common.SegmentOdInfoFormatter;
import com.quavalor.flights.support.CabinClassCodeConverter;
import com.quavalor.flights.support.FareFamilyCodeConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripSummaryListViewModelFactoryV2_Factory implements Factory<TripSummaryListViewModelFactoryV2> {
  /**
   * Providers are kept unresolved so that each get call asks them again. Whether the converters
   * and formatters are shared between list factories depends on how the providers are scoped.
   */
  private final Provider<SegmentOdInfoFormatter> segmentOdInfoFormatterProvider;

  private final Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider;

  private final Provider<TripSummaryOdHelper> tripSummaryOdHelperProvider;

  private final Provider<FareFamilyCodeConverter> fareFamilyCodeConverterProvider;

  private final Provider<FareConditionTypeConverter> fareConditionTypeConverterProvider;

  private final Provider<FareConditionFormatter> fareConditionFormatterProvider;

  public TripSummaryListViewModelFactoryV2_Factory(
      Provider<SegmentOdInfoFormatter> segmentOdInfoFormatterProvider,
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<TripSummaryOdHelper> tripSummaryOdHelperProvider,
      Provider<FareFamilyCodeConverter> fareFamilyCodeConverterProvider,
      Provider<FareConditionTypeConverter> fareConditionTypeConverterProvider,
      Provider<FareConditionFormatter> fareConditionFormatterProvider) {
    this.segmentOdInfoFormatterProvider = segmentOdInfoFormatterProvider;
    this.cabinClassCodeConverterProvider = cabinClassCodeConverterProvider;
    this.tripSummaryOdHelperProvider = tripSummaryOdHelperProvider;
    this.fareFamilyCodeConverterProvider = fareFamilyCodeConverterProvider;
    this.fareConditionTypeConverterProvider = fareConditionTypeConverterProvider;
    this.fareConditionFormatterProvider = fareConditionFormatterProvider;
  }

  @Override
  public TripSummaryListViewModelFactoryV2 get() {
    // Every call returns a distinct list factory object, even if the providers return the same
    // dependencies.
    return provideInstance(segmentOdInfoFormatterProvider, cabinClassCodeConverterProvider, tripSummaryOdHelperProvider, fareFamilyCodeConverterProvider, fareConditionTypeConverterProvider, fareConditionFormatterProvider);
  }

  public static TripSummaryListViewModelFactoryV2 provideInstance(
      Provider<SegmentOdInfoFormatter> segmentOdInfoFormatterProvider,
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<TripSummaryOdHelper> tripSummaryOdHelperProvider,
      Provider<FareFamilyCodeConverter> fareFamilyCodeConverterProvider,
      Provider<FareConditionTypeConverter> fareConditionTypeConverterProvider,
      Provider<FareConditionFormatter> fareConditionFormatterProvider) {
    // Each provider's get is called once per construction, in the constructor's parameter order.
    // The six parameter types all differ, so a mismatched order would not compile.
    return new TripSummaryListViewModelFactoryV2(segmentOdInfoFormatterProvider.get(), cabinClassCodeConverterProvider.get(), tripSummaryOdHelperProvider.get(), fareFamilyCodeConverterProvider.get(), fareConditionTypeConverterProvider.get(), fareConditionFormatterProvider.get());
  }

  /**
   * Wraps the providers without querying any of them, so dependencies are first resolved on the
   * first get.
   */
  public static TripSummaryListViewModelFactoryV2_Factory create(
      Provider<SegmentOdInfoFormatter> segmentOdInfoFormatterProvider,
      Provider<CabinClassCodeConverter> cabinClassCodeConverterProvider,
      Provider<TripSummaryOdHelper> tripSummaryOdHelperProvider,
      Provider<FareFamilyCodeConverter> fareFamilyCodeConverterProvider,
      Provider<FareConditionTypeConverter> fareConditionTypeConverterProvider,
      Provider<FareConditionFormatter> fareConditionFormatterProvider) {
    return new TripSummaryListViewModelFactoryV2_Factory(segmentOdInfoFormatterProvider, cabinClassCodeConverterProvider, tripSummaryOdHelperProvider, fareFamilyCodeConverterProvider, fareConditionTypeConverterProvider, fareConditionFormatterProvider);
  }

  /**
   * Constructs directly from dependencies the caller has already resolved, bypassing the providers
   * entirely.
   */
  public static TripSummaryListViewModelFactoryV2 newTripSummaryListViewModelFactoryV2(
      SegmentOdInfoFormatter segmentOdInfoFormatter,
      CabinClassCodeConverter cabinClassCodeConverter, TripSummaryOdHelper tripSummaryOdHelper,
      FareFamilyCodeConverter fareFamilyCodeConverter,
      FareConditionTypeConverter fareConditionTypeConverter,
      FareConditionFormatter fareConditionFormatter) {
    return new TripSummaryListViewModelFactoryV2(segmentOdInfoFormatter, cabinClassCodeConverter, tripSummaryOdHelper, fareFamilyCodeConverter, fareConditionTypeConverter, fareConditionFormatter);
  }
}
