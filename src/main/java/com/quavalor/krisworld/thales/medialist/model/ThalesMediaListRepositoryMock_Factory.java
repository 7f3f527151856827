/*
 * Builds repository mock instances for dependency injection. The context goes to the constructor,
 * and four fields are then set through the members injector's static setters. get() draws a fresh
 * value from every provider on each call, so whether instances are shared depends on how the
 * providers are scoped. create() wraps the five providers in a factory;
 * newThalesMediaListRepositoryMock builds an instance from a context alone.
 */
package com.quavalor.krisworld.thales.medialist.model;

import android.content.Context;

import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.ThalesIFEConnectionManagerInterface;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThalesMediaListRepositoryMock_Factory implements Factory<ThalesMediaListRepositoryMock> {
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;

  private final Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider;

  private final Provider<ThalesIFEConnectionManagerInterface> thalesIFEConnectionManagerInterfaceProvider;

  /**
   * Providers are only stored here; nothing is resolved until get() runs.
   */
  public ThalesMediaListRepositoryMock_Factory(Provider<Context> contextProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
      Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider,
      Provider<ThalesIFEConnectionManagerInterface> thalesIFEConnectionManagerInterfaceProvider) {
    this.contextProvider = contextProvider;
    this.mDisposableProvider = mDisposableProvider;
    this.krisworldPlaylistAndContinueWatchingManagerInterfaceProvider = krisworldPlaylistAndContinueWatchingManagerInterfaceProvider;
    this.thalesMediaDataManagerProvider = thalesMediaDataManagerProvider;
    this.thalesIFEConnectionManagerInterfaceProvider = thalesIFEConnectionManagerInterfaceProvider;
  }

  @Override
  public ThalesMediaListRepositoryMock get() {
    return provideInstance(contextProvider, mDisposableProvider, krisworldPlaylistAndContinueWatchingManagerInterfaceProvider, thalesMediaDataManagerProvider, thalesIFEConnectionManagerInterfaceProvider);
  }

  /**
   * Does the whole build without a factory instance, so get() and any other caller produce
   * identically wired mocks.
   */
  public static ThalesMediaListRepositoryMock provideInstance(
      Provider<Context> contextProvider, Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
      Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider,
      Provider<ThalesIFEConnectionManagerInterface> thalesIFEConnectionManagerInterfaceProvider) {
    // The instance must exist before the static setters can run. The fields are then set in the
    // same order that injectMembers uses.
    ThalesMediaListRepositoryMock instance = new ThalesMediaListRepositoryMock(contextProvider.get());
    ThalesMediaListRepositoryMock_MembersInjector.injectMDisposable(instance, mDisposableProvider.get());
    ThalesMediaListRepositoryMock_MembersInjector.injectKrisworldPlaylistAndContinueWatchingManagerInterface(instance, krisworldPlaylistAndContinueWatchingManagerInterfaceProvider.get());
    ThalesMediaListRepositoryMock_MembersInjector.injectThalesMediaDataManager(instance, thalesMediaDataManagerProvider.get());
    ThalesMediaListRepositoryMock_MembersInjector.injectThalesIFEConnectionManagerInterface(instance, thalesIFEConnectionManagerInterfaceProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; it is equivalent to calling the constructor directly.
   */
  public static ThalesMediaListRepositoryMock_Factory create(Provider<Context> contextProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface> krisworldPlaylistAndContinueWatchingManagerInterfaceProvider,
      Provider<ThalesMediaDataManager> thalesMediaDataManagerProvider,
      Provider<ThalesIFEConnectionManagerInterface> thalesIFEConnectionManagerInterfaceProvider) {
    return new ThalesMediaListRepositoryMock_Factory(contextProvider, mDisposableProvider, krisworldPlaylistAndContinueWatchingManagerInterfaceProvider, thalesMediaDataManagerProvider, thalesIFEConnectionManagerInterfaceProvider);
  }

  /**
   * Unlike provideInstance, this sets none of the four injected fields, so any of them the mock's
   * own constructor leaves unset stay null.
   */
  public static ThalesMediaListRepositoryMock newThalesMediaListRepositoryMock(Context context) {
    return new ThalesMediaListRepositoryMock(context);
  }
}
