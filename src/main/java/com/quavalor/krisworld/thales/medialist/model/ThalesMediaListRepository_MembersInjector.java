/*
 * Fills the five dependency fields of an already constructed ThalesMediaListRepository. The
 * instance path, injectMembers, takes one value from each stored provider and passes it to the
 * matching static setter. The same static setters are used by ThalesMediaListRepository_Factory,
 * so both ways of building a repository write the fields the same way. Each setter assigns the
 * field directly, so the repository's fields must be visible within this package.
 */
package com.quavalor.krisworld.thales.medialist.model;

import com.quavalor.krisflyer.KrisFlyerProvider;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.ThalesIFEConnectionManagerInterface;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThalesMediaListRepository_MembersInjector implements MembersInjector<ThalesMediaListRepository> {
  private final Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<KrisFlyerProvider> krisFlyerProvider;

  private final Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;

  private final Provider<ThalesIFEConnectionManagerInterface> thalesIFEConnectionManagerInterfaceProvider;

  /**
   * Stores the providers only; none is asked for a value until injectMembers runs.
   */
  public ThalesMediaListRepository_MembersInjector(Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider, Provider<CompositeDisposableManager> mDisposableProvider, Provider<KrisFlyerProvider> krisFlyerProvider, Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider, Provider<ThalesIFEConnectionManagerInterface> thalesIFEConnectionManagerInterfaceProvider) {
    this.thalesMediaDataManagerProvider = thalesMediaDataManagerProvider;
    this.mDisposableProvider = mDisposableProvider;
    this.krisFlyerProvider = krisFlyerProvider;
    this.krisworldPlaylistAndContinueWatchingManagerInterfaceProvider = krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;
    this.thalesIFEConnectionManagerInterfaceProvider = thalesIFEConnectionManagerInterfaceProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers depend on injectMembers alone and not on
   * this class.
   */
  public static MembersInjector<ThalesMediaListRepository> create(Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider, Provider<CompositeDisposableManager> mDisposableProvider, Provider<KrisFlyerProvider> krisFlyerProvider, Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider, Provider<ThalesIFEConnectionManagerInterface> thalesIFEConnectionManagerInterfaceProvider) {
    return new ThalesMediaListRepository_MembersInjector(thalesMediaDataManagerProvider, mDisposableProvider, krisFlyerProvider, krisworldPlaylistAndContinueWatchingManagerInterfaceProvider, thalesIFEConnectionManagerInterfaceProvider);
  }

  /**
   * Used for repositories created outside the factory; each call resolves every provider again and
   * overwrites any value already in the fields, in the order shown.
   */
  @Override
  public void injectMembers(ThalesMediaListRepository instance) {
    injectThalesMediaDataManager(instance, thalesMediaDataManagerProvider.get());
    injectMDisposable(instance, mDisposableProvider.get());
    injectKrisFlyerProvider(instance, krisFlyerProvider.get());
    injectKrisworldPlaylistAndContinueWatchingManagerInterface(instance, krisworldPlaylistAndContinueWatchingManagerInterfaceProvider.get());
    injectThalesIFEConnectionManagerInterface(instance, thalesIFEConnectionManagerInterfaceProvider.get());
  }

  /**
   * The value is stored as given with no null check, so passing null leaves the repository without
   * that dependency.
   */
  public static void injectThalesMediaDataManager(ThalesMediaListRepository instance,
      ThalesMediaDataManager thalesMediaDataManager) {
    instance.thalesMediaDataManager = thalesMediaDataManager;
  }

  /**
   * Writes the shared disposable manager the repository works with; calling this again replaces
   * the previous reference without touching the old one.
   */
  public static void injectMDisposable(ThalesMediaListRepository instance,
      CompositeDisposableManager mDisposable) {
    instance.mDisposable = mDisposable;
  }

  public static void injectKrisFlyerProvider(ThalesMediaListRepository instance,
      KrisFlyerProvider krisFlyerProvider) {
    instance.krisFlyerProvider = krisFlyerProvider;
  }

  /**
   * The parameter carries the interface type, so any implementation, including a test double, can
   * be set here.
   */
  public static void injectKrisworldPlaylistAndContinueWatchingManagerInterface(
      ThalesMediaListRepository instance,
      KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface) {
    instance.krisworldPlaylistAndContinueWatchingManagerInterface = krisworldPlaylistAndContinueWatchingManagerInterface;
  }

  public static void injectThalesIFEConnectionManagerInterface(ThalesMediaListRepository instance,
      ThalesIFEConnectionManagerInterface thalesIFEConnectionManagerInterface) {
    instance.thalesIFEConnectionManagerInterface = thalesIFEConnectionManagerInterface;
  }
}
