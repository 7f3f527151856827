/*
 * Dagger Factory for FlightSelectionFragmentPresenterV2. It keeps one Provider for each presenter
 * constructor argument, and every get resolves all seven and builds a new presenter. So each
 * presenter receives whatever those providers return, including its own CompositeDisposable when
 * that provider creates one per call. create wraps the providers in a factory, while
 * newFlightSelectionFragmentPresenterV2 takes dependencies that are already resolved.
 */
package com.quavalor.booking.flightselection.fragment;

import com.quavalor.booking.showflights.FareFamilyViewModelV2Provider;
import com.quavalor.booking.showflights.FlightCardSorterV2;
import com.quavalor.booking.showflights.FlightViewModelsV2Factory;
import com.quavalor.booking.showflights.RecommendedFareFamilyFinder;
import com.quavalor.booking.showflights.comparefare.FareConditionRequestParamHelperV2;
import com.quavalor.msl.fareconditions.FareConditionsService;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FlightSelectionFragmentPresenterV2_Factory
    implements Factory<FlightSelectionFragmentPresenterV2> {
  /**
   * The fields hold providers, not instances, so dependencies are resolved at each get rather than
   * when the factory is built.
   */
  private final Provider<FlightViewModelsV2Factory> flightViewModelsV2FactoryProvider;

  private final Provider<FareFamilyViewModelV2Provider> fareFamilyViewModelV2Provider;

  private final Provider<FlightCardSorterV2> flightCardSorterV2Provider;

  /**
   * The container given to the presenter is the one its onPause clears and its subscriptions join.
   * Whether presenters share it depends on this provider.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<RecommendedFareFamilyFinder> recommendedFareFamilyFinderProvider;

  private final Provider<FareConditionRequestParamHelperV2>
      fareConditionRequestParamHelperV2Provider;

  private final Provider<FareConditionsService> fareConditionsServiceProvider;

  /**
   * Argument order matches the presenter constructor: flight view model factory, fare family view
   * model provider, sorter, disposables, recommended family finder, fare condition helper, fare
   * conditions service.
   */
  public FlightSelectionFragmentPresenterV2_Factory(
      Provider<FlightViewModelsV2Factory> flightViewModelsV2FactoryProvider,
      Provider<FareFamilyViewModelV2Provider> fareFamilyViewModelV2Provider,
      Provider<FlightCardSorterV2> flightCardSorterV2Provider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<RecommendedFareFamilyFinder> recommendedFareFamilyFinderProvider,
      Provider<FareConditionRequestParamHelperV2> fareConditionRequestParamHelperV2Provider,
      Provider<FareConditionsService> fareConditionsServiceProvider) {
    this.flightViewModelsV2FactoryProvider = flightViewModelsV2FactoryProvider;
    this.fareFamilyViewModelV2Provider = fareFamilyViewModelV2Provider;
    this.flightCardSorterV2Provider = flightCardSorterV2Provider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.recommendedFareFamilyFinderProvider = recommendedFareFamilyFinderProvider;
    this.fareConditionRequestParamHelperV2Provider = fareConditionRequestParamHelperV2Provider;
    this.fareConditionsServiceProvider = fareConditionsServiceProvider;
  }

  @Override
  public FlightSelectionFragmentPresenterV2 get() {
    // Delegates to the static provideInstance, so the instance path and the static path build the
    // presenter the same way.
    return provideInstance(
        flightViewModelsV2FactoryProvider,
        fareFamilyViewModelV2Provider,
        flightCardSorterV2Provider,
        compositeDisposableProvider,
        recommendedFareFamilyFinderProvider,
        fareConditionRequestParamHelperV2Provider,
        fareConditionsServiceProvider);
  }

  /**
   * Static, so callers holding the providers can build a presenter without keeping this factory.
   */
  public static FlightSelectionFragmentPresenterV2 provideInstance(
      Provider<FlightViewModelsV2Factory> flightViewModelsV2FactoryProvider,
      Provider<FareFamilyViewModelV2Provider> fareFamilyViewModelV2Provider,
      Provider<FlightCardSorterV2> flightCardSorterV2Provider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<RecommendedFareFamilyFinder> recommendedFareFamilyFinderProvider,
      Provider<FareConditionRequestParamHelperV2> fareConditionRequestParamHelperV2Provider,
      Provider<FareConditionsService> fareConditionsServiceProvider) {
    // Each provider is called once per presenter, in constructor order. A provider that creates
    // new objects therefore gives each presenter fresh ones.
    return new FlightSelectionFragmentPresenterV2(
        flightViewModelsV2FactoryProvider.get(),
        fareFamilyViewModelV2Provider.get(),
        flightCardSorterV2Provider.get(),
        compositeDisposableProvider.get(),
        recommendedFareFamilyFinderProvider.get(),
        fareConditionRequestParamHelperV2Provider.get(),
        fareConditionsServiceProvider.get());
  }

  /**
   * Returns a new factory on every call, because each factory holds its own set of providers.
   */
  public static FlightSelectionFragmentPresenterV2_Factory create(
      Provider<FlightViewModelsV2Factory> flightViewModelsV2FactoryProvider,
      Provider<FareFamilyViewModelV2Provider> fareFamilyViewModelV2Provider,
      Provider<FlightCardSorterV2> flightCardSorterV2Provider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<RecommendedFareFamilyFinder> recommendedFareFamilyFinderProvider,
      Provider<FareConditionRequestParamHelperV2> fareConditionRequestParamHelperV2Provider,
      Provider<FareConditionsService> fareConditionsServiceProvider) {
    return new FlightSelectionFragmentPresenterV2_Factory(
        flightViewModelsV2FactoryProvider,
        fareFamilyViewModelV2Provider,
        flightCardSorterV2Provider,
        compositeDisposableProvider,
        recommendedFareFamilyFinderProvider,
        fareConditionRequestParamHelperV2Provider,
        fareConditionsServiceProvider);
  }

  /**
   * Builds a presenter from ready instances and skips the providers, for callers that already hold
   * the dependencies.
   */
  public static FlightSelectionFragmentPresenterV2 newFlightSelectionFragmentPresenterV2(
      FlightViewModelsV2Factory flightViewModelsV2Factory,
      FareFamilyViewModelV2Provider fareFamilyViewModelV2Provider,
      FlightCardSorterV2 flightCardSorterV2,
      CompositeDisposable compositeDisposable,
      RecommendedFareFamilyFinder recommendedFareFamilyFinder,
      FareConditionRequestParamHelperV2 fareConditionRequestParamHelperV2,
      FareConditionsService fareConditionsService) {
    return new FlightSelectionFragmentPresenterV2(flightViewModelsV2Factory,
        fareFamilyViewModelV2Provider, flightCardSorterV2, compositeDisposable,
        recommendedFareFamilyFinder, fareConditionRequestParamHelperV2, fareConditionsService);
  }
}
