/*
 * Builds KrisWorldSpotlightFragment objects for Dagger from seven Provider objects, one for each
 * injected field of the fragment. get delegates to provideInstance, which constructs the fragment
 * and then writes each field through KrisWorldSpotlightFragment_MembersInjector. It calls get on
 * every provider each time a fragment is built. create wraps the providers in a new factory, and
 * newKrisWorldSpotlightFragment returns a fragment with no fields injected. A fragment built
 * through get already has its fields set before onCreate, which injects again only when restoring
 * from saved state.
 */
package com.quavalor.krisworld.medialist.view.spotlight.view;

import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;
import com.quavalor.krisworld.ife.panasonic.IFEConnectionManagerInterface;
import com.quavalor.krisworld.medialist.KrisWorldMediaListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state beyond the providers, so one factory can produce any number of fragments.
 */
public final class KrisWorldSpotlightFragment_Factory implements Factory<KrisWorldSpotlightFragment> {
  private final Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider;

  private final Provider<KrisWorldMediaListContract.SpotlightPresenter> spotlightPresenterProvider;

  private final Provider<KrisWorldMediaListContract.Presenter> presenterProvider;

  private final Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
      krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * Despite its name, this field holds a Provider of BaseSchedulerProvider, not the scheduler
   * provider itself.
   */
  private final Provider<BaseSchedulerProvider> baseSchedulerProvider;

  private final Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider;

  /**
   * Only stores the providers; no dependency is requested until get runs.
   */
  public KrisWorldSpotlightFragment_Factory(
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
    this.krisWorldPlayListAndContinueWatchingManagerInterfaceProvider =
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider;
    this.disposableManagerProvider = disposableManagerProvider;
    this.baseSchedulerProvider = baseSchedulerProvider;
    this.ifeConnectionManagerInterfaceProvider = ifeConnectionManagerInterfaceProvider;
  }

  @Override
  public KrisWorldSpotlightFragment get() {
    // Each call returns a new fragment.
    return provideInstance(
        krisWorldThemeManagerProvider,
        spotlightPresenterProvider,
        presenterProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        disposableManagerProvider,
        baseSchedulerProvider,
        ifeConnectionManagerInterfaceProvider);
  }

  /**
   * Static, so code that holds the providers can build a fragment without a factory object. If any
   * provider throws, the partly injected fragment is never returned.
   */
  public static KrisWorldSpotlightFragment provideInstance(
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMediaListContract.SpotlightPresenter> spotlightPresenterProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider) {
    // Uses the same no-argument constructor that Android uses on restore, then sets the fields
    // from outside.
    KrisWorldSpotlightFragment instance = new KrisWorldSpotlightFragment();
    KrisWorldSpotlightFragment_MembersInjector.injectKrisWorldThemeManager(
        instance, krisWorldThemeManagerProvider.get());
    KrisWorldSpotlightFragment_MembersInjector.injectSpotlightPresenter(
        instance, spotlightPresenterProvider.get());
    KrisWorldSpotlightFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    KrisWorldSpotlightFragment_MembersInjector
        .injectKrisWorldPlayListAndContinueWatchingManagerInterface(
            instance, krisWorldPlayListAndContinueWatchingManagerInterfaceProvider.get());
    KrisWorldSpotlightFragment_MembersInjector.injectDisposableManager(
        instance, disposableManagerProvider.get());
    KrisWorldSpotlightFragment_MembersInjector.injectBaseSchedulerProvider(
        instance, baseSchedulerProvider.get());
    KrisWorldSpotlightFragment_MembersInjector.injectIfeConnectionManagerInterface(
        instance, ifeConnectionManagerInterfaceProvider.get());
    return instance;
  }

  /**
   * Argument order matches the constructor and provideInstance.
   */
  public static KrisWorldSpotlightFragment_Factory create(
      Provider<KrisWorldThemeManager> krisWorldThemeManagerProvider,
      Provider<KrisWorldMediaListContract.SpotlightPresenter> spotlightPresenterProvider,
      Provider<KrisWorldMediaListContract.Presenter> presenterProvider,
      Provider<KrisWorldPlayListAndContinueWatchingManagerInterface>
          krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
      Provider<DisposableManager> disposableManagerProvider,
      Provider<BaseSchedulerProvider> baseSchedulerProvider,
      Provider<IFEConnectionManagerInterface> ifeConnectionManagerInterfaceProvider) {
    return new KrisWorldSpotlightFragment_Factory(
        krisWorldThemeManagerProvider,
        spotlightPresenterProvider,
        presenterProvider,
        krisWorldPlayListAndContinueWatchingManagerInterfaceProvider,
        disposableManagerProvider,
        baseSchedulerProvider,
        ifeConnectionManagerInterfaceProvider);
  }

  /**
   * All injected fields stay null; the fragment's onCreate injects them only when a restore bundle
   * is present.
   */
  public static KrisWorldSpotlightFragment newKrisWorldSpotlightFragment() {
    return new KrisWorldSpotlightFragment();
  }
}
