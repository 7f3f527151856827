/*
 * Puts a ThalesFormatDataInterface into a ThalesMediaListViewModelFactory by assigning the
 * factory's field directly, either through injectMembers with a value taken from the Provider or
 * through the static injectThalesFormatDataInterface. The field must therefore be visible from
 * this package. Provider.get() runs on every injectMembers call, so whether factories share one
 * instance depends on how that Provider is scoped.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThalesMediaListViewModelFactory_MembersInjector implements MembersInjector<ThalesMediaListViewModelFactory> {
  private final Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider;

  public ThalesMediaListViewModelFactory_MembersInjector(
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider) {
    this.thalesFormatDataInterfaceProvider = thalesFormatDataInterfaceProvider;
  }

  public static MembersInjector<ThalesMediaListViewModelFactory> create(
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider) {
    return new ThalesMediaListViewModelFactory_MembersInjector(thalesFormatDataInterfaceProvider);
  }

  @Override
  public void injectMembers(ThalesMediaListViewModelFactory instance) {
    injectThalesFormatDataInterface(instance, thalesFormatDataInterfaceProvider.get());
  }

  public static void injectThalesFormatDataInterface(
      ThalesMediaListViewModelFactory instance, ThalesFormatDataInterface thalesFormatDataInterface) {
    instance.thalesFormatDataInterface = thalesFormatDataInterface;
  }
}
