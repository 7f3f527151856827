/*
 * Builds CostBreakdownPresenter through Dagger's Factory interface from providers for the view
 * model factory and the cost breakdown provider. Each get resolves both providers and returns a
 * new presenter, so presenters are not shared unless something above this factory caches them.
 * newCostBreakdownPresenter takes ready instances and skips the providers.
 */
package com.quavalor.booking.costbreakdown;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CostBreakdownPresenter_Factory implements Factory<CostBreakdownPresenter> {
  private final Provider<CostBreakdownViewModelFactory> viewModelFactoryProvider;

  /**
   * Although named like the dependency, this is a Provider and is resolved only when a presenter
   * is built.
   */
  private final Provider<CostBreakdownProvider> costBreakdownProvider;

  public CostBreakdownPresenter_Factory(
      Provider<CostBreakdownViewModelFactory> viewModelFactoryProvider,
      Provider<CostBreakdownProvider> costBreakdownProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.costBreakdownProvider = costBreakdownProvider;
  }

  /**
   * Each call yields a new presenter with no view set; setView must follow before onViewCreated.
   */
  @Override
  public CostBreakdownPresenter get() {
    return provideInstance(viewModelFactoryProvider, costBreakdownProvider);
  }

  /**
   * Resolves both providers now, in the order the constructor takes them.
   */
  public static CostBreakdownPresenter provideInstance(
      Provider<CostBreakdownViewModelFactory> viewModelFactoryProvider,
      Provider<CostBreakdownProvider> costBreakdownProvider) {
    return new CostBreakdownPresenter(
        viewModelFactoryProvider.get(), costBreakdownProvider.get());
  }

  /**
   * Returns a new factory each time, since it has to hold the given providers.
   */
  public static CostBreakdownPresenter_Factory create(
      Provider<CostBreakdownViewModelFactory> viewModelFactoryProvider,
      Provider<CostBreakdownProvider> costBreakdownProvider) {
    return new CostBreakdownPresenter_Factory(viewModelFactoryProvider, costBreakdownProvider);
  }

  public static CostBreakdownPresenter newCostBreakdownPresenter(
      CostBreakdownViewModelFactory viewModelFactory, CostBreakdownProvider costBreakdownProvider) {
    return new CostBreakdownPresenter(viewModelFactory, costBreakdownProvider);
  }
}
