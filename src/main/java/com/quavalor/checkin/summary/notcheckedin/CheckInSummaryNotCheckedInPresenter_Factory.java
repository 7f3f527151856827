/*
 * Builds the not-checked-in presenter for Dagger from eleven Providers, one for each constructor
 * dependency. create stores the providers in a factory. get passes them to provideInstance, which
 * pulls one instance from each provider and calls the presenter constructor.
 * newCheckInSummaryNotCheckedInPresenter is the route for callers that already hold the
 * dependencies themselves. Argument order in every method follows the presenter constructor's
 * parameter order.
 */
package com.quavalor.checkin.summary.notcheckedin;

import com.quavalor.checkin.CheckInSessionProvider;
import com.quavalor.checkin.passengerdetails.FlightSegmentExtractor;
import com.quavalor.checkin.summary.checkedin.CheckInSegmentPassengerCountHelper;
import com.quavalor.checkin.summary.checkedin.CheckInSegmentPassengerDataHelper;
import com.quavalor.checkin.summary.notcheckedin.list.CheckInCheckedFlightExtractor;
import com.quavalor.checkin.summary.notcheckedin.list.CheckInSegmentListCheckPassengerHelper;
import com.quavalor.checkin.summary.notcheckedin.list.CheckInSegmentListViewModelValidator;
import com.quavalor.checkin.summary.notcheckedin.list.CheckInSummaryNotCheckedInListViewModelFactory;
import com.quavalor.featureflag.checkin.CheckInFeatureFlag;
import com.quavalor.msl.checkin.confirm.CheckInConfirmSegmentProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Each get call builds a new presenter. Whether the dependencies are shared between presenters
 * depends on what each provider returns.
 */
public final class CheckInSummaryNotCheckedInPresenter_Factory implements Factory<CheckInSummaryNotCheckedInPresenter> {
  /**
   * One provider per constructor parameter, stored and never read before get is called, so
   * building the factory creates no dependencies.
   */
  private final Provider<CheckInConfirmSegmentProvider> confirmSegmentProvider;

  private final Provider<CheckInCheckedFlightExtractor> checkedFlightExtractorProvider;

  private final Provider<CheckInSummaryNotCheckedInListViewModelFactory> factoryProvider;

  private final Provider<FlightSegmentExtractor> flightSegmentExtractorProvider;

  private final Provider<CheckInSessionProvider> checkInSessionProvider;

  private final Provider<CheckInSegmentPassengerCountHelper> passengerHelperProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<CheckInSegmentListCheckPassengerHelper> checkPassengerHelperProvider;

  private final Provider<CheckInSegmentPassengerDataHelper> passengerDataHelperProvider;

  private final Provider<CheckInSegmentListViewModelValidator> checkInSegmentListViewModelValidatorProvider;

  private final Provider<CheckInFeatureFlag> checkInFeatureFlagProvider;

  /**
   * Only stores the providers. The same factory can serve many get calls.
   */
  public CheckInSummaryNotCheckedInPresenter_Factory(
      Provider<CheckInConfirmSegmentProvider> confirmSegmentProvider,
      Provider<CheckInCheckedFlightExtractor> checkedFlightExtractorProvider,
      Provider<CheckInSummaryNotCheckedInListViewModelFactory> factoryProvider,
      Provider<FlightSegmentExtractor> flightSegmentExtractorProvider,
      Provider<CheckInSessionProvider> checkInSessionProvider,
      Provider<CheckInSegmentPassengerCountHelper> passengerHelperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<CheckInSegmentListCheckPassengerHelper> checkPassengerHelperProvider,
      Provider<CheckInSegmentPassengerDataHelper> passengerDataHelperProvider,
      Provider<CheckInSegmentListViewModelValidator> checkInSegmentListViewModelValidatorProvider,
      Provider<CheckInFeatureFlag> checkInFeatureFlagProvider) {
    this.confirmSegmentProvider = confirmSegmentProvider;
    this.checkedFlightExtractorProvider = checkedFlightExtractorProvider;
    this.factoryProvider = factoryProvider;
    this.flightSegmentExtractorProvider = flightSegmentExtractorProvider;
    this.checkInSessionProvider = checkInSessionProvider;
    this.passengerHelperProvider = passengerHelperProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.checkPassengerHelperProvider = checkPassengerHelperProvider;
    this.passengerDataHelperProvider = passengerDataHelperProvider;
    this.checkInSegmentListViewModelValidatorProvider = checkInSegmentListViewModelValidatorProvider;
    this.checkInFeatureFlagProvider = checkInFeatureFlagProvider;
  }

  /**
   * Defers to the static provideInstance so instance and static paths build the presenter the same
   * way.
   */
  @Override
  public CheckInSummaryNotCheckedInPresenter get() {
    return provideInstance(
        confirmSegmentProvider,
        checkedFlightExtractorProvider,
        factoryProvider,
        flightSegmentExtractorProvider,
        checkInSessionProvider,
        passengerHelperProvider,
        compositeDisposableProvider,
        checkPassengerHelperProvider,
        passengerDataHelperProvider,
        checkInSegmentListViewModelValidatorProvider,
        checkInFeatureFlagProvider);
  }

  /**
   * Calls get once on each of the eleven providers, in constructor order, and passes the results
   * straight in. All eleven parameter types differ, so a swapped argument would not compile.
   */
  public static CheckInSummaryNotCheckedInPresenter provideInstance(
      Provider<CheckInConfirmSegmentProvider> confirmSegmentProvider,
      Provider<CheckInCheckedFlightExtractor> checkedFlightExtractorProvider,
      Provider<CheckInSummaryNotCheckedInListViewModelFactory> factoryProvider,
      Provider<FlightSegmentExtractor> flightSegmentExtractorProvider,
      Provider<CheckInSessionProvider> checkInSessionProvider,
      Provider<CheckInSegmentPassengerCountHelper> passengerHelperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<CheckInSegmentListCheckPassengerHelper> checkPassengerHelperProvider,
      Provider<CheckInSegmentPassengerDataHelper> passengerDataHelperProvider,
      Provider<CheckInSegmentListViewModelValidator> checkInSegmentListViewModelValidatorProvider,
      Provider<CheckInFeatureFlag> checkInFeatureFlagProvider) {
    return new CheckInSummaryNotCheckedInPresenter(
        confirmSegmentProvider.get(),
        checkedFlightExtractorProvider.get(),
        factoryProvider.get(),
        flightSegmentExtractorProvider.get(),
        checkInSessionProvider.get(),
        passengerHelperProvider.get(),
        compositeDisposableProvider.get(),
        checkPassengerHelperProvider.get(),
        passengerDataHelperProvider.get(),
        checkInSegmentListViewModelValidatorProvider.get(),
        checkInFeatureFlagProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory. It does no lookup of its own.
   */
  public static CheckInSummaryNotCheckedInPresenter_Factory create(
      Provider<CheckInConfirmSegmentProvider> confirmSegmentProvider,
      Provider<CheckInCheckedFlightExtractor> checkedFlightExtractorProvider,
      Provider<CheckInSummaryNotCheckedInListViewModelFactory> factoryProvider,
      Provider<FlightSegmentExtractor> flightSegmentExtractorProvider,
      Provider<CheckInSessionProvider> checkInSessionProvider,
      Provider<CheckInSegmentPassengerCountHelper> passengerHelperProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<CheckInSegmentListCheckPassengerHelper> checkPassengerHelperProvider,
      Provider<CheckInSegmentPassengerDataHelper> passengerDataHelperProvider,
      Provider<CheckInSegmentListViewModelValidator> checkInSegmentListViewModelValidatorProvider,
      Provider<CheckInFeatureFlag> checkInFeatureFlagProvider) {
    return new CheckInSummaryNotCheckedInPresenter_Factory(
        confirmSegmentProvider,
        checkedFlightExtractorProvider,
        factoryProvider,
        flightSegmentExtractorProvider,
        checkInSessionProvider,
        passengerHelperProvider,
        compositeDisposableProvider,
        checkPassengerHelperProvider,
        passengerDataHelperProvider,
        checkInSegmentListViewModelValidatorProvider,
        checkInFeatureFlagProvider);
  }

  /**
   * Skips the providers and passes already-built dependencies directly, for callers that hold the
   * instances themselves.
   */
  public static CheckInSummaryNotCheckedInPresenter newCheckInSummaryNotCheckedInPresenter(
      CheckInConfirmSegmentProvider confirmSegmentProvider,
      CheckInCheckedFlightExtractor checkedFlightExtractor,
      CheckInSummaryNotCheckedInListViewModelFactory factory,
      FlightSegmentExtractor flightSegmentExtractor, CheckInSessionProvider checkInSessionProvider,
      CheckInSegmentPassengerCountHelper passengerHelper, CompositeDisposable compositeDisposable,
      CheckInSegmentListCheckPassengerHelper checkPassengerHelper,
      CheckInSegmentPassengerDataHelper passengerDataHelper,
      CheckInSegmentListViewModelValidator checkInSegmentListViewModelValidator,
      CheckInFeatureFlag checkInFeatureFlag) {
    return new CheckInSummaryNotCheckedInPresenter(
        confirmSegmentProvider,
        checkedFlightExtractor,
        factory,
        flightSegmentExtractor,
        checkInSessionProvider,
        passengerHelper,
        compositeDisposable,
        checkPassengerHelper,
        passengerDataHelper,
        checkInSegmentListViewModelValidator,
        checkInFeatureFlag);
  }
}
