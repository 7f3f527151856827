/*
 * Copies seven dependencies from javax.inject Provider objects into the fields of a
 * KrisWorldMovieListFragment. The constructor, or the static create factory, stores one provider
 * per dependency. injectMembers then calls get() on each provider in a fixed order and passes each
 * result to a matching static inject method, which writes one fragment field directly. The static
 * inject methods can also be called on their own to set a single field. get() runs on every
 * injectMembers call, so whether a fragment receives a shared or a fresh object depends on the
 * provider, not on this class.
 */
package com.quavalor.krisworld.medialist.view.movie;

import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.data.KrisWorldMediaDataManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KrisWorldMovieListFragment_MembersInjector implements MembersInjector<KrisWorldMovieListFragment> {
  /**
   * Each provider is kept for the life of the injector and is asked for a value once per
   * injectMembers call.
   */
  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;

  private final Provider<KrisWorldMediaListContract.Presenter> presenterProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider;

  /**
   * Providers are stored without any null check. A null provider only fails, with a
   * NullPointerException, when injectMembers calls get() on it.
   */
  public KrisWorldMovieListFragment_MembersInjector(
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider) {
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
    this.ifeConnectionManagerInterfaceProvider = ifeConnectionManagerInterfaceProvider;
    this.presenterProvider = presenterProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider = krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.krisworldMediaDataManagerProvider = krisworldMediaDataManagerProvider;
  }

  /**
   * Static factory that builds the same object as the constructor but returns it typed as the
   * MembersInjector interface. Its arguments must be given in the same order as the constructor's,
   * because several share the Provider type and a swap would only fail at get() or assignment
   * time.
   */
  public static MembersInjector<KrisWorldMovieListFragment> create(
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface> krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<KrisWorldMediaDataManager> krisworldMediaDataManagerProvider) {
    return new KrisWorldMovieListFragment_MembersInjector(krisWorldThemeManagerProvider, ifeConnectionManagerInterfaceProvider, presenterProvider, disposableManagerProvider, baseSchedulerProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, krisworldMediaDataManagerProvider);
  }

  /**
   * Fields are filled in declaration order, from the theme manager first to the media data manager
   * last. If any get() throws, injection stops there: earlier fields stay set and later fields
   * keep their old values.
   */
  @Override
  public void injectMembers(KrisWorldMovieListFragment instance) {
    injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    injectIfeConnectionManagerInterface(instance, ifeConnectionManagerInterfaceProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    injectKrisworldMediaDataManager(instance, krisworldMediaDataManagerProvider.get());
  }

  /**
   * Each inject method assigns the field directly, so the fragment field must not be private. No
   * null check is made, so a null value from a provider is stored as it is.
   */
  public static void injectKrisWorldThemeManager(KrisWorldMovieListFragment instance,
      KrisWorldThemeManager krisWorldThemeManager) {
    instance.krisWorldThemeManager = krisWorldThemeManager;
  }

  public static void injectIfeConnectionManagerInterface(KrisWorldMovieListFragment instance,
      IFEConnectionManagerInterface ifeConnectionManagerInterface) {
    instance.ifeConnectionManagerInterface = ifeConnectionManagerInterface;
  }

  public static void injectPresenter(KrisWorldMovieListFragment instance,
      KrisWorldMediaListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDisposableManager(KrisWorldMovieListFragment instance,
      DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectBaseSchedulerProvider(KrisWorldMovieListFragment instance,
      BaseSchedulerProvider baseSchedulerProvider) {
    instance.baseSchedulerProvider = baseSchedulerProvider;
  }

  /**
   * This works the same way as the other inject methods. It replaces any playlist manager the
   * fragment already holds.
   */
  public static void injectKrisWorldPlayListAndContinueWatchingManagerInterface(
      KrisWorldMovieListFragment instance,
      KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface) {
    instance.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
  }

  public static void injectKrisworldMediaDataManager(KrisWorldMovieListFragment instance,
      KrisWorldMediaDataManager krisworldMediaDataManager) {
    instance.krisworldMediaDataManager = krisworldMediaDataManager;
  }
}
