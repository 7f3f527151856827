/*
 * Builds AirportPickerPresenter instances for Dagger through the dagger.internal.Factory
 * interface. It keeps one javax.inject.Provider for each of the presenter's seven constructor
 * arguments, and get() resolves every one of them before calling the constructor. create wraps a
 * set of providers in a factory, while newAirportPickerPresenter skips providers and takes already
 * resolved dependencies. Argument order in every method matches the presenter constructor, so
 * adding or reordering a dependency there needs the same change in each method here.
 */
package com.quavalor.airport.ui.picker;

import com.quavalor.msl.airport.AirportProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AirportPickerPresenter_Factory implements Factory<AirportPickerPresenter> {

    /**
     * Providers are stored unresolved; nothing is fetched until get() runs, so each dependency is
     * obtained when a presenter is created rather than when the factory is.
     */
    private final Provider<AirportProvider> airportProvider;
    private final Provider<AirportPickerViewModelFactory> airportViewModelFactoryProvider;
    private final Provider<AirportInfoKeywordMatcher> airportInfoKeywordMatcherProvider;
    private final Provider<AirportSortingTransformer> airportSortingTransformerProvider;
    private final Provider<AirportListProvider> airportListProvider;
    private final Provider<RecentAirportViewModelFactory> recentAirportViewModelFactoryProvider;
    /**
     * Supplies the container the presenter adds its search subscriptions to and clears on pause,
     * so if this provider returns a shared instance, one presenter pausing clears subscriptions
     * held in it by others.
     */
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    /**
     * Keeps the providers as given; no provider is called here.
     */
    public AirportPickerPresenter_Factory(Provider<AirportProvider> airportProvider,
                                          Provider<AirportPickerViewModelFactory> airportViewModelFactoryProvider,
                                          Provider<AirportInfoKeywordMatcher> airportInfoKeywordMatcherProvider,
                                          Provider<AirportSortingTransformer> airportSortingTransformerProvider,
                                          Provider<AirportListProvider> airportListProvider,
                                          Provider<RecentAirportViewModelFactory> recentAirportViewModelFactoryProvider,
                                          Provider<CompositeDisposable> compositeDisposableProvider) {
        this.airportProvider = airportProvider;
        this.airportViewModelFactoryProvider = airportViewModelFactoryProvider;
        this.airportInfoKeywordMatcherProvider = airportInfoKeywordMatcherProvider;
        this.airportSortingTransformerProvider = airportSortingTransformerProvider;
        this.airportListProvider = airportListProvider;
        this.recentAirportViewModelFactoryProvider = recentAirportViewModelFactoryProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public AirportPickerPresenter get() {
        return provideInstance(airportProvider, airportViewModelFactoryProvider, airportInfoKeywordMatcherProvider, airportSortingTransformerProvider, airportListProvider, recentAirportViewModelFactoryProvider, compositeDisposableProvider);
    }

    /**
     * Calls get() on each provider once, in constructor order, and passes the results straight to
     * the presenter constructor; a provider that throws stops construction.
     */
    public static AirportPickerPresenter provideInstance(Provider<AirportProvider> airportProvider,
                                                         Provider<AirportPickerViewModelFactory> airportViewModelFactoryProvider,
                                                         Provider<AirportInfoKeywordMatcher> airportInfoKeywordMatcherProvider,
                                                         Provider<AirportSortingTransformer> airportSortingTransformerProvider,
                                                         Provider<AirportListProvider> airportListProvider,
                                                         Provider<RecentAirportViewModelFactory> recentAirportViewModelFactoryProvider,
                                                         Provider<CompositeDisposable> compositeDisposableProvider) {
        return new AirportPickerPresenter(
                airportProvider.get(),
                airportViewModelFactoryProvider.get(),
                airportInfoKeywordMatcherProvider.get(),
                airportSortingTransformerProvider.get(),
                airportListProvider.get(),
                recentAirportViewModelFactoryProvider.get(),
                compositeDisposableProvider.get()
        );
    }

    /**
     * Static entry point that wraps the seven providers in a new factory without resolving any of
     * them.
     */
    public static AirportPickerPresenter_Factory create(Provider<AirportProvider> airportProvider,
                                                        Provider<AirportPickerViewModelFactory> airportViewModelFactoryProvider,
                                                        Provider<AirportInfoKeywordMatcher> airportInfoKeywordMatcherProvider,
                                                        Provider<AirportSortingTransformer> airportSortingTransformerProvider,
                                                        Provider<AirportListProvider> airportListProvider,
                                                        Provider<RecentAirportViewModelFactory> recentAirportViewModelFactoryProvider,
                                                        Provider<CompositeDisposable> compositeDisposableProvider) {
        return new AirportPickerPresenter_Factory(airportProvider, airportViewModelFactoryProvider, airportInfoKeywordMatcherProvider, airportSortingTransformerProvider, airportListProvider, recentAirportViewModelFactoryProvider, compositeDisposableProvider);
    }

    /**
     * Constructs a presenter from dependencies the caller already holds and bypasses every
     * provider, for use where no providers are involved.
     */
    public static AirportPickerPresenter newAirportPickerPresenter(AirportProvider airportProvider,
                                                                   AirportPickerViewModelFactory airportViewModelFactory,
                                                                   AirportInfoKeywordMatcher airportInfoKeywordMatcher,
                                                                   AirportSortingTransformer airportSortingTransformer,
                                                                   AirportListProvider airportListProvider,
                                                                   RecentAirportViewModelFactory recentAirportViewModelFactory,
                                                                   CompositeDisposable compositeDisposable) {
        return new AirportPickerPresenter(
                airportProvider,
                airportViewModelFactory,
                airportInfoKeywordMatcher,
                airportSortingTransformer,
                airportListProvider,
                recentAirportViewModelFactory,
                compositeDisposable
        );
    }
}
