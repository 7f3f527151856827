/*
 * Builds CheckInSummaryCheckedInPresenter instances from twelve providers, one for each
 * constructor parameter. The constructor and create only store the providers. get delegates to
 * provideInstance, which calls get on each provider in constructor order and passes the results to
 * the presenter constructor, so every call makes a new presenter.
 * newCheckInSummaryCheckedInPresenter takes ready-made dependencies and skips the providers
 * entirely. No state is shared between calls apart from the stored providers.
 */
package com.quavalor.checkin.summary.checkedin;

import com.quavalor.checkin.CheckInSessionProvider;
import com.quavalor.checkin.seatmap.CheckInSeatMapDataConverter;
import com.quavalor.checkin.seatmap.CheckInSeatMapRequestFactory;
import com.quavalor.checkin.summary.checkedin.list.CheckInSummaryCheckedInListViewModelFactory;
import com.quavalor.common.seatmap.SeatMapModelMapper;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.msl.checkin.CheckInService;
import com.quavalor.msl.checkin.segment.CheckInSegmentRequestFactory;
import com.quavalor.msl.seatmap.MslSeatMapService;
import com.quavalor.network.configurations.WebConfiguration;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CheckInSummaryCheckedInPresenter_Factory implements Factory<CheckInSummaryCheckedInPresenter> {
  private final Provider<CheckInSummaryCheckedInListViewModelFactory> factoryProvider;

  /**
   * Holds a provider of the session like its sibling fields, even though the name lacks the
   * Provider suffix; provideInstance calls get on it like the others.
   */
  private final Provider<CheckInSessionProvider> checkInSessionProvider;

  private final Provider<CheckInSegmentPassengerCountHelper> helperProvider;

  private final Provider<WebConfiguration> webConfigurationProvider;

  private final Provider<CheckInSegmentRequestFactory> checkInSegmentRequestFactoryProvider;

  private final Provider<CheckInService> checkInServiceProvider;

  /**
   * The presenter clears the composite it receives on every pause, so how this provider is bound
   * decides whether other holders of the same composite lose their requests too.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<MslSeatMapService> mslSeatMapServiceProvider;

  private final Provider<CheckInSeatMapRequestFactory> checkInSeatMapRequestFactoryProvider;

  private final Provider<CheckInSeatMapDataConverter> checkInSeatMapDataConverterProvider;

  private final Provider<SeatMapModelMapper> seatMapModelMapperProvider;

  /**
   * Only the flag object is supplied here; the presenter reads it on each edit-seat click, so the
   * flag value is never fixed at construction.
   */
  private final Provider<CheckInFeatureFlag> checkInFeatureFlagProvider;

  /**
   * Stores the providers without calling any of them, so building the factory resolves no
   * dependency.
   */
  public CheckInSummaryCheckedInPresenter_Factory(
      Provider<CheckInSummaryCheckedInListViewModelFactory> factoryProvider,
      Provider<CheckInSessionProvider> checkInSessionProvider,
      Provider<CheckInSegmentPassengerCountHelper> helperProvider,
      Provider<WebConfiguration> webConfigurationProvider,
      Provider<CheckInSegmentRequestFactory> checkInSegmentRequestFactoryProvider,
      Provider<CheckInService> checkInServiceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MslSeatMapService> mslSeatMapServiceProvider,
      Provider<CheckInSeatMapRequestFactory> checkInSeatMapRequestFactoryProvider,
      Provider<CheckInSeatMapDataConverter> checkInSeatMapDataConverterProvider,
      Provider<SeatMapModelMapper> seatMapModelMapperProvider,
      Provider<CheckInFeatureFlag> checkInFeatureFlagProvider) {
    this.factoryProvider = factoryProvider;
    this.checkInSessionProvider = checkInSessionProvider;
    this.helperProvider = helperProvider;
    this.webConfigurationProvider = webConfigurationProvider;
    this.checkInSegmentRequestFactoryProvider = checkInSegmentRequestFactoryProvider;
    this.checkInServiceProvider = checkInServiceProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.mslSeatMapServiceProvider = mslSeatMapServiceProvider;
    this.checkInSeatMapRequestFactoryProvider = checkInSeatMapRequestFactoryProvider;
    this.checkInSeatMapDataConverterProvider = checkInSeatMapDataConverterProvider;
    this.seatMapModelMapperProvider = seatMapModelMapperProvider;
    this.checkInFeatureFlagProvider = checkInFeatureFlagProvider;
  }

  /**
   * Returns a new presenter on every call with no caching at this level; a caller that needs one
   * shared presenter has to keep the instance itself.
   */
  @Override
  public CheckInSummaryCheckedInPresenter get() {
    return provideInstance(factoryProvider, checkInSessionProvider, helperProvider, webConfigurationProvider, checkInSegmentRequestFactoryProvider, checkInServiceProvider, compositeDisposableProvider, mslSeatMapServiceProvider, checkInSeatMapRequestFactoryProvider, checkInSeatMapDataConverterProvider, seatMapModelMapperProvider, checkInFeatureFlagProvider);
  }

  /**
   * Queries the providers one at a time in parameter order, from the list view model factory first
   * to the feature flag last, then calls the presenter constructor once. All twelve parameter
   * types differ, so an argument placed in the wrong position fails to compile rather than mixing
   * up dependencies. A provider that throws stops the build before any presenter exists.
   */
  public static CheckInSummaryCheckedInPresenter provideInstance(
      Provider<CheckInSummaryCheckedInListViewModelFactory> factoryProvider,
      Provider<CheckInSessionProvider> checkInSessionProvider,
      Provider<CheckInSegmentPassengerCountHelper> helperProvider,
      Provider<WebConfiguration> webConfigurationProvider,
      Provider<CheckInSegmentRequestFactory> checkInSegmentRequestFactoryProvider,
      Provider<CheckInService> checkInServiceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MslSeatMapService> mslSeatMapServiceProvider,
      Provider<CheckInSeatMapRequestFactory> checkInSeatMapRequestFactoryProvider,
      Provider<CheckInSeatMapDataConverter> checkInSeatMapDataConverterProvider,
      Provider<SeatMapModelMapper> seatMapModelMapperProvider,
      Provider<CheckInFeatureFlag> checkInFeatureFlagProvider) {
    return new CheckInSummaryCheckedInPresenter(factoryProvider.get(), checkInSessionProvider.get(), helperProvider.get(), webConfigurationProvider.get(), checkInSegmentRequestFactoryProvider.get(), checkInServiceProvider.get(), compositeDisposableProvider.get(), mslSeatMapServiceProvider.get(), checkInSeatMapRequestFactoryProvider.get(), checkInSeatMapDataConverterProvider.get(), seatMapModelMapperProvider.get(), checkInFeatureFlagProvider.get());
  }

  /**
   * Only wraps the providers in a new factory; nothing is resolved until get or provideInstance is
   * called.
   */
  public static CheckInSummaryCheckedInPresenter_Factory create(
      Provider<CheckInSummaryCheckedInListViewModelFactory> factoryProvider,
      Provider<CheckInSessionProvider> checkInSessionProvider,
      Provider<CheckInSegmentPassengerCountHelper> helperProvider,
      Provider<WebConfiguration> webConfigurationProvider,
      Provider<CheckInSegmentRequestFactory> checkInSegmentRequestFactoryProvider,
      Provider<CheckInService> checkInServiceProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MslSeatMapService> mslSeatMapServiceProvider,
      Provider<CheckInSeatMapRequestFactory> checkInSeatMapRequestFactoryProvider,
      Provider<CheckInSeatMapDataConverter> checkInSeatMapDataConverterProvider,
      Provider<SeatMapModelMapper> seatMapModelMapperProvider,
      Provider<CheckInFeatureFlag> checkInFeatureFlagProvider) {
    return new CheckInSummaryCheckedInPresenter_Factory(factoryProvider, checkInSessionProvider, helperProvider, webConfigurationProvider, checkInSegmentRequestFactoryProvider, checkInServiceProvider, compositeDisposableProvider, mslSeatMapServiceProvider, checkInSeatMapRequestFactoryProvider, checkInSeatMapDataConverterProvider, seatMapModelMapperProvider, checkInFeatureFlagProvider);
  }

  /**
   * Builds a presenter directly from dependencies the caller already holds, without any provider.
   * Each call still gives a new presenter whose refresh flag starts false and whose view is unset
   * until setView is called.
   */
  public static CheckInSummaryCheckedInPresenter newCheckInSummaryCheckedInPresenter(
      CheckInSummaryCheckedInListViewModelFactory factory, CheckInSessionProvider checkInSessionProvider, CheckInSegmentPassengerCountHelper helper, WebConfiguration webConfiguration, CheckInSegmentRequestFactory checkInSegmentRequestFactory, CheckInService checkInService, CompositeDisposable compositeDisposable, MslSeatMapService mslSeatMapService, CheckInSeatMapRequestFactory checkInSeatMapRequestFactory, CheckInSeatMapDataConverter checkInSeatMapDataConverter, SeatMapModelMapper seatMapModelMapper, CheckInFeatureFlag checkInFeatureFlag) {
    return new CheckInSummaryCheckedInPresenter(factory, checkInSessionProvider, helper, webConfiguration, checkInSegmentRequestFactory, checkInService, compositeDisposable, mslSeatMapService, checkInSeatMapRequestFactory, checkInSeatMapDataConverter, seatMapModelMapper, checkInFeatureFlag);
  }
}
