/*
 * Fills ThalesMediaDataManager's format-data and disposable fields by plain field assignment,
 * which works because those fields are reachable from this package. The providers are read only at
 * injection time, and the static setters let the factory assign values it already holds.
 */
package com.quavalor.krisworld.thales.medialist.model;

import com.quavalor.krisworld.thales.di.CompositeDisposableManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThalesMediaDataManager_MembersInjector implements MembersInjector<ThalesMediaDataManager> {
  private final Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  public ThalesMediaDataManager_MembersInjector(
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider) {
    this.thalesFormatDataInterfaceProvider = thalesFormatDataInterfaceProvider;
    this.mDisposableProvider = mDisposableProvider;
  }

  public static MembersInjector<ThalesMediaDataManager> create(
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider) {
    return new ThalesMediaDataManager_MembersInjector(thalesFormatDataInterfaceProvider, mDisposableProvider);
  }

  @Override
  public void injectMembers(ThalesMediaDataManager instance) {
    injectThalesFormatDataInterface(instance, thalesFormatDataInterfaceProvider.get());
    injectMDisposable(instance, mDisposableProvider.get());
  }

  /**
   * Static so the factory can assign a value directly without building an injector; the value is
   * stored exactly as given, null included.
   */
  public static void injectThalesFormatDataInterface(ThalesMediaDataManager instance,
      ThalesFormatDataInterface thalesFormatDataInterface) {
    instance.thalesFormatDataInterface = thalesFormatDataInterface;
  }

  public static void injectMDisposable(ThalesMediaDataManager instance,
      CompositeDisposableManager mDisposable) {
    instance.mDisposable = mDisposable;
  }
}
