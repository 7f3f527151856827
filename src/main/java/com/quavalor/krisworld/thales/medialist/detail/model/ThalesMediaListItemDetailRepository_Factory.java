/*
 * Builds ThalesMediaListItemDetailRepository objects for dependency injection: each object is made
 * with its empty constructor, and its two fields are then filled from the stored providers through
 * the members injector's static setters. get() and provideInstance construct a new object on every
 * call, while create only wraps the providers in a new factory.
 */
package com.quavalor.krisworld.thales.medialist.detail.model;

import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.ThalesIFEConnectionManagerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThalesMediaListItemDetailRepository_Factory implements Factory<ThalesMediaListItemDetailRepository> {
  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<ThalesIFEConnectionManagerInterface>
      thalesIFEConnectionManagerInterfaceProvider;

  public ThalesMediaListItemDetailRepository_Factory(
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesIFEConnectionManagerInterface> thalesIFEConnectionManagerInterfaceProvider) {
    this.mDisposableProvider = mDisposableProvider;
    this.thalesIFEConnectionManagerInterfaceProvider = thalesIFEConnectionManagerInterfaceProvider;
  }

  @Override
  public ThalesMediaListItemDetailRepository get() {
    return provideInstance(mDisposableProvider, thalesIFEConnectionManagerInterfaceProvider);
  }

  public static ThalesMediaListItemDetailRepository provideInstance(
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesIFEConnectionManagerInterface> thalesIFEConnectionManagerInterfaceProvider) {
    // Construction comes first and injection second. The constructor sets nothing, so both fields
    // stay null until the two calls below run, the disposable container before the connection
    // manager.
    ThalesMediaListItemDetailRepository instance = new ThalesMediaListItemDetailRepository();
    ThalesMediaListItemDetailRepository_MembersInjector.injectMDisposable(
        instance, mDisposableProvider.get());
    ThalesMediaListItemDetailRepository_MembersInjector.injectThalesIFEConnectionManagerInterface(
        instance, thalesIFEConnectionManagerInterfaceProvider.get());
    return instance;
  }

  public static ThalesMediaListItemDetailRepository_Factory create(
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesIFEConnectionManagerInterface> thalesIFEConnectionManagerInterfaceProvider) {
    return new ThalesMediaListItemDetailRepository_Factory(
        mDisposableProvider, thalesIFEConnectionManagerInterfaceProvider);
  }

  /**
   * Returns an object with neither field injected, so calling any forwarding method on it before
   * the fields are assigned would throw NullPointerException.
   */
  public static ThalesMediaListItemDetailRepository newThalesMediaListItemDetailRepository() {
    return new ThalesMediaListItemDetailRepository();
  }
}
