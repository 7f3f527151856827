/*
 * Fills the dependency fields of a KrisWorldSpotlightFragment from seven providers. The
 * constructor and the static create factory only store the providers. injectMembers asks each
 * provider for a value once per call and hands it to the matching static inject method, which
 * writes it straight into a package-visible field of the fragment. The static inject methods can
 * also be called on their own to set a single field, for example with a test double. Nothing here
 * checks for null, so whatever a provider returns is stored as is.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KrisWorldSpotlightFragment_MembersInjector
    implements MembersInjector<KrisWorldSpotlightFragment> {
  /**
   * There is one provider per injected fragment field. All are final and set only in the
   * constructor, so a given injector always draws from the same sources.
   */
  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<KrisWorldMediaListContract.SpotlightPresenter> spotlightPresenterProvider;

  private final Provider<KrisWorldMediaListContract.Presenter> presenterProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
      krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;

  /**
   * The parameter order matches the order injectMembers uses: theme manager, spotlight presenter,
   * presenter, playlist and continue-watching manager, disposable manager, scheduler provider,
   * then connection manager.
   */
  public KrisWorldSpotlightFragment_MembersInjector(
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMediaListContract.SpotlightPresenter> spotlightPresenterProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider) {
    this.krisWorldThemeManagerProvider = krisWorldThemeManagerProvider;
    this.spotlightPresenterProvider = spotlightPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider = krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.ifeConnectionManagerInterfaceProvider = ifeConnectionManagerInterfaceProvider;
  }

  /**
   * This static factory takes the same seven providers in the same order and adds nothing over the
   * constructor; it just returns a new injector.
   */
  public static MembersInjector<KrisWorldSpotlightFragment> create(
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMediaListContract.SpotlightPresenter> spotlightPresenterProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider) {
    return new KrisWorldSpotlightFragment_MembersInjector(krisWorldThemeManagerProvider, spotlightPresenterProvider, presenterProvider, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider, disposableManagerProvider, baseSchedulerProvider, ifeConnectionManagerInterfaceProvider);
  }

  @Override
  public void injectMembers(KrisWorldSpotlightFragment instance) {
    injectKrisWorldThemeManager(instance, krisWorldThemeManagerProvider.get());
    injectSpotlightPresenter(instance, spotlightPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectKrisWorldPlayListAndContinueWatchingManagerInterface(instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    injectDisposableManager(instance, disposableManagerProvider.get());
    injectBaseSchedulerProvider(instance, baseSchedulerProvider.get());
    injectIfeConnectionManagerInterface(instance, ifeConnectionManagerInterfaceProvider.get());
  }

  /**
   * Each static inject method is a single field assignment on the given fragment with no checks,
   * so a null instance throws NullPointerException.
   */
  public static void injectKrisWorldThemeManager(KrisWorldSpotlightFragment instance,
      KrisWorldThemeManager krisWorldThemeManager) {
    instance.krisWorldThemeManager = krisWorldThemeManager;
  }

  public static void injectSpotlightPresenter(KrisWorldSpotlightFragment instance,
      KrisWorldMediaListContract.SpotlightPresenter spotlightPresenter) {
    instance.spotlightPresenter = spotlightPresenter;
  }

  public static void injectPresenter(KrisWorldSpotlightFragment instance, KrisWorldMediaListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectKrisWorldPlayListAndContinueWatchingManagerInterface(
      KrisWorldSpotlightFragment instance,
      KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface) {
    instance.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
  }

  public static void injectDisposableManager(KrisWorldSpotlightFragment instance, DisposableManager disposableManager) {
    instance.disposableManager = disposableManager;
  }

  public static void injectBaseSchedulerProvider(KrisWorldSpotlightFragment instance,
      BaseSchedulerProvider baseSchedulerProvider) {
    instance.baseSchedulerProvider = baseSchedulerProvider;
  }

  public static void injectIfeConnectionManagerInterface(KrisWorldSpotlightFragment instance,
      IFEConnectionManagerInterface ifeConnectionManagerInterface) {
    instance.ifeConnectionManagerInterface = ifeConnectionManagerInterface;
  }
}
