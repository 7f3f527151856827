/*
 * Builds StatePickerPresenter instances for dependency injection, taking the view-model factory
 * from its provider. get delegates to provideInstance, which reads the provider and calls the
 * constructor anew each time. As a result, each get returns a new presenter.
 */
package com.quavalor.ui.picker.state;

import com.quavalor.checkin.passengerdetails.info.StateDropdownViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatePickerPresenter_Factory implements Factory<StatePickerPresenter> {
  private final Provider<StateDropdownViewModelFactory> stateDropdownViewModelFactoryProvider;

  public StatePickerPresenter_Factory(
      Provider<StateDropdownViewModelFactory> stateDropdownViewModelFactoryProvider) {
    this.stateDropdownViewModelFactoryProvider = stateDropdownViewModelFactoryProvider;
  }

  @Override
  public StatePickerPresenter get() {
    return provideInstance(stateDropdownViewModelFactoryProvider);
  }

  public static StatePickerPresenter provideInstance(
      Provider<StateDropdownViewModelFactory> stateDropdownViewModelFactoryProvider) {
    return new StatePickerPresenter(stateDropdownViewModelFactoryProvider.get());
  }

  /**
   * Static factory matching the constructor.
   */
  public static StatePickerPresenter_Factory create(
      Provider<StateDropdownViewModelFactory> stateDropdownViewModelFactoryProvider) {
    return new StatePickerPresenter_Factory(stateDropdownViewModelFactoryProvider);
  }

  /**
   * Builds a presenter from a ready factory instance, with no provider involved.
   */
  public static StatePickerPresenter newStatePickerPresenter(
      StateDropdownViewModelFactory stateDropdownViewModelFactory) {
    return new StatePickerPresenter(stateDropdownViewModelFactory);
  }
}
