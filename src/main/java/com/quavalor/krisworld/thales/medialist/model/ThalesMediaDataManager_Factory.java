/*
 * Builds ThalesMediaDataManager instances for the injector. Each request runs the no-argument
 * constructor, then sets the format-data interface and the disposable manager through the members
 * injector, taking one value from each provider per instance.
 */
package com.quavalor.krisworld.thales.medialist.model;

import com.quavalor.krisworld.thales.di.CompositeDisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThalesMediaDataManager_Factory implements Factory<ThalesMediaDataManager> {
  private final Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  public ThalesMediaDataManager_Factory(
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider) {
    this.thalesFormatDataInterfaceProvider = thalesFormatDataInterfaceProvider;
    this.mDisposableProvider = mDisposableProvider;
  }

  @Override
  public ThalesMediaDataManager get() {
    // Every call builds and injects a new instance, drawing fresh values from both providers.
    return provideInstance(thalesFormatDataInterfaceProvider, mDisposableProvider);
  }

  public static ThalesMediaDataManager provideInstance(
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider) {
    ThalesMediaDataManager instance = new ThalesMediaDataManager();
    // The constructor takes no dependencies, so both fields stay unset until these two assignments
    // run, format-data interface first.
    ThalesMediaDataManager_MembersInjector.injectThalesFormatDataInterface(instance, thalesFormatDataInterfaceProvider.get());
    ThalesMediaDataManager_MembersInjector.injectMDisposable(instance, mDisposableProvider.get());
    return instance;
  }

  public static ThalesMediaDataManager_Factory create(
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider) {
    return new ThalesMediaDataManager_Factory(thalesFormatDataInterfaceProvider, mDisposableProvider);
  }

  /**
   * Returns an instance whose two injected fields are still unset.
   */
  public static ThalesMediaDataManager newThalesMediaDataManager() {
    return new ThalesMediaDataManager();
  }
}
