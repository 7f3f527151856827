/*
 * Builds ThalesMediaListViewModelFactory instances for Dagger by calling the no-argument
 * constructor and then injecting the format-data dependency through the members injector. Each get
 * call takes a fresh value from the provider and returns a new instance. create wraps a provider
 * in this factory. newThalesMediaListViewModelFactory skips injection, so its field stays unset.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThalesMediaListViewModelFactory_Factory implements Factory<ThalesMediaListViewModelFactory> {
  private final Provider<ThalesFormatDataInterface>
          thalesFormatDataInterfaceProvider;

  public ThalesMediaListViewModelFactory_Factory(
          Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider) {
    this.thalesFormatDataInterfaceProvider = thalesFormatDataInterfaceProvider;
  }

  @Override
  public ThalesMediaListViewModelFactory get() {
    return provideInstance(thalesFormatDataInterfaceProvider);
  }

  public static ThalesMediaListViewModelFactory provideInstance(
          Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider) {
    ThalesMediaListViewModelFactory instance = new ThalesMediaListViewModelFactory();
    // The field stays null until this call, so the catalog methods cannot be used before it.
    ThalesMediaListViewModelFactory_MembersInjector.injectThalesFormatDataInterface(instance, thalesFormatDataInterfaceProvider.get());
    return instance;
  }

  public static ThalesMediaListViewModelFactory_Factory create(
          Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider) {
    return new ThalesMediaListViewModelFactory_Factory(thalesFormatDataInterfaceProvider);
  }

  public static ThalesMediaListViewModelFactory newThalesMediaListViewModelFactory() {
    return new ThalesMediaListViewModelFactory();
  }
}
