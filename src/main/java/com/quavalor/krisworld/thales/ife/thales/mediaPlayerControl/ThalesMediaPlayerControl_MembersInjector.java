/*
 * Dagger members injector for ThalesMediaPlayerControl's four injected fields. injectMembers asks
 * each provider for a value and hands it to a static setter, and ThalesMediaPlayerControl_Factory
 * calls the same setters straight after the constructor. Each setter writes a field of the
 * instance directly, so those fields must be reachable from this package.
 */
package com.quavalor.krisworld.thales.ife.thales.mediaPlayerControl;

import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataInterface;
import com.quavalor.krisworld.thales.medialist.model.ThalesMediaDataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThalesMediaPlayerControl_MembersInjector implements MembersInjector<ThalesMediaPlayerControl> {
  /**
   * One provider per injected field; the Context used by the constructor is not needed here.
   */
  private final Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider;

  private final Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;

  /**
   * Stores the providers without requesting any value.
   */
  public ThalesMediaPlayerControl_MembersInjector(
      Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider,
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider) {
    this.thalesMediaDataManagerProvider = thalesMediaDataManagerProvider;
    this.thalesFormatDataInterfaceProvider = thalesFormatDataInterfaceProvider;
    this.mDisposableProvider = mDisposableProvider;
    this.krisworldPlaylistAndContinueWatchingManagerInterfaceProvider = krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;
  }

  /**
   * Static entry that wraps the four providers in a new injector.
   */
  public static MembersInjector<ThalesMediaPlayerControl> create(
      Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider,
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider) {
    return new ThalesMediaPlayerControl_MembersInjector(
        thalesMediaDataManagerProvider,
        thalesFormatDataInterfaceProvider,
        mDisposableProvider,
        krisworldPlaylistAndContinueWatchingManagerInterfaceProvider);
  }

  /**
   * Assigns the media data manager, format data, disposable manager and playlist manager in that
   * order, pulling a new value from each provider on every call.
   */
  @Override
  public void injectMembers(ThalesMediaPlayerControl instance) {
    injectThalesMediaDataManager(instance, thalesMediaDataManagerProvider.get());
    injectThalesFormatDataInterface(instance, thalesFormatDataInterfaceProvider.get());
    injectMDisposable(instance, mDisposableProvider.get());
    injectKrisworldPlaylistAndContinueWatchingManagerInterface(instance, krisworldPlaylistAndContinueWatchingManagerInterfaceProvider.get());
  }

  /**
   * Plain field assignment with no null check; calling it again replaces the earlier value.
   */
  public static void injectThalesMediaDataManager(
      ThalesMediaPlayerControl instance,
      ThalesMediaDataManager thalesMediaDataManager) {
    instance.thalesMediaDataManager = thalesMediaDataManager;
  }

  public static void injectThalesFormatDataInterface(
      ThalesMediaPlayerControl instance,
      ThalesFormatDataInterface thalesFormatDataInterface) {
    instance.thalesFormatDataInterface = thalesFormatDataInterface;
  }

  public static void injectMDisposable(
      ThalesMediaPlayerControl instance, CompositeDisposableManager mDisposable) {
    instance.mDisposable = mDisposable;
  }

  /**
   * Same direct assignment, here for the playlist and continue-watching manager.
   */
  public static void injectKrisworldPlaylistAndContinueWatchingManagerInterface(
      ThalesMediaPlayerControl instance,
      KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistAndContinueWatchingManagerInterface) {
    instance.krisworldPlaylistAndContinueWatchingManagerInterface = krisworldPlaylistAndContinueWatchingManagerInterface;
  }
}
