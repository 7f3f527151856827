/*
 * Sets the four injected fields of an existing repository mock from providers. injectMembers
 * resolves each provider once per call and assigns, in order, the disposable manager, the playlist
 * manager, the data manager and the connection manager. The static inject methods do the same one
 * field at a time, which lets the factory wire an instance without an injector object. The context
 * is not handled here; it has to be supplied to the mock's constructor beforehand.
 */
package com.quavalor.krisworld.thales.medialist.model;

import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.ThalesIFEConnectionManagerInterface;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThalesMediaListRepositoryMock_MembersInjector implements MembersInjector<ThalesMediaListRepositoryMock> {
  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;

  private final Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider;

  private final Provider<ThalesIFEConnectionManagerInterface> thalesIFEConnectionManagerInterfaceProvider;

  /**
   * Stores the providers only; no dependency is resolved until injectMembers runs.
   */
  public ThalesMediaListRepositoryMock_MembersInjector(
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
      Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider,
      Provider<ThalesIFEConnectionManagerInterface> thalesIFEConnectionManagerInterfaceProvider) {
    this.mDisposableProvider = mDisposableProvider;
    this.krisworldPlaylistAndContinueWatchingManagerInterfaceProvider = krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;
    this.thalesMediaDataManagerProvider = thalesMediaDataManagerProvider;
    this.thalesIFEConnectionManagerInterfaceProvider = thalesIFEConnectionManagerInterfaceProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<ThalesMediaListRepositoryMock> create(
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
      Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider,
      Provider<ThalesIFEConnectionManagerInterface> thalesIFEConnectionManagerInterfaceProvider) {
    return new ThalesMediaListRepositoryMock_MembersInjector(mDisposableProvider, krisworldPlaylistAndContinueWatchingManagerInterfaceProvider, thalesMediaDataManagerProvider, thalesIFEConnectionManagerInterfaceProvider);
  }

  @Override
  public void injectMembers(ThalesMediaListRepositoryMock instance) {
    // Each call pulls fresh values, so injecting the same instance twice can replace its fields
    // with new objects when the providers are not scoped.
    injectMDisposable(instance, mDisposableProvider.get());
    injectKrisworldPlaylistAndContinueWatchingManagerInterface(instance, krisworldPlaylistAndContinueWatchingManagerInterfaceProvider.get());
    injectThalesMediaDataManager(instance, thalesMediaDataManagerProvider.get());
    injectThalesIFEConnectionManagerInterface(instance, thalesIFEConnectionManagerInterfaceProvider.get());
  }

  /**
   * Assigns the field directly, which requires the mock's fields to be visible within this package
   * rather than private.
   */
  public static void injectMDisposable(ThalesMediaListRepositoryMock instance,
      CompositeDisposableManager mDisposable) {
    instance.mDisposable = mDisposable;
  }

  public static void injectKrisworldPlaylistAndContinueWatchingManagerInterface(
      ThalesMediaListRepositoryMock instance,
      KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface) {
    instance.krisworldPlaylistAndContinueWatchingManagerInterface = krisworldPlaylistAndContinueWatchingManagerInterface;
  }

  public static void injectThalesMediaDataManager(ThalesMediaListRepositoryMock instance,
      ThalesMediaDataManager thalesMediaDataManager) {
    instance.thalesMediaDataManager = thalesMediaDataManager;
  }

  /**
   * Assigns whatever value is given, null included, with no check.
   */
  public static void injectThalesIFEConnectionManagerInterface(
      ThalesMediaListRepositoryMock instance,
      ThalesIFEConnectionManagerInterface thalesIFEConnectionManagerInterface) {
    instance.thalesIFEConnectionManagerInterface = thalesIFEConnectionManagerInterface;
  }
}
