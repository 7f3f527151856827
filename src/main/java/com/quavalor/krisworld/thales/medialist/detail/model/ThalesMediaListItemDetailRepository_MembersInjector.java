/*
 * Fills the two injected fields of an existing ThalesMediaListItemDetailRepository. injectMembers
 * pulls one value from each stored provider, the disposable container first, and passes it to the
 * matching static setter. The factory also uses these static setters, supplying values straight
 * from its own providers.
 */
package com.quavalor.krisworld.thales.medialist.detail.model;

import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.ThalesIFEConnectionManagerInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThalesMediaListItemDetailRepository_MembersInjector
    implements MembersInjector<ThalesMediaListItemDetailRepository> {
  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<ThalesIFEConnectionManagerInterface>
      thalesIFEConnectionManagerInterfaceProvider;

  public ThalesMediaListItemDetailRepository_MembersInjector(
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesIFEConnectionManagerInterface> thalesIFEConnectionManagerInterfaceProvider) {
    this.mDisposableProvider = mDisposableProvider;
    this.thalesIFEConnectionManagerInterfaceProvider = thalesIFEConnectionManagerInterfaceProvider;
  }

  public static MembersInjector<ThalesMediaListItemDetailRepository> create(
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesIFEConnectionManagerInterface> thalesIFEConnectionManagerInterfaceProvider) {
    return new ThalesMediaListItemDetailRepository_MembersInjector(
        mDisposableProvider, thalesIFEConnectionManagerInterfaceProvider);
  }

  @Override
  public void injectMembers(ThalesMediaListItemDetailRepository instance) {
    // Each call asks the providers again, so injecting the same instance twice replaces its fields
    // with whatever the providers return at that time.
    injectMDisposable(instance, mDisposableProvider.get());
    injectThalesIFEConnectionManagerInterface(
        instance, thalesIFEConnectionManagerInterfaceProvider.get());
  }

  /**
   * Writes the field directly, which works only because the field has package-private access and
   * this class shares the repository's package; overwriting an earlier value does not dispose it.
   */
  public static void injectMDisposable(
      ThalesMediaListItemDetailRepository instance,
      CompositeDisposableManager mDisposable) {
    instance.mDisposable = mDisposable;
  }

  public static void injectThalesIFEConnectionManagerInterface(
      ThalesMediaListItemDetailRepository instance,
      ThalesIFEConnectionManagerInterface thalesIFEConnectionManagerInterface) {
    instance.thalesIFEConnectionManagerInterface = thalesIFEConnectionManagerInterface;
  }
}
