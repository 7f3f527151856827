/*
 * Dagger factory for ThalesMediaPlayerControl. It calls the constructor that takes a Context, then
 * sets four fields through ThalesMediaPlayerControl_MembersInjector. get delegates to the static
 * provideInstance, which asks every provider for a value each time, so a fresh instance is built
 * per call. create wraps the five providers without reading them, and newThalesMediaPlayerControl
 * runs the constructor alone.
 */
package com.quavalor.krisworld.thales.ife.thales.mediaPlayerControl;

import android.content.Context;

import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataInterface;
import com.quavalor.krisworld.thales.medialist.model.ThalesMediaDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThalesMediaPlayerControl_Factory implements Factory<ThalesMediaPlayerControl> {
  /**
   * Only the Context goes to the constructor; the other four providers feed field injection.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider;

  private final Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;

  /**
   * Stores the five providers; nothing is requested from them here.
   */
  public ThalesMediaPlayerControl_Factory(
      Provider<Context> contextProvider,
      Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider,
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider) {
    this.contextProvider = contextProvider;
    this.thalesMediaDataManagerProvider = thalesMediaDataManagerProvider;
    this.thalesFormatDataInterfaceProvider = thalesFormatDataInterfaceProvider;
    this.mDisposableProvider = mDisposableProvider;
    this.krisworldPlaylistAndContinueWatchingManagerInterfaceProvider = krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;
  }

  @Override
  public ThalesMediaPlayerControl get() {
    return provideInstance(
        contextProvider,
        thalesMediaDataManagerProvider,
        thalesFormatDataInterfaceProvider,
        mDisposableProvider,
        krisworldPlaylistAndContinueWatchingManagerInterfaceProvider);
  }

  public static ThalesMediaPlayerControl provideInstance(
      Provider<Context> contextProvider,
      Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider,
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider) {
    // Construction comes first, so the media data manager, format data, disposable manager and
    // playlist manager are not yet set while the constructor runs. The four calls below assign
    // them in this order.
    ThalesMediaPlayerControl instance = new ThalesMediaPlayerControl(contextProvider.get());
    ThalesMediaPlayerControl_MembersInjector.injectThalesMediaDataManager(instance, thalesMediaDataManagerProvider.get());
    ThalesMediaPlayerControl_MembersInjector.injectThalesFormatDataInterface(instance, thalesFormatDataInterfaceProvider.get());
    ThalesMediaPlayerControl_MembersInjector.injectMDisposable(instance, mDisposableProvider.get());
    ThalesMediaPlayerControl_MembersInjector.injectKrisworldPlaylistAndContinueWatchingManagerInterface(instance, krisworldPlaylistAndContinueWatchingManagerInterfaceProvider.get());
    // The returned instance has all four injected fields assigned.
    return instance;
  }

  /**
   * Static entry that builds the factory; no provider is read until get is called.
   */
  public static ThalesMediaPlayerControl_Factory create(
      Provider<Context> contextProvider,
      Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider,
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider) {
    return new ThalesMediaPlayerControl_Factory(
        contextProvider,
        thalesMediaDataManagerProvider,
        thalesFormatDataInterfaceProvider,
        mDisposableProvider,
        krisworldPlaylistAndContinueWatchingManagerInterfaceProvider);
  }

  /**
   * Runs only the constructor; the four injected fields are left unassigned.
   */
  public static ThalesMediaPlayerControl newThalesMediaPlayerControl(Context context) {
    return new ThalesMediaPlayerControl(context);
  }
}
